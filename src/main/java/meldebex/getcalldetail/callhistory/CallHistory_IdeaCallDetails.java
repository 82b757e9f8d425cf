/*
 * Shows a fullscreen details screen with a button that copies a fixed link to the clipboard and
 * confirms with a toast, and a native ad. onCreate reads the first entry of
 * Splace_Activity.adSlots. "admob" loads a native template ad into a card, "fb" loads a native
 * banner that showNativeBannerAd inflates once it arrives, and a null or empty list loads no ad.
 * This screen uses no interstitial, and the copy button behaves the same whatever the ad setup.
 */
package meldebex.getcalldetail.callhistory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

public class CallHistory_IdeaCallDetails extends AppCompatActivity {



    /**
     * Its click handler is the screen's only action besides going back.
     */
    public ImageView copyLinkButton;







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
        setContentView(R.layout.call_activity_idea_call_details);

        //Start Native Ad here
        adCardView = findViewById(R.id.card_admobsmallnative);

        // Only slot 0 decides the network. Any other value, or a null or empty list, leaves both
        // ad areas empty.
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                loadAdMobNative();

            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                // Reached only after the list has been checked as non-empty, which
                // loadFacebookBannerAd needs because it reads slot 0 without a check.
                loadFacebookBannerAd();

            }
        }



        copyLinkButton = findViewById(R.id.btn_ideacopylink);
        copyLinkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                //copy text code start
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "Copied" is the clip's description; the text placed on the clipboard
                // is the fixed link string.
                ClipData clip = ClipData.newPlainText("Copied", "https://www.ideacellular.com/ideacare/selfcare-login");


                // The toast is shown just before the clip is set; both happen in the same click,
                // so the user sees them together.
                Toast.makeText(CallHistory_IdeaCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);

            }
        });


    }

    /**
     * Ends this screen and returns to whichever screen started it.
     */
    public void btnBack(View view) {
        finish();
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
     * onAdLoaded can compare against it. It needs a non-empty slot list.
     */
    public void loadFacebookBannerAd() {

        //Facebook Ad Code Start
        nativeBannerAd = new NativeBannerAd(this, Splace_Activity.adSlots.get(0).ideaCallDetailsNativeBannerId);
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
