/*
 * Opens the Idea call details screen when a com.facebook.ads interstitial from the Idea SIM
 * inquiry screen is dismissed, then starts loading that activity's interstitialAd again. The other
 * callbacks do nothing, so a click, display or error causes neither navigation nor reload.
 */
package app.ads.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.getcalldetail.callhistory.CallHistory_IdeaCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_IdeaSimInquiryActivity;

/**
 * Listener for loading Facebook Interstitial Ad.
 * It handles the onInterstitialDismissed event of Interstitial Ad.
 */
public class IdeaSimInquiryInterstitialListener implements InterstitialAdListener {
    private final CallHistory_IdeaSimInquiryActivity activity;

    public IdeaSimInquiryInterstitialListener(final CallHistory_IdeaSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Navigation happens only on dismissal; nothing in this listener opens the details screen
        // when loading fails.
        activity.startActivity(new Intent(activity, CallHistory_IdeaCallDetails.class));
        // Reloads after each dismissal; if this load fails, onError below ignores it and no retry
        // is made.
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
