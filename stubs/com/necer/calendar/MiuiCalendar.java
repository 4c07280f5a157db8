// Stand-in for the calendar library's folding month calendar (com.necer.calendar.MiuiCalendar), not served by any registry.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.necer.I1I.ILil_2;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.lu4e28Li1LL.IL1Iii_2;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A month grid (6 rows of 7 days) with one child view from the layout below it. A vertical drag
 * moves the child (and the month) by what the getGesture...Offset methods return; when the drag
 * ends the calendar settles in a state: WEEK (the child up against a single week row), MONTH, or
 * MONTH_STRETCH (the month grown to nearly the whole height, after a pull down past its bottom).
 * The month shown is always the month of the selected date.
 */
public class MiuiCalendar extends ViewGroup {

    /** The view from the layout, shown below the month (or the week). */
    protected View childView;
    protected float weekHeight;
    protected float monthHeight;
    protected ILil_2 calendarState = ILil_2.MONTH;
    protected BaseCalendar monthCalendar;
    protected BaseCalendar weekCalendar;

    private final int rowHeight;
    private final int touchSlop;
    private float stretchHeight;

    private IL1Iii_2 adapter;
    private LocalDate selectedDate = LocalDate.now();
    private final List<LocalDate> selectedDates = new ArrayList<>();
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarStateChangedListener onCalendarStateChangedListener;

    private boolean dragging;
    private float downX;
    private float downY;
    private float lastY;
    /** Upward drag distance of the current drag (negative when down). */
    private float dragTotal;
    /** How far the current drag went down beyond what the child could follow. */
    private float pulled;

