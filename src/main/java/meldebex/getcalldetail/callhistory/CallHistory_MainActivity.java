/*
 * Builds a full-screen home screen, starts the ad requests chosen by the first ad slot, and wires
 * five image buttons to their inquiry screens. onCreate does the ad setup before it looks up the
 * buttons. The click handlers read the interstitial fields only when tapped, so whatever has
 * loaded by then decides the path. Each handler records a button number, shows a loaded
 * interstitial if there is one, and otherwise navigates at once through ActivityNavigator. The
 * listener objects receive this activity in their constructors. The banner listener hands its
 * loaded ad to showNativeBannerAd, and showNativeAd renders a Facebook native ad passed to it.
 */
package meldebex.getcalldetail.callhistory;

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
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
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
import app.ads.listeners.MainActivityAdListener;
import app.ads.listeners.MainActivityNativeAdListener;
import app.ads.listeners.MainActivityNativeAdTemplateListener;
import app.ads.listeners.MainInterstitialListener;
import common.util.ui.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with one image button per SIM inquiry screen. Ads depend only on the first entry of
 * Splace_Activity.adSlots. The network "admob" or "fb" picks the SDK, and any other value
 * loads no ads. A null or empty list makes every button open its screen directly.
 */
public class CallHistory_MainActivity extends AppCompatActivity {

    /**
     * Assigned by loadFacebookBannerAd; the load callback compares the delivered ad against this
     * field, so only the current banner is rendered.
     */
    public NativeBannerAd bannerAd;
    /**
     * Holds whichever ad view was inflated last, because showNativeAd and showNativeBannerAd both
     * overwrite it.
     */
    public LinearLayout adView;

    public NativeAdLayout bannerAdContainer;
    /**
     * Assigned only on the "fb" path, so it stays null when the first slot names any other
     * network.
     */
    public com.facebook.ads.NativeAd nativeAd;

    public LinearLayout nativeAdContainer;
    /**
     * Facebook interstitial, created only on the "fb" path; the click handlers check it for null
     * before calling isAdLoaded.
     */
    public InterstitialAd interstitialAd;
    /**
     * Button number recorded on the "admob" path just before the interstitial is checked: 1 to 5,
     * in the order the handlers are attached in onCreate.
     */
    public int selectedSimIndex;
    /**
     * Same numbering as selectedSimIndex, but recorded only on the "fb" path, so the two fields
     * can hold different values.
     */
    public int selectedFbSimIndex;

    public ImageView airtelButton, ideaButton, vodafoneButton, jioButton, bsnlButton;
    public CardView smallNativeCard, mediumNativeCard;

    //admob interstitial ad
    public com.google.android.gms.ads.InterstitialAd admobInterstitialHelper;


