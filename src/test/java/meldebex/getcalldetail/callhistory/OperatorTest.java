/*
 * Robolectric checks of the five operator flows: the menu buttons, each SIM inquiry screen's
 * details button with no ads, with AdMob and with Facebook, each details screen's copy-link
 * button, and back on every screen. Parallel arrays hold one operator's data at each index n, so
 * index 2 is Vodafone in all of them. Ads are chosen through AppTestBase.useAds before a screen
 * starts, and assertAdShown checks the native ad that network should have drawn.
 */
package meldebex.getcalldetail.callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The operator menu, the SIM inquiry and call details screens, and back. */
public class OperatorTest extends AppTestBase {

    /**
     * Index n of every array belongs to the same operator, in the order Airtel, Idea, Vodafone,
     * Jio, BSNL; reordering one array breaks every loop below.
     */
    private static final int[] MENU_BUTTONS = {R.id.btn_airtel, R.id.btn_idea, R.id.btn_vodafone,
            R.id.btn_jio, R.id.btn_bsnl};
    private static final Class<?>[] INQUIRIES = {CallHistory_AirtelSimInquiryActivity.class,
            CallHistory_IdeaSimInquiryActivity.class, CallHistory_VodafoneSimInquiryActivity.class,
            CallHistory_JioSimInquiryActivity.class, CallHistory_BSNlSimInquiryActivity.class};
    private static final int[] INQUIRY_BUTTONS = {R.id.btn_callDetails, R.id.btn_ideacallDetails,
            R.id.btn_vodafonecallDetails, R.id.btn_jiocallDetails, R.id.btn_bsnlcallDetails};
    private static final Class<?>[] DETAILS = {CallHistory_AirtelCallDetails.class,
            CallHistory_IdeaCallDetails.class, CallHistory_VodafoneCallDetails.class,
            CallHistory_JioCallDetails.class, CallHistory_BSNlCallDetails.class};
    private static final int[] COPY_BUTTONS = {R.id.btn_copylink, R.id.btn_ideacopylink,
            R.id.btn_vodafonecopylink, R.id.btn_jiocopylink, R.id.btn_bsnlcopylink};
    /**
     * The copied text only has to start with these, so a details screen may append to the link.
     */
    private static final String[] LINKS = {"https://www.airtel.in/", "https://www.ideacellular.com/",
            "https://myvodafone.vodafone.in/", "https://www.jio.com/", "http://www.bsnl.co.in/"};

    @Test
    public void menuButtonsOpenTheirInquiryScreens() {
        useAds(null);
        CallHistory_MainActivity menu = start(CallHistory_MainActivity.class);
        // Five is the length of every operator array.
        for (int n = 0; n < 5; n++) {
            tap(menu, MENU_BUTTONS[n]);
            assertEquals(INQUIRIES[n].getName(), next(menu).getComponent().getClassName());
        }
    }

