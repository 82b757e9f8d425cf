/*
 * Builds the exit screen: it reads the first entry of Splace_Activity.adSlots and loads that
 * network's native ad and exit interstitial, then wires the exit button. On "admob", and only
 * while AdConfig.admobEnabled holds, the AdMob fields are filled. On "fb" the Facebook ones are
 * filled, and with no slots or any other network nothing loads. The listeners are handed this
 * activity, so the public fields and helpers below are reachable from them. The button shows
 * whichever interstitial is loaded, and otherwise ends the app at once.
 */
package meldebex.getcalldetail.callhistory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.ads.listeners.AdConfig;
import app.ads.listeners.AdViewExitAdListener;
import app.ads.listeners.AdViewExitAppInstallListener;
import app.ads.listeners.AdViewExitDialogAdListener;
import app.ads.listeners.AdViewExitDialogInterstitialListener;
import app.ads.listeners.AdViewExitNativeAdListener;

/**
 * Exit screen: a native ad and the exit button, which shows the exit interstitial (its close opens
 * the final exit dialog) or, with none loaded, ends the app.
 */
public class AdViewExitActivity extends AppCompatActivity {

    /**
     * Facebook native ad for this screen, built only on the "fb" path with the slot's
     * exitNativeAdId.
     */
    public NativeAd nativeAd;
    /**
     * Facebook exit interstitial; it stays null unless the first slot is "fb".
     */
    public InterstitialAd exitInterstitialAd;
    /**
     * AdMob exit interstitial, written fully qualified to keep it apart from the imported Facebook
     * InterstitialAd; it stays null unless the AdMob branch ran.
     */
    public com.google.android.gms.ads.InterstitialAd exitAdmobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_view_exit);

        // A null or empty list requests no ad and leaves both interstitial fields null, so a tap
        // on the exit button goes straight to finishAffinity.
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                // With AdMob switched off in AdConfig, both AdMob requests are skipped and the
                // button behaves as if no ads were set.
                if (AdConfig.admobEnabled) {
                    new AdLoader.Builder(this, AdConfig.admobNativeId)
                            .forAppInstallAd(new AdViewExitAppInstallListener(this))
                            .withAdListener(new AdViewExitAdListener(this))
                            .build().loadAd(new AdRequest.Builder().build());
                    // The unit id and listener are set before loadAdmobInterstitial sends the
                    // first request.
                    exitAdmobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    exitAdmobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                    exitAdmobInterstitial.setAdListener(new AdViewExitDialogAdListener(this));
                    loadAdmobInterstitial();
                }
            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                nativeAd = new NativeAd(this, Splace_Activity.adSlots.get(0).exitNativeAdId);
                nativeAd.setAdListener(new AdViewExitNativeAdListener(this));
                nativeAd.loadAd();
                exitInterstitialAd = new InterstitialAd(this, Splace_Activity.adSlots.get(0).exitInterstitialId);
                exitInterstitialAd.setAdListener(new AdViewExitDialogInterstitialListener(this));
                exitInterstitialAd.loadAd();
            }
        }

        // A shown interstitial opens the exit dialog from its listener when it closes.
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            // Each field is null unless its network's branch ran, so at most one of these checks
            // can pass; an ad that has not loaded or has failed falls through to the else branch.
            if (exitAdmobInterstitial != null && exitAdmobInterstitial.isLoaded()) {
                exitAdmobInterstitial.show();
            } else if (exitInterstitialAd != null && exitInterstitialAd.isAdLoaded()) {
                exitInterstitialAd.show();
            } else {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so the app ends without the final dialog.
                finishAffinity();
            }
        });
    }

    /**
     * Sends a new request into the same interstitial object; exitAdmobInterstitial must already
     * have been built by the AdMob branch of onCreate.
     */
    public final void loadAdmobInterstitial() {
        exitAdmobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static form that takes the activity explicitly; it only reloads the AdMob interstitial, so
     * it has the same precondition as loadAdmobInterstitial.
     */
    public static void onExitDialogShown(AdViewExitActivity activity) {
        activity.loadAdmobInterstitial();
    }

    /**
     * Reuses TapToStartActivity's static renderer, which looks up native_ad_container in this
     * activity, so activity_ad_view_exit must contain that id.
     */
    public final void renderNativeAd(NativeAd ad) {
        TapToStartActivity.showNativeAd(this, ad);
    }

    /**
     * Only binds the ad to the given view; no asset views are filled here.
     */
    public static void populateAppInstallView(AdViewExitActivity activity, NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        adView.setNativeAd(ad);
    }
}
