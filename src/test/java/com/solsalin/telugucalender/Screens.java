/*
 * Test helpers that act as a user and read state back under Robolectric. settle advances the main
 * looper's clock and draws frames, and the tap and drawer helpers call it before and after acting
 * so that views exist and animations finish. goOffline and goOnline swap the shadowed
 * ConnectivityManager's active network. nextStarted takes a recorded activity start, and imageOf
 * reads the private field in which a scale image view keeps its source.
 */
package com.solsalin.telugucalender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** What the tests do as a user and read off the screen. */
final class Screens {

    /** Runs what clicks posted and draws frames, so that slides and smooth scrolls finish. */
    static void settle(Activity activity) {
        // A 1×1 bitmap is enough because the draws are made for their side effects on the views,
        // not for the pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 40 frames of 25 ms advance the clock by one second in all, so shorter animations have
        // ended. Drawing each frame lets views that scroll during draw, such as a ViewPager, move
        // on.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Opens the drawer with the menu icon and picks the entry with this id. */
    static void openFromDrawer(Activity main, int id) {
        main.findViewById(R.id.menu_icon).performClick();
        settle(main);
        ((NavigationView) main.findViewById(R.id.navigation_view_layout)).getMenu().performIdentifierAction(id, 0);
        settle(main);
    }

    private static ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    static void goOffline() {
        // With no active network, code that checks getActiveNetworkInfo sees null and so treats
        // the device as offline.
        connectivity().setActiveNetworkInfo(null);
    }

    static void goOnline() {
        // A connected Wi-Fi network: the 0 is the subtype and true marks it available.
        connectivity().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static Intent nextStarted() {
        // Takes one recorded start off the application's list and returns it, or null when none is
        // left, so each start can be read only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A finger down and up on the middle of the list item at this position. */
    static void tap(RecyclerView list, int position) {
        // Settles first so the list has laid out its children; for a position with no child view,
        // findViewByPosition returns null and the next lines throw.
        settle((Activity) list.getContext());
        View item = list.getLayoutManager().findViewByPosition(position);
        // Left and top are relative to the RecyclerView, the same frame the events are dispatched
        // in; for example, an item at left 540 with width 540 gives x = 810.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart count as a single tap, not a long press, for a
        // GestureDetector such as the one in RecyclerTouchListener.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The resource a scale image view was given, as its android.resource URI's last part. */
    static int imageOf(SubsamplingScaleImageView view) {
        // ReflectionHelpers reads the private field named uri; a URI that ends in a name rather
        // than a number makes parseInt throw NumberFormatException.
        return Integer.parseInt(ReflectionHelpers.getField(view, "uri").toString().replaceAll(".*/", ""));
    }
}
