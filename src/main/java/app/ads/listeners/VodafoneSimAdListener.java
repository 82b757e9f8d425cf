/*
 * AdMob version of the Vodafone interstitial handling. When the ad closes, it opens the Vodafone
 * call-details screen and calls CallHistory_VodafoneSimInquiryActivity.loadInterstitialAd to fetch
 * the next ad. Loading and failures change nothing.
 */
package app.ads.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.CallHistory_VodafoneCallDetails;
import meldebex.getcalldetail.callhistory.CallHistory_VodafoneSimInquiryActivity;

public class VodafoneSimAdListener extends AdListener {
    public final CallHistory_VodafoneSimInquiryActivity activity;
    public VodafoneSimAdListener(CallHistory_VodafoneSimInquiryActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onAdLoaded(){
    }
    @Override
    public void onAdClosed(){
        activity.startActivity(new Intent(activity, CallHistory_VodafoneCallDetails.class));
        CallHistory_VodafoneSimInquiryActivity.loadInterstitialAd(activity);
    }
    @Override
    public void onAdFailedToLoad(int errorCode){
        // Only the base handling runs here, so a failed load does not open the details screen.
        super.onAdFailedToLoad(errorCode);

    }
}