    /**
     * Sets up the window, requests ads for the configured network, then attaches one click handler
     * per button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why the window is
        // configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_main);

        //For Admob native ad *******************************************************************************

        mediumNativeCard = findViewById(R.id.card_admobmediumnative);
        // Both cards are looked up before any ad request starts, because the AdMob load callback
        // makes smallNativeCard visible.
        smallNativeCard = findViewById(R.id.card_admobsmallnative);

        // A null or empty list skips all ad setup; otherwise adNetwork is compared with equals, so
        // the first entry's network field must be non-null.
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                // Admob native ad handled by the template listener
                try {
                    // With admobEnabled false no native request is sent here, but the interstitial
                    // below is still created and loaded.
                    if (AdConfig.admobEnabled) {
                        MobileAds.initialize(this, AdConfig.admobAppId);
                        String nativeAdUnitId = AdConfig.admobNativeId;
                        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, nativeAdUnitId);
                        // The ad from this loader goes to MainActivityNativeAdTemplateListener,
                        // which is constructed with this activity.
                        MainActivityNativeAdTemplateListener templateAdListener = new MainActivityNativeAdTemplateListener(this);
                        adLoaderBuilder.forUnifiedNativeAd(templateAdListener);
                        AdLoader adLoader = adLoaderBuilder.build();
                        adLoader.loadAd(new AdRequest.Builder().build());
                    }
                } catch (Exception ex) {
                }
                // Builds a second, separate loader for the small template card, so with AdMob
                // enabled two native requests go out.
                loadAdmobNativeAd();
                //For admob interstitial Ad********************************************************************************************
                try {
                    // This field must be assigned before loadAdmobInterstitial runs, since that
                    // method loads through it; if construction throws, the field can stay null,
                    // which the click handlers check.
                    admobInterstitialHelper = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    admobInterstitialHelper.setAdUnitId(AdConfig.admobInterstitialId);
                    // The listener gets this activity, the same object whose selectedSimIndex the
                    // click handlers set before calling show.
                    admobInterstitialHelper.setAdListener(new MainActivityAdListener(this));
                    loadAdmobInterstitial();

                } catch (Exception ex) {
                }
                //********************************************************************************************
            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                // Facebook native ad
                nativeAd = new com.facebook.ads.NativeAd(this, Splace_Activity.adSlots.get(0).fbNativeAdId);

                // Set a listener for the native ad.
                nativeAd.setAdListener(new MainActivityNativeAdListener(this));

                // Request an ad.
                nativeAd.loadAd();

                //Fb Intersitial ad*****************************************************************************************************************

                // The interstitial ad is preloaded here and shown when a SIM button is tapped.
                interstitialAd = new InterstitialAd(this, Splace_Activity.adSlots.get(0).fbInterstitialAdId);
                // An exception while setting the listener or loading is caught and ignored, so the
                // banner request and button wiring below still run.
                try {
                    interstitialAd.setAdListener(new MainInterstitialListener(this));
                    interstitialAd.loadAd();
                } catch (Exception ex) {
                }

                //Facebook Banner Ad*****************************************************************************************************
                loadFacebookBannerAd();

            }
        }

        //****************************************************************************************************

        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());






        // Buttons are looked up only after the ad setup; their handlers read the ad fields at
        // click time, not now.
        airtelButton = findViewById(R.id.btn_airtel);
        bsnlButton = findViewById(R.id.btn_bsnl);
        jioButton = findViewById(R.id.btn_jio);
        vodafoneButton = findViewById(R.id.btn_vodafone);
        ideaButton = findViewById(R.id.btn_idea);


        // Example with network "admob" and admobEnabled true: store 1, then show the interstitial
        // if it is loaded, without navigating from here, or else open the screen at once. With
        // "fb" the same happens through the Facebook interstitial and selectedFbSimIndex. With any
        // other network name, the tap does nothing.
        airtelButton.setOnClickListener(v -> {
            if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
                if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                    selectedSimIndex=1;
                    // With AdMob disabled the interstitial is never shown, even if it has loaded.
                    if(AdConfig.admobEnabled){
                        // The null check covers the case where creating the interstitial threw in
                        // onCreate and the exception was caught.
                        if(admobInterstitialHelper != null && admobInterstitialHelper.isLoaded()){
                            admobInterstitialHelper.show();
                        }else{
                            ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_AirtelSimInquiryActivity.class);
                        }
                    }else {
                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_AirtelSimInquiryActivity.class);
                    }
                } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                    selectedFbSimIndex=1;

                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {

                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_AirtelSimInquiryActivity.class);

                    }
                }
            } else {
                // Without ad slots, navigation happens directly and no button number is recorded.
                ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_AirtelSimInquiryActivity.class);

            }

        });

        // Same decision as the first button, recording 2 and opening its own inquiry screen.
        ideaButton.setOnClickListener(v -> {
            if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
                if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                    selectedSimIndex=2;
                    if(AdConfig.admobEnabled){
                        if(admobInterstitialHelper != null && admobInterstitialHelper.isLoaded()){
                            admobInterstitialHelper.show();
                        }else{
                            ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_IdeaSimInquiryActivity.class);
                        }
                    }else {
                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_IdeaSimInquiryActivity.class);
                    }
                } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                    selectedFbSimIndex=2;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {

                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_IdeaSimInquiryActivity.class);

                    }
                }
            } else {
                ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_IdeaSimInquiryActivity.class);

            }

        });

        // Same decision as the first button, recording 3.
        vodafoneButton.setOnClickListener(v -> {
            if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
                if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                    selectedSimIndex=3;
                    if(AdConfig.admobEnabled){
                        if(admobInterstitialHelper != null && admobInterstitialHelper.isLoaded()){
                            admobInterstitialHelper.show();
                        }else{
                            ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_VodafoneSimInquiryActivity.class);
                        }
                    }else {
                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_VodafoneSimInquiryActivity.class);
                    }
                } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                    selectedFbSimIndex=3;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {

                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_VodafoneSimInquiryActivity.class);

                    }
                }
            } else {
                ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_VodafoneSimInquiryActivity.class);

            }

        });

        // Same decision as the first button, recording 4.
        jioButton.setOnClickListener(v -> {
            if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
                if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                    selectedSimIndex=4;

                    if(AdConfig.admobEnabled){
                        if(admobInterstitialHelper != null && admobInterstitialHelper.isLoaded()){
                            admobInterstitialHelper.show();
                        }else{
                            ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_JioSimInquiryActivity.class);
                        }
                    }else {
                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_JioSimInquiryActivity.class);
                    }
                } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                    selectedFbSimIndex=4;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {

                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_JioSimInquiryActivity.class);

                    }
                }
            } else {
                ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_JioSimInquiryActivity.class);

            }

        });

        // Same decision as the first button, recording 5.
        bsnlButton.setOnClickListener(v -> {
            if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
                if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                    selectedSimIndex=5;

                    if(AdConfig.admobEnabled){
                        if(admobInterstitialHelper != null && admobInterstitialHelper.isLoaded()){
                            admobInterstitialHelper.show();
                        }else{
                            ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_BSNlSimInquiryActivity.class);
                        }
                    }else {
                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_BSNlSimInquiryActivity.class);
                    }
                } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                    selectedFbSimIndex=5;
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {

                        ActivityNavigator.navigate(CallHistory_MainActivity.this, CallHistory_BSNlSimInquiryActivity.class);

                    }
                }
            } else {
                ActivityNavigator.navigate(CallHistory_MainActivity.this,CallHistory_BSNlSimInquiryActivity.class);

            }

        });

    }

    /**
     * Precondition: adSlots holds at least one entry, since fbMainBannerAdId is read from
     * get(0). onCreate calls this only after that check.
     */
    public void loadFacebookBannerAd(){
        bannerAd = new NativeBannerAd(this, Splace_Activity.adSlots.get(0).fbMainBannerAdId);
        // Of these callbacks only onAdLoaded acts; the others leave the screen unchanged.
        bannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            // On a failed load nothing is added to the banner container.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                showNativeBannerAd(bannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        bannerAd.loadAd();
    }


