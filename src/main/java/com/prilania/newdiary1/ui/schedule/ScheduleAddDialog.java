/*
 * Dialog for adding a schedule entry with a title, a content text stored as remark, a date and a
 * type. The constructors take either a date for a new entry or an existing entity to prefill.
 * onCreate sizes the window, inflates the layout, routes clicks to onClick and calls bindData to
 * fill the form. saveSchedule checks title, content and date in that order, inserts through the
 * DAO, dismisses and then notifies OnSaveListener with the entity.
 */
package com.prilania.newdiary1.ui.schedule;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyxy.mylhg.R;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.LayoutDialogScheduleAddBinding;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ScheduleAddDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    /**
     * Null for a new entry; saveSchedule then creates one and keeps it in this field.
     */
    ScheduleEntity entity;
    /**
     * Epoch millis; 0 means unset and bindData replaces it with today's midnight.
     */
    private long dateTime;
    /**
     * Defaults to 1; onClick has no branch that changes it, so only an entity passed in through
     * bindData sets another value.
     */
    private int scheduleType = 1;
    private String title;
    private LayoutDialogScheduleAddBinding binding;
    private OnSaveListener listener;

    public ScheduleAddDialog(@NonNull Context context, long dateTime, OnSaveListener listener) {
        // New-entry form for the given date, with an empty title string.
        this(context, null, dateTime, "", listener);
    }

    public ScheduleAddDialog(@NonNull Context context, ScheduleEntity entity, OnSaveListener listener) {
        // Passes date 0 because bindData takes the date from the entity anyway.
        this(context, entity, 0, "", listener);
    }

    public ScheduleAddDialog(@NonNull Context context, ScheduleEntity entity, long dateTime, String title, OnSaveListener listener) {
        super(context);
        this.context = context;
        this.entity = entity;
        this.dateTime = dateTime;
        this.title = title;
        this.listener = listener;
    }

    /**
     * The content variable doubles as the toast message. Only a successful save returns early;
     * each failed check falls through to the single toast at the end.
     */
    private void saveSchedule() {
        String title = binding.etTitle.getText().toString().trim();
        String content;
        if (TextUtils.isEmpty(title)) {
            content = "请输入标题";
        } else {
            content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                content = context.getString(R.string.toast_01);
            } else if (dateTime != 0) {
                //保存条目
                // When editing, the passed entity is reused and overwritten, but insert is called
                // in both cases.
                if (entity == null) {
                    entity = new ScheduleEntity();
                }
                entity.setTitle(title);
                // The second input is stored as the entity's remark, not a separate content field.
                entity.setRemark(content);
                entity.setDate(dateTime);
                entity.setType(scheduleType);
                //设置年月日
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dateTime);
                // Calendar months are zero-based, so a date in December is stored with month 12.
                entity.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                DatabaseManager.getInstance(context.getApplicationContext()).getScheduleDao().insert(entity);
                ToastUtils.showShort(context.getString(R.string.toast_02));
                // The listener runs after dismiss and receives the same entity object that was
                // inserted.
                dismiss();
                if (listener != null) {
                    listener.onScheduleSaved(entity);
                }
                return;
            } else {
                content = "请选择时间";
            }
        }
        ToastUtils.showShort(content);
    }

    private void setDateTime(long time) {
        dateTime = startOfDay(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateString = simpleDateFormat.format(new Date(dateTime));
        binding.tvDate.setText(dateString);
    }

    /**
     * Zeroes hour, minute, second and millisecond in the default time zone; 14:35:20 on a day
     * becomes 00:00:00.000 of that day.
     */
    public static long startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Handles confirm, cancel, close and date clicks; any other id is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            saveSchedule();
        } else if (id == R.id.tv_cancel || id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_date) {
            // The picked timestamp goes through setDateTime, which normalizes it to midnight and
            // updates the label.
            com.manu.mdatepicker.MDatePicker.create(context).I1I(true).l丨Li1LL(Gravity.CENTER).I丨iL(false).L丨1丨1丨I(true).Ilil("medium").I丨L(0xFFFF9800).setOnDateResultListener(new com.manu.mdatepicker.MDatePicker.OnDateResultListener() {
                @Override
                public void onDateResult(long timestamp) {
                    setDateTime(timestamp);
                }
            }).build().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the keyboard hidden when the dialog opens and resizes the window when it appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        // Leaves 40dp on each side; on a 1080px-wide screen at density 3 the width is 1080 - 240 =
        // 840px.
        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80);
        window.setAttributes(params);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_dialog_schedule_add, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onClick);
        setOnDismissListener(this);
        // Must follow inflation, because bindData writes into the bound views.
        bindData();
    }

    private void bindData() {
        // 如果dateTime为0，设置为当天的00:00:00
        if (dateTime == 0) {
            dateTime = startOfDay(System.currentTimeMillis());
        }

        if (entity != null) {
            // An existing entity's date replaces whatever the constructor passed.
            dateTime = entity.getDate();
            scheduleType = entity.getType();
            binding.tvTitle.setText("编辑日程");
            binding.etTitle.setText(entity.getTitle());
            binding.etContent.setText(entity.getRemark());
        }

        // Normalizes the final dateTime and shows it in the date label.
        setDateTime(dateTime);
    }

    /**
     * Called once after a successful insert, with the saved entity.
     */
    public interface OnSaveListener {
        void onScheduleSaved(ScheduleEntity scheduleEntity);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

}
