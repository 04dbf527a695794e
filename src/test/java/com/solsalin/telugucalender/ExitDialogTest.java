/*
 * Tests the dialog that MainActivity shows on back. The dialog lists other apps fetched over the
 * network and leaves out those already installed. OwnAds.start gives a test a server process for
 * that request, and stopServer ends it after each test; tests that never start it see the host
 * down. The test reads MainActivity's gridApps field by reflection to know when the list has
 * arrived.
 */
package com.solsalin.telugucalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.solsalin.telugucalender.activities.MainActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    /**
     * Set only by startWithListArrived; null means there is no server to stop.
     */
    private Process server;

    @After
    public void stopServer() throws InterruptedException {
        if (server != null) {
            OwnAds.stop(server);
        }
    }

    /** Lets Volley's answer reach the main thread. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Allows the network reply up to twenty seconds; the final assert fails the test if the
        // condition never holds.
        long until = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(100);
            // Idling the main looper runs the callbacks posted to the main thread, so the
            // condition can change between polls.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private MainActivity startWithListArrived() throws Exception {
        server = OwnAds.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-empty gridApps shows that the fetched list has been stored on the activity.
        waitUntil(() -> !((List<?>) ReflectionHelpers.getField(main, "gridApps")).isEmpty());
        return main;
    }

    private GridView backToExitDialog(MainActivity main) {
        main.onBackPressed();
        // Settled first, so the dialog the back press opened is the latest one shown.
        Screens.settle(main);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.gridView);
    }

    @Test
    public void backShowsTwelveListedAppsThatAreNotInstalled() throws Exception {
        // Installing one listed package lets the test check that the dialog leaves installed apps
        // out.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.promo.app01";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        GridView grid = backToExitDialog(startWithListArrived());
        assertEquals(12, grid.getAdapter().getCount());
        for (int i = 0; i < 12; i++) {
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_text);
            assertNotEquals("Panchangam Daily", name.getText().toString());
        }
    }

    @Test
    public void tapOpensTheAppsLinkAndCancelDismisses() throws Exception {
        GridView grid = backToExitDialog(startWithListArrived());
        // With nothing installed, the first cell is com.example.promo.app01, and a tap opens its
        // store page as an ACTION_VIEW intent.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent view = Screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.promo.app01", view.getDataString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withTheHostDownAnErrorToastShowsAndBackShowsAnEmptyDialog() throws Exception {
        // No server was started, so the request fails, and the single toast marks that failure.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // A failed load leaves the list empty, yet back still shows the dialog.
        assertEquals(0, backToExitDialog(main).getAdapter().getCount());
    }

    @Test
    public void offlineBackLeavesMain() {
        Screens.goOffline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        // Offline, back finishes MainActivity and shows no dialog.
        assertTrue(main.isFinishing());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void offlineStartThenBackOnlineShowsAnEmptyDialog() {
        Screens.goOffline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Coming online after creation is enough for back to show the dialog, which stays empty
        // because no list has loaded.
        Screens.goOnline();
        assertEquals(0, backToExitDialog(main).getAdapter().getCount());
    }
}
