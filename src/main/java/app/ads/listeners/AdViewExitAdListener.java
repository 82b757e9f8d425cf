package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.AdViewExitActivity;

/**
 * AdMob ad listener for the exit screen that ignores load failures.
 */
public class AdViewExitAdListener extends AdListener {
    public AdViewExitAdListener(AdViewExitActivity activity) {
    }

    /**
     * Unlike the other listeners, this does not call super, so failures are ignored.
     */
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
