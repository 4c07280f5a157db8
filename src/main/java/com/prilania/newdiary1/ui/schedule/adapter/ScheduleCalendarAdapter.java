/*
 * Draws each day cell of a calendar with a day number, a lunar line from I1I, a selection
 * background, and the month's schedules as titled bars or coloured dots. The owner calls
 * setYearMonth first and then setSchedules. Schedules are matched by day of month only and drawn
 * only in cells whose date lies in that year and month. The state stored by l丨Li1LL picks bars
 * (ILil_2.MONTH_STRETCH) or dots, and dateClickListener receives the date of a tapped bar column.
 */
package com.prilania.newdiary1.ui.schedule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.gyxy.mylhg.R;
import com.necer.I1I.ILil_2;
import com.necer.iIu4e28LLL1.I1I;
import com.necer.lu4e28Li1LL.IL1Iii_2;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.util.HashSet;
import java.util.List;

import org.joda.time.LocalDate;

public class ScheduleCalendarAdapter extends IL1Iii_2 {


    private Context context;
    private int year;
    private int month;
    private List<ScheduleEntity> schedules;

    /**
     * Holds the days of the month that have at least one schedule, so a cell skips the schedule
     * loop when its day has none. setYearMonth clears it, so calling setYearMonth after
     * setSchedules leaves every cell bare until setSchedules runs again.
     */
    private HashSet<Integer> scheduledDays = new HashSet<>();

    /**
     * Null until l丨Li1LL runs; a null state is not MONTH_STRETCH, so cells then draw dots.
     */
    private ILil_2 calendarState;

    @Override
    public View IL1Iii(Context context) {
        this.context = context;
        return LayoutInflater.from(context).inflate(R.layout.item_calendar_gen, null);
    }

    @Override
    public void ILil(View convertView, LocalDate localDate, List<LocalDate> mSelectDateList) {
        View ll_content = convertView.findViewById(R.id.ll_content);
        TextView tvItem = convertView.findViewById(R.id.tv_item);
        tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
        // 农历文字
        setLunarText(convertView, localDate);
        if (mSelectDateList.contains(localDate)) {
            ll_content.setBackgroundResource(R.drawable.bg_checked_1);
        } else {
            ll_content.setBackgroundResource(R.drawable.bg_unchecked_1);
        }

        // This runs after setLunarText because in dot mode it hides tv_lunar, and setLunarText
        // makes tv_lunar visible again on every render; reversing the order would undo the hiding.
        fillScheduleViews(convertView, localDate);
    }

    @Override
    public void Ilil(View convertView, LocalDate localDate, List<LocalDate> mSelectDateList) {
        View ll_content = convertView.findViewById(R.id.ll_content);
        TextView tvItem = convertView.findViewById(R.id.tv_item);
        tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
        // 农历文字
        setLunarText(convertView, localDate);
        // 显示今天
        if (mSelectDateList.contains(localDate)) {
            // Unlike ILil, this override also sets the day's text colour: white on
            // bg_today_checked_1 when selected, orange otherwise.
            tvItem.setTextColor(Color.WHITE);
            ll_content.setBackgroundResource(R.drawable.bg_today_checked_1);
        } else {
            tvItem.setTextColor(0xFFFF9800);
            ll_content.setBackgroundResource(R.drawable.bg_unchecked_1);
        }

        fillScheduleViews(convertView, localDate);
    }

    @Override
    public void I丨L(View convertView, LocalDate localDate, List<LocalDate> mSelectDateList) {
        View ll_content = convertView.findViewById(R.id.ll_content);
        TextView tvItem = convertView.findViewById(R.id.tv_item);
        // 非当月日期
        tvItem.setTextColor(0xFFCCCCCC);
        tvItem.setText(String.valueOf(localDate.getDayOfMonth()));
        TextView tvLunar = convertView.findViewById(R.id.tv_lunar);
        tvLunar.setTextColor(0xFFCCCCCC);
        // 农历文字
        setLunarText(convertView, localDate);
        if (mSelectDateList.contains(localDate)) {
            ll_content.setBackgroundResource(R.drawable.bg_last_next_checked);
        } else {
            ll_content.setBackgroundResource(R.drawable.bg_unchecked);
        }
    }

