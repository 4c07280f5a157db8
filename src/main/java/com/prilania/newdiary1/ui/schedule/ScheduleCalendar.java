/*
 * Calendar subclass that overrides four gesture-offset methods of MiuiCalendar. They decide how
 * far the child view and the month calendar move while a drag folds or unfolds between the month
 * and week layouts. Each derives a distance from the current view positions and passes it, with
 * the drag distance, to the inherited getOffset.
 */
package com.prilania.newdiary1.ui.schedule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.necer.I1I.ILil_2;
import com.necer.calendar.MiuiCalendar;

public class ScheduleCalendar extends MiuiCalendar {

    public ScheduleCalendar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getGestureChildUpOffset(float distance) {
        // Room the child view still has above the week bar, used as the limit for moving up.
        float distanceFromTopOfWeek = childView.getY() - weekHeight;
        return getOffset(distance, distanceFromTopOfWeek);
    }

    @Override
    protected float getGestureChildDownOffset(float distance) {
        // Room left between the child view and the bottom of the month view; the drag distance is
        // taken as its magnitude.
        float distanceFromBottomOfMonth = monthHeight - childView.getY();
        return getOffset(Math.abs(distance), distanceFromBottomOfMonth);
    }

    @Override
    protected float getGestureMonthUpOffset(float distance) {
        float maxOffset, startOffset;
        // In MONTH state the starting offset is the pivot row; otherwise it is the row holding the
        // week calendar's first date. Subtracting the month calendar's current shift leaves the
        // remaining range.
        if (calendarState == ILil_2.MONTH) {//月视图起始偏移量为 布局上的偏移量
            maxOffset = monthCalendar.getPivotDistanceFromTop() - Math.abs(monthCalendar.getY());
            startOffset = monthCalendar.getPivotDistanceFromTop();
        } else {//周视图起始偏移量 为 选择周所在位置
            maxOffset = monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate()) - Math.abs(monthCalendar.getY());
            startOffset = monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate());
        }
        // Scales the drag so the month calendar moves in proportion to the fold; with startOffset
        // 200, monthHeight 900 and weekHeight 150, a 75px drag gives 200 * 75 / 750 = 20px.
        return getOffset(startOffset * distance / (monthHeight - weekHeight), maxOffset);
    }

    @Override
    protected float getGestureMonthDownOffset(float distance) {
        // The month calendar can move down only as far as it is already shifted up.
        float maxOffset = Math.abs(monthCalendar.getY());
        float distanceFromTopOfWeek = calendarState == ILil_2.MONTH ? monthCalendar.getPivotDistanceFromTop() : monthCalendar.getDistanceFromTop(weekCalendar.getFirstDate());
        float startOffset = distanceFromTopOfWeek * distance / (monthHeight - weekHeight);
        return getOffset(Math.abs(startOffset), maxOffset);
    }
}
