/*
 * Robolectric tests drive CalendarActivity and its ScheduleAddActivity editor as a user would.
 * Each test builds the calendar, taps views to start the editor, opens the editor from the
 * captured intent, and hands the editor's result back to the calendar before checking the list,
 * the empty image and the day dots. The helpers all read the calendar field, so it must be set
 * before seed, tapRow or finish runs. The final test drives the editor on its own, without a
 * calendar.
 */
package com.prilania.newdiary1.ui.schedule;

import static com.prilania.newdiary1.Screens.*;
import static com.prilania.newdiary1.ui.schedule.ScheduleTabTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gyxy.mylhg.R;
import com.prilania.newdiary1.Screens;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {
    @Rule public Screens screens = new Screens();
    private final LocalDate today = LocalDate.now();
    /**
     * Set by each calendar test before any helper runs; finish delivers results to it and tapRow
     * reads its list.
     */
    private CalendarActivity calendar;

    /** Opens the editor the calendar asked for, as the system would. */
    private ScheduleAddActivity editor(Intent request) {
        assertEquals(ScheduleAddActivity.class.getName(), request.getComponent().getClassName());
        // setup() runs create, start and resume with the request as the activity's intent, so the
        // editor sees the extras the calendar put in it.
        return Robolectric.buildActivity(ScheduleAddActivity.class, request).setup().get();
    }

    /**
     * Requires that the editor closed itself with RESULT_OK, then delivers its result intent to
     * the calendar as the reply to the original request and runs idle before the caller's
     * assertions. The result intent is returned so callers can read extras such as isDelete.
     */
    private Intent finish(ScheduleAddActivity editor, Intent request) {
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        shadowOf(calendar).receiveResult(request, Activity.RESULT_OK, result);
        idle();
        return result;
    }

    private Intent tapRow() {
        View rv = calendar.findViewById(R.id.rv);
        // Measure and layout are forced so the RecyclerView has created its row views before the
        // first child is clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        ((ViewGroup) rv).getChildAt(0).performClick();
        // The row click should start the editor; the returned intent is used both to open the
        // editor and later to reply to it.
        return shadowOf(calendar).getNextStartedActivity();
    }

    /**
     * Creates one schedule titled Dentist with the third type tile on the calendar's selected day,
     * through the same add, confirm and result path a user takes.
     */
    private void seed() {
        calendar.findViewById(R.id.iv_add_schedule).performClick();
        Intent request = shadowOf(calendar).getNextStartedActivity();
        ScheduleAddActivity editor = editor(request);
        ((TextView) editor.findViewById(R.id.et_content)).setText("Dentist");
        editor.findViewById(R.id.view_bg_3).performClick();
        editor.findViewById(R.id.btn_confirm).performClick();
        finish(editor, request);
    }

    @Test
    public void addingOnTheSelectedDayRefreshesListAndMarks() {
        calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        assertEquals(title(today), text(calendar.findViewById(android.R.id.content), R.id.tv_date));
        calendar.findViewById(R.id.iv_add_schedule).performClick();
        Intent request = shadowOf(calendar).getNextStartedActivity();
        ScheduleAddActivity editor = editor(request);
        // The editor shows its date as LocalDate.toString, which is zero-padded year-month-day,
        // while the calendar header uses title(); a new schedule has no delete button.
        assertEquals(today.toString(), text(editor.getWindow().getDecorView(), R.id.tv_date));
        assertEquals(View.GONE, editor.findViewById(R.id.btn_delete).getVisibility());
        ((TextView) editor.findViewById(R.id.et_content)).setText("Dentist");
        ((TextView) editor.findViewById(R.id.et_remark)).setText("At nine");
        editor.findViewById(R.id.view_bg_3).performClick();
        editor.findViewById(R.id.btn_confirm).performClick();
        assertEquals("保存成功", Screens.toast());
        finish(editor, request);
        // The remark comes from et_remark and type 3 from the third tile; the list row, the hidden
        // empty image and a single dot under today show that the calendar reloaded after the
        // result.
        ScheduleEntity e = stored(today).get(0);
        assertEquals("At nine", e.getRemark());
        assertEquals(3, e.getType());
        assertNotNull(withText(calendar.findViewById(R.id.rv), "Dentist"));
        assertEquals(View.GONE, calendar.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(1, dots(calendar.findViewById(R.id.calendar), today));
    }

    @Test
    public void theEditorOpensOnThePickedDayWestOfUtc() {
        // Both java.util and Joda default zones are saved, moved to Los Angeles and restored in
        // finally, so later tests keep their zone. West of UTC, the milliseconds of UTC midnight
        // on the 10th read as the 9th locally, so a date that passes through UTC would show a day
        // early.
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        DateTimeZone.setDefault(DateTimeZone.forID("America/Los_Angeles"));
        try {
            calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
            // The 10th exists in every month, so the cell is always in the shown month.
            LocalDate tenth = LocalDate.now().withDayOfMonth(10);
            cell(calendar.findViewById(R.id.calendar), tenth).performClick();
            calendar.findViewById(R.id.iv_add_schedule).performClick();
            ScheduleAddActivity editor = editor(shadowOf(calendar).getNextStartedActivity());
            assertEquals(tenth.toString(), text(editor.getWindow().getDecorView(), R.id.tv_date));
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }

    @Test
    public void tappingOneOpensItForEditAndSavingUpdatesIt() {
        calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        seed();
        Intent request = tapRow();
        ScheduleAddActivity editor = editor(request);
        // An existing schedule opens with delete shown, its type tile selected and its content
        // filled in. After saving, the count stays at one and the type stays 3, so the row was
        // updated rather than added.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.btn_delete).getVisibility());
        assertTrue(editor.findViewById(R.id.view_bg_3).isSelected());
        assertEquals("Dentist", text(editor.getWindow().getDecorView(), R.id.et_content));
        ((TextView) editor.findViewById(R.id.et_content)).setText("Doctor");
        editor.findViewById(R.id.btn_confirm).performClick();
        finish(editor, request);
        assertEquals(1, stored(today).size());
        assertEquals("Doctor", stored(today).get(0).getTitle());
        assertEquals(3, stored(today).get(0).getType());
        assertNotNull(withText(calendar.findViewById(R.id.rv), "Doctor"));
    }

    @Test
    public void deletingAfterConfirmingEmptiesListAndMark() {
        calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        seed();
        Intent request = tapRow();
        ScheduleAddActivity editor = editor(request);
        // The first delete is answered with the negative button and must keep the row. The second,
        // answered with the positive button, deletes it and returns isDelete true; the calendar
        // then shows its empty image and no dot for today.
        editor.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(1, stored(today).size());
        editor.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("删除成功", Screens.toast());
        assertTrue(finish(editor, request).getBooleanExtra("isDelete", false));
        assertTrue(stored(today).isEmpty());
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(0, dots(calendar.findViewById(R.id.calendar), today));
    }

    @Test
    public void editorWantsContentAndSavesOnThePickedDateAndType() {
        // Built without an intent, the editor refuses empty content: it shows a toast and does not
        // finish.
        ScheduleAddActivity editor = Robolectric.buildActivity(ScheduleAddActivity.class).setup().get();
        editor.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入日程内容", Screens.toast());
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.tv_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Forty days is longer than any month, so the picked date always falls in a later month
        // than today.
        LocalDate picked = today.plusDays(40);
        ((DatePicker) all(picker.getWindow().getDecorView()).stream().filter(v -> v instanceof DatePicker).findFirst().get())
                .updateDate(picked.getYear(), picked.getMonthOfYear() - 1, picked.getDayOfMonth());
        // DatePicker months count from zero, hence getMonthOfYear() - 1 above; the dialog's 确定
        // button applies the date to tv_date.
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals(picked.toString(), text(editor.getWindow().getDecorView(), R.id.tv_date));
        // Tapping the fourth tile selects it and deselects the first; saving stores type 4 on the
        // picked date, not on today.
        editor.findViewById(R.id.view_bg_4).performClick();
        assertTrue(editor.findViewById(R.id.view_bg_4).isSelected());
        assertFalse(editor.findViewById(R.id.view_bg_1).isSelected());
        ((TextView) editor.findViewById(R.id.et_content)).setText("Trip");
        editor.findViewById(R.id.btn_confirm).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(4, stored(picked).get(0).getType());
        // Without a date the editor saves on today, at midnight.
        editor = Robolectric.buildActivity(ScheduleAddActivity.class).setup().get();
        ((TextView) editor.findViewById(R.id.et_content)).setText("Now");
        editor.findViewById(R.id.btn_confirm).performClick();
        assertEquals(today.toDate().getTime(), stored(today).get(0).getDate());
    }
}
