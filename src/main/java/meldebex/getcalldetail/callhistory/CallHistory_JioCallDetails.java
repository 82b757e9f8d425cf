/*
 * Shows a full-screen, title-less screen with a button that copies a fixed link to the clipboard,
 * plus at most one native ad picked by the first entry of Splace_Activity.adSlots. onCreate reads
 * that entry's adNetwork. For "admob" it calls loadAdmobNative, which reveals the AdMob card and
 * fills a template once an ad arrives. For "fb" it calls loadFacebookBanner, whose load callback
 * passes the ad to inflateBannerAd to build the banner view. A null or empty slot list, or any
 * other network value, loads no ad.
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
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.listeners.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class CallHistory_JioCallDetails extends AppCompatActivity {
    public ImageView copylink;
    /**
     * Facebook banner currently loading; onAdLoaded compares each callback's ad against it so that
     * only this instance gets inflated.
     */
    public NativeBannerAd bannerAd;
    public NativeAdLayout adContainer;
    public LinearLayout bannerAdnetworkAds;
    /**
     * Looked up in onCreate before any ad load starts, because the AdMob load callback reads it to
     * reveal the card.
     */
    public CardView admobSmallNativeCard;


    /**
     * Builds the banner UI from a loaded ad: it detaches earlier view bindings, inflates the
     * banner layout into the container, adds the AdChoices view, fills the text fields and
     * registers clickable views. It is called only from onAdLoaded, so the ad's metadata is
     * already available.
     */
    public final void inflateBannerAd(NativeBannerAd ad) {
        // Unregister last ad
        ad.unregisterView();

        // Add the Ad view into the ad container.
        adContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallHistory_JioCallDetails.this);
        // Inflate the Ad view.
        bannerAdnetworkAds = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, adContainer, false);
        // Adds a new child on every call; the container itself is not cleared here.
        adContainer.addView(bannerAdnetworkAds);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = bannerAdnetworkAds.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CallHistory_JioCallDetails.this, ad, adContainer);
        // Clearing the slot first keeps exactly one options view in it even if this runs again.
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
        // INVISIBLE keeps the button's space in the layout, so the banner does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());

        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdSponsoredLabel.setText(ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are registered as click targets; the social-context and
        // sponsored texts stay inert.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(bannerAdnetworkAds, nativeAdIconView, clickableViews);
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs; it ends
     * this screen and returns to the previous activity on the back stack.
     */
    public void btnBack(View v) {
        CallHistory_JioCallDetails.this.finish();

    }


    /**
     * Does nothing when AdConfig.admobEnabled is false. Any exception during setup is caught and
     * dropped, so the screen keeps working without an ad.
     */
    public void loadAdmobNative() {
        try {
            if (AdConfig.admobEnabled) {


                // The SDK is initialized with the app id before the loader is built for the native
                // unit id.
                MobileAds.initialize(CallHistory_JioCallDetails.this, AdConfig.admobAppId);
                String unitId = AdConfig.admobNativeId;
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(CallHistory_JioCallDetails.this, unitId);
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener smallnativeListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        // The card is made visible only here, so it shows only after an ad has
                        // actually arrived.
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
        // Reads adSlots.get(0) without checking it; onCreate calls this only after confirming the
        // list is non-null and non-empty.
        bannerAd = new NativeBannerAd(CallHistory_JioCallDetails.this, Splace_Activity.adSlots.get(0).jioCallDetailsBannerId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Drops callbacks for any ad that is not the current bannerAd, such as a stale
                // instance.
                if (bannerAd == null || bannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateBannerAd(bannerAd);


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
        bannerAd.setAdListener(nativeAdListener);
        // Loading is asynchronous; the result reaches the listener set just above.
        bannerAd.loadAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_jio_call_details);

        admobSmallNativeCard = findViewById(R.id.card_admobsmallnative);

        // Guard for a missing or empty slot list; in that case no ad code runs and only the copy
        // button is set up.
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {

            // Exact, case-sensitive string match on the network name.
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {

                loadAdmobNative();


            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {

                loadFacebookBanner();

            }

        }

        copylink = this.findViewById(R.id.btn_jiocopylink);

        copylink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(
                        CLIPBOARD_SERVICE);

                String link = "https://www.jio.com/Jio/portal/jioLogin?width=&_afrLoop=38505748434859555&_afrWindowMode=0&_afrWindowId=null#!%40%40%3F_afrWindowId%3Dnull%26width%3D%26_afrLoop%3D38505748434859555%26_afrWindowMode%3D0%26_adf.ctrl-state%3Djp57779cm_13";
                // "Copied" is the clip's description label; the link string is the clipboard text.
                ClipData clip = ClipData.newPlainText("Copied", link);
                // The toast is shown just before the clip is set, both within this one click.
                Toast.makeText(CallHistory_JioCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);
            }
        });

    }


}
