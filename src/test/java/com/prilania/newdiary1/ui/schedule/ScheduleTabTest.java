/*
 * Robolectric tests of MainActivity's 日程 tab, where a dialog adds or edits schedules on the
 * selected day. Saved schedules are listed below the calendar and marked with dots in the day
 * cells. Each test starts with openTab, which sets the activity and tab fields that every helper
 * reads. The static helpers for cells, dots, colours, header text and stored rows are also
 * imported by the other schedule tests.
 */
package com.prilania.newdiary1.ui.schedule;

import static com.prilania.newdiary1.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.gyxy.mylhg.R;
import com.nlf.calendar.Solar;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.entitys.ScheduleEntity;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTabTest {
    @Rule public Screens screens = new Screens();
    private final LocalDate today = LocalDate.now();
    private FragmentActivity activity;
    private View tab;

    /**
     * Each call builds a fresh MainActivity, switches tabs by clicking the view labelled 日程, and
     * takes the view of the fragment tagged tab1, replacing earlier values of both fields.
     */
    private void openTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.getWindow().getDecorView(), "日程");
        tab = activity.getSupportFragmentManager().findFragmentByTag("tab1").getView();
    }

    /** The cell of a date of the shown month (the grid starts on the Sunday before the 1st). */
    static View cell(View calendar, LocalDate date) {
        // Joda numbers Monday 1 to Sunday 7, so % 7 turns Sunday into 0 and gives the count of
        // leading cells before the 1st. If the 1st is a Wednesday (3), the 10th is index 3 + 10 -
        // 1 = 12. The index-th ll_content among the views from all() is taken, and its parent is
        // the cell; if there are too few, the result is null.
        int index = date.withDayOfMonth(1).getDayOfWeek() % 7 + date.getDayOfMonth() - 1, i = 0;
        for (View v : all(calendar)) if (v.getId() == R.id.ll_content && i++ == index) return (View) v.getParent();
        return null;
    }

    /** The text colours of the days of date's month. */
    static List<Integer> dayColours(View calendar, LocalDate date) {
        List<Integer> colours = new java.util.ArrayList<>();
        // Steps from the 1st while the month is unchanged, so every day of the month is covered in
        // order.
        for (LocalDate d = date.withDayOfMonth(1); d.getMonthOfYear() == date.getMonthOfYear(); d = d.plusDays(1)) {
            colours.add(((TextView) cell(calendar, d).findViewById(R.id.tv_item)).getCurrentTextColor());
        }
        return colours;
    }

    static int dots(View calendar, LocalDate date) {
        return ((ViewGroup) cell(calendar, date).findViewById(R.id.ll_dot)).getChildCount();
    }

    /** Text of the latest toast (utilcodex shows it in its own view). */
    static String title(LocalDate d) {
        // Header text: year, month and day, each followed by 年, 月 or 日 and not zero-padded, so
        // month 3 day 5 ends in 3月5日.
        return d.getYear() + "年" + d.getMonthOfYear() + "月" + d.getDayOfMonth() + "日";
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<ScheduleEntity> stored(LocalDate d) {
        return DatabaseManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getScheduleDao()
                .queryByDate(d.getYear(), d.getMonthOfYear(), d.getDayOfMonth());
    }

    /**
     * Fills the latest dialog's title and content, taps confirm and runs idle. The dialog is
     * returned so callers can check whether validation kept it open.
     */
    private Dialog fill(String title, String content) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.et_content)).setText(content);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        return dialog;
    }

    private void add(String title) {
        tab.findViewById(R.id.iv_add_schedule).performClick();
        // The content is always x, which the edit test later expects in the prefilled field.
        fill(title, "x");
    }

    private List<String> rows() {
        // Tests also call rows just for its layout, so row children exist before they are clicked.
        View rv = tab.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return texts(rv);
    }

    @Test
    public void tabShowsTodayWithEachDaysLunarTextAndTheEmptyImage() {
        openTab();
        assertEquals(title(today), text(tab, R.id.tv_date));
        int lunarDays = 0;
        for (LocalDate d = today.withDayOfMonth(1); d.getMonthOfYear() == today.getMonthOfYear(); d = d.plusDays(1)) {
            View c = cell(tab.findViewById(R.id.calendar), d);
            assertEquals(String.valueOf(d.getDayOfMonth()), text(c, R.id.tv_item));
            // The cell's lunar text is compared with the lunar library's day name for the same
            // date. More than 14 matches are required, not every day.
            if (text(c, R.id.tv_lunar).equals(Solar.fromYmd(d.getYear(), d.getMonthOfYear(), d.getDayOfMonth()).getLunar().getDayInChinese())) lunarDays++;
        }
        assertTrue(lunarDays > 14);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertTrue(rows().isEmpty());
    }

    @Test
    public void addingSavesOnTheSelectedDayListsItAndMarksTheDay() {
        openTab();
        tab.findViewById(R.id.iv_add_schedule).performClick();
        Dialog dialog = fill("Dentist", "At nine");
        assertFalse(dialog.isShowing());
        assertEquals("保存成功", Screens.toast());
        // The content field is saved as the remark, and the date is local midnight of today.
        ScheduleEntity e = stored(today).get(0);
        assertEquals("At nine", e.getRemark());
        assertEquals(today.toDate().getTime(), e.getDate());
        assertTrue(rows().contains("Dentist"));
        assertEquals(View.GONE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(1, dots(tab.findViewById(R.id.calendar), today));
    }

    @Test
    public void dialogWantsTitleThenContentAndCancelSavesNothing() {
        openTab();
        tab.findViewById(R.id.iv_add_schedule).performClick();
        // Each fill taps confirm. A blank title is rejected first, then content of a single space;
        // the dialog stays open until cancel closes it without saving.
        Dialog dialog = fill("", "At nine");
        assertEquals("请输入标题", Screens.toast());
        fill("Dentist", " ");
        assertEquals("内容不能为空", Screens.toast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(stored(today).isEmpty());
    }

    @Test
    public void tappingOneEditsItAndKeepsItsType() {
        openTab();
        add("Dentist");
        ScheduleEntity typed = stored(today).get(0);
        // The type is changed directly in the database, and openTab then builds a new activity so
        // the list loads type 3 before the row is edited.
        typed.setType(3);
        DatabaseManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getScheduleDao().update(typed);
        openTab();
        rows();
        ((ViewGroup) tab.findViewById(R.id.rv)).getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("编辑日程", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("x", text(dialog.getWindow().getDecorView(), R.id.et_content));
        fill("Doctor", "y");
        assertEquals(1, stored(today).size());
        assertEquals("Doctor", stored(today).get(0).getTitle());
        assertEquals(3, stored(today).get(0).getType());
        // A row shows the title, the content after the 详情： prefix, and the date as
        // LocalDate.toString.
        assertTrue(rows().containsAll(List.of("Doctor", "详情：y", today.toString())));
    }

    @Test
    public void deletingAsksFirstThenRemovesTheScheduleAndItsMark() {
        openTab();
        add("Dentist");
        // rows() lays the list out so the row's iv_more exists. The first confirm dialog, closed
        // with 取消, must keep the row; the second, closed with 确定, deletes it.
        rows();
        tab.findViewById(R.id.iv_more).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(1, stored(today).size());
        tab.findViewById(R.id.iv_more).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("删除成功", Screens.toast());
        assertTrue(stored(today).isEmpty());
        assertTrue(rows().isEmpty());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(0, dots(tab.findViewById(R.id.calendar), today));
    }

    @Test
    public void arrowsAndDatePickerMoveTheCalendarAndMarksFollowTheMonth() {
        openTab();
        add("Dentist");
        View calendar = tab.findViewById(R.id.calendar);
        tab.findViewById(R.id.iv_arrow_right).performClick();
        idle();
        LocalDate next = today.withDayOfMonth(1).plusMonths(1);
        // The expected day keeps today's day of month if next month has it, otherwise the 1st of
        // next month. On the 31st before a 30-day month, 31 <= 30 is false, so next stays on the
        // 1st.
        next = today.getDayOfMonth() <= next.dayOfMonth().getMaximumValue() ? next.withDayOfMonth(today.getDayOfMonth()) : next;
        assertEquals(title(next), text(tab, R.id.tv_date));
        assertEquals(0, dots(calendar, next));
        assertFalse(dayColours(calendar, next).contains(0xFFFF9800));
        tab.findViewById(R.id.iv_arrow_left).performClick();
        idle();
        assertEquals(1, dots(calendar, today));
        // Back in this month no day keeps another month's grey.
        assertFalse(dayColours(calendar, today).contains(0xFFCCCCCC));
        tab.findViewById(R.id.tv_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        LocalDate picked = today.minusYears(1).withDayOfMonth(3);
        DatePicker datePicker = (DatePicker) all(picker.getWindow().getDecorView()).stream().filter(v -> v instanceof DatePicker).findFirst().get();
        // The picker opens on today. DatePicker months count from zero, hence the +1 here and the
        // -1 when setting the 3rd of a year earlier.
        assertEquals(today, new LocalDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
        datePicker.updateDate(picked.getYear(), picked.getMonthOfYear() - 1, 3);
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals(title(picked), text(tab, R.id.tv_date));
        assertEquals("3", text(cell(calendar, picked), R.id.tv_item));
    }

    @Test
    public void aMarkedDayAndTheFourTilesOpenThatDaysList() {
        openTab();
        add("Dentist");
        for (int id : new int[]{R.id.view_bg_1, R.id.view_bg_2, R.id.view_bg_3, R.id.view_bg_4}) {
            tab.findViewById(id).performClick();
            assertDayList(today);
        }
        // Pulling the month down stretches it; each marked day then lists its schedules.
        View calendar = tab.findViewById(R.id.calendar);
        // A down, moves every 20 px from 120 to 400, and an up, all at one x and one timestamp,
        // drag the calendar 300 px downward.
        long t = SystemClock.uptimeMillis();
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 400; y += 20) calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        idle();
        // In the stretched month, today's cell lists its schedule titles in ll_schedule, and
        // tapping them opens today's list.
        View marked = cell(calendar, today).findViewById(R.id.ll_schedule);
        assertNotNull(withText(marked, "Dentist"));
        marked.performClick();
        assertDayList(today);
    }

    @Test
    public void deletingOnTheDaysListRefreshesTheTab() {
        openTab();
        add("Dentist");
        tab.findViewById(R.id.view_bg_1).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The list is opened from the exact intent the tab started, and its result code and intent
        // are passed back with receiveResult, as when a started activity returns.
        ScheduleListActivity list = Robolectric.buildActivity(ScheduleListActivity.class, request).setup().get();
        View listRv = list.findViewById(R.id.rv);
        listRv.measure(0, 0);
        listRv.layout(0, 0, 1000, 2000);
        ((View) withText(listRv, "删除").getParent()).performClick();
        shadowOf(activity).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
        assertTrue(rows().isEmpty());
        assertEquals(0, dots(tab.findViewById(R.id.calendar), today));
    }

    /**
     * getIntExtra falls back to 0, and Joda's LocalDate throws for month or day 0, so a missing
     * extra fails with an exception rather than an inequality.
     */
    private void assertDayList(LocalDate d) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(d, new LocalDate(intent.getIntExtra("year", 0), intent.getIntExtra("month", 0), intent.getIntExtra("day", 0)));
    }
}
