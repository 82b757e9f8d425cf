/*
 * Shows a loaded AdMob unified native ad on the tap-to-start screen, making its card visible and
 * binding the ad to the medium template view.
 */
package app.ads.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import meldebex.getcalldetail.callhistory.R;
import meldebex.getcalldetail.callhistory.TapToStartActivity;

/**
 * Listener for loading AdMob Native Ad.
 * It handles the rendering of details in the UI on load Ad completion.
 */
public class TapToStartNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final TapToStartActivity activity;

    public TapToStartNativeAdListener(final TapToStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The card becomes visible only in this callback, so it stays hidden unless an ad has
        // loaded.
        activity.nativeCard.setVisibility(View.VISIBLE);

        // A new NativeTemplateStyle with nothing set leaves the template's own look unchanged, and
        // setStyles must come before setNativeAd for the style to apply to this ad.
        NativeTemplateStyle styles = new NativeTemplateStyle();
        TemplateView template = activity.findViewById(R.id.admobmediumnative);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
