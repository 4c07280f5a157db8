/*
 * Shows the schedules of one day, read from the year, month and day int extras, in a list whose
 * rows open a delete menu on swipe. initView sets up the list and calls getData, which queries the
 * schedule DAO on the io scheduler and fills ScheduleListAdapter on the main thread. delete
 * removes the entry from the database, then from the adapter, and sets an isDelete result. The
 * back arrow only finishes the screen.
 */
package com.prilania.newdiary1.ui.schedule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.ActivityScheduleListBinding;
import com.prilania.newdiary1.entitys.ScheduleEntity;
import com.prilania.newdiary1.ui.schedule.adapter.ScheduleListAdapter;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 日程列表
 */
public class ScheduleListActivity extends BaseActivity<ActivityScheduleListBinding, BasePresenter> {

    private ScheduleListAdapter adapter;

    /**
     * Every row gets the same right-hand menu: one red delete item, 80dp wide after SizeUtils
     * converts it to pixels, and as tall as the row because its height is MATCH_PARENT. leftMenu
     * gets nothing, so only the right side can open.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            int dp2px = SizeUtils.dp2px(80);

            rightMenu.addMenuItem(new SwipeMenuItem(mContext)
                    .setBackgroundColor(0xFFF21B2D)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(dp2px)
                    .setHeight(itemHeight));
        }
    };

    /**
     * Only the right-hand menu deletes the row; the left side has no menu.
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed on every tap, whichever side it came from, before a delete
            // changes the rows.
            menuBridge.closeMenu();

            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                delete(position);
            }
        }
    };

    /**
     * The database row is deleted before the adapter drops the item. adapter.getItem(position)
     * must still resolve to this row, so swapping the steps would delete the next entry. The empty
     * label appears once the count reaches zero. The "isDelete" result makes the opening screen
     * reload its day list and month marks.
     */
    private void delete(int position) {
        DatabaseManager.getInstance(mContext.getApplicationContext()).getScheduleDao().delete(adapter.getItem(position));
        ToastUtils.showShort(getString(R.string.toast_03));
        setResult(RESULT_OK, new Intent().putExtra("isDelete", true));
        adapter.removeItem(position);
        // 数据为空时
        binding.tvEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE:View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        // Both the binding's click variable and the back arrow route to onClickCallback, which
        // acts only on iv_title_left; taps on other ids do nothing.
        binding.setOnClickListener(this::onClickCallback);
        binding.ivTitleLeft.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The adapter starts with no data; getData fills it later through addAllAndClear.
        adapter = new ScheduleListAdapter(this, null, R.layout.layout_item_schedule_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this, SizeUtils.dp2px(20)));
        // The swipe creator and menu listener are set before setAdapter, because SwipeRecyclerView
        // rejects them once an adapter is attached.
        binding.rv.setSwipeMenuCreator(swipeMenuCreator);
        binding.rv.setOnItemMenuClickListener(mMenuItemClickListener);

        binding.rv.setAdapter(adapter);

        // 从DB获取数据
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_left) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_schedule_list);
    }

    /**
     * Reads the day in the extras with queryByDate on the io scheduler and hands its schedules to the main thread,
     * where the adapter and views are touched. If the read throws, onError runs and the screen
     * stays as it was.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                // Each missing extra falls back to 0, so an intent without a date queries year 0,
                // month 0, day 0. Only onNext is emitted; the stream never calls onComplete.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().queryByDate(getIntent().getIntExtra("year", 0), getIntent().getIntExtra("month", 0), getIntent().getIntExtra("day", 0)));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<ScheduleEntity>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ScheduleEntity> list) {
                // The adapter's contents are replaced, not appended. INVISIBLE rather than GONE
                // keeps the empty label's space in the layout; a day with 0 results shows it.
                adapter.addAllAndClear(list);
                binding.tvEmpty.setVisibility(list.size() > 0 ? View.INVISIBLE:View.VISIBLE);
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
