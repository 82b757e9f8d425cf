/*
 * Shows a full-screen screen whose button opens the call-details activity, either straight away or
 * after an interstitial ad. In onCreate, the first entry of Splace_Activity.adSlots picks the
 * network. "admob" loads a native ad and creates and loads an AdMob interstitial. "fb" creates and
 * loads a Facebook interstitial and a native banner. The interstitial fields set in onCreate are
 * read later by the button's click handler: if the matching interstitial is loaded, it is shown;
 * otherwise the details activity starts directly. The interstitial listeners receive this
 * activity, and requestAdmobInterstitial lets code holding that reference reload the AdMob
 * interstitial.
 */
package meldebex.getcalldetail.callhistory;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.listeners.AdConfig;
import app.ads.listeners.JioSimInquiryAdListener;
import app.ads.listeners.JioSimInquiryInterstitialListener;

import java.util.ArrayList;
import java.util.List;

public class CallHistory_JioSimInquiryActivity extends AppCompatActivity {


    public ImageView callDetailsButton;
    /**
     * Facebook interstitial; set only on the "fb" path and read by the click handler.
     */
    public InterstitialAd interstitialAd;
    /**
     * AdMob interstitial; set only on the "admob" path and stays null if its setup throws, which
     * the click handler's null check covers.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public NativeBannerAd fb_bannerAd;
    public NativeAdLayout adContainer;
    public LinearLayout bannerAdnetworkAds;
    public CardView admobSmallNativeCard;

    /**
     * Builds the banner view for a loaded Facebook ad: unregister, inflate into the container, add
     * AdChoices, fill the texts, register the title and button as click targets. It is called only
     * from onAdLoaded after the identity check.
     */
    public final void inflateBannerAd(NativeBannerAd ad) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallHistory_JioSimInquiryActivity.this);
        // Inflate the Ad view.
        bannerAdnetworkAds = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adContainer, false);
        adContainer.addView(bannerAdnetworkAds);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = bannerAdnetworkAds.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CallHistory_JioSimInquiryActivity.this, ad, adContainer);
        // Clearing before adding leaves a single options view in the slot.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = bannerAdnetworkAds.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = bannerAdnetworkAds.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = bannerAdnetworkAds.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = bannerAdnetworkAds.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = bannerAdnetworkAds.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the banner layout stable when no call to action exists.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());

        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdSponsoredLabel.setText(ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(bannerAdnetworkAds, nativeAdIconView, clickableViews);
    }

    /**
     * Single View parameter matches the layout onClick signature; it finishes this screen.
     */
    public void btnBack(View v) {

        CallHistory_JioSimInquiryActivity.this.finish();
    }

    /**
     * Skipped entirely when AdConfig.admobEnabled is false; any setup exception is caught and
     * dropped so the screen still loads.
     */
    public void loadAdmobNative() {

        try {
            if (AdConfig.admobEnabled) {


                MobileAds.initialize(CallHistory_JioSimInquiryActivity.this, AdConfig.admobAppId);
                String unitId = AdConfig.admobNativeId;
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(CallHistory_JioSimInquiryActivity.this, unitId);
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener smallnativeListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // The native card appears only once an ad has loaded.
                        admobSmallNativeCard.setVisibility(View.VISIBLE);

                        NativeTemplateStyle styles = new NativeTemplateStyle();

                        TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);


                    }
                };

                loaderBuilder.forUnifiedNativeAd(smallnativeListener);

                AdLoader adLoader = loaderBuilder.build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
        }

    }

    public void loadFacebookBanner() {
        // Uses adSlots.get(0) unchecked; onCreate has already ensured the list is non-empty.
        fb_bannerAd = new NativeBannerAd(CallHistory_JioSimInquiryActivity.this, Splace_Activity.adSlots.get(0).jioSimInquiryBannerId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ignores load callbacks for any ad other than the current fb_bannerAd.
                if (fb_bannerAd == null || fb_bannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateBannerAd(fb_bannerAd);


            }

            @Override
            public void onAdClicked(Ad ad) {

                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // load the ad
        fb_bannerAd.setAdListener(nativeAdListener);
        fb_bannerAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_jio_sim_inquiry);


        // Must be assigned before loadAdmobNative, whose callback makes it visible.
        admobSmallNativeCard = findViewById(R.id.card_admobsmallnative);

        // With no slot list or an empty one, no ads load and the button later opens the details
        // screen directly.
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {

            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {

                loadAdmobNative();

                try {

                    // Created with the application context and given a listener holding this
                    // activity before the first load request.
                    mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(CallHistory_JioSimInquiryActivity.this.getApplicationContext());
                    mInterstitialAd.setAdUnitId(AdConfig.admobInterstitialId);
                    mInterstitialAd.setAdListener(new JioSimInquiryAdListener(CallHistory_JioSimInquiryActivity.this));
                    // Relies on mInterstitialAd having been assigned just above;
                    // loadAdmobInterstitial does not null-check it.
                    loadAdmobInterstitial();

                } catch (Exception e) {

                }
            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {

                // Created with the per-screen interstitial id taken from the first ad slot.
                interstitialAd = new InterstitialAd(CallHistory_JioSimInquiryActivity.this, Splace_Activity.adSlots.get(0).jioSimInquiryInterstitialId);

                try {

                    interstitialAd.setAdListener(new JioSimInquiryInterstitialListener(CallHistory_JioSimInquiryActivity.this));
                    interstitialAd.loadAd();

                } catch (Exception e) {

                }
                // The banner load starts after the interstitial load, and both run asynchronously.
                loadFacebookBanner();

            }

        }

        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Button that leads to the call-details screen; what happens on click depends on the ad
        // network and the interstitial state.
        callDetailsButton = findViewById(R.id.btn_jiocallDetails);

        callDetailsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {

                    // When slots exist but adNetwork is neither "admob" nor "fb", no branch
                    // matches and the click does nothing.
                    if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {

                        // If AdMob is disabled the interstitial is never shown and the details
                        // screen opens at once.
                        if (AdConfig.admobEnabled) {

                            // A missing or not-yet-loaded interstitial falls through to opening
                            // the details screen directly. For example, a tap before the load
                            // finishes skips the ad.
                            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {

                                startActivity(new Intent(CallHistory_JioSimInquiryActivity.this,

                                        CallHistory_JioCallDetails.class));
                            }
                        } else {

                            startActivity(new Intent(CallHistory_JioSimInquiryActivity.this,

                                    CallHistory_JioCallDetails.class));
                        }


                    } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {

                        // Same rule for the Facebook interstitial: shown only when it exists and
                        // has loaded, otherwise the details screen starts now.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            // Show the ad
                            interstitialAd.show();
                        } else {

                            startActivity(new Intent(CallHistory_JioSimInquiryActivity.this,

                                    CallHistory_JioCallDetails.class));
                        }
                    }

                } else {

                    startActivity(new Intent(CallHistory_JioSimInquiryActivity.this,

                            CallHistory_JioCallDetails.class));
                }

            }
        });


    }

    /**
     * Static entry point that reloads the AdMob interstitial on the given activity instance.
     */
    public static void requestAdmobInterstitial(CallHistory_JioSimInquiryActivity jio) {

        jio.loadAdmobInterstitial();
    }

    /**
     * Builds a fresh request each call and reloads the same interstitial object, so the ad can be
     * requested again after one is shown. It requires mInterstitialAd to be non-null, which holds
     * only on the "admob" path once creation succeeded.
     */
    public final void loadAdmobInterstitial() {

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = requestBuilder.build();
        mInterstitialAd.loadAd(request);
    }


}
