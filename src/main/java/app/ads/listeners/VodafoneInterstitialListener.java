/*
 * After a Facebook interstitial closes on the Vodafone inquiry screen, opens the Vodafone
 * call-details screen and starts loading the next ad into the activity's interstitialAd. The load,
 * error, click and impression callbacks do nothing, so this listener moves on only after an ad has
 * been shown and closed.
 */
package app.ads.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.getcalldetail.callhistory.CallHistory_VodafoneCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_VodafoneSimInquiryActivity;

public class VodafoneInterstitialListener implements InterstitialAdListener {

    public final CallHistory_VodafoneSimInquiryActivity activity;

    public VodafoneInterstitialListener(CallHistory_VodafoneSimInquiryActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // interstitial displayed
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback

        activity.startActivity(new Intent(activity, CallHistory_VodafoneCallDetails.class));
        // Loading after starting the details screen prepares a new ad for the inquiry screen,
        // which is not finished here and is still there when the user goes back.
        activity.interstitialAd.loadAd();

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
