package meldebex.getcalldetail.callhistory;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.util.Collections;

/** Shared steps: the ad settings a test runs on, and moving from screen to screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void noSettingsRead() {
        Splace_Activity.adSlots = null;
    }

    /** The shipped slot with the given network first, or no slot at all for null. */
    static AdSlot useAds(String network) {
        if (network == null) {
            Splace_Activity.adSlots = Collections.emptyList();
            return null;
        }
        AdSlot slot = new Gson().fromJson(new InputStreamReader(RuntimeEnvironment.getApplication()
                .getResources().openRawResource(R.raw.ad_slots)), AdSlot[].class)[0];
        slot.adNetwork = network;
        Splace_Activity.adSlots = Collections.singletonList(slot);
        return slot;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Runs what the ads posted on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After a tap: the interstitial was shown, as its listener has posted the next load. */
    static void assertAdShownAndReloading() {
        assertFalse("no interstitial shown", shadowOf(Looper.getMainLooper()).isIdle());
        idle();
    }

    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts the screen that the given one asked for last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent intent = next(from);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }
}
