// Stand-in for the calendar library's day record returned by com.necer.iIu4e28LLL1.I1I.IL1Iii, not served by any registry.
package com.necer.iIu4e28LLL1;

/** What the calendar knows of one day; ILil is its lunar part. */
public class DayInfo {

    public final LunarInfo ILil;

    public DayInfo(LunarInfo lunar) {
        this.ILil = lunar;
    }
}
