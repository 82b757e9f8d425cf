/*
 * Tests the launch path: the splash screen forwards to the start screen, the start screen's rows
 * open item URLs, and its start button leads through the tap-to-start screen to the main menu. The
 * ad SDKs here are stubs that answer loads on the main looper, so each test idles the looper
 * before checking any ad result. An empty placement or unit id makes a stub load fail, which is
 * how the failure paths are driven. The two private helpers reach the tap-to-start screen and
 * check that its start button opens the menu.
 */
package meldebex.getcalldetail.callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import java.time.Duration;

/** The splash, the start screen and the tap-to-start screen. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherWithShippedSettingsOpensStartScreen() {
        // No useAds call, so the default settings pick the network, and the forward is checked
        // without idling the looper.
        Splace_Activity splash = start(Splace_Activity.class);

        assertEquals("admob", Splace_Activity.adSlots.get(0).adNetwork);
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOnFacebookShowsItsAdThenOpensStartScreen() {
        useAds("fb");
        Splace_Activity splash = start(Splace_Activity.class);
        // Runs the Facebook stub's posted load callback, so the ad is showing before the checks
        // below.
        idle();
        View showingAd = splash.findViewById(R.id.showingAd);
        assertEquals(View.VISIBLE, showingAd.getVisibility());
        assertNull(next(splash));

        // Advances the main looper's clock by 2.5 s, long enough for the splash's delayed hide and
        // forward to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(View.GONE, showingAd.getVisibility());
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWhoseFacebookAdFailsOpensStartScreen() {
        // An empty id makes the stub's load call onError instead of filling, so the splash
        // forwards without showing an ad.
        useAds("fb").splashInterstitialId = "";
        Splace_Activity splash = start(Splace_Activity.class);
        idle();

        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rowTapOnEitherListOpensThatRowsUrl() throws Exception {
        StartActivity startScreen = start(StartActivity.class);
        ViewGroup list = startScreen.findViewById(R.id.app_list);
        // One row per item, so row index 1 below maps to itemList.get(1).
        assertEquals(StartActivity.itemList.size(), list.getChildCount());
        list.getChildAt(1).performClick();
        Intent view = next(startScreen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The start screen opens the URL directly, while the tap-to-start list below wraps the
        // same kind of intent in a chooser titled with the item's name.
        assertEquals(StartActivity.itemList.get(1).url, view.getDataString());

        tap(startScreen, R.id.btn_start);
        TapToStartActivity tapToStart = follow(startScreen);
        ((ViewGroup) tapToStart.findViewById(R.id.app_list)).getChildAt(2).performClick();
        Intent chooser = next(tapToStart);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(StartActivity.itemList.get(2).name, chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(StartActivity.itemList.get(2).url,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void startLeadsToMenuWithoutAds() throws Exception {
        // With no network chosen, the start button goes straight to the menu, with no interstitial
        // in between.
        useAds(null);
        assertMenuOpens(tapToStart());
    }

    @Test
    public void startLeadsToMenuThroughEachNetworksInterstitial() throws Exception {
        useAds("admob");
        TapToStartActivity admob = tapToStart();
        idle();
        assertEquals(View.VISIBLE, admob.nativeCard.getVisibility());
        assertTrue(admob.admobInterstitial.isLoaded());
        assertMenuOpens(admob);
        assertAdShownAndReloading();
        // The stub's show() clears the loaded flag, so true here means the screen requested a new
        // interstitial after the last one closed.
        assertTrue("reloaded", admob.admobInterstitial.isLoaded());

        useAds("fb");
        TapToStartActivity fb = tapToStart();
        idle();
        // The AdChoices view, then the ad.
        assertEquals(2, ((ViewGroup) fb.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(fb.interstitialAd.isAdLoaded());
        assertMenuOpens(fb);
        assertAdShownAndReloading();
        assertTrue("reloaded", fb.interstitialAd.isAdLoaded());
    }

    @Test
    public void facebookNativeErrorLeavesOneAdmobBanner() throws Exception {
        // The empty native id makes the Facebook native stub fail, and the screen falls back to an
        // AdMob banner in the same container.
        useAds("fb").tapToStartNativeAdId = "";
        TapToStartActivity screen = tapToStart();
        idle();

        ViewGroup container = screen.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    private static TapToStartActivity tapToStart() throws Exception {
        StartActivity startScreen = start(StartActivity.class);
        tap(startScreen, R.id.btn_start);
        return follow(startScreen);
    }

    private static void assertMenuOpens(TapToStartActivity screen) {
        tap(screen, R.id.btn_start);
        Intent menu = next(screen);
        assertEquals(CallHistory_MainActivity.class.getName(), menu.getComponent().getClassName());
        // Only the CLEAR_TOP bit (0x04000000) is tested, so other flags on the intent do not
        // affect the result.
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
