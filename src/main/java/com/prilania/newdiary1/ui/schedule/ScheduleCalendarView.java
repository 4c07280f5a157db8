/*
 * Card view that shows a title and a list of schedule titles. The constructor reads colors from
 * XML attributes and inflates the layout. init(title, color, drawable) sets the card's title,
 * background tint and bullet drawable, and setData rebuilds the list with one TextView per entity.
 */
package com.prilania.newdiary1.ui.schedule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.gyxy.mylhg.R;
import com.prilania.newdiary1.databinding.LayoutScheduleCalendarViewBinding;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.util.List;

public class ScheduleCalendarView extends ConstraintLayout {

    private final Context context;
    private LayoutScheduleCalendarViewBinding binding;
    private int textColor = 0xFF333333;
    /**
     * Tint for each item's bullet drawable; it stays 0, fully transparent as an ARGB color, unless
     * the XML attribute sets it.
     */
    private int leftDrawableColor;
    private int darkTextColor = 0xFF333333;
    private int background = 0xFFFFFFFF;
    /**
     * Bullet drawable for items; init with three arguments replaces it, which affects only items
     * added afterwards.
     */
    private int leftDrawableId = R.drawable.shape_bg_white_oval_14;

    public ScheduleCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public ScheduleCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleCalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            // Each color falls back to the field's default when its attribute is absent; the array
            // is recycled once read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.prilania.newdiary1.R.styleable.ScheduleCalendarView, defStyleAttr, 0);
            textColor = typedArray.getColor(com.prilania.newdiary1.R.styleable.ScheduleCalendarView_textColor, textColor);
            darkTextColor = typedArray.getColor(com.prilania.newdiary1.R.styleable.ScheduleCalendarView_darkTextColor, darkTextColor);
            background = typedArray.getColor(com.prilania.newdiary1.R.styleable.ScheduleCalendarView_background, background);
            leftDrawableColor = typedArray.getColor(com.prilania.newdiary1.R.styleable.ScheduleCalendarView_leftDrawableColor, leftDrawableColor);
            typedArray.recycle();
        }
        init();
    }

    /**
     * 添加一个日程条目到容器中
     */
    private void addScheduleItem(ScheduleEntity entity) {
        TextView tv = new TextView(context);
        tv.setText(entity.getTitle());
        tv.setTextColor(textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setMaxLines(2);
        tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
        Drawable drawableLeft = AppCompatResources.getDrawable(context, leftDrawableId).mutate();
        drawableLeft.setTintList(ColorStateList.valueOf(leftDrawableColor));
        tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        tv.setCompoundDrawablePadding(SizeUtils.dp2px(6));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 5dp bottom margin separates consecutive items.
        lp.setMargins(0, 0, 0, SizeUtils.dp2px(5));
        binding.llContent.addView(tv, lp);
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_schedule_calendar_view, this, true);
        // Applies the XML or default background color as a tint over the layout's background.
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(background));
    }

    /**
     * Call before setData, since leftDrawableId is read only when items are created.
     */
    public void init(String title, int backgroundColor, int left) {
        leftDrawableId = left;
        binding.tvTitle.setText(title);
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
    }

    /**
     * Takes a color int and tints only the inner root view.
     */
    public void setBackground(int background) {
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(background));
    }

    /**
     * Clears the list first, so repeated calls replace the items rather than append; a null or
     * empty list leaves it empty.
     */
    public void setData(List<ScheduleEntity> scheduleList) {
        //把容器中的内容全部移除
        binding.llContent.removeAllViews();
        if (scheduleList != null && scheduleList.size() > 0) {
            //循环scheduleList来初始化，动态添加到 binding.llContent中
            for (ScheduleEntity entity : scheduleList) {
                addScheduleItem(entity);
            }
        }
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }
}
