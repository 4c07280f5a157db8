/*
 * Drives DetailedListEditActivity through its dialogs and lists. editor() builds the editor from
 * an Intent, where null opens a new list. add() and answer() fill the text dialog that a button
 * opens. pick() sets a DatePicker in the dialog a date field opens. row() and tap() reach the
 * controls in one row of a RecyclerView. dao(), text(), save() and day() come from TripListsTest
 * through a static import. Tests cover validation toasts, saving new and opened lists, the rule on
 * date order, the item counts and the budget total, which updates after each change.
 */
package com.prilania.newdiary1.ui.detailedlist;

import static com.prilania.newdiary1.Screens.*;
import static com.prilania.newdiary1.ui.detailedlist.TripListsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The list editor: title, category, dates, items, budgets, saving new and opened lists. */
@RunWith(RobolectricTestRunner.class)
public class ListEditorTest {
    @Rule public Screens screens = new Screens();

    private static DetailedListEditActivity editor(Intent intent) {
        DetailedListEditActivity a = Robolectric.buildActivity(DetailedListEditActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Returns the latest dialog, so each call made after a click sees the dialog that click
     * opened.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Answers the open EditDialog with text. */
    private static void answer(String text) {
        ((EditText) dialog().findViewById(R.id.et_dialog_input)).setText(text);
        // click() idles the main looper afterwards, so the dialog's result reaches the editor
        // before the next step.
        click(dialog(), "确定");
    }

    private static void add(Activity a, int button, String name) {
        a.findViewById(button).performClick();
        answer(name);
    }

    private static View row(Activity a, int list, int i) {
        // getChildAt counts laid-out child views, so i is a row's position among the rows on
        // screen.
        return ((RecyclerView) a.findViewById(list)).getChildAt(i);
    }

    private static void tap(Activity a, int list, int i, int id) {
        row(a, list, i).findViewById(id).performClick();
        idle();
    }

    private static void pick(Activity a, int id, int y, int m, int d) {
        a.findViewById(id).performClick();
        // DatePicker months count from 0, hence m - 1: pick(a, id, 2030, 5, 10) sets May 10 and
        // should show "2030-05-10".
        for (View v : all(dialog())) if (v instanceof DatePicker) ((DatePicker) v).updateDate(y, m - 1, d);
        click(dialog(), "确定");
    }

    @Test
    public void aNewListIsSavedWithTitleCategoryAndItemsAndShownOnReturn() {
        // The controller is kept so the list screen can be paused and resumed after the editor
        // saves.
        ActivityController<DetailedListActivity> lists = Robolectric.buildActivity(DetailedListActivity.class).setup();
        lists.get().findViewById(R.id.iv_add).performClick();
        assertTrue(lists.get().findViewById(R.id.tv_data_empty).isShown());
        DetailedListEditActivity a = editor(shadowOf(lists.get()).getNextStartedActivity());
        // The category list offers 14 categories.
        assertEquals(14, ((RecyclerView) a.findViewById(R.id.rv_classes)).getAdapter().getItemCount());
        a.findViewById(R.id.iv_save).performClick();
        assertEquals("请输入标题", Screens.toast());
        ((EditText) a.findViewById(R.id.et_title)).setText("  ");
        a.findViewById(R.id.iv_save).performClick();
        // A blank title of spaces is refused like an empty one: the editor stays open and nothing
        // is stored.
        assertFalse(a.isFinishing());
        assertTrue(dao().queryAll().isEmpty());
        ((EditText) a.findViewById(R.id.et_title)).setText("露营");
        // The category row at index 7 is stored as type 8, as the check below shows.
        row(a, R.id.rv_classes, 7).performClick();
        add(a, R.id.tv_add, "帐篷");
        a.findViewById(R.id.iv_save).performClick();
        assertEquals("保存成功", Screens.toast());
        assertTrue(a.isFinishing());
        assertEquals(8, dao().queryAll().get(0).getType());
        // Resuming the list screen makes it reload, so it shows the new list and its count.
        lists.pause().resume();
        idle();
        assertTrue(texts(lists.get().findViewById(R.id.rv)).contains("露营"));
        assertEquals("1单", text(lists.get(), R.id.tv_02));
        assertFalse(lists.get().findViewById(R.id.tv_data_empty).isShown());
    }

    @Test
    public void aListOpenedFromTheTabIsShownAndSavedInPlace() {
        // save() stores a list with type 6, two dates and the items "书" and "伞" before the main
        // screen exists.
        save("海边", 6, day(2024, 1, 5), day(2024, 1, 10), "书", "伞");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.tv_tab_list).performClick();
        idle();
        // The fragment tagged "tab2" is the lists tab that the click above shows.
        View tab = main.get().getSupportFragmentManager().findFragmentByTag("tab2").getView();
        ((RecyclerView) tab.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.item).performClick();
        DetailedListEditActivity a = editor(shadowOf(main.get()).getNextStartedActivity());
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("编辑清单", "海边",
                "2024-01-05", "2024-01-10", "¥200", "物品清单(2)", "预算清单(2)", "书", "伞费")));
        ((EditText) a.findViewById(R.id.et_title)).setText("海岛");
        a.findViewById(R.id.iv_save).performClick();
        // One stored list shows that saving an opened list updates it rather than adding a second
        // list.
        assertEquals(1, dao().queryAll().size());
        DetailedListEntity saved = dao().queryAll().get(0);
        // Only the title changed; the type 6 and the budget of 200 are kept.
        assertEquals(Arrays.asList("海岛", 6, 200), Arrays.asList(saved.getTitle(), saved.getType(), saved.getBudget()));
        main.pause().resume();
        idle();
        assertTrue(texts(tab).contains("海岛"));
    }

    @Test
    public void datesComeFromThePickerAndTheEndNeverPrecedesTheStart() {
        // A null Intent opens the editor for a new list.
        DetailedListEditActivity a = editor(null);
        pick(a, R.id.tv_start_time, 2030, 5, 10);
        assertEquals("2030-05-10", text(a, R.id.tv_start_time));
        // On a new list, picking the start date also sets the end date to the same day.
        assertEquals("2030-05-10", text(a, R.id.tv_end_time));
        pick(a, R.id.tv_end_time, 2030, 5, 1);
        // An end date of May 1, before the May 10 start, is refused and the end stays May 10.
        assertEquals("2030-05-10", text(a, R.id.tv_end_time));
        pick(a, R.id.tv_end_time, 2030, 5, 20);
        assertEquals("2030-05-20", text(a, R.id.tv_end_time));
        assertEquals("2030-05-10", text(a, R.id.tv_start_time));
    }

    @Test
    public void itemsAreAddedCheckedCountedAndDeleted() {
        DetailedListEditActivity a = editor(null);
        // A name of one space is rejected with a toast and adds no item.
        add(a, R.id.tv_add, " ");
        assertEquals("请输入物品名称", Screens.toast());
        add(a, R.id.tv_add, "书");
        add(a, R.id.tv_add, "伞");
        add(a, R.id.tv_add, "水");
        assertEquals("物品清单(3)", text(a, R.id.tv_06));
        tap(a, R.id.rv_item, 0, R.id.iv_check);
        ImageView check = row(a, R.id.rv_item, 0).findViewById(R.id.iv_check);
        assertEquals(R.mipmap.ic_checked, shadowOf(check.getDrawable()).getCreatedFromResId());
        tap(a, R.id.rv_item, 0, R.id.iv_add_count);
        // The second text in an item row is its count, which goes from 1 to 2.
        assertEquals("2", texts(row(a, R.id.rv_item, 0)).get(1));
        tap(a, R.id.rv_item, 0, R.id.iv_reduce_count);
        tap(a, R.id.rv_item, 0, R.id.iv_reduce_count);
        // Two reductions from 2 leave 1, so the count does not fall below 1.
        assertEquals("1", texts(row(a, R.id.rv_item, 0)).get(1));
        tap(a, R.id.rv_item, 0, R.id.iv_delete);
        tap(a, R.id.rv_item, 0, R.id.iv_delete);
        // Deleting row 0 twice removes "书" and then "伞", leaving "水" and a count that drops from 3
        // to 1.
        assertEquals("物品清单(1)", text(a, R.id.tv_06));
        assertEquals("水", texts(row(a, R.id.rv_item, 0)).get(0));
    }

    @Test
    public void budgetsAreAddedGivenAmountsAndDeletedWithTheTotalFollowing() {
        DetailedListEditActivity a = editor(null);
        add(a, R.id.tv_add_budget, "");
        assertEquals("请输入预算名称", Screens.toast());
        add(a, R.id.tv_add_budget, "门票");
        add(a, R.id.tv_add_budget, "餐饮");
        add(a, R.id.tv_add_budget, "车费");
        tap(a, R.id.rv_budget, 0, R.id.tv_amount);
        // The amount dialog accepts digits only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((EditText) dialog().findViewById(R.id.et_dialog_input)).getInputType());
        answer("120");
        tap(a, R.id.rv_budget, 2, R.id.tv_amount);
        answer("30");
        // 120 for "门票" plus 30 for "车费", with "餐饮" left at no amount, gives ¥150.
        assertEquals("¥150", text(a, R.id.et_budget));
        tap(a, R.id.rv_budget, 0, R.id.iv_delete);
        tap(a, R.id.rv_budget, 0, R.id.iv_delete);
        assertEquals("预算清单(1)", text(a, R.id.tv_07));
        // Deleting row 0 twice removes "门票" (120) and then "餐饮", leaving "车费" at 30.
        assertEquals("¥30", text(a, R.id.et_budget));
        tap(a, R.id.rv_budget, 0, R.id.tv_amount);
        answer("45");
        // Entering a new amount replaces the old one: the total becomes 45, not 75.
        assertEquals("¥45", text(a, R.id.et_budget));
        assertTrue(texts(row(a, R.id.rv_budget, 0)).contains("45"));
        tap(a, R.id.rv_budget, 0, R.id.tv_amount);
        // An eleven-digit amount leaves a total of 999999999.
        answer("99999999999");
        assertEquals("¥999999999", text(a, R.id.et_budget));
    }
}
