// Stand-in for the calendar library's cell adapter (com.necer.lu4e28Li1LL.IL1Iii_2), not served by any registry.
package com.necer.lu4e28Li1LL;

import android.content.Context;
import android.view.View;

import com.necer.I1I.ILil_2;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * Makes and binds the day cells of the calendar. The calendar calls IL1Iii once per cell, then
 * binds each cell with the method matching its date.
 */
public abstract class IL1Iii_2 {

    /** Makes a new, unbound cell view. */
    public abstract View IL1Iii(Context context);

    /** Binds a day of the shown month (other than today). */
    public abstract void ILil(View convertView, LocalDate localDate, List<LocalDate> selectedDates);

    /** Binds today, when it is a day of the shown month. */
    public abstract void Ilil(View convertView, LocalDate localDate, List<LocalDate> selectedDates);

    /** Binds a day of the month before or after the shown one. */
    public abstract void I丨L(View convertView, LocalDate localDate, List<LocalDate> selectedDates);

    /** Hears that the calendar changed its state. */
    public void l丨Li1LL(ILil_2 calendarState) {
    }
}
