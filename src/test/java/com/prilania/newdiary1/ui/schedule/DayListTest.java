/*
 * Robolectric tests of ScheduleListActivity, the list of one day's schedules. Rows are inserted
 * straight through the DAO, and the activity is opened with year, month and day extras for a day
 * three days ahead. The tests then check which rows show, each row's type colour and icon,
 * deletion through the swipe menu, and the empty label.
 */
package com.prilania.newdiary1.ui.schedule;

import static com.prilania.newdiary1.Screens.*;
import static com.prilania.newdiary1.ui.schedule.ScheduleTabTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DayListTest {
    @Rule public Screens screens = new Screens();
    private final LocalDate day = LocalDate.now().plusDays(3);
    private View rv;

    /**
     * Inserts without the UI and sets the date twice: as local-midnight milliseconds and as year,
     * month and day.
     */
    private static void seed(String title, int type, LocalDate d) {
        ScheduleEntity e = new ScheduleEntity();
        e.setTitle(title);
        e.setType(type);
        e.setDate(d.toDate().getTime());
        e.setDate(d.getYear(), d.getMonthOfYear(), d.getDayOfMonth());
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getScheduleDao().insert(e);
    }

    private ScheduleListActivity open() {
        // The month is Joda's 1-based month; together the three extras name the day the list
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleListActivity.class)
                .putExtra("year", day.getYear()).putExtra("month", day.getMonthOfYear()).putExtra("day", day.getDayOfMonth());
        ScheduleListActivity a = Robolectric.buildActivity(ScheduleListActivity.class, intent).setup().get();
        idle();
        rv = a.findViewById(R.id.rv);
        // Forced measure and layout give the RecyclerView row views for withText to search.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return a;
    }

    private int colour(String title) {
        // A row is the parent of its title TextView, and that row's background tint holds the type
        // colour.
        return ((View) withText(rv, title).getParent()).getBackgroundTintList().getDefaultColor();
    }

    private int icon(String title) {
        ViewGroup row = (ViewGroup) withText(rv, title).getParent();
        // Robolectric's drawable shadow records which resource the icon was created from, so icons
        // are compared by id.
        return shadowOf(((ImageView) row.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheDaysSchedulesWithTheirTypeColoursAndIcons() {
        seed("Run", 1, day);
        seed("Swim", 2, day);
        seed("Read", 4, day);
        seed("Other day", 3, day.plusDays(1));
        ScheduleListActivity a = open();
        // Only rows of the seeded day appear, and types 1, 2 and 4 each get their own tint and
        // ic_sch icon. While rows exist the empty label is INVISIBLE, not GONE.
        assertNull(withText(rv, "Other day"));
        assertEquals(0xFFA576F6, colour("Run"));
        assertEquals(0xFF99AE68, colour("Swim"));
        assertEquals(0xFFFFA620, colour("Read"));
        assertEquals(R.mipmap.ic_sch_01, icon("Run"));
        assertEquals(R.mipmap.ic_sch_02, icon("Swim"));
        assertEquals(R.mipmap.ic_sch_04, icon("Read"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void swipeMenuDeleteRemovesItFromListAndDatabaseThenTheEmptyLabelShows() {
        seed("Run", 1, day);
        seed("Swim", 2, day);
        ScheduleListActivity a = open();
        ((View) withText(rv, "删除").getParent()).performClick();
        assertEquals("删除成功", Screens.toast());
        List<ScheduleEntity> left = stored(day);
        assertEquals(1, left.size());
        assertEquals("Swim", left.get(0).getTitle());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) rv).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_empty).getVisibility());
        // The list is laid out again, so its views reflect the removed row before the remaining
        // row's delete is clicked.
        rv.layout(0, 0, 1000, 2000);
        ((View) withText(rv, "删除").getParent()).performClick();
        assertTrue(stored(day).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void aDayWithoutSchedulesShowsTheEmptyLabel() {
        seed("Other day", 3, day.plusDays(1));
        ScheduleListActivity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_empty).getVisibility());
        assertNull(withText(rv, "Other day"));
    }
}
