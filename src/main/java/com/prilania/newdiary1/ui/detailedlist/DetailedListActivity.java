/*
 * Shows stored list entries in a two-column grid, with a total count and a count of entries whose
 * end time has passed. Each time the screen resumes, getData reads every entry on an io thread and
 * hands the list to the main thread, where the adapter is refilled and both counts are set.
 * Tapping an item opens DetailedListEditActivity with that entity as the "data" extra, and the add
 * icon opens it with no extra. An item's button asks for confirmation, then deletes the entry and
 * reloads.
 */
package com.prilania.newdiary1.ui.detailedlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyxy.mylhg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.ActivityDetailedListBinding;
import com.prilania.newdiary1.dialog.DeleteConfirmDialog;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.ui.adapter.DetailedListAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class DetailedListActivity extends BaseActivity<ActivityDetailedListBinding, BasePresenter> {
    /**
     * Built in initView and null until then, so the listener and refill code checks it before use.
     */
    private DetailedListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        if (adapter != null) adapter.setOnItemClickLitener((view, position, item) -> {
            Intent intent = new Intent(mContext, DetailedListEditActivity.class);
            // The whole entity goes under the "data" key, so the edit screen receives the item to
            // edit.
            intent.putExtra("data", item);
            startActivity(intent);
        });

        if (adapter != null) adapter.setButtonClickListener((view, position, item) -> delete(item));
    }

    public final void delete(DetailedListEntity entity) {
        // Nothing is deleted until the dialog's confirm callback runs. That callback removes the
        // row, shows a toast and calls getData so the grid and both counts drop the entry.
        new DeleteConfirmDialog(mContext, "删除", "确认删除该项清单吗？", () -> {
            DatabaseManager.getInstance(getApplicationContext()).getDetailedListDao().delete(entity);
            ToastUtil.show("删除成功");
            getData();
        }).show();
    }

    public final DetailedListAdapter getAdapter() {
        return adapter;
    }

    /**
     * The query runs on Schedulers.io and the result is observed on the main thread, so views are
     * only touched in onNext.
     */
    public final void getData() {
        Observable.create(new ObservableOnSubscribe<List<DetailedListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DetailedListEntity>> emitter) {
                // Emits the full table once, as a single list.
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getDetailedListDao().queryAll());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DetailedListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<DetailedListEntity> list) {
                if (adapter != null) adapter.addAllAndClear(list);
                // The empty label shows when the refilled adapter holds no items, for example
                // after the last entry is deleted.
                binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);

                binding.tv02.setText(list.size() + "单");

                // count entries whose end time has already passed
                long currentTimeMillis = System.currentTimeMillis();
                int endCount = 0;
                for (DetailedListEntity bean : list) {
                    // The test is strict: with an end time of 1000 ms, a current time of 1001
                    // counts the entry but 1000 does not.
                    if (currentTimeMillis > bean.getEndTime()) endCount++;
                }
                binding.tv04.setText(endCount + "单");
            }

            @Override
            public void onError(Throwable e) {
                // On a failed query the error is only printed, and the grid and counts keep their
                // previous contents.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initView() {
        // Starts with null data; rows arrive through addAllAndClear in getData.
        adapter = new DetailedListAdapter(mContext, null, R.layout.item_detailed_list);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The 2 matches the layout manager's span count, and the 16dp gap is converted to pixels
        // for the decoration.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(16), true));
        binding.rv.setAdapter(adapter);

        CoreManager.getInstance().attachContainer(this, binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_add:
                // Opens the editor without a "data" extra, unlike an item tap.
                skipAct(DetailedListEditActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_detailed_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means edits and additions made in the editor show up when the
        // user returns.
        getData();
    }

    public final void setAdapter(DetailedListAdapter adapter) {
        this.adapter = adapter;
    }
}
