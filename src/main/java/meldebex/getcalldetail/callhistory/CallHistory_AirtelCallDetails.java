/*
 * Shows a full-screen details screen with a button that copies a fixed web address to the
 * clipboard, plus a single native ad. onCreate reads the first entry of Splace_Activity.adSlots
 * and uses its adNetwork value to choose between loadAdmobNativeAd and loadFacebookBannerAd. A
 * null or empty list, or any other value, leaves the screen without an ad. The AdMob path fills a
 * template inside adCardView. The Facebook path stores the ad in bannerAd and passes it to
 * renderBannerAd only after the load callback confirms it is the same instance.
 */
package meldebex.getcalldetail.callhistory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import java.util.ArrayList;
import java.util.List;

public class CallHistory_AirtelCallDetails extends AppCompatActivity {

    /**
     * Current Facebook native banner, assigned only in loadFacebookBannerAd; the load callback
     * draws an ad only while it is still this instance.
     */
    public NativeBannerAd bannerAd;
    /**
     * Root of the inflated banner layout, which renderBannerAd fills and appends to adLayout.
     */
    public LinearLayout adContainerView;
    public NativeAdLayout adLayout;
    /**
     * Card that wraps the AdMob template; only the AdMob loaded callback makes it visible.
     */
    public CardView adCardView;

    /**
     * Builds the banner UI from a loaded Facebook ad by inflating the banner layout into the
     * container, filling its text from the ad metadata and registering click targets. It is called
     * only from onAdLoaded, so the ad's fields are already available.
     */
    public final void renderBannerAd(NativeBannerAd ad) {

        // Unregister views previously bound to this ad
        ad.unregisterView();
        adLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallHistory_AirtelCallDetails.this);

        // Inflated with attachToRoot false so the container's layout params apply, then added
        // explicitly on the next line; each call appends one more inflated view.
        adContainerView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adLayout, false);
        adLayout.addView(adContainerView);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, adLayout);
        // Cleared first so the choices slot ends up holding exactly one options view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainerView.findViewById(R.id.native_ad_sponsored_label);

        Button nativeAdCallToAction = adContainerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not reflow when the
        // ad has no call to action.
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
        // Only the title and the button react to taps; the icon is passed as the icon view, and
        // the social context and sponsored label stay passive.
        ad.registerViewForInteraction(
                adContainerView, nativeAdIconView, clickableViews);
    }

    /**
     * Ends this screen and returns to the one beneath it in the back stack.
     */
    public void btnBack(View v){
        finish();
    }

    public ImageView ic_copylink;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_airtel_call_details);

        adCardView = findViewById(R.id.card_admobsmallnative);
        // Only slot 0 decides the network. For example, adNetwork "fb" loads the Facebook banner,
        // while any value other than "admob" or "fb" loads nothing.
        if (Splace_Activity.adSlots != null) {
            if (Splace_Activity.adSlots.size() > 0) {
                if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {

                    loadAdmobNativeAd();

                } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {

                    loadFacebookBannerAd();
                }
            }
        }

        ic_copylink = findViewById(R.id.btn_copylink);
        // Each tap writes the same plain-text clip again and shows the toast; the toast is queued
        // before the clip is stored.
        ic_copylink.setOnClickListener(view -> {

            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            String copy = "https://www.airtel.in/s/selfcare/";
            ClipData clipData = ClipData.newPlainText("Copied", copy);
            Toast.makeText(CallHistory_AirtelCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
            clipboardManager.setPrimaryClip(clipData);
        });

    }

    /**
     * Loads one AdMob native ad into the small template, and only when AdConfig.admobEnabled is
     * true; MobileAds.initialize runs on every call, before the loader is built.
     */
    public void loadAdmobNativeAd() {
        // Any exception from initialization or the load request is caught by the empty handler, so
        // the screen simply continues with no AdMob ad.
        try {
            if (AdConfig.admobEnabled) {
                MobileAds.initialize(CallHistory_AirtelCallDetails.this, AdConfig.admobAppId);
                String unitid = AdConfig.admobNativeId;
                // Native ad loader builder for the unit id
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(CallHistory_AirtelCallDetails.this, unitid);
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // This is the only place the card becomes visible, so the card stays as
                        // laid out until an ad actually arrives.
                        adCardView.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        com.google.android.ads.nativetemplates.TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);


                    }
                };

                // The listener is attached before the loader is built below. A failure
                // here is only logged and loading continues.
                loaderBuilder.forUnifiedNativeAd(listener);
                AdLoader adLoader = loaderBuilder.build();

                adLoader.loadAd(new AdRequest.Builder().build());

            }
        } catch (Exception e) {

        }

    }

    /**
     * Precondition: Splace_Activity.adSlots has at least one entry, since slot 0 is read without
     * checks; onCreate ensures this before calling.
     */
    public void loadFacebookBannerAd() {
        bannerAd = new NativeBannerAd(this, Splace_Activity.adSlots.get(0).fbBannerAirtelCallDetails);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

            }

            // The guard drops callbacks for a null bannerAd or for any ad object other than the
            // current one, so the views are built only for the banner requested last.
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

        // The listener is attached before loadAd so that the loaded callback cannot fire
        // unobserved.
        bannerAd.setAdListener(nativeAdListener);

        // load the ad
        bannerAd.loadAd();

    }
}
