/*
 * Displays a loaded AdMob unified native ad in the main screen's medium template view with default
 * styling.
 */
package app.ads.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import meldebex.getcalldetail.callhistory.CallHistory_MainActivity;
import meldebex.getcalldetail.callhistory.R;

public class MainActivityNativeAdTemplateListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final CallHistory_MainActivity mainActivity;

    public MainActivityNativeAdTemplateListener(final CallHistory_MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The card holding the template becomes visible only here, so it stays hidden unless an ad
        // loads.
        mainActivity.mediumNativeCard.setVisibility(View.VISIBLE);
        // A new NativeTemplateStyle with nothing set leaves the template's own look unchanged.
        NativeTemplateStyle styles = new NativeTemplateStyle();
        TemplateView template = mainActivity.findViewById(R.id.admobmediumnative);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