    @Test
    public void menuOpensInquiryThroughEachNetworksInterstitial() {
        useAds("admob");
        CallHistory_MainActivity admob = start(CallHistory_MainActivity.class);
        // After loading, both AdMob native cards on the menu are visible.
        assertEquals(View.VISIBLE, admob.mediumNativeCard.getVisibility());
        assertEquals(View.VISIBLE, admob.smallNativeCard.getVisibility());
        tap(admob, R.id.btn_vodafone);
        assertEquals(CallHistory_VodafoneSimInquiryActivity.class.getName(), next(admob).getComponent().getClassName());
        // The tap both started the inquiry screen and showed the interstitial; idling runs the
        // posted reload that the next line checks.
        assertAdShownAndReloading();
        assertTrue("reloaded", admob.admobInterstitialHelper.isLoaded());

        useAds("fb");
        CallHistory_MainActivity fb = start(CallHistory_MainActivity.class);
        // The Facebook native ad with its AdChoices view gives two children, and the native banner
        // gives one row.
        assertEquals(2, ((ViewGroup) fb.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) fb.findViewById(R.id.native_banner_ad_container)).getChildCount());
        tap(fb, R.id.btn_bsnl);
        assertEquals(CallHistory_BSNlSimInquiryActivity.class.getName(), next(fb).getComponent().getClassName());
        assertAdShownAndReloading();
        assertTrue("reloaded", fb.interstitialAd.isAdLoaded());
    }

    @Test
    public void menuFacebookNativeErrorFallsBackToBanner() {
        // Blanks the slot's native id and expects the error fallback: a single AdMob AdView in
        // native_ad_container.
        useAds("fb").fbNativeAdId = "";
        CallHistory_MainActivity menu = start(CallHistory_MainActivity.class);

        ViewGroup container = menu.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void inquiryScreensOpenTheirDetailsEachWay() throws Exception {
        // null runs the no-ads path, where the tap opens the details screen directly and no ad is
        // drawn.
        for (String network : new String[] {null, "admob", "fb"}) {
            useAds(network);
            for (int n = 0; n < 5; n++) {
                Activity inquiry = start(INQUIRIES[n].asSubclass(Activity.class));
                assertAdShown(inquiry, network);
                tap(inquiry, INQUIRY_BUTTONS[n]);
                assertEquals(network + " " + n, DETAILS[n].getName(), next(inquiry).getComponent().getClassName());
                // Only with a network was an interstitial built, so only then are a show and a
                // reload expected.
                if (network != null) {
                    assertAdShownAndReloading();
                    // The reloaded interstitial shows again on the next tap.
                    tap(inquiry, INQUIRY_BUTTONS[n]);
                    assertEquals(DETAILS[n].getName(), next(inquiry).getComponent().getClassName());
                    assertAdShownAndReloading();
                }
            }
        }
    }

    @Test
    public void admobTapWithNoInterstitialBuiltOpensTheScreenDirectly() {
        // Every screen starts with no slots, so none of them requests an ad.
        useAds(null);
        CallHistory_MainActivity menu = start(CallHistory_MainActivity.class);
        Activity[] inquiries = new Activity[5];
        for (int n = 0; n < 5; n++) {
            inquiries[n] = start(INQUIRIES[n].asSubclass(Activity.class));
        }
        // AdMob is named only after the screens were built, so none of them holds an interstitial.
        useAds("admob");
        for (int n = 0; n < 5; n++) {
            tap(menu, MENU_BUTTONS[n]);
            assertEquals(INQUIRIES[n].getName(), next(menu).getComponent().getClassName());
            // With both interstitial fields null, the tap falls to the direct start even though
            // adSlots now names AdMob.
            tap(inquiries[n], INQUIRY_BUTTONS[n]);
            assertEquals(DETAILS[n].getName(), next(inquiries[n]).getComponent().getClassName());
        }
    }

    @Test
    public void detailsCopyTheirOperatorsLink() {
        for (String network : new String[] {"admob", "fb"}) {
            useAds(network);
            for (int n = 0; n < 5; n++) {
                // Each details screen is checked on both networks for its native ad before its
                // copy button is tapped.
                Activity details = start(DETAILS[n].asSubclass(Activity.class));
                assertAdShown(details, network);
                tap(details, COPY_BUTTONS[n]);

                ClipData clip = details.getSystemService(ClipboardManager.class).getPrimaryClip();
                // The clip label and the toast text are fixed strings set by the details screens.
                assertEquals("Copied", clip.getDescription().getLabel());
                assertTrue(clip.getItemAt(0).getText().toString().startsWith(LINKS[n]));
                assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void backClosesEachScreen() {
        useAds(null);
        Class<?>[] screens = {CallHistory_MainActivity.class, INQUIRIES[0], INQUIRIES[1], INQUIRIES[2],
                INQUIRIES[3], INQUIRIES[4], DETAILS[0], DETAILS[1], DETAILS[2], DETAILS[3], DETAILS[4]};
        // All eleven screens use btn_back, and each must finish itself.
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            tap(activity, R.id.btn_back);
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }

    /**
     * Nothing is checked for the null network; "admob" expects the small template card visible,
     * and "fb" expects one banner row.
     */
    private static void assertAdShown(Activity screen, String network) {
        if ("admob".equals(network)) {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.card_admobsmallnative).getVisibility());
        } else if ("fb".equals(network)) {
            assertEquals(1, ((ViewGroup) screen.findViewById(R.id.native_banner_ad_container)).getChildCount());
        }
    }
}
