/*
 * Shows a full-screen exit dialog when a com.facebook.ads interstitial on AdViewExitActivity is
 * dismissed, then starts loading the activity's exitInterstitialAd again. All other callbacks are
 * empty, so load errors cause no retry here. The dialog blocks the back key, closes on a touch
 * outside, and its yes button ends the task's activities through finishAffinity.
 */
package app.ads.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.getcalldetail.callhistory.AdViewExitActivity;
import meldebex.getcalldetail.callhistory.R;

public class AdViewExitDialogInterstitialListener implements InterstitialAdListener {
    private final AdViewExitActivity activity;

    public AdViewExitDialogInterstitialListener(final AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        final Dialog dialog = new Dialog(activity,
                android.R.style.Theme_Translucent);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double screenHeight = metrics.heightPixels;
        double screenWidth = metrics.widthPixels;
        // Must come before setContentView, since Android rejects window feature requests after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.final_exit);
        // The 1.0 factors keep the full display size, so a 720 by 1280 screen gives a 720 by 1280
        // window.
        dialog.getWindow().setLayout((int) (screenWidth * 1.0),
                (int) (screenHeight * 1.0));
        // Only a touch outside the content can dismiss the dialog, because the back key is
        // consumed below.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Consume the back key so it does not close the dialog.
                return (keyCode == KeyEvent.KEYCODE_BACK);
            }
        });
        // Found on the dialog, and only after setContentView has inflated final_exit; on the
        // activity this lookup would miss.
        ImageView btnFinalYes = dialog
                .findViewById(R.id.final_yes);
        btnFinalYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finishAffinity();
            }
        });
        dialog.show();
        // Runs right after show, so a new exit interstitial starts loading while the dialog is on
        // screen.
        activity.exitInterstitialAd.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
