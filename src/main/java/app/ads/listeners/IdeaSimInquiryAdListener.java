package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.CallHistory_IdeaCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_IdeaSimInquiryActivity;

/**
 * Listener for loading AdMob Interstitial Ad.
 * It handles the onAdClosed event of Interstitial Ad and starts the Idea Call details activity.
 */
public class IdeaSimInquiryAdListener extends AdListener {
    private final CallHistory_IdeaSimInquiryActivity activity;

    public IdeaSimInquiryAdListener(CallHistory_IdeaSimInquiryActivity activity) {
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
     * Runs only on close, and failed loads go to the base class without opening details.
     */
    @Override
    public void onAdClosed() {
        // This activity stays on the back stack, so back from details returns here.
        activity.startActivity(new Intent(activity, CallHistory_IdeaCallDetails.class));
        CallHistory_IdeaSimInquiryActivity.loadAdMobInterstitial(activity);
    }
}
