package meldebex.getcalldetail.callhistory;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzakz;
import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzve;
import com.google.android.gms.internal.ads.zzvn;

import d.c.b.b.a.c_2;
import d.c.b.b.a.d_2;
import d.c.b.b.a.i;
import d.c.b.b.a.r.f_2;

import app.ads.listeners.AdConfig;
import app.ads.listeners.AdViewExitAdListener;
import app.ads.listeners.AdViewExitAppInstallListener;
import app.ads.listeners.AdViewExitDialogAdListener;
import app.ads.listeners.AdViewExitDialogInterstitialListener;
import app.ads.listeners.AdViewExitNativeAdListener;

/**
 * Exit screen: a native ad and the exit button, which shows the exit interstitial (its close opens
 * the final exit dialog) or, with none loaded, ends the app.
 */
public class AdViewExitActivity extends AppCompatActivity {

    public NativeAd nativeAd;
    public InterstitialAd exitInterstitialAd;
    public i exitAdmobInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_view_exit);

        if (Splace_Activity.adSlots != null && Splace_Activity.adSlots.size() > 0) {
            if (Splace_Activity.adSlots.get(0).adNetwork.equals("admob")) {
                if (AdConfig.admobEnabled) {
                    zzvn loaderBuilder = zzve.zzov().zzb(this, AdConfig.admobNativeId, new zzakz());
                    try {
                        loaderBuilder.zza(new zzaer(new AdViewExitAppInstallListener(this)));
                        loaderBuilder.zza(new AdViewExitAdListener(this));
                        new c_2(this, loaderBuilder.zzpd()).a(new d_2.a().a());
                    } catch (RemoteException e) {
                        zzayu.zzc("Failed to build AdLoader.", e);
                    }
                    exitAdmobInterstitial = new i(getApplicationContext());
                    exitAdmobInterstitial.a.setAdUnitId(AdConfig.admobInterstitialId);
                    exitAdmobInterstitial.a(new AdViewExitDialogAdListener(this));
                    loadAdmobInterstitial();
                }
            } else if (Splace_Activity.adSlots.get(0).adNetwork.equals("fb")) {
                nativeAd = new NativeAd(this, Splace_Activity.adSlots.get(0).exitNativeAdId);
                nativeAd.setAdListener(new AdViewExitNativeAdListener(this));
                nativeAd.loadAd();
                exitInterstitialAd = new InterstitialAd(this, Splace_Activity.adSlots.get(0).exitInterstitialId);
                exitInterstitialAd.setAdListener(new AdViewExitDialogInterstitialListener(this));
                exitInterstitialAd.loadAd();
            }
        }

        // A shown interstitial opens the exit dialog from its listener when it closes.
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            if (exitAdmobInterstitial != null && exitAdmobInterstitial.a()) {
                exitAdmobInterstitial.a.show();
            } else if (exitInterstitialAd != null && exitInterstitialAd.isAdLoaded()) {
                exitInterstitialAd.show();
            } else {
                finishAffinity();
            }
        });
    }

    public final void loadAdmobInterstitial() {
        exitAdmobInterstitial.a.zza(new d_2.a().a().a);
    }

    public static void onExitDialogShown(AdViewExitActivity activity) {
        activity.loadAdmobInterstitial();
    }

    public final void renderNativeAd(NativeAd ad) {
        TapToStartActivity.showNativeAd(this, ad);
    }

    public static void populateAppInstallView(AdViewExitActivity activity, f_2 ad, NativeAppInstallAdView adView) {
        adView.setNativeAd(ad);
    }
}
