// Stand-in for the Google Mobile Ads SDK (not served here), under the short name the app uses: an
// interstitial. A load answers later on the main looper: a non-empty unit id fills, an empty one
// fails. show() closes the ad at once, and it must be loaded again before the next show.
package d.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class i {
    public final Ad a = new Ad();
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        private String adUnitId;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void zza(d_2.Params request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onAdFailedToLoad(3);
                } else {
                    loaded = true;
                    listener.onAdLoaded();
                }
            });
        }

        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            listener.onAdClosed();
        }
    }
}
