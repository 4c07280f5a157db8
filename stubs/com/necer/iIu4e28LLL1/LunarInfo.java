// Stand-in for the calendar library's lunar record of a day, not served by any registry.
package com.necer.iIu4e28LLL1;

/** The lunar part of a day; l丨Li1LL is the text to show under the day number. */
public class LunarInfo {

    public final String l丨Li1LL;

    public LunarInfo(String text) {
        this.l丨Li1LL = text;
    }
}
