/*
 * Drives MainActivity's drawer, Home, About and Rate screens from a fresh instance in each test.
 * Drawer entries change the content shown inside MainActivity, so each entry is checked by a view
 * id that only its screen's layout has. Home tiles start other activities and are checked by the
 * intents they send.
 */
package com.solsalin.telugucalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solsalin.telugucalender.activities.CalenderActivity;
import com.solsalin.telugucalender.activities.CalenderListActivity;
import com.solsalin.telugucalender.activities.MainActivity;
import com.solsalin.telugucalender.activities.RashulaActivity;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    private MainActivity activity;

    @Before
    public void startMain() {
        // setup() runs create through resume, so the views and drawer are ready before each test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void menuIconOpensDrawerEntriesShowTheirScreensAndBackClosesDrawerFirst() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.menu_icon).performClick();
        // Settled so the drawer has finished opening before it is checked.
        Screens.settle(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it and the activity keeps running.
        activity.onBackPressed();
        Screens.settle(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        Screens.openFromDrawer(activity, R.id.nav_hoildays);
        assertNotNull(activity.findViewById(R.id.andra_layout));
        Screens.openFromDrawer(activity, R.id.nav_about);
        assertNotNull(activity.findViewById(R.id.app_version));
        Screens.openFromDrawer(activity, R.id.nav_rate);
        assertNotNull(activity.findViewById(R.id.click_here));
        Screens.openFromDrawer(activity, R.id.nav_home);
        assertNotNull(activity.findViewById(R.id.calender_layout));
        // Choosing an entry also closes the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aboutShowsVersion() {
        Screens.openFromDrawer(activity, R.id.nav_about);
        assertEquals("Version: 1.6", ((TextView) activity.findViewById(R.id.app_version)).getText().toString());
    }

    @Test
    public void rateShowsDialogAndOpensStoreOnlineOrToastsOffline() {
        Screens.openFromDrawer(activity, R.id.nav_rate);
        // Opening Rate shows one dialog at once; click_here adds a second, the AlertDialog whose
        // positive button is pressed.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        activity.findViewById(R.id.click_here).performClick();
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(activity);
        // Online, the positive button opens the market: URI for the app's own package.
        assertEquals("market://details?id=com.solsalin.telugucalender", Screens.nextStarted().getDataString());

        activity.findViewById(R.id.click_here).performClick();
        // Going offline after the dialog is shown but before the press shows that the network is
        // checked at press time.
        Screens.goOffline();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(activity);
        assertTrue(ShadowToast.showedToast("Please connect internet.."));
        // Offline, no intent starts; the toast is the only result.
        assertEquals(null, Screens.nextStarted());
    }

    @Test
    public void homeShowsTodayAndItsTilesOpenTheirScreens() {
        TextView date = activity.findViewById(R.id.date_time);
        // Home uses " d-MMMM-yyyy ", with no zero padding on the day, unlike the holidays screen.
        assertEquals(DateFormat.format(" d-MMMM-yyyy ", new Date()).toString(), date.getText().toString());

        activity.findViewById(R.id.calender_layout).performClick();
        Intent calendar = Screens.nextStarted();
        assertEquals(CalenderActivity.class.getName(), calendar.getComponent().getClassName());
        // CalenderActivity never reads this "monthlist" extra.
        assertEquals("monthlist", calendar.getStringExtra("month"));
        activity.findViewById(R.id.hoildays_layout).performClick();
        Intent holidays = Screens.nextStarted();
        assertEquals(CalenderListActivity.class.getName(), holidays.getComponent().getClassName());
        // "hoilday" selects CalenderListActivity's holiday branch.
        assertEquals("hoilday", holidays.getStringExtra("month"));
        activity.findViewById(R.id.astrology_layout).performClick();
        assertEquals(RashulaActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }
}