    public MiuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        weekHeight = rowHeight;
        monthHeight = rowHeight * 6;
        monthCalendar = new BaseCalendar(context, this, 6);
        weekCalendar = new BaseCalendar(context, this, 1);
        weekCalendar.setBackgroundColor(Color.WHITE);
        weekCalendar.setVisibility(INVISIBLE);
        addView(monthCalendar);
        addView(weekCalendar);
        selectedDates.add(selectedDate);
        updateDates();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != monthCalendar && child != weekCalendar) {
                childView = child;
            }
        }
    }

    public void setCalendarAdapter(IL1Iii_2 adapter) {
        this.adapter = adapter;
        monthCalendar.setAdapter(adapter);
        weekCalendar.setAdapter(adapter);
        notifyCalendar();
    }

    /** Sets the listener and reports the selected date (today at start) to it right away. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
        reportDate(DateChangeBehavior.INITIALIZE);
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        this.onCalendarStateChangedListener = listener;
    }

    /** Binds every cell again through the adapter. */
    public void notifyCalendar() {
        if (adapter != null) {
            monthCalendar.bind(adapter, selectedDates);
            weekCalendar.bind(adapter, selectedDates);
        }
    }

    /** Shows the month before, selecting the same day there, or the 1st if it has no such day. */
    public void toLastPager() {
        page(-1);
    }

    /** Shows the month after, selecting the same day there, or the 1st if it has no such day. */
    public void toNextPager() {
        page(1);
    }

    /** Selects the date given as yyyy-MM-dd and shows its month. */
    public void jumpDate(String date) {
        select(LocalDate.parse(date), DateChangeBehavior.API);
    }

    LocalDate getSelectedDate() {
        return selectedDate;
    }

    void onCellClick(LocalDate date) {
        select(date, DateChangeBehavior.CLICK);
    }

    private void page(int months) {
        LocalDate first = selectedDate.withDayOfMonth(1).plusMonths(months);
        int day = selectedDate.getDayOfMonth();
        select(day <= first.dayOfMonth().getMaximumValue() ? first.withDayOfMonth(day) : first, DateChangeBehavior.PAGE);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        selectedDates.clear();
        selectedDates.add(date);
        updateDates();
        notifyCalendar();
        if (!dragging) {
            applyState();
        }
        reportDate(behavior);
    }

    private void reportDate(DateChangeBehavior behavior) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(monthCalendar, selectedDate.getYear(), selectedDate.getMonthOfYear(), selectedDate, behavior);
        }
    }

    /** Fills the month grid (weeks start on Sunday) and the week row from the selected date. */
    private void updateDates() {
        LocalDate first = selectedDate.withDayOfMonth(1);
        LocalDate monthStart = first.minusDays(first.getDayOfWeek() % 7);
        List<LocalDate> monthDates = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            monthDates.add(monthStart.plusDays(i));
        }
        LocalDate weekStart = selectedDate.minusDays(selectedDate.getDayOfWeek() % 7);
        List<LocalDate> weekDates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            weekDates.add(weekStart.plusDays(i));
        }
        monthCalendar.setDates(monthDates, selectedDate);
        weekCalendar.setDates(weekDates, selectedDate);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = (int) monthHeight;
            if (childView != null) {
                childView.measure(exactWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height += childView.getMeasuredHeight();
            }
        } else if (childView != null) {
            childView.measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(0, height - (int) weekHeight), MeasureSpec.EXACTLY));
        }
        // Stretched, the month leaves one row of the child in view to drag it back by.
        stretchHeight = Math.max(monthHeight, height - weekHeight);
        int shownMonthHeight = (int) (calendarState == ILil_2.MONTH_STRETCH ? stretchHeight : monthHeight);
        monthCalendar.measure(exactWidth, MeasureSpec.makeMeasureSpec(shownMonthHeight, MeasureSpec.EXACTLY));
        weekCalendar.measure(exactWidth, MeasureSpec.makeMeasureSpec((int) weekHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        monthCalendar.layout(0, 0, width, monthCalendar.getMeasuredHeight());
        weekCalendar.layout(0, 0, width, weekCalendar.getMeasuredHeight());
        if (childView != null) {
            childView.layout(0, 0, width, childView.getMeasuredHeight());
        }
        if (!dragging) {
            applyState();
        }
    }

    /** Puts the month, the week row and the child where the current state has them. */
    private void applyState() {
        if (childView == null) {
            return;
        }
        if (calendarState == ILil_2.WEEK) {
            monthCalendar.setY(-monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate()));
            childView.setY(weekHeight);
        } else {
            monthCalendar.setY(0);
            childView.setY(calendarState == ILil_2.MONTH_STRETCH ? stretchHeight : monthHeight);
        }
        weekCalendar.setVisibility(childView.getY() <= weekHeight ? VISIBLE : INVISIBLE);
    }

    private void setState(ILil_2 state) {
        ILil_2 old = calendarState;
        calendarState = state;
        if ((old == ILil_2.MONTH_STRETCH) != (state == ILil_2.MONTH_STRETCH)) {
            requestLayout();
        }
        applyState();
        if (old != state) {
            if (adapter != null) {
                adapter.l丨Li1LL(state);
                notifyCalendar();
            }
            if (onCalendarStateChangedListener != null) {
                onCalendarStateChangedListener.onCalendarStateChange(state);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveBy(lastY - ev.getY());
                    lastY = ev.getY();
                } else {
                    startDrag(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    endDrag();
                }
                break;
        }
        return true;
    }

    /** Starts a drag once the finger has moved far enough, mostly vertically. */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (childView == null || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        // In the week state a drag on the child is left to the child (its list scrolls).
        if (calendarState == ILil_2.WEEK && downY >= childView.getY()) {
            return false;
        }
        dragging = true;
        lastY = ev.getY();
        dragTotal = 0;
        pulled = 0;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** distance: how far the finger moved up since the last move (negative when down). */
    private void moveBy(float distance) {
        dragTotal += distance;
        if (calendarState == ILil_2.MONTH_STRETCH) {
            return;
        }
        if (distance > 0) {
            float childOffset = getGestureChildUpOffset(distance);
            float monthOffset = getGestureMonthUpOffset(distance);
            childView.setY(childView.getY() - childOffset);
            monthCalendar.setY(monthCalendar.getY() - monthOffset);
        } else if (distance < 0) {
            float childOffset = getGestureChildDownOffset(distance);
            float monthOffset = getGestureMonthDownOffset(distance);
            pulled += -distance - childOffset;
            childView.setY(childView.getY() + childOffset);
            monthCalendar.setY(monthCalendar.getY() + monthOffset);
        }
        weekCalendar.setVisibility(childView.getY() <= weekHeight ? VISIBLE : INVISIBLE);
    }

    private void endDrag() {
        if (calendarState == ILil_2.MONTH_STRETCH) {
            setState(dragTotal > rowHeight ? ILil_2.MONTH : ILil_2.MONTH_STRETCH);
        } else if (pulled > rowHeight) {
            setState(ILil_2.MONTH_STRETCH);
        } else {
            setState(childView.getY() < (weekHeight + monthHeight) / 2 ? ILil_2.WEEK : ILil_2.MONTH);
        }
    }

    /** How far the child moves up for an upward drag of distance (distance > 0). */
    protected float getGestureChildUpOffset(float distance) {
        return getOffset(distance, childView.getY() - weekHeight);
    }

    /** How far the child moves down for a downward drag of distance (distance < 0). */
    protected float getGestureChildDownOffset(float distance) {
        return getOffset(Math.abs(distance), monthHeight - childView.getY());
    }

    /** How far the month moves up for an upward drag of distance. */
    protected float getGestureMonthUpOffset(float distance) {
        return getOffset(distance, monthCalendar.getPivotDistanceFromTop() - Math.abs(monthCalendar.getY()));
    }

    /** How far the month moves down for a downward drag of distance. */
    protected float getGestureMonthDownOffset(float distance) {
        return getOffset(Math.abs(distance), Math.abs(monthCalendar.getY()));
    }

    /** offset, but no more than maxOffset and never below 0. */
    protected float getOffset(float offset, float maxOffset) {
        return Math.max(0, Math.min(offset, maxOffset));
    }
}
