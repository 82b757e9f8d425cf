/*
 * Shows a fullscreen inquiry screen whose one button opens CallHistory_IdeaCallDetails, with an
 * interstitial ad shown first when one is ready. onCreate reads the first entry of
 * Splace_Activity.adSlots. For "admob" it loads a native template ad and an AdMob interstitial;
 * for "fb" it loads a Facebook interstitial and a native banner. The click handler checks the same
 * slot again and falls back to opening the details screen directly when there is no slot or no
 * loaded interstitial. onDestroy releases the Facebook ad objects, and the ad state sits in public
 * fields shared by onCreate, the click handler and the helper methods.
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
import com.facebook.ads.InterstitialAdListener;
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
import app.ads.listeners.IdeaSimInquiryAdListener;
import app.ads.listeners.IdeaSimInquiryInterstitialListener;

import java.util.ArrayList;
import java.util.List;

public class CallHistory_IdeaSimInquiryActivity extends AppCompatActivity {

    /**
     * Set in onCreate, which also gives it the click handler that decides between showing an
     * interstitial and opening the details screen.
     */
    public ImageView callDetailsButton;
    /**
     * Created only when the first slot names "fb", so it stays null otherwise; both the click
     * handler and onDestroy check for that null.
     */
    public InterstitialAd interstitialAd;




    //Facebook Ad Variables
    public NativeBannerAd nativeBannerAd;
    /**
     * Root of the inflated banner layout; showNativeBannerAd replaces it on each call.
     */
    public LinearLayout nativeAdView;
    /**
     * Looked up in showNativeBannerAd; it also anchors the AdOptionsView.
     */
    public NativeAdLayout nativeAdContainer;




    //Admob Ad Variables
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;


    //Start Native Ad Var Decalaration Here
    public CardView adCardView;
    //End Native Ad Var Decalaration Here

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title request and the fullscreen flags come before setContentView, because window
        // features must be requested before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_idea_sim_inquiry);


        //Start Native Ad here
        adCardView = findViewById(R.id.card_admobsmallnative);

        // Only slot 0 decides the network. A null or empty list skips all ad loading, and the
        // button then opens the details screen directly.
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                loadAdMobNative();

                try {
                    // Built with the application context. Any failure while it is created or
                    // requested is swallowed, which can leave the field null; the click handler
                    // allows for that.
                    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    adMobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                    adMobInterstitial.setAdListener(new IdeaSimInquiryAdListener(this));
                    // This must come after setAdUnitId, because AdMob needs the unit id before an
                    // interstitial can load.
                    requestAdMobInterstitial();
                } catch (Exception e) {
                }

            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                // The unit id comes from slot 0 rather than from AdConfig. The constructor runs
                // outside the try, so only failures in listener setup or loading are swallowed.
                interstitialAd = new InterstitialAd(this, Splace_Activity.adSlots.get(0).ideaSimInquiryInterstitialId);
                try {
                    InterstitialAdListener interstitialAdListener = new IdeaSimInquiryInterstitialListener(this);
                    interstitialAd.setAdListener(interstitialAdListener);
                    interstitialAd.loadAd();
                } catch (Exception e) {
                }
                // Reached only after the list has been checked as non-empty, which
                // loadFacebookBannerAd needs because it reads slot 0 without a check.
                loadFacebookBannerAd();

            }
        }



        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        callDetailsButton = findViewById(R.id.btn_ideacallDetails);
        callDetailsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The slot list is read again at click time. If the first slot names neither
                // "admob" nor "fb", neither branch matches and the click does nothing.
                if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
                    if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {

                        // Even with "admob" selected, the interstitial is used only while
                        // AdConfig.admobEnabled holds; otherwise the details screen opens at once.
                        if (AdConfig.admobEnabled) {
                            if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                                // When an ad is shown, this handler does not start the details
                                // screen itself.
                                adMobInterstitial.show();
                            } else {
                                startActivity(new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class));
                            }
                        } else {
                            startActivity(new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class));
                        }

                    } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {

                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            // As with AdMob, showing the ad replaces the direct startActivity call
                            // here.
                            interstitialAd.show();
                        } else {
                            startActivity(new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class));
                        }

                    }
                } else {
                    startActivity(new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class));
                }
            }
        });


    }


    /**
     * Builds a fresh request on each call and loads it into the existing adMobInterstitial. It
     * must run only after that field has been created and given its unit id.
     */
    public final void requestAdMobInterstitial() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        adMobInterstitial.loadAd(adRequest);
    }

    /**
     * Static pass-through to requestAdMobInterstitial on the given activity instance.
     */
    public static void loadAdMobInterstitial(CallHistory_IdeaSimInquiryActivity from) {
        from.requestAdMobInterstitial();
    }
    /**
     * Ends this screen and returns to whichever screen started it.
     */
    public void btnBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The Facebook ads hold their listeners, and these hold this screen, until destroyed.
        if (interstitialAd != null) {
            // Either object may be null when the first slot was not "fb" or there were no slots,
            // hence the separate checks.
            interstitialAd.destroy();
        }
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        // The ads are released first, while the activity they were built with is still alive.
        super.onDestroy();
    }
    /**
     * Runs only when AdConfig.admobEnabled is set. Any exception during setup or the request is
     * swallowed, so on failure the card stays as the layout defines it.
     */
    public void loadAdMobNative() {
        try {
            if (AdConfig.admobEnabled) {
                MobileAds.initialize(this, AdConfig.admobAppId);

                String admobNative = AdConfig.admobNativeId;
                // Build the native ad loader and request an ad
                AdLoader.Builder builder = new AdLoader.Builder(this, admobNative);
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The card becomes visible only here, after an ad has actually arrived.
                        adCardView.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                };
                builder.forUnifiedNativeAd(nativeAdLoadedListener);
                AdLoader adLoader = builder.build();

                AdRequest adRe = new AdRequest.Builder().build();

                adLoader.loadAd(adRe);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Creates a new banner for slot 0's id and stores it in the field before loading, so
     * onAdLoaded can compare against it and onDestroy can release it. It needs a non-empty slot
     * list.
     */
    public void loadFacebookBannerAd() {

        //Facebook Ad Code Start
        nativeBannerAd = new NativeBannerAd(this, Splace_Activity.adSlots.get(0).ideaSimInquiryNativeBannerId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                showNativeBannerAd(nativeBannerAd);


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
    public final void showNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Detaches the ad from any views it was registered with before it is bound to newly
        // inflated views.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        // Inflating with attachToRoot false gives the view the container's layout params but
        // leaves attaching it to addView; each call adds one more view to the container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon.
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        // The options view is tied to this ad and container. Clearing old children first keeps
        // exactly one options icon, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView adIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action respond to clicks; the icon view is passed
        // separately so the ad's icon is drawn into it.
        nativeBannerAd.registerViewForInteraction(
                nativeAdView,
                adIconView,
                clickableViews);
    }

}
