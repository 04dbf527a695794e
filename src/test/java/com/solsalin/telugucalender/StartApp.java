/*
 * Brings up the local promoted-apps server first, then builds each activity by hand from an
 * Intent. The package manager's launch intent opens the splash, the loop waits for it to finish,
 * and the start the splash recorded is read through Screens.nextStarted and opened as the main
 * screen. The server is stopped in finally, even when a step throws.
 */
package com.solsalin.telugucalender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, not a test: the README's start command runs it. It opens the
 * launcher activity, waits through the splash and prints what the screen it reaches shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent names its target only as a string, so the class is loaded by name; an intent
        // with no component makes this throw NullPointerException.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Process server = OwnAds.start();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = open(launch);
            System.out.println("Started " + splash.getLocalClassName());
            // Polls every 100 ms with no time limit until the splash has called finish.
            while (!splash.isFinishing()) {
                Thread.sleep(100);
            }
            Activity main = open(Screens.nextStarted());
            Screens.settle(main);
            System.out.println("Now showing " + main.getLocalClassName());
            System.out.println("Date:" + ((TextView) main.findViewById(R.id.date_time)).getText());
            // Each tile's label is read as its first child, so each tile must be a ViewGroup whose
            // child 0 is a TextView.
            for (int tile : new int[]{R.id.calender_layout, R.id.hoildays_layout, R.id.astrology_layout}) {
                System.out.println("Tile: " + ((TextView) ((ViewGroup) main.findViewById(tile)).getChildAt(0)).getText());
            }
            Menu drawer = ((NavigationView) main.findViewById(R.id.navigation_view_layout)).getMenu();
            for (int i = 0; i < drawer.size(); i++) {
                System.out.println("Drawer entry: " + drawer.getItem(i).getTitle());
            }
        } finally {
            OwnAds.stop(server);
        }
    }
}
