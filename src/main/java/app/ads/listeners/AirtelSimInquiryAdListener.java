package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.CallHistory_AirtelCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_AirtelSimInquiryActivity;

/**
 * Listener for Airtel Call Details Interstitial Ad.
 * It handles the onAdClosed event of Interstitial Ad and starts the Airtel Call details
 * activity.
 */
public class AirtelSimInquiryAdListener extends AdListener {
    private final CallHistory_AirtelSimInquiryActivity activity;

    public AirtelSimInquiryAdListener(CallHistory_AirtelSimInquiryActivity activity) {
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
     * Runs only on close, so the details screen never opens from a load failure.
     */
    @Override
    public void onAdClosed() {
        // This activity is not finished, so pressing back from the details screen returns here.
        activity.startActivity(new Intent(activity, CallHistory_AirtelCallDetails.class));
        // Starts the next load after navigating, so the following show has a fresh ad.
        CallHistory_AirtelSimInquiryActivity.startInterstitialLoad(activity);
    }
}
