/*
 * Checks the lists tab of the main screen. openTab() stores two lists through seed(), builds
 * MainActivity, switches to the lists tab and keeps that fragment's view in tab for summary() and
 * later reads. Tests read each row's texts in layout order. They toggle the more control to expand
 * and collapse a row. They drag a row sideways to reveal the edit and delete buttons, then check
 * that editing starts the editor with the row's list, and that deleting takes effect only after
 * "确定" in the confirm dialog.
 */
package com.prilania.newdiary1.ui.detailedlist;

import static com.prilania.newdiary1.Screens.*;
import static com.prilania.newdiary1.ui.detailedlist.TripListsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lists tab of the main screen: rows, expand/collapse, swipe edit and delete, summary. */
@RunWith(RobolectricTestRunner.class)
public class ListsTabTest {
    @Rule public Screens screens = new Screens();

    /**
     * Both fields are set by openTab(), so every test must call it before using them.
     */
    private MainActivity main;
    private View tab;

    private RecyclerView openTab() {
        seed();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_list).performClick();
        idle();
        tab = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
        return tab.findViewById(R.id.rv);
    }

    private String summary() {
        return ((TextView) tab.findViewById(R.id.tv_01)).getText().toString();
    }

    @Test
    public void rowsShowTitleDatesBudgetFirstItemAndBudgetWithCountsAndTheSummary() {
        RecyclerView rv = openTab();
        // Layout order is title, dates, budget, the expand toggle and the two counts, then the
        // first item with its count and the first budget with its amount.
        assertEquals(Arrays.asList("海边", "2024.01.05-2024.01.10", "¥200", "展开 ∨", "物品清单(2)", "预算清单(2)",
                "书", "x2", "书费", "100"), texts(rv.getChildAt(0)));
        assertTrue(texts(rv.getChildAt(1)).containsAll(Arrays.asList("爬山", "¥100", "物品清单(1)", "水", "水费")));
        assertEquals("共2个清单，已结束1个，预算合计¥200", summary());
    }

    @Test
    public void moreExpandsTheRestOfTheItemsAndBudgetsAndCollapsesThem() {
        RecyclerView rv = openTab();
        // iv_more flips the row between showing only the first item and budget, and showing all of
        // them.
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        idle();
        assertTrue(texts(rv.getChildAt(0)).containsAll(Arrays.asList("收起 ∧", "伞", "x2", "伞费")));
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        idle();
        assertTrue(texts(rv.getChildAt(0)).contains("展开 ∨"));
        assertFalse(texts(rv.getChildAt(0)).contains("伞"));
    }

    @Test
    public void swipeLayerEditsAndDeletesAfterConfirming() {
        RecyclerView rv = openTab();
        View top = rv.getChildAt(1).findViewById(R.id.item);
        // Touches are placed 20 px below the top of the second row, so the drag acts on that row.
        float y = rv.getChildAt(1).getTop() + 20;
        long t = SystemClock.uptimeMillis();
        // Each pair is {action, x}: ACTION_DOWN (0) at 250, ACTION_MOVE (2) to 200 and then 50,
        // and ACTION_UP (1) at 50, which is a 200 px drag to the left.
        for (int[] e : new int[][]{{0, 250}, {2, 200}, {2, 50}, {1, 50}}) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], e[1], y, 0));
        }
        // Running the looper clock forward one second lets the layer's settle animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(top.getTranslationX() < 0);
        // An open row is shifted left by exactly the width of layout_delete, within 1 px.
        assertEquals(-rv.getChildAt(1).findViewById(R.id.layout_delete).getWidth(), top.getTranslationX(), 1);
        rv.getChildAt(1).findViewById(R.id.iv_item_edit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping edit also closes the swipe, returning the top layer to 0.
        assertEquals(0, top.getTranslationX(), 0);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailedListEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("爬山", ((DetailedListEntity) edit.getSerializableExtra("data")).getTitle());
        rv.getChildAt(0).findViewById(R.id.iv_item_delete).performClick();
        // Cancelling the confirm dialog keeps both lists stored.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(2, dao().queryAll().size());
        rv.getChildAt(0).findViewById(R.id.iv_item_delete).performClick();
        // Confirming removes "海边" from the database and from the tab, and the summary is
        // recomputed from the one list left.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("爬山", dao().queryAll().get(0).getTitle());
        assertFalse(texts(rv).contains("海边"));
        assertEquals("共1个清单，已结束0个，预算合计¥0", summary());
    }
}
