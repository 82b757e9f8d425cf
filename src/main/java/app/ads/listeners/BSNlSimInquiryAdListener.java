package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.CallHistory_BSNlCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_BSNlSimInquiryActivity;

/**
 * Listener for loading AdMob Interstitial Ad.
 * It handles the onAdClosed event of Interstitial Ad and starts the BSNL Call details activity.
 */
public class BSNlSimInquiryAdListener extends AdListener {
    private final CallHistory_BSNlSimInquiryActivity activity;

    public BSNlSimInquiryAdListener(CallHistory_BSNlSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    /**
     * Runs only when the ad closes, and load failures fall to the base class without navigating.
     */
    @Override
    public void onAdClosed() {
        // Nothing here finishes this activity, so back from the details screen returns to it.
        activity.startActivity(new Intent(activity, CallHistory_BSNlCallDetails.class));
        CallHistory_BSNlSimInquiryActivity.loadAdMobInterstitial(activity);
    }
}
