// Stand-in for the Google Mobile Ads SDK (not served here), under the short name the app uses: a
// banner view. A load answers later on the main looper: a non-empty unit id fills and shows the
// view (with no ad art), an empty one fails and hides it.
package d.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class f_2 extends FrameLayout {
    private String adUnitId;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(
                () -> setVisibility(TextUtils.isEmpty(adUnitId) ? GONE : VISIBLE));
    }
}
