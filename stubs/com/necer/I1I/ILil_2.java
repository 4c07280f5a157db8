// Stand-in for the calendar library's state enum (com.necer.I1I.ILil_2), not served by any registry.
package com.necer.I1I;

/**
 * The calendar's display state: the whole month, a single week row, or the month stretched down
 * to (almost) the calendar's full height.
 */
public enum ILil_2 {
    MONTH, WEEK, MONTH_STRETCH
}
