/*
 * Shows the schedule tab: a paged calendar that marks days holding schedules in the displayed
 * month, and a list of the selected day's schedules. The calendar change listener stores the
 * selected date, then reloads the day list, and reloads the month marks only when the year or
 * month changes. Each query runs on an IO thread and delivers its result on the main thread.
 * Adding, editing or deleting a schedule, and returning from the list page, all use the same pair
 * of refreshes: the day list when a date is selected, and the month marks when the affected entry
 * falls in the stored year and month. bindEvent registers listeners on both adapters, so it needs
 * initView to have created them first.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyxy.mylhg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newdiary1.dialog.DeleteConfirmDialog;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.FraMainTwoBinding;
import com.prilania.newdiary1.entitys.ScheduleEntity;
import com.prilania.newdiary1.ui.schedule.ScheduleAddDialog;
import com.prilania.newdiary1.ui.schedule.ScheduleListActivity;
import com.prilania.newdiary1.ui.schedule.adapter.ScheduleAdapter;
import com.prilania.newdiary1.ui.schedule.adapter.ScheduleCalendarAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 日程
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * adapter lists the schedules of the selected day; calendarAdapter holds the displayed month's
     * schedules that mark calendar cells.
     */
    private ScheduleAdapter adapter;
    private ScheduleCalendarAdapter calendarAdapter;
    /**
     * The year and month last reported by the calendar listener. They start at 0, so the first
     * callback with a real year differs from them and loads the month marks.
     */
    private int year;
    private int month;
    /**
     * The selected date, or null while the calendar reports none. Every refresh path checks it
     * before querying a single day.
     */
    private LocalDate localDate;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Handles the return from the schedule list page. On RESULT_OK with a date selected, it
     * reloads that day. The month marks reload when a returned "data" entity has the displayed
     * year and month, or when there is no entity but "isDelete" is true. For example, an entity
     * with month 4 while month 5 is displayed leaves the marks unchanged.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // With no selected date, the callback returns before any refresh, including the
                // month marks.
                if (null == localDate) return;
                querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                if (null != result.getData()) {
                    // This first read only chooses the branch; the entity is read again below from
                    // the same intent.
                    Serializable serializableExtra = result.getData().getSerializableExtra("data");
                    Intent data = result.getData();
                    if (null != serializableExtra) {
                        ScheduleEntity entity = (ScheduleEntity) data.getSerializableExtra("data");
                        //如果当前月份的日程被删除或修改
                        if (entity.getYear() == year && entity.getMonth() == month) {
                            queryMonthSchedule(year, month);
                        }
                    } else {
                        if (data.getBooleanExtra("isDelete", false)) {
                            queryMonthSchedule(year, month);
                        }
                    }
                }
            }
        }
    });

    @Override
    public void initView() {
        initCalendar();
        // Created with no data; setScheduleData fills it after each day query.
        adapter = new ScheduleAdapter(mContext, null, R.layout.layout_item_schedule);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext,
                SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);

        CoreManager.getInstance().attachContainer(getActivity(),binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_left:
                // Paging goes through the calendar, whose change listener then updates the header,
                // the day list and the marks.
                binding.calendar.toLastPager();
                break;
            case R.id.iv_arrow_right:
                binding.calendar.toNextPager();
                break;
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.iv_add_schedule:
            case R.id.iv_title_right:
                // The add dialog opens at the selected date's time in milliseconds, or today
                // (0) while no date is selected. On save, the day list reloads, and the month
                // marks reload only when the new entry is in the displayed month.
                new ScheduleAddDialog(mContext, null != localDate ? localDate.toDate().getTime() : 0, new ScheduleAddDialog.OnSaveListener() {
                    @Override
                    public void onScheduleSaved(ScheduleEntity entity) {
                        if (null != localDate) {
                            querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                        }
                        //如果当前月份的日程被删除或修改
                        if (entity.getYear() == year && entity.getMonth() == month) {
                            queryMonthSchedule(year, month);
                        }
                    }
                }).show();
                break;
            case R.id.view_bg_1:
            case R.id.view_bg_2:
            case R.id.view_bg_3:
            case R.id.view_bg_4:
                // The four background views open the list page for the selected date, and do
                // nothing while no date is selected.
                if (null != localDate) skipScheduleList(localDate);
                break;
        }
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        calendarAdapter = new ScheduleCalendarAdapter();
        binding.calendar.setCalendarAdapter(calendarAdapter);
        // The new date is stored before any query, so later refreshes use it. Moving from day 3 to
        // day 20 of the same month reloads only the day list. Moving into another month also
        // resets calendarAdapter's year and month and reloads the marks.
        binding.calendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
            TwoMainFragment.this.localDate = localDate;
            if (null != localDate) {
                // The year passes through String.valueOf because MessageFormat would group a plain
                // number and show 2,024. Month and day stay below 1000, so they format without
                // separators.
                binding.tvDate.setText(MessageFormat.format("{0}年{1}月{2}日", String.valueOf(localDate.getYear()), localDate.getMonthOfYear(), localDate.getDayOfMonth()));
                querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                if (TwoMainFragment.this.year != year || TwoMainFragment.this.month != month) {
                    //先更新日历数据
                    TwoMainFragment.this.year = year;
                    TwoMainFragment.this.month = month;
                    calendarAdapter.setYearMonth(year, month);
                    queryMonthSchedule(year, month);
                }
            } else {
                binding.tvDate.setText("");
            }
        });
        binding.calendar.setOnCalendarStateChangedListener(calendarState -> {
        });
    }


    /**
     * 查询当月全部日程数据
     *
     * @param year  年
     * @param month 月
     */
    private void queryMonthSchedule(int year, int month) {
        // Calls the DAO's queryByMonth on an IO thread and hands the list to calendarAdapter on
        // the main thread. onError is empty, so a failed query leaves the previous marks in place.
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                // 查年月的所有日程
                List<ScheduleEntity> scheduleEntities = DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().queryByMonth(year, month);
                emitter.onNext(scheduleEntities);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ScheduleEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ScheduleEntity> entities) {
                calendarAdapter.setSchedules(entities);
                // The calendar redraws only after this call, so the new marks appear only at this
                // point.
                binding.calendar.notifyCalendar();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 查询当前选中日期的日程数据
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    private void querySchedule(int year, int month, int day) {
        // Calls queryByDate for one day on an IO thread and passes the result to setScheduleData
        // on the main thread.
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                // 查某天的所有数据
                List<ScheduleEntity> scheduleEntities = DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().queryByDate(year, month, day);
                emitter.onNext(scheduleEntities);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ScheduleEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<ScheduleEntity> entities) {
                setScheduleData(entities);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setScheduleData(List<ScheduleEntity> entities) {
        // The empty image shows exactly when the day has no entries; addAllAndClear replaces the
        // list contents with entities.
        binding.ivEmpty.setVisibility(entities.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.addAllAndClear(entities);
    }

    @Override
    public void bindEvent() {
        // Routes all bound view clicks to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        // Tapping a calendar cell opens the list page for that cell's date through the launcher.
        calendarAdapter.setDateClickListener(new ScheduleCalendarAdapter.OnDateClickListener() {
            @Override
            public void onDateClick(LocalDate date) {
                skipScheduleList(date);
            }
        });
        // An item tap opens the add dialog in edit mode with that entity. Saving refreshes the day
        // list and, when the saved entry's year and month are displayed, the marks.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ScheduleEntity>() {
            @Override
            public void onItemClick(View view, int position, ScheduleEntity entity) {
                new ScheduleAddDialog(mContext, entity, new ScheduleAddDialog.OnSaveListener() {
                    @Override
                    public void onScheduleSaved(ScheduleEntity editEntity) {
                        refreshSchedules(editEntity);
                    }
                }).show();
            }

            /**
             * 删除/编辑 后当前日期日程列表刷新
             */
            private void refreshSchedules(ScheduleEntity editEntity) {
                if (null != localDate) {
                    querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                }
                //如果当前月份的日程被删除或修改
                if (editEntity.getYear() == year && editEntity.getMonth() == month) {
                    queryMonthSchedule(year, month);
                }
            }
        });
        // The item's button asks for confirmation and deletes only through the dialog's callback.
        adapter.setButtonClickListener(new BaseRecylerAdapter.OnButtonClickListener<ScheduleEntity>() {
            @Override
            public void onButtonClick(View view, int position, ScheduleEntity itemModel) {
                new DeleteConfirmDialog(mContext, "删除", "确认删除该项日程吗？", new DeleteConfirmDialog.DeleteCallback() {
                    @Override
                    public void callback() {
                        delete(itemModel);
                    }
                }).show();
            }
        });
    }

    private void delete(ScheduleEntity entity) {
        // The entry's year and month are read before the delete so they can be compared with the
        // displayed month afterwards.
        int year = entity.getYear();
        int month = entity.getMonth();
        // The DAO delete runs on the calling thread. The toast and both refreshes follow it.
        DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().delete(entity);
        ToastUtils.showShort(getString(R.string.toast_03));
        if (null != localDate) {
            querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
        }
        //如果当前月份的日程被删除或修改
        if (year == this.year && month == this.month) {
            queryMonthSchedule(this.year, this.month);
        }
    }

    /**
     * 跳转至当前日期中全部日程列表页
     */
    private void skipScheduleList(LocalDate localDate) {
        // The tap paths above already check for null, but the date-click path passes the adapter's
        // date straight to this method.
        if (null == localDate) return;
        Intent intent = new Intent(mContext, ScheduleListActivity.class);
        intent.putExtra("year", localDate.getYear());
        // getMonthOfYear gives 1 to 12, the same month numbering the DAO queries receive from this
        // class.
        intent.putExtra("month", localDate.getMonthOfYear());
        intent.putExtra("day", localDate.getDayOfMonth());
        // Through the launcher, so that deletions on the list page refresh this day and month.
        launcher.launch(intent);
    }

    private void showDatePicker() {
        // Builds the date picker with fixed display options. The picked time in milliseconds is
        // formatted as a yyyy-MM-dd string and passed to the calendar's jumpDate.
        com.manu.mdatepicker.MDatePicker.create(mContext)
                .I1I(true)
                .l丨Li1LL(Gravity.CENTER)
                .I丨iL(false)
                .L丨1丨1丨I(true)
                .Ilil("medium")
                .I丨L(0xFF4B3425)
                .setOnDateResultListener(new com.manu.mdatepicker.MDatePicker.OnDateResultListener() {
                    @Override
                    public void onDateResult(long time) {
                        binding.calendar.jumpDate(TimeUtils.millis2String(time, "yyyy-MM-dd"));
                    }
                })
                .build()
                .show();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells CoreManager that the schedule page is showing again each time the fragment
        // resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PageType.SCHEDULE);
    }
}
