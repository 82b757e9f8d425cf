// Stand-in for the Google Mobile Ads SDK (not served here), under the short name the app uses: the
// native ad loader built from a zzvn.
package d.c.b.b.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzvn;

public class c_2 {
    private final zzvn builder;

    public c_2(Context context, zzvn builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        builder.load();
    }
}
