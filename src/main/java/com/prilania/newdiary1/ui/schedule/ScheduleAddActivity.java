/*
 * Screen for creating or editing one schedule entry. initView reads the date, edit flag and
 * existing entity from the launching intent and fills the form. Clicks go through onClickCallback
 * to type selection, the date picker, save or delete. addSchedule or delete then writes through
 * the schedule DAO, returns a result intent with RESULT_OK and finishes. The form handlers update
 * the shared fields scheduleType, dateTime and entity, and the save step reads them; setDateTime
 * keeps dateTime at local midnight.
 */
package com.prilania.newdiary1.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.ActivityScheduleAddBinding;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ScheduleAddActivity extends BaseActivity<ActivityScheduleAddBinding, BasePresenter> {

    /**
     * Type number 1 to 4, matching the four tiles viewBg1 to viewBg4; written by the view overload
     * of selectedScheduleTypeView and by initView for an edited entry.
     */
    private int scheduleType;
    private ScheduleEntity entity;
    /**
     * Epoch millis of the chosen day; 0 means unset, which initView replaces with today's midnight
     * and addSchedule rejects.
     */
    private long dateTime;
    /**
     * Taken from the intent; decides update versus insert in addSchedule and whether the delete
     * button is shown.
     */
    private boolean isEdit;

    /**
     * Validates the trimmed content, then the date, showing a toast and returning on the first
     * failure. It fills either the passed-in entity or a new one and stores it. The saved entity
     * goes back to the caller under "data".
     */
    private void addSchedule() {
        String content = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入日程内容");
            return;
        }

        if (dateTime == 0) {
            ToastUtils.showShort("请选择日期");
            return;
        }
        // Local copy, so the field stays null for a new entry; reusing the passed entity keeps its
        // identity for update.
        ScheduleEntity entity = this.entity;
        if (entity == null) {
            entity = new ScheduleEntity();
        }
        entity.setTitle(content);
        entity.setDate(dateTime);
        entity.setType(scheduleType);
        entity.setRemark(binding.etRemark.getText().toString().trim());
        // 取dateTime里的年月日，不要时分秒
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        entity.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // The isEdit flag, not whether an entity was passed in, chooses between update and insert.
        if (isEdit) {
            DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().update(entity);
        } else {
            DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().insert(entity);
        }
        ToastUtils.showShort("保存成功");
        Intent intent = new Intent();
        intent.putExtra("data", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Deletes the entity received through the intent and reports "isDelete" true, so the caller
     * can tell a deletion from a save even though both return RESULT_OK.
     */
    private void delete() {
        DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().delete(entity);
        ToastUtils.showShort(getString(R.string.toast_03));
        Intent intent = new Intent();
        intent.putExtra("isDelete", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Only restores the tile highlight for a stored type and leaves scheduleType unchanged. A
     * number outside 1 to 4 leaves all four tiles unselected.
     */
    private void selectedScheduleTypeView(int type) {
        binding.viewBg1.setSelected(false);
        binding.viewBg2.setSelected(false);
        binding.viewBg3.setSelected(false);
        binding.viewBg4.setSelected(false);
        if (type == 1) {
            binding.viewBg1.setSelected(true);
        } else if (type == 2) {
            binding.viewBg2.setSelected(true);
        } else if (type == 3) {
            binding.viewBg3.setSelected(true);
        } else if (type == 4) {
            binding.viewBg4.setSelected(true);
        }
    }

    /**
     * Clears all four tiles, selects the tapped one and maps its id to scheduleType; an id outside
     * the four still gets selected but leaves the type as it was.
     */
    private void selectedScheduleTypeView(View view) {
        binding.viewBg1.setSelected(false);
        binding.viewBg2.setSelected(false);
        binding.viewBg3.setSelected(false);
        binding.viewBg4.setSelected(false);
        view.setSelected(true);
        if (view.getId() == R.id.view_bg_1) {
            scheduleType = 1;
        } else if (view.getId() == R.id.view_bg_2) {
            scheduleType = 2;
        } else if (view.getId() == R.id.view_bg_3) {
            scheduleType = 3;
        } else if (view.getId() == R.id.view_bg_4) {
            scheduleType = 4;
        }
    }

    /**
     * Every chosen date passes through here, so dateTime is normalized to midnight and the label
     * shows it as yyyy-MM-dd in the device locale.
     */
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

    @Override
    public void bindEvent() {
        // One callback serves every clickable view that the layout binds to this listener.
        binding.setOnClickListener(this::onClickCallback);
        // 给EditText添加TextWatcher，内容非空时改变btn_confirm的selected状态
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the trimmed text, so whitespace-only input leaves the button unselected.
                // This is visual only; addSchedule still validates on its own.
                binding.btnConfirm.setSelected(!TextUtils.isEmpty(binding.etContent.getText().toString().trim()));
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void initView() {
        // A missing "date" extra yields 0, handled just below.
        dateTime = getIntent().getLongExtra("date", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        entity = (ScheduleEntity) getIntent().getSerializableExtra("data");
        // 如果dateTime为0，设置为当天的00:00:00
        if (dateTime == 0) {
            dateTime = startOfDay(System.currentTimeMillis());
        }
        // Type 1 is selected first, so a new entry's scheduleType is 1 even if the user never
        // taps a type. An edited entry keeps its own type.
        selectedScheduleTypeView(binding.viewBg1);
        if (entity != null) {
            // An existing entity's stored date overrides the date extra.
            dateTime = entity.getDate();
            binding.etContent.setText(entity.getTitle());
            // Prefilled content is non-empty, so the confirm button is marked selected directly.
            binding.btnConfirm.setSelected(true);
            binding.etRemark.setText(entity.getRemark());
            selectedScheduleTypeView(entity.getType());
            scheduleType = entity.getType();
        }
        binding.btnDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // Runs last so the label shows the final dateTime, normalized to midnight.
        setDateTime(dateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_confirm:
                addSchedule();
                break;
            case R.id.btn_delete:
                // Deletion happens only on confirm; cancel leaves everything as it was.
                DialogUtil.showConfirmDialog(mContext, "", "是否确认删除？", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        delete();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.view_bg_1:
            case R.id.view_bg_2:
            case R.id.view_bg_3:
            case R.id.view_bg_4:
                selectedScheduleTypeView(view);
                break;
            case R.id.tv_date:
                // The picked timestamp goes through setDateTime, so any time of day it carries is
                // dropped.
                com.manu.mdatepicker.MDatePicker.create(this).I1I(true).l丨Li1LL(Gravity.CENTER).I丨iL(false).L丨1丨1丨I(true).Ilil("medium").I丨L(0xFF4B3425).setOnDateResultListener(new com.manu.mdatepicker.MDatePicker.OnDateResultListener() {
                    @Override
                    public void onDateResult(long timestamp) {
                        setDateTime(timestamp);
                    }
                }).build().show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_schedule_add);
    }
}
