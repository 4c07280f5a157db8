// Stand-in for the calendar library's state change listener, not served by any registry.
package com.necer.listener;

import com.necer.I1I.ILil_2;

public interface OnCalendarStateChangedListener {

    void onCalendarStateChange(ILil_2 calendarState);
}
