/*
 * Shows a month calendar with schedule markers and, below it, the schedules of the selected day.
 * Each calendar change updates the header and reloads the day list. When the year or month differs
 * from the stored pair, it also reloads the month's schedules into the calendar adapter for the
 * markers. Both queries read the database on an io thread and deliver on the main thread. The add,
 * edit and day-list screens all go through one result launcher, whose OK result triggers the same
 * reloads.
 */
package com.prilania.newdiary1.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.ActivityCalendarBinding;
import com.prilania.newdiary1.entitys.ScheduleEntity;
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

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class CalendarActivity extends BaseActivity<ActivityCalendarBinding, BasePresenter> {

    private ScheduleCalendarAdapter calendarAdapter;
    private ScheduleAdapter adapter;


    /**
     * The currently selected day, null when the calendar reports none; it is used to open the add
     * and list screens and to reload after a result.
     */
    private LocalDate localDate;
    /**
     * The year and month whose schedules were last loaded for the markers; both start at 0, so the
     * first selection always triggers a month load.
     */
    private int year;
    private int month;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapters created in initView, so initView must run before bindEvent.
        calendarAdapter.setDateClickListener(date -> skipScheduleList(date));
        // Tapping a schedule opens the add screen in edit mode with that schedule, and its result
        // comes back through launcher.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ScheduleEntity>() {

            @Override
            public void onItemClick(View view, int position, ScheduleEntity data) {
                Intent intent = new Intent(mContext, ScheduleAddActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("data", data);
                launcher.launch(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitle.setTitleStr("日历");
        binding.includeTitle.ivTitleRight.setImageResource(R.mipmap.ic_add_schedule);
        initCalendar();
        adapter = new ScheduleAdapter(this, null, R.layout.layout_item_schedule);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);
    }

    private void initCalendar() {
        calendarAdapter = new ScheduleCalendarAdapter();
        binding.calendar.setCalendarAdapter(calendarAdapter);
        // The day list reloads on every change, but the month query runs only when the reported
        // year or month differs from the stored pair, so moving between days of one month skips
        // it.
        binding.calendar.setOnCalendarChangedListener((baseCalendar, year1, month1, localDate1, dateType) -> {
            localDate = localDate1;
            TextView tvDate = binding.tvDate;
            if (localDate1 != null) {
                // The year goes through String.valueOf because MessageFormat would format an
                // Integer with the locale's grouping separator.
                tvDate.setText(MessageFormat.format("{0}年{1}月{2}日", String.valueOf(localDate1.getYear()), localDate1.getMonthOfYear(), localDate1.getDayOfMonth()));
                querySchedule(localDate1.getYear(), localDate1.getMonthOfYear(), localDate1.getDayOfMonth());
                if (this.year != year1 || this.month != month1) {
                    this.year = year1;
                    this.month = month1;
                    calendarAdapter.setYearMonth(year1, month1);
                    queryMonthSchedule(year1, month1);
                }
            } else {
                // With no selected day the header is blanked, and the list keeps its previous
                // contents.
                tvDate.setText("");
            }
        });

        // Any state change of the calendar just redraws it.
        binding.calendar.setOnCalendarStateChangedListener(stateChangedListener -> binding.calendar.notifyCalendar());
    }

    private void queryMonthSchedule(int year, int month) {
        // Emits a single list and never completes; onError does nothing, so a failed query leaves
        // the old markers in place.
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                        emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().queryByMonth(year, month));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScheduleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ScheduleEntity> scheduleEntities) {
                        // The month list goes to the calendar adapter, then notifyCalendar redraws
                        // the day cells with it.
                        calendarAdapter.setSchedules(scheduleEntities);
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

    private void querySchedule(int year, int month, int day) {
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                        // The one list emitted here replaces the day list through setScheduleData.
                        emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().queryByDate(year, month, day));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScheduleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ScheduleEntity> scheduleEntities) {
                        setScheduleData(scheduleEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setScheduleData(List<ScheduleEntity> schedules) {
        // An empty result shows the empty image and a non-empty one hides it; addAllAndClear
        // replaces the list contents.
        binding.ivEmpty.setVisibility(schedules.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.addAllAndClear(schedules);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_add_schedule:
            case R.id.iv_title_right:
                Intent intent = new Intent(mContext, ScheduleAddActivity.class);
                if (localDate != null){
                    // The selected day is passed as epoch millis at local midnight. With no date
                    // selected, the extra is left out.
                    intent.putExtra("date", localDate.toDate().getTime());
                }
                launcher.launch(intent);
                break;
            case R.id.iv_arrow_left:
                binding.calendar.toLastPager();
                break;
            case R.id.iv_arrow_right:
                binding.calendar.toNextPager();
                break;
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.view_bg_1:
            case R.id.view_bg_2:
            case R.id.view_bg_3:
            case R.id.view_bg_4:
                // The four summary backgrounds open the list screen for the selected day and do
                // nothing without one.
                if (localDate != null) {
                    skipScheduleList(localDate);
                }
                break;
        }
    }

    private void skipScheduleList(LocalDate localDate) {
        if (localDate != null) {
            Intent intent = new Intent(mContext, ScheduleListActivity.class);
            // The month is Joda's month of year, from 1 to 12.
            intent.putExtra("year", localDate.getYear());
            intent.putExtra("month", localDate.getMonthOfYear());
            intent.putExtra("day", localDate.getDayOfMonth());
            launcher.launch(intent);
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                // A result is acted on only if it is OK and a day is selected; the day list is
                // then always reloaded.
                if (localDate != null) {
                    querySchedule(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth());
                    if (result.getData() != null) {
                        Serializable serializable = result.getData().getSerializableExtra("data");
                        Intent data = result.getData();
                        boolean isMonth = false;
                        if (serializable != null) {
                            ScheduleEntity scheduleEntity = (ScheduleEntity) data.getSerializableExtra("data");
                            // The month markers reload only when the returned schedule lies in the
                            // stored year and month, or when no schedule came back but isDelete is
                            // true. A schedule saved into another month leaves the markers as they
                            // are.
                            if (scheduleEntity.getYear() == year && scheduleEntity.getMonth() == month) {
                                isMonth = true;
                            }
                        } else if (data.getBooleanExtra("isDelete", false)) {
                            isMonth = true;
                        }
                        if (isMonth) {
                            queryMonthSchedule(year, month);
                        }
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_calendar);
    }
}
