/*
 * Shows a Facebook native ad on the tap-to-start screen, with an AdMob banner as the fallback. On
 * load, the ad goes to showNativeAd only if it is the activity's current nativeAd. On error, a
 * smart banner using AdConfig.adUnitId is built, sent a request and added to native_ad_container.
 */
package app.ads.listeners;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import meldebex.getcalldetail.callhistory.R;
import meldebex.getcalldetail.callhistory.TapToStartActivity;

public class TapToStartNativeAdListener2 implements NativeAdListener {
    public final TapToStartActivity activity;

    public TapToStartNativeAdListener2(TapToStartActivity activity) {
        this.activity=activity;
    }
    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to an AdMob view when the native ad fails
        LinearLayout adContainer = activity.findViewById(R.id.native_ad_container);
        // The banner is built with the application context rather than the activity.
        AdView mAdView = new AdView(activity.getApplicationContext());
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AdConfig.adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner fills the container's width, and its height wraps the loaded ad.
        adContainer.addView(mAdView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one the activity holds now, for example an
        // earlier request after nativeAd was replaced, or any ad once nativeAd is null.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        activity.showNativeAd(activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
