/*
 * Drives the trip-list screen under Robolectric against the app's database. Each test first writes
 * two lists through the detailed-list DAO, then opens DetailedListActivity, either directly
 * through open() or from the home screen's tv_005 button. It then checks the grid's text and icon,
 * the two counters and the intents the screen starts. Tests lean on the insert order in seed():
 * "海边" is the first child of the grid and "爬山" the second.
 */
package com.prilania.newdiary1.ui.detailedlist;

import static com.prilania.newdiary1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.dao.DetailedListDao;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.entitys.DetailedListEntity.ItemBean;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The trip lists screen opened from the home page: grid, counts, delete, add and open. */
@RunWith(RobolectricTestRunner.class)
public class TripListsTest {
    @Rule public Screens screens = new Screens();

    /**
     * Goes through the DatabaseManager instance for the test application, so rows inserted here
     * are the ones the screen loads, and rows the screen deletes are gone from queryAll().
     */
    static DetailedListDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getDetailedListDao();
    }

    /**
     * GregorianCalendar months are zero-based, hence m - 1: day(2024, 1, 5) builds
     * GregorianCalendar(2024, 0, 5), and the grid is expected to print it as "2024-01-05".
     */
    static long day(int y, int m, int d) {
        return new GregorianCalendar(y, m - 1, d).getTimeInMillis();
    }

    /** Saves a list whose items count 2 each and whose budgets, one per item, are 100 each. */
    static void save(String title, int type, long start, long end, String... names) {
        DetailedListEntity e = new DetailedListEntity();
        e.setTitle(title); e.setType(type); e.setStartTime(start); e.setEndTime(end);
        List<ItemBean> items = new ArrayList<>(), budgets = new ArrayList<>();
        for (String n : names) {
            // Every packing item gets count 2, and every name also gets a budget line named after
            // it with "费" appended, amount 100.
            items.add(new ItemBean(n, 2));
            ItemBean b = new ItemBean(n + "费", 1);
            b.setAmount(100);
            budgets.add(b);
        }
        // The total budget is 100 per name, so the two-name "海边" list totals 200 and must show
        // "￥200", while one-name "爬山" shows "￥100".
        e.setItems(items); e.setBudgets(budgets); e.setBudget(100 * names.length);
        dao().insert(e);
    }

    static void seed() {
        // Type 6 is what the icon check pairs with ic_hd_classes_06. This list ended in 2024,
        // while "爬山" ends in 2099, which is why the two counters differ.
        save("海边", 6, day(2024, 1, 5), day(2024, 1, 10), "书", "伞");
        save("爬山", 3, day(2099, 1, 1), day(2099, 1, 2), "水");
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The latest toast's text (utilcodex shows it in a view of its own). */
    private DetailedListActivity open() {
        // Builds the activity with no intent extras and calls Screens.idle() before returning, so
        // every test reads the grid only after that call.
        DetailedListActivity a = Robolectric.buildActivity(DetailedListActivity.class).setup().get();
        idle();
        return a;
    }

    @Test
    public void homeOpensTheSavedListsWithDatesBudgetItemsIconAndCounts() {
        seed();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intent the home button started is fed into the new activity, so this test follows
        // the real navigation path rather than building the screen directly.
        main.findViewById(R.id.tv_005).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        DetailedListActivity a = Robolectric.buildActivity(DetailedListActivity.class, next).setup().get();
        idle();
        RecyclerView rv = a.findViewById(R.id.rv);
        // containsAll checks presence only, not order; the items are expected joined with "、" as
        // "书、伞".
        assertTrue(texts(rv).containsAll(Arrays.asList("海边", "￥200", "2024-01-05", "2024-01-10", "书、伞", "爬山", "￥100", "水")));
        // Child 0 is "海边", whose type 6 must produce the ic_hd_classes_06 icon.
        ImageView icon = rv.getChildAt(0).findViewById(R.id.iv);
        assertEquals(R.mipmap.ic_hd_classes_06, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // tv_02 shows both lists as "2单" and tv_04 shows "1单"; the delete test shows tv_04 falls
        // to 0 once "海边" is gone, so it is the count that includes "海边" but not the 2099 list.
        assertEquals("2单", text(a, R.id.tv_02));
        assertEquals("1单", text(a, R.id.tv_04));
        assertFalse(a.findViewById(R.id.tv_data_empty).isShown());
    }

    @Test
    public void deleteRemovesTheListOnlyAfterConfirming() {
        seed();
        DetailedListActivity a = open();
        RecyclerView rv = a.findViewById(R.id.rv);
        // The first tap on iv_more is cancelled, and both rows must still be in the table.
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(2, dao().queryAll().size());
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        // After confirming, only "爬山" remains, and both the grid and the counters must update on
        // the same screen without reopening it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("删除成功", Screens.toast());
        assertEquals("爬山", dao().queryAll().get(0).getTitle());
        assertFalse(texts(rv).contains("海边"));
        assertEquals("1单", text(a, R.id.tv_02));
        assertEquals("0单", text(a, R.id.tv_04));
    }

    @Test
    public void addOpensAnEmptyEditorAndATapOpensTheList() {
        seed();
        DetailedListActivity a = open();
        a.findViewById(R.id.iv_add).performClick();
        Intent add = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailedListEditActivity.class.getName(), add.getComponent().getClassName());
        // The add button must start the editor without a "data" extra, which is what makes it open
        // empty.
        assertFalse(add.hasExtra("data"));
        ((RecyclerView) a.findViewById(R.id.rv)).getChildAt(1).performClick();
        // Child 1 is "爬山", and its whole entity travels as the serializable "data" extra.
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("爬山", ((DetailedListEntity) edit.getSerializableExtra("data")).getTitle());
    }
}
