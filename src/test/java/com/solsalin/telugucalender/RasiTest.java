/*
 * Robolectric tests of the rasi screens: RashulaActivity lists twelve signs, and a tap on one
 * starts PanchangamViewActivity with the sign's position and name, whose ViewPager then pages
 * through that sign's images. Robolectric only records activity starts, so openMithuna reads the
 * recorded Intent with Screens.nextStarted and builds the page activity from it by hand. Each test
 * builds fresh activities. Position 2 is the third sign, Mithuna, which has two pages.
 */
package com.solsalin.telugucalender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solsalin.telugucalender.activities.PanchangamViewActivity;
import com.solsalin.telugucalender.activities.RashulaActivity;
import com.solsalin.telugucalender.classes.IconSets;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RasiTest {

    /**
     * Taps position 2 and replays the Intent that tap recorded, so the page activity gets the same
     * extras a real launch would carry.
     */
    private PanchangamViewActivity openMithuna() {
        RashulaActivity list = Robolectric.buildActivity(RashulaActivity.class).setup().get();
        Screens.tap(list.findViewById(R.id.rasi_recycler_view), 2);
        Intent tapped = Screens.nextStarted();
        return Robolectric.buildActivity(PanchangamViewActivity.class, tapped).setup().get();
    }

    @Test
    public void listShowsTwelveRasisInTwoColumnsAndTapOpensThePages() {
        RashulaActivity list = Robolectric.buildActivity(RashulaActivity.class).setup().get();
        RecyclerView rasis = list.findViewById(R.id.rasi_recycler_view);
        // Lays out and draws the list so that findViewByPosition below finds a child view for
        // position 0.
        Screens.settle(list);
        assertEquals(12, rasis.getAdapter().getItemCount());
        assertEquals(2, ((StaggeredGridLayoutManager) rasis.getLayoutManager()).getSpanCount());
        // The item view itself is cast to TextView, so the grid's item layout must have a TextView
        // as its root.
        assertEquals("మేష రాశి", ((TextView) rasis.getLayoutManager().findViewByPosition(0)).getText().toString());

        Screens.tap(rasis, 2);
        Intent tapped = Screens.nextStarted();
        assertEquals(PanchangamViewActivity.class.getName(), tapped.getComponent().getClassName());
        // The -1 default makes a missing pos extra fail the check instead of passing as 0.
        assertEquals(2, tapped.getIntExtra("pos", -1));
        assertEquals("మిథున రాశి", tapped.getStringExtra("rasi"));

        // On the list screen the menu icon acts as a back button: the click finishes the activity
        // rather than opening a drawer.
        list.findViewById(R.id.menu_icon).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void pagesShowTheTappedRasisImages() {
        PanchangamViewActivity pages = openMithuna();
        assertEquals("మిథున రాశి", ((TextView) pages.findViewById(R.id.title)).getText().toString());
        ViewPager pager = pages.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        Set<Integer> shown = new HashSet<>();
        // Only pages the ViewPager has created as children are read. With two pages and the
        // default offscreen limit of one, both exist, so the set holds both images whatever the
        // child order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(Screens.imageOf(pager.getChildAt(i).findViewById(R.id.calender_imageView)));
        }
        // Checked twice, against the IconSets table and against the drawables by name, so a wrong
        // entry in IconSets fails as well.
        assertEquals(Set.of(IconSets.mithunaImageIds[0], IconSets.mithunaImageIds[1]), shown);
        assertEquals(Set.of(R.drawable.mithuna_1, R.drawable.mithuna_2), shown);
    }

    @Test
    public void arrowsShowOnlyWhereThereIsAPageToGoTo() {
        PanchangamViewActivity pages = openMithuna();
        ViewPager pager = pages.findViewById(R.id.viewpager);
        View next = pages.findViewById(R.id.next_layout);
        View before = pages.findViewById(R.id.before_layout);
        // On page 0 of 2 only the next arrow shows; after each move the arrows follow the current
        // page.
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, before.getVisibility());

        next.performClick();
        // The page change from the click may animate, so frames are drawn until the pager has
        // landed before the checks.
        Screens.settle(pages);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, before.getVisibility());

        before.performClick();
        Screens.settle(pages);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, before.getVisibility());
    }

    @Test
    public void menuIconClosesThePages() {
        PanchangamViewActivity pages = openMithuna();
        pages.findViewById(R.id.menu_icon).performClick();
        assertTrue(pages.isFinishing());
    }
}
