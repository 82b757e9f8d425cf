/*
 * Shows the app list that StartActivity loaded, a native ad and the start button, choosing the ad
 * network from the first entry of Splace_Activity.adSlots. On "admob", while AdConfig.admobEnabled
 * holds, it requests a unified native ad and an AdMob interstitial. On "fb" it requests a Facebook
 * native ad and interstitial. The start button shows the loaded interstitial, whose close then
 * leads to the menu, or opens CallHistory_MainActivity directly. The static showNativeAd also
 * draws AdViewExitActivity's native ad, so both layouts need the same view ids.
 */
package meldebex.getcalldetail.callhistory;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.listeners.AdConfig;
import app.ads.listeners.ItemClickSupport;
import app.ads.listeners.TapToStartAdListener;
import app.ads.listeners.TapToStartInterstitialListener;
import app.ads.listeners.TapToStartItemClickListener;
import app.ads.listeners.TapToStartNativeAdListener;
import app.ads.listeners.TapToStartNativeAdListener2;

import java.util.Arrays;

/**
 * The app list again, a native ad, and the start button that opens the operator menu, through the
 * interstitial when one is loaded.
 */
public class TapToStartActivity extends AppCompatActivity {

    /**
     * Card that holds the AdMob medium native template.
     */
    public CardView nativeCard;
    public NativeAd nativeAd;
    /**
     * Facebook interstitial; it stays null unless the first slot is "fb".
     */
    public InterstitialAd interstitialAd;
    /**
     * AdMob interstitial; it stays null unless the AdMob branch ran, and loadAdmobInterstitial
     * needs it built.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_to_start);

        nativeCard = findViewById(R.id.card_admobmediumnative);
        RecyclerView appList = findViewById(R.id.app_list);
        // Relies on StartActivity having filled itemList earlier in the process, as happens when
        // its start button leads here.
        appList.setAdapter(new AppListAdapter(StartActivity.itemList));
        // Row clicks go to a listener that is given this activity; launch below opens the name and
        // url that an AppItem holds.
        ItemClickSupport.from(appList).onItemClickListener = new TapToStartItemClickListener(this);

        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                if (AdConfig.admobEnabled) {
                    new AdLoader.Builder(this, AdConfig.admobNativeId)
                            .forUnifiedNativeAd(new TapToStartNativeAdListener(this))
                            .build().loadAd(new AdRequest.Builder().build());
                    admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    admobInterstitial.setAdUnitId(AdConfig.admobInterstitialId);
                    admobInterstitial.setAdListener(new TapToStartAdListener(this));
                    // The unit id and listener are set first, so the request is made on a fully
                    // configured interstitial.
                    loadAdmobInterstitial();
                }
            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                nativeAd = new NativeAd(this, Splace_Activity.adSlots.get(0).tapToStartNativeAdId);
                nativeAd.setAdListener(new TapToStartNativeAdListener2(this));
                nativeAd.loadAd();
                interstitialAd = new InterstitialAd(this, Splace_Activity.adSlots.get(0).tapToStartInterstitialId);
                interstitialAd.setAdListener(new TapToStartInterstitialListener(this));
                interstitialAd.loadAd();
            }
        }

        // A shown interstitial opens the menu from its listener when it closes.
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            // At most one field is non-null per onCreate, so at most one check can pass; an
            // unloaded ad falls to the direct start.
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                admobInterstitial.show();
            } else if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                Intent intent = new Intent(this, CallHistory_MainActivity.class);
                // If the menu is already in the task, the activities above it are closed rather
                // than another menu being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a new request into the interstitial built by the AdMob branch of onCreate; it must not
     * run before that branch.
     */
    public final void loadAdmobInterstitial() {
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Static hook that only requests the next AdMob interstitial, so it has the same precondition
     * as loadAdmobInterstitial.
     */
    public static void onInterstitialClosed(TapToStartActivity activity) {
        activity.loadAdmobInterstitial();
    }

    /**
     * Opens the app's url in a chooser titled with its name.
     */
    public static void launch(Activity activity, String name, String url) {
        // The system chooser lists the apps that can view the url under the title name; for
        // example, a name of "Maps" with an https url shows the browsers under "Maps".
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), name));
    }

    /**
     * Instance form that draws into this activity's own native_ad_container.
     */
    public final void showNativeAd(NativeAd ad) {
        showNativeAd(this, ad);
    }

    /**
     * Adds one fb_ad_unit filled from the ad, with its AdChoices view first, to the activity's
     * native_ad_container.
     */
    public static void showNativeAd(Activity activity, NativeAd ad) {
        // Detaches the ad from any earlier view before it is registered with the new one.
        ad.unregisterView();
        LinearLayout container = activity.findViewById(R.id.native_ad_container);
        // Inflated against the container for its layout params, without attaching; the addView
        // below does the adding.
        LinearLayout adView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.fb_ad_unit, container, false);
        // Every call appends another ad row to the container.
        container.addView(adView);
        // Added after the ad view but at index 0, so the AdChoices view comes first; ExitTest
        // expects two children, the AdChoices view and then the ad.
        container.addView(new AdChoicesView(activity, ad, true), 0);

        TextView title = adView.findViewById(R.id.native_ad_title);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        title.setText(ad.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_body)).setText(ad.getAdBodyText());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(ad.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(ad.getSponsoredTranslation());
        callToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        callToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The media and icon views receive the ad's images; only the title and the button are
        // registered as clickable.
        ad.registerViewForInteraction(adView, adView.findViewById(R.id.native_ad_media),
                adView.findViewById(R.id.native_ad_icon), Arrays.<View>asList(title, callToAction));
    }
}
