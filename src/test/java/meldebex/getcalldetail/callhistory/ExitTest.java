/*
 * Robolectric checks of the exit path: back on StartActivity, the exit button with no ads, each
 * network's interstitial with its final dialog, and where each network's native ad lands. Every
 * test sets the slots through AppTestBase.useAds before starting the screen, because
 * AdViewExitActivity reads them only in onCreate.
 */
package meldebex.getcalldetail.callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The exit screen. */
public class ExitTest extends AppTestBase {

    @Test
    public void backOnStartScreenOpensExitScreen() {
        StartActivity startScreen = start(StartActivity.class);
        startScreen.onBackPressed();

        assertEquals(AdViewExitActivity.class.getName(), next(startScreen).getComponent().getClassName());
        // Back must open the exit screen without closing the start screen, because
        // StartActivity.onBackPressed does not call super.
        assertFalse(startScreen.isFinishing());
    }

    @Test
    public void exitWithoutAdsEndsApp() {
        // An empty slot list builds no ad objects, so the tap goes straight to finishAffinity.
        useAds(null);
        AdViewExitActivity exit = start(AdViewExitActivity.class);
        tap(exit, R.id.btn_exit);

        assertTrue(exit.isFinishing());
        // No interstitial means no final dialog is ever created.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitThroughEachNetworksInterstitialAsksInFinalDialog() {
        for (String network : new String[] {"admob", "fb"}) {
            useAds(network);
            AdViewExitActivity exit = start(AdViewExitActivity.class);
            tap(exit, R.id.btn_exit);
            // Fails if the tap posted nothing; idling then runs the posted reload before the
            // dialog is looked up.
            assertAdShownAndReloading();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(network, dialog.isShowing());
            // A full back press, down then up, so the dialog receives a complete key event.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue("Back is swallowed", dialog.isShowing());
            assertFalse(exit.isFinishing());

            // Only the dialog's yes button finishes the exit screen.
            dialog.findViewById(R.id.final_yes).performClick();
            assertTrue(exit.isFinishing());
        }
    }

    @Test
    public void nativeAdsLandOnExitScreen() {
        useAds("admob");
        ViewGroup placeholder = start(AdViewExitActivity.class).findViewById(R.id.fl_adplaceholder);
        // On the AdMob path the install ad sits alone in fl_adplaceholder as a
        // NativeAppInstallAdView.
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof NativeAppInstallAdView);

        // The new screen reads the newly set slot in its own onCreate, so one test covers both
        // networks.
        useAds("fb");
        ViewGroup container = start(AdViewExitActivity.class).findViewById(R.id.native_ad_container);
        // The AdChoices view, then the ad.
        assertEquals(2, container.getChildCount());
    }
}
