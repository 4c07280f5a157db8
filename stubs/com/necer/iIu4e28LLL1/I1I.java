// Stand-in for the calendar library's date helper (com.necer.iIu4e28LLL1.I1I), not served by any registry.
// The lunar calendar itself comes from cn.6tail:lunar (com.nlf.calendar).
package com.necer.iIu4e28LLL1;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

import java.util.List;

public class I1I {

    /**
     * Returns the calendar facts of a date. Its lunar text is, in this order of preference: a
     * lunar festival, a solar festival, a solar term, the lunar month's name on its first day,
     * else the lunar day's name.
     */
    public static DayInfo IL1Iii(LocalDate localDate) {
        Solar solar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        List<String> lunarFestivals = lunar.getFestivals();
        List<String> solarFestivals = solar.getFestivals();
        String text;
        if (!lunarFestivals.isEmpty()) {
            text = lunarFestivals.get(0);
        } else if (!solarFestivals.isEmpty()) {
            text = solarFestivals.get(0);
        } else if (lunar.getJieQi() != null && !lunar.getJieQi().isEmpty()) {
            text = lunar.getJieQi();
        } else if (lunar.getDay() == 1) {
            text = lunar.getMonthInChinese() + "月";
        } else {
            text = lunar.getDayInChinese();
        }
        return new DayInfo(new LunarInfo(text));
    }
}
