package app.ads.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.getcalldetail.callhistory.AdViewExitActivity;
import meldebex.getcalldetail.callhistory.R;

/**
 * Listener for loading AdMob AppInstallAd. It handles the rendering of the
 * loaded content of the Ad in the UI on Ad load completion.
 */
public class AdViewExitAppInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    private final AdViewExitActivity activity;

    public AdViewExitAppInstallListener(final AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity
                .getLayoutInflater().inflate(R.layout.ad_app_install, null);
        AdViewExitActivity.populateAppInstallView(activity, nativeAppInstallAd, adView);
        // Clearing first keeps exactly one ad in the placeholder when this fires again for a later
        // load.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
