package meldebex.getcalldetail.callhistory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;

import app.ads.listeners.SplashAdListener;
import common.util.ui.navigation.ActivityNavigator;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * Launcher. Reads the ad settings once into adSlots; with "fb" in the first slot it shows the
 * splash interstitial through SplashAdListener, otherwise it opens StartActivity at once.
 */
public class Splace_Activity extends AppCompatActivity {

    public static List<AdSlot> adSlots;

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        // Left as it is when already set, so the settings are read once a process.
        if (adSlots == null) {
            adSlots = Arrays.asList(new Gson().fromJson(
                    new InputStreamReader(getResources().openRawResource(R.raw.ad_slots)), AdSlot[].class));
        }

        if (adSlots.size() > 0 && adSlots.get(0).adNetwork.equals("fb")) {
            interstitialAd = new InterstitialAd(this, adSlots.get(0).splashInterstitialId);
            interstitialAd.setAdListener(new SplashAdListener(this));
            interstitialAd.loadAd();
        } else {
            ActivityNavigator.navigate(this, StartActivity.class);
            finish();
        }
    }
}
