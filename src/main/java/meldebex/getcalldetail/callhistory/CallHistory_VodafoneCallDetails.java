/*
 * Shows a full-screen details screen with a button that copies fixed text to the clipboard, plus
 * at most one ad chosen by the first ad slot. onCreate starts the ad request before it looks up
 * its views. The AdMob callback later reads smallNativeCard, which is assigned just after the
 * request. The Facebook banner listener passes its loaded ad to showNativeBannerAd, and onDestroy
 * destroys that banner.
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

/**
 * Detail screen with a copy button. Only the first entry of Splace_Activity.adSlots is
 * read. "admob" loads a small native ad and "fb" a native banner. Any other value, or a null or
 * empty list, shows no ad.
 */
public class CallHistory_VodafoneCallDetails extends AppCompatActivity {


    /**
     * Non-null only on the "fb" path; onDestroy relies on this to decide whether there is a banner
     * to destroy.
     */
    public NativeBannerAd bannerAd;
    public NativeAdLayout bannerAdLayout;
    /**
     * The inflated banner view; the lookups in showNativeBannerAd search inside it.
     */
    public LinearLayout bannerAdView;
    public ImageView copyLinkButton;


    /**
     * Made visible only from the AdMob load callback.
     */
    public CardView smallNativeCard;


    /**
     * Configures the window before setContentView, as requestWindowFeature requires, then starts
     * the ad and wires the copy button.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_vodafone_call_details);



        //For Admob native ad *******************************************************************************
        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            // Comparing with equals on the first entry's network field requires that field to be
            // non-null whenever the list is non-empty.
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                loadAdmobNativeAd();
            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                loadFacebookBannerAd();
            }
        }


        // The AdMob callback reads this field, so it must be assigned before an ad is delivered.
        smallNativeCard=findViewById(R.id.card_admobsmallnative);
        copyLinkButton=findViewById(R.id.btn_vodafonecopylink);

        // Each tap copies the same fixed text and confirms it with a short toast.
        copyLinkButton.setOnClickListener(v -> {
            String copiedText="https://myvodafone.vodafone.in/CSSPortal/faces/oracle/webcenter/portalapp/pages/CSSLogin.jspx?authn_try_count=0&contextType=external&username=string&contextValue=%2Foam&password=sercure_string&challenge_url=https%3A%2F%2Fmyvodafone.vodafone.in%2FCSSPortal%2Ffaces%2Foracle%2Fwebcenter%2Fportalapp%2Fpages%2FCSSLogin.jspx&request_id=-4232269661264826442&OAM_REQ=&locale=en_GB&resource_url=https%253A%252F%252Fmyvodafone.vodafone.in%252FCSSPortal%252F&_afrLoop=60471171781217361";

            // CLIPBOARD_SERVICE returns the system ClipboardManager, hence the cast.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // "Copied" becomes the clip's label; only the second argument is the text that gets
            // pasted.
            ClipData clip = ClipData.newPlainText("Copied", copiedText);

            Toast.makeText(CallHistory_VodafoneCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
            // Setting the primary clip replaces whatever the clipboard held before.
            clipboard.setPrimaryClip(clip);

        });


    }



    /**
     * Precondition: adSlots holds at least one entry, since fbVodafoneBannerAdId is read
     * from get(0). onCreate calls this only after that check.
     */
    public void loadFacebookBannerAd() {
        // Each call assigns a new banner to the field, and the callback below ignores any ad other
        // than the one stored here.
        bannerAd = new NativeBannerAd(this, Splace_Activity.adSlots.get(0).fbVodafoneBannerAdId);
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
     * screen.
     */
    public void btnBack(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The Facebook ad holds its listener, and that holds this screen, until destroyed.
        if (bannerAd != null) {
            // On the AdMob path bannerAd stays null, so only the Facebook banner is destroyed
            // here.
            bannerAd.destroy();
        }
        super.onDestroy();
    }



    /**
     * Requests one native ad and shows it in the small template card. An exception is caught and
     * ignored, so the screen then shows no ad. With admobEnabled false nothing is requested.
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
                        // The card is revealed only here, so it keeps its layout visibility when
                        // no ad arrives.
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
        }catch (Exception ex){}


    }



    /**
     * Inflates the banner layout into native_banner_ad_container, replaces the options view, fills
     * in the text, and registers the title and call-to-action for clicks.
     */
    public final void showNativeBannerAd(NativeBannerAd fbNativeBannerAd) {
        // Unregister last ad
        fbNativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        bannerAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CallHistory_VodafoneCallDetails.this);
        // Inflate the Ad view.
        bannerAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, bannerAdLayout, false);
        bannerAdLayout.addView(bannerAdView);

        // Adding the AdOptionsView to the ad choices container.
        RelativeLayout adChoicesContainer = bannerAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CallHistory_VodafoneCallDetails.this, fbNativeBannerAd, bannerAdLayout);
        // Clearing first leaves exactly one options view in the choices container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView ad_title = bannerAdView.findViewById(R.id.native_ad_title);
        TextView ad_social_context = bannerAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = bannerAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView icon = bannerAdView.findViewById(R.id.native_icon_view);
        Button actionButton = bannerAdView.findViewById(R.id.native_ad_call_to_action);
        actionButton.setText(fbNativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the banner layout does not shift without a
        // call-to-action.
        actionButton.setVisibility(fbNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        ad_title.setText(fbNativeBannerAd.getAdvertiserName());
        ad_social_context.setText(fbNativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(fbNativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(ad_title);
        clickableViews.add(actionButton);

        // Registers bannerAdView as the ad's view and the icon as its image, with only the title
        // and button taking clicks.
        fbNativeBannerAd.registerViewForInteraction(bannerAdView, icon, clickableViews);

    }



}
