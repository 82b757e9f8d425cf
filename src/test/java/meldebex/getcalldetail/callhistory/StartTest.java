package meldebex.getcalldetail.callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launcherWithShippedSettingsOpensStartScreen() {
        Splace_Activity splash = start(Splace_Activity.class);

        assertEquals("admob", Splace_Activity.adSlots.get(0).adNetwork);
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
