package app.ads.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.getcalldetail.callhistory.CallHistory_JioCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_JioSimInquiryActivity;

/**
 * Listener for loading Facebook Interstitial Ad.
 * It handles the onInterstitialDismissed event of Interstitial Ad.
 */
public class JioSimInquiryInterstitialListener implements InterstitialAdListener {
    private final CallHistory_JioSimInquiryActivity activity;

    public JioSimInquiryInterstitialListener(final CallHistory_JioSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    /**
     * Navigation happens only when the ad is dismissed, and if the ad never displays, this path
     * never runs.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity, CallHistory_JioCallDetails.class));
        // Reloads interstitialAd, the same field that raised this event, so the next show has an
        // ad ready.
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
