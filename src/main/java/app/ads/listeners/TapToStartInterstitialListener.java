/*
 * Opens the main screen when a com.facebook.ads interstitial on the tap-to-start screen is
 * dismissed, then loads the activity's interstitialAd again. The other callbacks are empty, so
 * errors cause no navigation and no retry.
 */
package app.ads.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.getcalldetail.callhistory.CallHistory_MainActivity;
import meldebex.getcalldetail.callhistory.TapToStartActivity;

/**
 * Listener for loading Facebook Network Interstitial Ad.
 * It handles the onInterstitialDismissed event of Interstitial Ad.
 */
public class TapToStartInterstitialListener implements InterstitialAdListener {
    private final TapToStartActivity activity;

    public TapToStartInterstitialListener(final TapToStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, CallHistory_MainActivity.class);
        // CLEAR_TOP brings an existing main activity in the task to the front and closes any
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Reloads after each dismissal; a failed load reaches the empty onError below, so nothing
        // retries.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
