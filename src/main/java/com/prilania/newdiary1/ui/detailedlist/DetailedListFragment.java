/*
 * Shows the saved detailed lists from the database in a RecyclerView, with per-row edit, delete
 * and expand buttons, and a summary line of totals. `initView` builds and attaches the adapter,
 * `bindEvent` wires row and button listeners onto it, and `onResume` calls `getData` so the rows
 * are reloaded each time the page comes back. `getData` queries on an IO thread and fills the
 * adapter and summary on the main thread. `delete` asks for confirmation, removes the row from the
 * database and reloads through `getData`.
 */
package com.prilania.newdiary1.ui.detailedlist;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyxy.mylhg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.FragmentDetailedListBinding;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.ui.adapter.DetailedListAdapter2;
import com.prilania.newdiary1.dialog.DeleteConfirmDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class DetailedListFragment extends BaseFragment<FragmentDetailedListBinding, BasePresenter> {
    public static final Factory Companion = new Factory();
    /**
     * Created in `initView`; the listener wiring below is skipped while this is still null.
     */
    private DetailedListAdapter2 adapter;

    public static final class Factory {
        private Factory() {
        }

        public final DetailedListFragment newInstance() {
            return new DetailedListFragment();
        }
    }

    @Override
    public  void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        if (adapter != null) {
            // Tapping a row opens the editor with that entity under the "data" extra, then closes
            // any swipe layout left open at that position.
            adapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener<DetailedListEntity>() {
                @Override
                public void onItemClick(View v, int position, DetailedListEntity o) {
                    Intent intent = new Intent(mContext, DetailedListEditActivity.class);
                    intent.putExtra("data", o);
                    startActivity(intent);
                    if (adapter != null) {
                        adapter.closeSwipeLayout(binding.rv, position);
                    }
                }
            });
        }
        if (adapter != null) {
            // One listener serves the three row buttons, told apart by view id; any other id falls
            // through to just closing the swipe.
            adapter.setButtonClickListener((view, position, entity) -> {
                if (view.getId() == R.id.iv_item_delete) {
                    DetailedListFragment.this.delete(entity);
                } else if (view.getId() == R.id.iv_item_edit) {
                    Intent intent = new Intent(mContext, DetailedListEditActivity.class);
                    intent.putExtra("data", entity);
                    DetailedListFragment.this.startActivity(intent);
                } else if (view.getId() == R.id.iv_more) {
                    // Flips the row's expand flag and redraws only that row, not the whole list.
                    entity.setExpand(!entity.isExpand());
                    if (adapter != null) {
                        adapter.notifyItemChanged(position);
                    }
                }
                // Runs after every branch, so the row's swipe layout is closed whichever button
                // was pressed.
                if (adapter != null) {
                    adapter.closeSwipeLayout(binding.rv, position);
                }
            });
        }
    }

    /**
     * The database row is removed only inside the confirm callback; `getData` then re-queries so
     * both the list and the summary drop the deleted entry.
     */
    public final  void delete(DetailedListEntity entity ) {
        new DeleteConfirmDialog(mContext, "删除", "确认删除该项清单吗？", () -> {
            DatabaseManager.getInstance(DetailedListFragment.this.mContext.getApplicationContext()).getDetailedListDao().delete(entity);
            ToastUtil.show("删除成功");
            DetailedListFragment.this.getData();
        }).show();

    }

    public final DetailedListAdapter2 getAdapter() {
        return adapter;
    }

    public final  void getData() {
        // Emits a single `queryAll` result from the IO scheduler; `onComplete` is never signalled,
        // and errors from the query reach `onError`, which only prints the stack trace.
        Observable.create(new ObservableOnSubscribe<List<DetailedListEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DetailedListEntity>> emitter) {
                emitter.onNext(DatabaseManager.getInstance(mContext.getApplicationContext()).getDetailedListDao().queryAll());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<? extends DetailedListEntity>>() {
            public void onSubscribe(Disposable d) {
            }

            public void onNext(List<? extends DetailedListEntity> list) {
                if (adapter != null) {
                    // The raw cast lets the wildcard-typed list pass to `setData`.
                    adapter.setData((List) list);
                }
                // The empty label keeps its space but is hidden whenever there are rows.
                binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
                // Entries are overdue when their end time is strictly before this timestamp, so
                // end times are taken as epoch milliseconds. For example, with three lists where
                // two have ended with budgets 100 and 50, `count` is 2 and `sum` is 150.
                long time = System.currentTimeMillis();
                int count = 0;
                int sum = 0;
                // count the lists whose end time has passed and add up their budgets
                for (DetailedListEntity entity : list) {
                    if (time > entity.getEndTime()) {
                        count +=1;
                        sum += entity.getBudget();
                    }
                }
                // Format arguments are total lists, overdue count, overdue budget sum: (3, 2, 150)
                // in the example above.
                binding.tv01.setText(getString(R.string.text_01, list.size(), count, sum));
            }

            public void onError(Throwable e) {
                e.printStackTrace();
            }

            public void onComplete() {
            }
        });
    }

    public void initView() {
        adapter = new DetailedListAdapter2(mContext);
        binding.rv.setLayoutManager(new LinearLayoutManager(this.mContext));
        // Adds 10dp of padding between rows, converted to pixels for this device.
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this.mContext, SizeUtils.dp2px(10.0f)));
        binding.rv.setAdapter(adapter);
        // Hands the layout's container to CoreManager for this activity.
        CoreManager.getInstance().attachContainer(getActivity(), binding.container);
    }

    public void onClickCallback( View v)  {
        // Only the add button is handled; it opens the editor with no "data" extra, i.e. for a new
        // list.
        if (v.getId() == R.id.iv_add) {
            skipAct(DetailedListEditActivity.class);
        }
    }

    public void onResume() {
        super.onResume();
        // Reloading here makes edits or additions made in DetailedListEditActivity show on return.
        getData();
        CoreManager.getInstance().onPageResume(getActivity(), PageType.LIST);
    }

    public int onSetLayoutId() {
        return R.layout.fragment_detailed_list;
    }

    /**
     * Only replaces the field; the RecyclerView keeps whatever adapter `initView` attached.
     */
    public final void setAdapter(DetailedListAdapter2 adapter) {
        this.adapter = adapter;
    }
}
