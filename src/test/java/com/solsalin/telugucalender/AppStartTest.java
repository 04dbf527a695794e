/*
 * Checks the splash screen under Robolectric. Back presses must not skip it, it starts
 * MainActivity only after its delay, and a recreated splash starts it just once. The tests wait in
 * real time with Thread.sleep rather than advancing a clock.
 */
package com.solsalin.telugucalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solsalin.telugucalender.activities.MainActivity;
import com.solsalin.telugucalender.activities.Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainAfterTwoSecondsAndIgnoresBack() throws Exception {
        ActivityController<Splash_Screen> splash = Robolectric.buildActivity(Splash_Screen.class).setup();
        // The back press comes first, so any start it triggered would show up in the null check
        // below.
        splash.get().onBackPressed();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // Nothing has started at one second, so the splash delay is longer than that.
        Thread.sleep(1000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        long until = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds, so a slow run still sees the finish.
        while (!splash.get().isFinishing() && System.currentTimeMillis() < until) {
            Thread.sleep(100);
        }
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashRecreatedOnTurningToPortraitOpensMainOnce() throws Exception {
        // recreate() destroys the splash and builds it again before the wait starts.
        Robolectric.buildActivity(Splash_Screen.class).setup().recreate();
        Thread.sleep(4000);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        // A second null shows that only one MainActivity start came from both instances.
        assertNull(Screens.nextStarted());
    }
}
