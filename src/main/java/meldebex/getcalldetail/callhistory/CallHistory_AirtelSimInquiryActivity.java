/*
 * Shows a full-screen menu that loads one native ad and one interstitial from the network named by
 * the first Splace_Activity.adSlots entry, then uses the interstitial as a gate on the way to
 * CallHistory_AirtelCallDetails. For "admob" it loads a native template and an AdMob interstitial.
 * For "fb" it loads a Facebook native banner, drawn by renderBannerAd once loaded, and a Facebook
 * interstitial. The btn_callDetails click shows a loaded interstitial when there is one and
 * otherwise opens the details screen directly. startInterstitialLoad lets other classes call
 * loadAdmobInterstitial on a given instance.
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
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.listeners.AdConfig;
import app.ads.listeners.AirtelSimInquiryAdListener;
import app.ads.listeners.AirtelSimInquiryInterstitialListener;

import java.util.ArrayList;
import java.util.List;

public class CallHistory_AirtelSimInquiryActivity extends AppCompatActivity {
    /**
     * Card around the AdMob native template; it is made visible only in the native-ad loaded
     * callback.
     */
    public CardView adCardView;

    /**
     * Ends this screen and returns to the previous one in the back stack.
     */
    public void btnBack(View v){
        finish();
    }

    public ImageView btn_callDetails;

    /**
     * Facebook interstitial, created only when slot 0 names "fb"; on every other path it stays
     * null, which the click handler checks for.
     */
    public com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * AdMob interstitial, created only on the "admob" path; it is null otherwise.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Facebook native banner; onAdLoaded draws it only while it is still this exact instance.
     */
    public NativeBannerAd bannerAd;
    public LinearLayout adContainerView;
    public NativeAdLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Has to precede setContentView, since window features cannot be requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_airtel_sim_inquiry);

        adCardView = findViewById(R.id.card_admobsmallnative);
        if (Splace_Activity.adSlots != null) {
            if (Splace_Activity.adSlots.size() > 0) {
                // Only slot 0 decides the setup; a null or empty list, or a network other than
                // "admob" or "fb", sets up no ads and leaves both interstitial fields null.
                if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {

                    loadAdmobNativeAd();
                    try {
                        // Built with the application context; the unit id and listener are set
                        // before the first load so no callback is missed, and any exception here
                        // is swallowed, which can leave admobInterstitial unloaded.
                        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                        admobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                        admobInterstitial.setAdListener(new AirtelSimInquiryAdListener(CallHistory_AirtelSimInquiryActivity.this));
                        loadAdmobInterstitial();
                    } catch (Exception e) {
                    }

                } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                    loadFacebookBannerAd();
                    // Created outside the try, so only the listener setup and the load call are
                    // covered by the empty catch.
                    interstitialAd = new com.facebook.ads.InterstitialAd(this, Splace_Activity.adSlots.get(0).fbInterstitialId);
                    try {
                        interstitialAd.setAdListener(new AirtelSimInquiryInterstitialListener(CallHistory_AirtelSimInquiryActivity.this));
                        interstitialAd.loadAd();
                    } catch (Exception e) {
                    }
                }
            }
        }

        PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        btn_callDetails = findViewById(R.id.btn_callDetails);

        // Chooses between showing an interstitial and opening the details screen. Example: slot 0
        // is "admob", admobEnabled is true and the interstitial has loaded, so show() runs and
        // this handler starts no activity itself; had it not loaded yet, the details screen would
        // open at once.
        btn_callDetails.setOnClickListener(v -> {
            // If slot 0 names a network that is neither "admob" nor "fb", no branch matches and
            // the tap does nothing.
            if (Splace_Activity.adSlots != null) {
                if (Splace_Activity.adSlots.size() > 0) {
                    if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                        // With AdMob disabled, the interstitial is never shown here, even if one
                        // finished loading.
                        if (AdConfig.admobEnabled) {
                            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                            } else {
                                startActivity(new Intent(CallHistory_AirtelSimInquiryActivity.this,
                                        CallHistory_AirtelCallDetails.class));
                            }
                        } else {
                            startActivity(new Intent(CallHistory_AirtelSimInquiryActivity.this,
                                    CallHistory_AirtelCallDetails.class));
                        }

                    } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                        // The same rule as for AdMob, using isAdLoaded; a null interstitialAd
                        // falls through to direct navigation.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            startActivity(new Intent(CallHistory_AirtelSimInquiryActivity.this,
                                    CallHistory_AirtelCallDetails.class));
                        }
                    }
                } else {
                    // An empty or null slot list skips ads entirely and navigates straight to the
                    // details screen.
                    startActivity(new Intent(CallHistory_AirtelSimInquiryActivity.this,
                            CallHistory_AirtelCallDetails.class));
                }
            } else {
                startActivity(new Intent(CallHistory_AirtelSimInquiryActivity.this,
                        CallHistory_AirtelCallDetails.class));
            }
        });

    }

    /**
     * Requests one AdMob native ad for the small template when AdConfig.admobEnabled is true,
     * calling MobileAds.initialize each time; any exception is caught and dropped, leaving the
     * card as laid out.
     */
    public void loadAdmobNativeAd() {
        try {
            if (AdConfig.admobEnabled) {
                MobileAds.initialize(CallHistory_AirtelSimInquiryActivity.this, AdConfig.admobAppId);
                String unitid = AdConfig.admobNativeId;
                // Native ad loader builder for the unit id
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(CallHistory_AirtelSimInquiryActivity.this, unitid);
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The card is revealed only once an ad has been delivered.
                        adCardView.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        com.google.android.ads.nativetemplates.TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                };

                // The listener is attached before the loader is built below. A failure
                // here is only logged.
                loaderBuilder.forUnifiedNativeAd(listener);
                AdLoader adLoader = loaderBuilder.build();

                adLoader.loadAd(new AdRequest.Builder().build());

            }
        } catch (Exception e) {

        }

    }

    /**
     * Issues a fresh AdMob interstitial request into admobInterstitial. Precondition: the field is
     * already created, as onCreate does before the first call. Unlike the native loader, this
     * method does not check AdConfig.admobEnabled.
     */
    public final void loadAdmobInterstitial() {

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = builder.build();
        admobInterstitial.loadAd(adRequest);

    }

    /**
     * Precondition: slot 0 of Splace_Activity.adSlots exists, because it is read unchecked;
     * onCreate calls this only after checking size.
     */
    public void loadFacebookBannerAd() {

        bannerAd = new NativeBannerAd(this, Splace_Activity.adSlots.get(0).fbBannerAirtelSimInquiry);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

            }

            // Ignores callbacks for a null bannerAd or a different ad object, so only the most
            // recently requested banner is drawn.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                renderBannerAd(bannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // The listener is attached before loadAd so no load callback is lost.
        bannerAd.setAdListener(nativeAdListener);

        // load the ad
        bannerAd.loadAd();

    }

    /**
     * Turns a loaded Facebook native banner into views inside the banner container and registers
     * its click targets; onAdLoaded is its only caller here.
     */
    public final void renderBannerAd(NativeBannerAd ad) {

        // Unregister views previously bound to this ad
        ad.unregisterView();
        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallHistory_AirtelSimInquiryActivity.this);

        // attachToRoot is false so the container's layout params are used; the view is then added
        // manually, one new child per call.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adLayout, false);
        adLayout.addView(adContainerView);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adLayout);
        // Emptied first so the choices slot holds a single options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);

        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space, unlike GONE, so the layout does not shift when there
        // is no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        AdIconView nativeAdIconView = adContainerView.findViewById(R.id.native_icon_view);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Taps are accepted only on the title and the button; the icon view is registered
        // separately, and the remaining texts are not clickable.
        ad.registerViewForInteraction(
                adContainerView, nativeAdIconView, clickableViews);
    }

    /**
     * Static entry point that reloads the AdMob interstitial on the given instance; it needs that
     * instance's admobInterstitial to exist, so it applies only on the "admob" path.
     */
    static public void startInterstitialLoad(CallHistory_AirtelSimInquiryActivity callHistory_airtelSimInquiryActivity) {
        callHistory_airtelSimInquiryActivity.loadAdmobInterstitial();
    }
}
