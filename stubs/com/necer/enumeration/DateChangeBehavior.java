// Stand-in for the calendar library's reason of a date change, not served by any registry.
package com.necer.enumeration;

/** Why the selected date changed: first report, a tap on a cell, paging, or a jumpDate call. */
public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE, API
}
