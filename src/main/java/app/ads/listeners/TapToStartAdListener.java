/*
 * When an AdMob interstitial on the tap-to-start screen closes, opens the main screen and then
 * calls TapToStartActivity.onInterstitialClosed with the activity; the other callbacks add
 * nothing.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.CallHistory_MainActivity;
import meldebex.getcalldetail.callhistory.TapToStartActivity;

/**
 * Listener for AdMob Interstitial Ad.
 * It handles the onAdClosed event of Interstitial Ad.
 */
public class TapToStartAdListener extends AdListener {
    private final TapToStartActivity activity;

    public TapToStartAdListener(final TapToStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, CallHistory_MainActivity.class);
        // CLEAR_TOP makes an existing main activity in the task come to the front, closing any
        // activities above it, instead of adding a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        TapToStartActivity.onInterstitialClosed(activity);
    }
}