    /**
     * 填充日程视图
     */
    private void fillScheduleViews(View convertView, LocalDate date) {
        // The background, titles, click listener and dots are reset first, so a cell drawn again
        // for another date keeps none of the old date's content.
        convertView.setBackground(null);
        LinearLayout scheduleLayout = convertView.findViewById(R.id.ll_schedule);
        scheduleLayout.removeAllViews();
        scheduleLayout.setOnClickListener(null);
        LinearLayout dotLayout = convertView.findViewById(R.id.ll_dot);
        dotLayout.removeAllViews();

        // scheduledDays is keyed on day of month alone, so the stored year and month are checked
        // here. For example, with month 5 set and a schedule on day 3, the cell for June 3 stays
        // bare.
        if (date.getYear() == year && date.getMonthOfYear() == month) {
            if (scheduledDays.contains(date.getDayOfMonth())) {
                if (calendarState == ILil_2.MONTH_STRETCH) {
                    convertView.setBackgroundResource(R.drawable.shape_bg_schedule_item);
                    for (ScheduleEntity schedule : schedules) {
                        if (schedule.getDay() == date.getDayOfMonth()) {
                            addScheduleTitle(scheduleLayout, schedule);
                        }
                    }
                    // The listener goes on the bar column only and is cleared at the top of each
                    // render, so a day in dot mode or without schedules has none.
                    scheduleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dateClickListener != null) {
                                dateClickListener.onDateClick(date);
                            }
                        }
                    });
                }
                else {
                    convertView.findViewById(R.id.tv_lunar).setVisibility(View.INVISIBLE);
                    dotLayout.setVisibility(View.VISIBLE);
                    for (ScheduleEntity schedule : schedules) {
                        if (schedule.getDay() == date.getDayOfMonth()) {
                            // At most 4 dots are drawn, so a day with 6 schedules shows the first
                            // 4 in list order. Each dot is 3dp wide with 1dp on each side, so four
                            // dots take 20dp.
                            if (dotLayout.getChildCount() < 4) {
                                addScheduleDot(dotLayout, schedule);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置单个日程
     */
    private void addScheduleTitle(LinearLayout scheduleLayout, ScheduleEntity schedule) {
        TextView textView = new TextView(context);
        textView.setText(schedule.getTitle());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setMaxLines(1);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_bg_white_2);
        // Types 1 to 4 get their own tint; any other type keeps the untinted shape_bg_white_2
        // background behind the white text.
        if (schedule.getType() == 1) {
            textView.setBackgroundTintList(ColorStateList.valueOf(0xFFFD9A27));
        }
        else if (schedule.getType() == 2) {
            textView.setBackgroundTintList(ColorStateList.valueOf(0xFFF07A7A));
        }
        else if (schedule.getType() == 3) {
            textView.setBackgroundTintList(ColorStateList.valueOf(0xFF67E0AC));
        }
        else if (schedule.getType() == 4) {
            textView.setBackgroundTintList(ColorStateList.valueOf(0xFF67A5E0));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1dp bottom margin separates stacked titles, each limited to one line.
        params.setMargins(0,0,0, SizeUtils.dp2px(1));

        scheduleLayout.addView(textView, params);
    }

    private void addScheduleDot(LinearLayout layout, ScheduleEntity schedule) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.shape_bg_white_oval_14);

        if (schedule.getType() == 1) {
            imageView.setImageTintList(ColorStateList.valueOf(0xFFFD9A27));
        }
        else if (schedule.getType() == 2) {
            imageView.setImageTintList(ColorStateList.valueOf(0xFFF07A7A));
        }
        else if (schedule.getType() == 3) {
            imageView.setImageTintList(ColorStateList.valueOf(0xFF67E0AC));
        }
        else if (schedule.getType() == 4) {
            imageView.setImageTintList(ColorStateList.valueOf(0xFF67A5E0));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(3), SizeUtils.dp2px(3));
        params.setMargins(SizeUtils.dp2px(1),0,SizeUtils.dp2px(1), 0);

        layout.addView(imageView, params);
    }

    private void setLunarText(View convertView, LocalDate localDate) {
        TextView tvLunar = convertView.findViewById(R.id.tv_lunar);
        tvLunar.setVisibility(View.VISIBLE);
        tvLunar.setText(I1I.IL1Iii(localDate).ILil.l丨Li1LL);
    }


    public void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        // This drops the old month's days; setSchedules must follow to fill them for the new
        // month.
        scheduledDays.clear();
    }

    @Override
    public void l丨Li1LL(ILil_2 calendarState) {
        Log.d("GeneralAdapter", "setOnCalendarStateChanged: " + calendarState);
        this.calendarState = calendarState;
    }

    public void setSchedules(List<ScheduleEntity> schedules) {
        // The list is kept as passed and scanned again for each cell. Duplicate days collapse into
        // one set entry, so three schedules on day 12 add 12 once.
        this.schedules = schedules;
        scheduledDays.clear();
        for (ScheduleEntity s : schedules) {
            scheduledDays.add(s.getDay());
        }
    }

    OnDateClickListener dateClickListener;

    public void setDateClickListener(OnDateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    public interface OnDateClickListener {
        void onDateClick(LocalDate date);
    }
}
