// Stand-in for the calendar library's grid of day cells (month view and week view), not served by any registry.
package com.necer.calendar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.lu4e28Li1LL.IL1Iii_2;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of seven day cells, made and bound through the cell adapter. MiuiCalendar uses one with six
 * rows for the month and one with a single row for the week.
 */
public class BaseCalendar extends LinearLayout {

    private final MiuiCalendar owner;
    private final int rows;
    private final List<View> cells = new ArrayList<>();
    private List<LocalDate> dates = new ArrayList<>();
    private LocalDate shownMonth;
    private IL1Iii_2 adapter;

    public BaseCalendar(Context context, MiuiCalendar owner, int rows) {
        super(context);
        this.owner = owner;
        this.rows = rows;
        setOrientation(VERTICAL);
    }

    /** Makes the cells of all rows with the adapter. */
    void setAdapter(IL1Iii_2 adapter) {
        this.adapter = adapter;
        removeAllViews();
        cells.clear();
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 7; c++) {
                View cell = adapter.IL1Iii(getContext());
                final int index = cells.size();
                cell.setOnClickListener(v -> {
                    if (index < dates.size()) {
                        owner.onCellClick(dates.get(index));
                    }
                });
                cells.add(cell);
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    /**
     * The dates of the cells in order; days outside shownMonth's month are drawn as such. Another
     * month or week gets new cells from the adapter, as a paging calendar has its own cells for each.
     */
    void setDates(List<LocalDate> dates, LocalDate shownMonth) {
        boolean changed = !dates.equals(this.dates) || this.shownMonth == null
                || !shownMonth.withDayOfMonth(1).equals(this.shownMonth.withDayOfMonth(1));
        this.dates = dates;
        this.shownMonth = shownMonth;
        if (changed && adapter != null) {
            setAdapter(adapter);
        }
    }

    /** Binds every cell to its date. */
    void bind(IL1Iii_2 adapter, List<LocalDate> selectedDates) {
        LocalDate today = LocalDate.now();
        for (int i = 0; i < cells.size() && i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            View cell = cells.get(i);
            if (date.getYear() != shownMonth.getYear() || date.getMonthOfYear() != shownMonth.getMonthOfYear()) {
                adapter.I丨L(cell, date, selectedDates);
            } else if (date.equals(today)) {
                adapter.Ilil(cell, date, selectedDates);
            } else {
                adapter.ILil(cell, date, selectedDates);
            }
        }
    }

    /** The first date shown (for the week view, the first day of its week). */
    public LocalDate getFirstDate() {
        return dates.isEmpty() ? null : dates.get(0);
    }

    /** Distance in pixels from this view's top to the top of the row holding the date (0 if not shown). */
    public int getDistanceFromTop(LocalDate date) {
        int index = dates.indexOf(date);
        if (index < 0) {
            return 0;
        }
        return index / 7 * getHeight() / rows;
    }

    /** Distance from the top to the row that stays in view when the month folds to a week: the selected date's row. */
    public int getPivotDistanceFromTop() {
        return getDistanceFromTop(owner.getSelectedDate());
    }
}
