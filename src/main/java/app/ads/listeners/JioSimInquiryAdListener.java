package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.CallHistory_JioCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_JioSimInquiryActivity;

/**
 * Listener for loading AdMob Interstitial Ad.
 * It handles the onAdClosed event of Interstitial Ad and starts the Jio Call details activity.
 */
public class JioSimInquiryAdListener extends AdListener {
    private final CallHistory_JioSimInquiryActivity activity;

    public JioSimInquiryAdListener(CallHistory_JioSimInquiryActivity activity) {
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
     * Runs only on close, and failures are passed to the base class without navigating.
     */
    @Override
    public void onAdClosed() {
        // This activity is left running beneath, so back from details comes back here.
        activity.startActivity(new Intent(activity, CallHistory_JioCallDetails.class));
        CallHistory_JioSimInquiryActivity.requestAdmobInterstitial(activity);
    }
}
