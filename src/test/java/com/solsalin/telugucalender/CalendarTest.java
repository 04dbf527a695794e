/*
 * Walks the calendar flow the way a user would: a Home tile's intent builds CalenderActivity, and
 * a grid tap's intent builds CalenderListActivity. Each step checks the started class and its
 * extras, or the views shown. Each screen's intent is passed straight to Robolectric.buildActivity
 * for the next screen, so the extras arrive as a real launch would deliver them.
 */
package com.solsalin.telugucalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solsalin.telugucalender.activities.CalenderActivity;
import com.solsalin.telugucalender.activities.CalenderListActivity;
import com.solsalin.telugucalender.activities.HoildayViewActivity;
import com.solsalin.telugucalender.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /** Taps a Home tile and opens what it starts. */
    private Intent tapHomeTile(int tile) {
        // A fresh MainActivity on every call, so each test starts from the Home layout.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return Screens.nextStarted();
    }

    @Test
    public void calendarTileLeadsToTwelveMonthsAndThirdOpensMarch() {
        CalenderActivity months = Robolectric.buildActivity(CalenderActivity.class, tapHomeTile(R.id.calender_layout)).setup().get();
        RecyclerView list = months.findViewById(R.id.month_recycler_view);
        // Cells are read only after Screens.settle, because findViewByPosition finds only views
        // that have been laid out.
        Screens.settle(months);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The cast holds only while month_item's root view is the month_name TextView.
        assertEquals("జనవరి", ((TextView) list.getLayoutManager().findViewByPosition(0)).getText().toString());

        // Position 2 is the third month; its intent carries "మార్చి" with pos 2, so the page must
        // show R.drawable.march.
        Screens.tap(list, 2);
        Intent tapped = Screens.nextStarted();
        assertEquals(CalenderListActivity.class.getName(), tapped.getComponent().getClassName());
        CalenderListActivity page = Robolectric.buildActivity(CalenderListActivity.class, tapped).setup().get();
        assertEquals("మార్చి", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.march, Screens.imageOf(page.findViewById(R.id.calender_imageView)));
    }

    @Test
    public void holidaysTileLeadsToStateTilesAndAndhraOpensItsChart() {
        // The holidays tile sends month "hoilday", so this builds the fragment branch, and the
        // state tiles come from HoildaysFragment.
        CalenderListActivity holidays = Robolectric.buildActivity(CalenderListActivity.class, tapHomeTile(R.id.hoildays_layout)).setup().get();
        assertNotNull(holidays.findViewById(R.id.telangana_layout));
        holidays.findViewById(R.id.andra_layout).performClick();
        Intent tapped = Screens.nextStarted();
        assertEquals(HoildayViewActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("andhra", tapped.getStringExtra("state"));
    }

    @Test
    public void menuIconClosesBothScreens() {
        // Built with no extras, since the close path of neither screen reads the intent.
        CalenderActivity months = Robolectric.buildActivity(CalenderActivity.class).setup().get();
        months.findViewById(R.id.menu_icon).performClick();
        assertTrue(months.isFinishing());
        // The holiday extra keeps the list screen out of the month branch, which would index
        // monthPages.
        Intent holidays = new Intent().putExtra("month", "hoilday");
        CalenderListActivity list = Robolectric.buildActivity(CalenderListActivity.class, holidays).setup().get();
        list.findViewById(R.id.menu_icon).performClick();
        assertTrue(list.isFinishing());
    }
}
