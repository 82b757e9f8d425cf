/*
 * Shows a com.facebook.ads native ad on the main screen when it loads; on error it puts an AdMob
 * banner into native_ad_container in its place. Clicks, impressions and media downloads are
 * ignored.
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

import meldebex.getcalldetail.callhistory.CallHistory_MainActivity;
import meldebex.getcalldetail.callhistory.R;

public class MainActivityNativeAdListener implements NativeAdListener {
    private final CallHistory_MainActivity activity;

    public MainActivityNativeAdListener(final CallHistory_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Falls back to an AdMob banner when the Facebook native ad fails.
        LinearLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        // Built from the application context, loaded with a plain request, and added to the
        // container at full width and wrapped height.
        AdView adView = new AdView(activity.getApplicationContext());
        // SMART_BANNER makes the banner fill the screen width, with a height that depends on the
        // device.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AdConfig.adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows only the instance currently held in activity.nativeAd, so a callback for any other
        // ad object, or one arriving after the field is null, does nothing.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.showNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}
