/*
 * Runs the Vodafone SIM inquiry screen and its ads, choosing the network from the first entry of
 * Splace_Activity.adSlots. On "admob", while AdConfig.admobEnabled holds, it loads a unified
 * native ad into the small template card and an AdMob interstitial. On "fb" it loads a Facebook
 * interstitial and a native banner, which showNativeBannerAd draws. The call-details button shows
 * whichever interstitial is loaded and otherwise starts CallHistory_VodafoneCallDetails itself.
 * OperatorTest expects a shown interstitial to post a reload and still lead to the details screen.
 */
package meldebex.getcalldetail.callhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.listeners.AdConfig;
import app.ads.listeners.VodafoneInterstitialListener;
import app.ads.listeners.VodafoneSimAdListener;

import java.util.Arrays;

/**
 * Entry screen whose button opens CallHistory_VodafoneCallDetails, through the interstitial of the
 * first slot's network when one is loaded.
 */
public class CallHistory_VodafoneSimInquiryActivity extends AppCompatActivity {

    /**
     * Facebook interstitial, built only on the "fb" path with the slot's
     * vodafoneSimInquiryInterstitialId.
     */
    public InterstitialAd interstitialAd;
    /**
     * AdMob interstitial; loadInterstitialAd reads it, so it must be built before that call.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Kept in a field so that onAdLoaded can compare the ad it receives with the current one.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Card around the AdMob small template; it is made visible only when a native ad arrives.
     */
    public CardView adCardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_vodafone_sim_inquiry);

        // Looked up before any ad is requested, because the native-ad callback uses it to show the
        // card.
        adCardView = findViewById(R.id.card_admobsmallnative);

        // With no slots, no ad loads and both interstitial fields stay null, so the button opens
        // the details screen directly.
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                if (AdConfig.admobEnabled) {
                    loadAdmobNativeAd();
                    // Built with the application context, and given its unit id and listener
                    // before the first load below.
                    admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    admobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                    admobInterstitial.setAdListener(new VodafoneSimAdListener(this));
                    // Passes this activity to the static loader, which needs admobInterstitial set
                    // on the line above.
                    loadInterstitialAd(this);
                }
            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                interstitialAd = new InterstitialAd(this, Splace_Activity.adSlots.get(0).vodafoneSimInquiryInterstitialId);
                interstitialAd.setAdListener(new VodafoneInterstitialListener(this));
                interstitialAd.loadAd();
                // The banner is requested after the interstitial; both read their ids from the
                // same first slot.
                loadFacebookBannerAd();
            }
        }

        // A shown interstitial opens the details screen from its listener when it closes.
        findViewById(R.id.btn_vodafonecallDetails).setOnClickListener(v -> {
            // The fields are read at tap time. OperatorTest changes the slots after onCreate, and
            // with both fields still null the tap goes to the details screen.
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                // With no interstitial there is no listener to open the next screen, so it is
                // started here.
                startActivity(new Intent(this, CallHistory_VodafoneCallDetails.class));
            }
        });
    }

    /**
     * Static form that takes the activity; each call sends a new request into the same
     * interstitial object.
     */
    public static void loadInterstitialAd(CallHistory_VodafoneSimInquiryActivity activity) {
        activity.admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * OperatorTest taps btn_back and expects this screen to finish, which returns to whatever
     * started it.
     */
    public void btnBack(View view) {
        finish();
    }

    public void loadAdmobNativeAd() {
        // Runs for each loaded ad: it shows the card, then gives the template a default
        // NativeTemplateStyle before handing it the ad.
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = nativeAd -> {
            adCardView.setVisibility(View.VISIBLE);
            TemplateView template = findViewById(R.id.admobsmallnative);
            template.setStyles(new NativeTemplateStyle());
            template.setNativeAd(nativeAd);
        };
        // One request with the AdConfig native id and an empty AdRequest; no AdListener is
        // attached, so a failed load leaves the card hidden.
        new AdLoader.Builder(this, AdConfig.admobNativeId).forUnifiedNativeAd(listener)
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reads the banner id from the first slot, so this must run only when adSlots has an entry.
     */
    public void loadFacebookBannerAd() {
        nativeBannerAd = new NativeBannerAd(this, Splace_Activity.adSlots.get(0).vodafoneSimInquiryNativeBannerId);
        // Only onAdLoaded acts; errors, clicks, impressions and media downloads are ignored.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips callbacks for an ad that is no longer the field's value; for example,
                // after a second call to loadFacebookBannerAd, the first ad's onAdLoaded draws
                // nothing.
                if (nativeBannerAd == ad) {
                    showNativeBannerAd(nativeBannerAd);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Adds one native_banner_ad_layout filled from the ad to native_banner_ad_container.
     */
    public final void showNativeBannerAd(NativeBannerAd ad) {
        // Detaches the ad from any view it was registered with before it is registered with the
        // new row below.
        ad.unregisterView();
        NativeAdLayout container = findViewById(R.id.native_banner_ad_container);
        // Inflated against the container for its layout params, without attaching, because the row
        // is added explicitly on the next line.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this)
                .inflate(R.layout.native_banner_ad_layout, container, false);
        // Every call adds another row; OperatorTest expects exactly one child after one load.
        container.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Index 0 places the AdOptionsView ahead of any child already in the choices container.
        adChoicesContainer.addView(new AdOptionsView(this, ad, container), 0);

        TextView title = adView.findViewById(R.id.native_ad_title);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(ad.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(ad.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(ad.getSponsoredTranslation());
        callToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The icon view receives the ad's icon; only the title and the button are registered as
        // clickable.
        ad.registerViewForInteraction(adView, adView.findViewById(R.id.native_icon_view),
                Arrays.<View>asList(title, callToAction));
    }
}
