/*
 * Covers the state holiday charts: opening them from the drawer's holidays screen, the share
 * action's permission step, the file the share hands to other apps, and the offline case.
 * openState builds HoildayViewActivity straight from an intent with a "state" extra, without going
 * through the tiles.
 */
package com.solsalin.telugucalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.solsalin.telugucalender.activities.HoildayViewActivity;
import com.solsalin.telugucalender.activities.MainActivity;

import java.io.File;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HolidaysTest {

    private HoildayViewActivity openState(String state) {
        // Only the "state" extra is set; the tests pass "andhra" or "telangana".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoildayViewActivity.class).putExtra("state", state);
        return Robolectric.buildActivity(HoildayViewActivity.class, intent).setup().get();
    }

    @Test
    public void stateTilesOpenThatStatesChartAndMenuIconClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.openFromDrawer(main, R.id.nav_hoildays);
        // The holidays screen shows today's date in the " dd-MMMM-yyyy " pattern, spaces included,
        // so the day is zero-padded.
        assertEquals(DateFormat.format(" dd-MMMM-yyyy ", new Date()).toString(),
                ((TextView) main.findViewById(R.id.date_time)).getText().toString());

        // Parallel arrays: index i pairs a tile with the state it sends and with the title and
        // chart drawable that the chart screen then shows.
        int[] tiles = {R.id.andra_layout, R.id.telangana_layout};
        String[] states = {"andhra", "telangana"};
        String[] titles = {"ఆంధ్రప్రధేశ్", "తెలంగాణ"};
        int[] charts = {R.drawable.andhra_holidays, R.drawable.telangana_holidays};
        for (int i = 0; i < 2; i++) {
            // Both tiles live on the same main activity; each click starts one intent, which is
            // read before the next click.
            main.findViewById(tiles[i]).performClick();
            Intent tapped = Screens.nextStarted();
            assertEquals(HoildayViewActivity.class.getName(), tapped.getComponent().getClassName());
            assertEquals(states[i], tapped.getStringExtra("state"));
            HoildayViewActivity chart = Robolectric.buildActivity(HoildayViewActivity.class, tapped).setup().get();
            assertEquals(titles[i], ((TextView) chart.findViewById(R.id.title)).getText().toString());
            assertEquals(charts[i], Screens.imageOf(chart.findViewById(R.id.calender_imageView)));
            chart.findViewById(R.id.menu_icon).performClick();
            assertTrue(chart.isFinishing());
        }
    }

    @Test
    public void shareAsksForStorageThenSendsTheChartFileOnline() {
        HoildayViewActivity chart = openState("telangana");
        chart.findViewById(R.id.menu_share).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(chart).getLastRequestedPermission();
        // Without storage permissions the first tap only asks for them, with request code 104 and
        // both storage permissions.
        assertEquals(104, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);
        // The permission request is recorded as a started intent, so it is taken out here before
        // the share intent is read.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Screens.nextStarted().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permissions are granted, the same tap goes on to share.
        chart.findViewById(R.id.menu_share).performClick();
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Try this app :  https://play.google.com/store/apps/details?id=com.solsalin.telugucalender",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // The chart goes out as a content URI from the app's provider, pointing at the file just
        // written under .MyAppFolder.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.solsalin.telugucalender.provider", stream.getAuthority());
        File[] written = new File(Environment.getExternalStorageDirectory(), ".MyAppFolder").listFiles();
        // The share leaves exactly one file in the folder, and the URI must point at that file.
        assertEquals(1, written.length);
        assertTrue(stream.getPath().endsWith("/.MyAppFolder/" + written[0].getName()));
        assertTrue(written[0].length() > 0);
    }

    @Test
    public void shareOfflineShowsSnackbarAndSharesNothing() {
        HoildayViewActivity chart = openState("andhra");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.goOffline();
        chart.findViewById(R.id.menu_share).performClick();
        Screens.settle(chart);
        TextView snackbar = chart.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("You've no internet connection. Please try again.", snackbar.getText().toString());
        // No intent is started at all, not even a permission request.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void tileOpensTheChartWhenTheNetworkCameAfterTheScreen() {
        Screens.goOffline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.openFromDrawer(main, R.id.nav_hoildays);
        // The network comes up only after both screens exist, and the tile must still open the
        // chart.
        Screens.goOnline();
        main.findViewById(R.id.andra_layout).performClick();
        assertEquals("andhra", Screens.nextStarted().getStringExtra("state"));
    }
}
