/*
 * Shows a full-screen exit dialog once an AdMob ad on AdViewExitActivity is closed; the load and
 * load-failure callbacks add nothing of their own. The dialog covers the whole display, blocks the
 * back key, closes on a touch outside, and its yes button ends the task's activities through
 * finishAffinity. After the dialog is shown, the activity's static onExitDialogShown hook is
 * called.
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

import com.google.android.gms.ads.AdListener;

import meldebex.getcalldetail.callhistory.AdViewExitActivity;
import meldebex.getcalldetail.callhistory.R;

public class AdViewExitDialogAdListener extends AdListener {
    private final AdViewExitActivity activity;

    public AdViewExitDialogAdListener(final AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdClosed() {
        final Dialog dialog = new Dialog(activity,
                android.R.style.Theme_Translucent);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        double screenHeight = metrics.heightPixels;
        double screenWidth = metrics.widthPixels;
        // Must run before setContentView, since Android rejects window feature requests once the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        dialog.setContentView(R.layout.final_exit);
        // Multiplying by 1.0 keeps the full size, so on a 1080 by 1920 display the window is 1080
        // by 1920 pixels.
        dialog.getWindow().setLayout((int) (screenWidth * 1.0),
                (int) (screenHeight * 1.0));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Consume the back key so it does not close the dialog.
                return (keyCode == KeyEvent.KEYCODE_BACK);
            }
        });
        // Looked up on the dialog, not the activity, and found only because setContentView above
        // has inflated final_exit.
        ImageView btnFinalYes = dialog
                .findViewById(R.id.final_yes);
        btnFinalYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity and those below it in the task that share its affinity.
                activity.finishAffinity();
            }
        });
        dialog.show();
        AdViewExitActivity.onExitDialogShown(activity);
    }
}
