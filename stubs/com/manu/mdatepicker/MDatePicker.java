// Stand-in for the date picker dialog com.manu.mdatepicker.MDatePicker, not served by any registry.
package com.manu.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * A dialog with Android's DatePicker and a confirm button that hands the picked day back in epoch
 * milliseconds. Made with create(context), set up with the builder calls, then build() and show().
 * The builder calls:
 * I1I(boolean): whether a touch outside the dialog cancels it;
 * l丨Li1LL(int): the dialog's gravity on the screen (a Gravity constant);
 * I丨iL(boolean): whether a time of day is picked too (otherwise the result is the day at 00:00 local time);
 * L丨1丨1丨I(boolean): whether the time picker uses the twelve-hour clock (only with I丨iL(true));
 * Ilil(String): text size of the buttons, "small", "medium" or "large";
 * I丨L(int): colour of the confirm button's text.
 */
public class MDatePicker extends Dialog {

    public interface OnDateResultListener {
        void onDateResult(long date);
    }

    private boolean canceledOnTouchOutside;
    private int gravity = Gravity.CENTER;
    private boolean supportTime;
    private boolean twelveHour;
    private float textSizeSp = 16;
    private int confirmColor = Color.BLACK;
    private OnDateResultListener onDateResultListener;

    public MDatePicker(Context context) {
        super(context);
    }

    public static MDatePicker create(Context context) {
        return new MDatePicker(context);
    }

    public MDatePicker I1I(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public MDatePicker l丨Li1LL(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MDatePicker I丨iL(boolean supportTime) {
        this.supportTime = supportTime;
        return this;
    }

    public MDatePicker L丨1丨1丨I(boolean twelveHour) {
        this.twelveHour = twelveHour;
        return this;
    }

    public MDatePicker Ilil(String textSize) {
        if ("small".equals(textSize)) {
            textSizeSp = 14;
        } else if ("large".equals(textSize)) {
            textSizeSp = 18;
        } else {
            textSizeSp = 16;
        }
        return this;
    }

    public MDatePicker I丨L(int confirmColor) {
        this.confirmColor = confirmColor;
        return this;
    }

    public MDatePicker setOnDateResultListener(OnDateResultListener listener) {
        this.onDateResultListener = listener;
        return this;
    }

    /** Builds the dialog's views from the settings; the picker starts at today. */
    public MDatePicker build() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        DatePicker datePicker = new DatePicker(context);
        Calendar today = Calendar.getInstance();
        datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        root.addView(datePicker);
        TimePicker timePicker = null;
        if (supportTime) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(!twelveHour);
            root.addView(timePicker);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = makeButton(context, "取消", Color.GRAY);
        TextView confirm = makeButton(context, "确定", confirmColor);
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);

        cancel.setOnClickListener(v -> dismiss());
        final TimePicker time = timePicker;
        confirm.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (time != null) {
                calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
                calendar.set(Calendar.MINUTE, time.getMinute());
            }
            dismiss();
            if (onDateResultListener != null) {
                onDateResultListener.onDateResult(calendar.getTimeInMillis());
            }
        });

        setContentView(root);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (getWindow() != null) {
            getWindow().setGravity(gravity);
        }
        return this;
    }

    private TextView makeButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        return button;
    }
}
