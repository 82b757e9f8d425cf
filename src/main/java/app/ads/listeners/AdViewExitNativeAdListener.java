/*
 * Renders a com.facebook.ads native ad on AdViewExitActivity once it loads; errors and the other
 * events are ignored.
 */
package app.ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.getcalldetail.callhistory.AdViewExitActivity;

public class AdViewExitNativeAdListener implements NativeAdListener {

    private final AdViewExitActivity activity;

    public AdViewExitNativeAdListener(final AdViewExitActivity activity) {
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
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders only when the loaded ad is the very instance held in activity.nativeAd, so a
        // callback for any other ad object, or one arriving after the field is null, does nothing.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.renderNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