    /**
     * Has the View-parameter signature that an XML android:onClick handler needs; it closes this
     * screen and returns to the previous one.
     */
    public void btnBack(View v) {
        finish();
    }


    /**
     * Requests one native ad and shows it in the small template card. The card is made visible
     * only when an ad arrives, so on failure it keeps its layout visibility. Any exception is
     * caught and ignored, which leaves the screen without this ad.
     */
    public void loadAdmobNativeAd() {
        try {
            if(AdConfig.admobEnabled){
                MobileAds.initialize(this, AdConfig.admobAppId);
                String nativeAdUnitId = AdConfig.admobNativeId;
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, nativeAdUnitId);

                //***********************************************************************************************************************************************************************************************************
                //smallnative
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onSmallNativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        // smallNativeCard is assigned at the top of onCreate, before this request
                        // is sent.
                        smallNativeCard.setVisibility(View.VISIBLE);
                        // A NativeTemplateStyle with nothing set keeps the template's default
                        // look.
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        TemplateView smallNativeTemplate = findViewById(R.id.admobsmallnative);
                        smallNativeTemplate.setStyles(styles);
                        smallNativeTemplate.setNativeAd(nativeAd);
                    }
                };

                adLoaderBuilder.forUnifiedNativeAd(onSmallNativeAdLoadedListener);

                AdLoader adLoader = adLoaderBuilder.build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception ex) {
        }


    }


    /**
     * Renders a Facebook native ad into native_ad_container. It unbinds earlier views, inflates
     * fb_ad_unit into the container, puts an AdChoicesView at index 0, fills in the text, and
     * registers the title and call-to-action for clicks.
     */
    public final void showNativeAd(com.facebook.ads.NativeAd fbnativeAd) {

        // Unbinding first means a second call with the same ad does not leave the earlier views
        // registered.
        fbnativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallHistory_MainActivity.this);

        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // This finds the same container as nativeAdContainer, so the AdChoicesView sits before the
        // inflated unit at index 0.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(CallHistory_MainActivity.this, fbnativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fbnativeAd.getAdvertiserName());
        nativeAdBody.setText(fbnativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fbnativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call-to-action.
        nativeAdCallToAction.setVisibility(fbnativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbnativeAd.getAdCallToAction());
        sponsoredLabel.setText(fbnativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action are clickable; media and icon are passed to the
        // registration separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        fbnativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Renders a Facebook native banner into native_banner_ad_container: it inflates the banner
     * layout, replaces the options view, fills in the text, and registers title and
     * call-to-action. onAdLoaded calls it only for the current banner.
     */
    public final void showNativeBannerAd(NativeBannerAd fbNativeBannerAd) {
        // Unregister last ad
        fbNativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        bannerAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallHistory_MainActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, bannerAdContainer, false);
        bannerAdContainer.addView(adView);

        // Adding the AdOptionsView to the ad choices container.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CallHistory_MainActivity.this, fbNativeBannerAd, bannerAdContainer);
        // Clearing first leaves exactly one options view even if the container already held one.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView ad_title = adView.findViewById(R.id.native_ad_title);
        TextView ad_social_context = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView icon = adView.findViewById(R.id.native_icon_view);
        Button actionButton = adView.findViewById(R.id.native_ad_call_to_action);
        actionButton.setText(fbNativeBannerAd.getAdCallToAction());
        actionButton.setVisibility(fbNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        ad_title.setText(fbNativeBannerAd.getAdvertiserName());
        ad_social_context.setText(fbNativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(fbNativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(ad_title);
        clickableViews.add(actionButton);

        // Registers adView as the ad's view and the icon as its image, with only the title and
        // button taking clicks.
        fbNativeBannerAd.registerViewForInteraction(adView, icon, clickableViews);

    }



    /**
     * Requires admobInterstitialHelper to be assigned, as onCreate does right before calling this.
     * It builds a fresh request on every call, so it can be called again to load another ad.
     */
    public final void loadAdmobInterstitial(){
        AdRequest.Builder admobBuilder = new AdRequest.Builder();
        // The test-device string is passed to the builder exactly as written.
        admobBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = admobBuilder.build();
        this.admobInterstitialHelper.loadAd(adRequest);
    }



}
