/*
 * Runs the splash screen's ad step. When the interstitial loads, it shows the showingAd view for
 * 2.5 seconds, then hides it and shows the ad. Dismissing the ad or getting an error both start
 * StartActivity without an animation and finish the splash, so pressing back from StartActivity
 * does not return to it.
 */
package app.ads.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.getcalldetail.callhistory.R;
import meldebex.getcalldetail.callhistory.Splace_Activity;
import meldebex.getcalldetail.callhistory.StartActivity;

public class SplashAdListener implements InterstitialAdListener {
    public final Splace_Activity activity;

    public SplashAdListener(Splace_Activity activity) {
        this.activity=activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intent intent = new Intent(activity, StartActivity.class);
        // NO_ANIMATION makes the change from the splash screen happen at once.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.findViewById(R.id.showingAd).setVisibility(View.VISIBLE);
        // The Handler is bound to the looper of the thread running this callback, and the delayed
        // runnable touches views and shows activity.interstitialAd.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() { public void run() {
            activity.findViewById(R.id.showingAd).setVisibility(View.GONE);
            activity.interstitialAd.show();
        } }, 2500);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
