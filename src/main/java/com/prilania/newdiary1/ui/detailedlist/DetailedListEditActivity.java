/*
 * Edits a single detailed-list record, either a new one or one passed in through the intent, and
 * saves it to the database. initView builds three adapters: one for categories, one for items and
 * one for budget rows. It then calls initData to fill the form from the record. Clicks go through
 * onClickCallback, and item and budget changes keep the header counts and the budget total text
 * current. The entity, the two timestamps and the adapters are shared by the dialogs, the date
 * picker and save, which writes everything back into the entity and then inserts or updates it.
 */
package com.prilania.newdiary1.ui.detailedlist;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyxy.mylhg.R;
import com.manu.mdatepicker.MDatePicker;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.util.ToastUtil;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.dao.DetailedListDao;
import com.prilania.newdiary1.databinding.ActivityDetailedListEditBinding;
import com.prilania.newdiary1.entitys.DetailedListClasses;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.ui.adapter.DetailedListClasssesAdapter;
import com.prilania.newdiary1.ui.adapter.DetailedListItemAdapter;
import com.prilania.newdiary1.dialog.EditDialog;

import java.util.Calendar;

import kotlin.text.StringsKt;

public final class DetailedListEditActivity extends BaseActivity<ActivityDetailedListEditBinding, BasePresenter> {
    /**
     * Null means add mode. save creates the entity on first save and switches from insert to
     * update based on whether it was null.
     */
    private DetailedListEntity entity;
    /**
     * Start and end of the list's date range in epoch milliseconds. Both default to the current
     * time in initData.
     */
    private long startTime;
    private long endTime;
    private DetailedListClasssesAdapter adapter;
    private DetailedListItemAdapter itemAdapter;
    private DetailedListItemAdapter budgetAdapter;
    private int budget;

    /**
     * Must run after initView has created the adapters; otherwise every adapter null check skips
     * its step and the form stays empty. Both times start at "now", so a new list shows today's
     * date for both fields.
     */
    private void initData() {
        endTime = startTime = Calendar.getInstance().getTimeInMillis();
        if (entity != null) {
            binding.include.setTitleStr("编辑清单");

            binding.etTitle.setText(entity.getTitle());

            startTime = entity.getStartTime();
            endTime = entity.getEndTime();

            // Restores the stored category and copies the stored item and budget rows into the
            // adapters. These same adapter lists are what save later writes back.
            if (adapter != null) {
                adapter.setSelectedData(entity.getType());
            }

            if (itemAdapter != null) {
                itemAdapter.addAllAndClear(entity.getItems());
            }
            if (budgetAdapter != null) {
                budgetAdapter.addAllAndClear(entity.getBudgets());
            }

            // The budget text is computed from the restored rows through the adapter total, not
            // read from a stored field.
            binding.etBudget.setText("¥" + (budgetAdapter != null ? budgetAdapter.getTotalAmount() : null));
        } else {
            binding.include.setTitleStr("添加清单");
        }

        // Header counts and date labels are refreshed in both add and edit mode.
        setItemCount();
        setDate();
    }

    /**
     * The click listeners close over the adapters, so the adapters must already exist when this
     * runs.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        if (adapter != null) {
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<DetailedListClasses>() {
                @Override
                public void onItemClick(View v, int position, DetailedListClasses data) {
                    // Marks the tapped category as selected. The full redraw lets the previously
                    // selected cell refresh as well as the new one.
                    if (getAdapter() != null) {
                        getAdapter().setSelectedIndex(position);
                    }
                    if (getAdapter() != null) {
                        getAdapter().notifyDataSetChanged();
                    }
                }
            });
        }

        if (itemAdapter != null) {
            itemAdapter.setListener(new BaseRecylerAdapter.OnItemChildClickListener<DetailedListEntity.ItemBean>() {
                @Override
                public void onItemChildClick(View v, int position, DetailedListEntity.ItemBean item) {
                    // Only taps on the delete icon act. After the row is removed, the "items"
                    // header count is rewritten.
                    if (v.getId() == R.id.iv_delete) {
                        if (getItemAdapter() != null) {
                            getItemAdapter().removeItem(position);
                        }
                        setItemCount();
                    }
                }
            });
        }

        if (budgetAdapter != null) {
            budgetAdapter.setListener(new BaseRecylerAdapter.OnItemChildClickListener<DetailedListEntity.ItemBean>() {
                @Override
                public void onItemChildClick(View v, int position, DetailedListEntity.ItemBean item) {
                    // Deleting a budget row changes both the row count and the money total, so
                    // both labels are rewritten.
                    if (v.getId() == R.id.iv_delete) {
                        if (budgetAdapter != null) {
                            budgetAdapter.removeItem(position);
                        }
                        setItemCount();
                        binding.etBudget.setText("¥" + (budgetAdapter != null ? budgetAdapter.getTotalAmount() : null));
                    } else if (v.getId() == R.id.tv_amount) {
                        // 1: numeric input
                        EditDialog editDialog = new EditDialog(mContext, "输入预算", "请输入预算金额",
                                1,
                                str -> {
                                    if (TextUtils.isEmpty(str))
                                        ToastUtil.show("请输入预算金额");
                                    else {
                                        // The dialog takes at most 9 digits, so Integer.parseInt
                                        // always fits an int. The amount is written into
                                        // the row's own ItemBean, so the total below is recomputed
                                        // from the adapter data after the row is redrawn.
                                        item.setAmount(Integer.parseInt(str));
                                        if (budgetAdapter != null) {
                                            budgetAdapter.notifyItemChanged(position);
                                        }
                                        binding.etBudget.setText("¥" + (budgetAdapter != null ? budgetAdapter.getTotalAmount() : null));
                                    }
                                });
                        editDialog.show();
                    }
                }
            });
        }
    }


    /**
     * Reads the record from the "data" extra; if the extra is absent the screen is in add mode.
     * Both row adapters start with null data and are filled by initData.
     */
    @Override
    public void initView() {
        entity = (DetailedListEntity) getIntent().getSerializableExtra("data");

        adapter = new DetailedListClasssesAdapter(mContext, DetailedListCatalog.instance.getClasses(), R.layout.item_detailed_list_classes);
        // Categories are laid out five per row, with 20dp of space below each cell.
        binding.rvClasses.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.rvClasses.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(20);
            }
        });
        binding.rvClasses.setAdapter(adapter);

        // Both list adapters share one row layout. The last argument, 0 for items and 1 for
        // budgets, is what tells the two adapters apart.
        itemAdapter = new DetailedListItemAdapter(mContext, null, R.layout.item_detailed_list_item, 0);
        binding.rvItem.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvItem.setAdapter(itemAdapter);

        budgetAdapter = new DetailedListItemAdapter(mContext, null, R.layout.item_detailed_list_item, 1);
        binding.rvBudget.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvBudget.setAdapter(budgetAdapter);

        initData();
        CoreManager.getInstance().attachContainer(this, binding.container5);
    }

    /**
     * The layout is set after super.onCreate. The base class is expected to drive initView and
     * bindEvent from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_detailed_list_edit);
    }

    @Override
    public void onClickCallback(@NonNull View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // Both save buttons call save only as the callback given to showInterstitial, so
            // saving happens when that call invokes it.
            case R.id.iv_title_right:
            case R.id.iv_save:
                CoreManager.getInstance().showInterstitial(this, this::save);
                break;
            // The picker argument selects the field: 0 sets the start time and 1 sets the end
            // time.
            case R.id.tv_start_time:
                showDatePicker(0);
                break;
            case R.id.tv_end_time:
                showDatePicker(1);
                break;
            // An empty name only shows a toast, and no row is added. A non-empty name becomes a
            // new item row, and the header count is rewritten.
            case R.id.tv_add:
                new EditDialog(mContext, "添加物品", "请输入物品名称",
                        str -> {
                            if (TextUtils.isEmpty(str))
                                ToastUtil.show("请输入物品名称");
                            else {
                                if (itemAdapter != null) {
                                    itemAdapter.addItem(str);
                                }
                                setItemCount();
                            }
                        }).show();
                break;
            // A budget row is added by name only. Its amount is set later by tapping the row's
            // amount field.
            case R.id.tv_add_budget:
                new EditDialog(mContext, "添加预算", "请输入预算名称",
                        str -> {
                            if (TextUtils.isEmpty(str))
                                ToastUtil.show("请输入预算名称");
                            else {
                                if (budgetAdapter != null) {
                                    budgetAdapter.addItem(str);
                                }
                                setItemCount();
                            }
                        }).show();
                break;
        }
    }

    /**
     * Runs in the callback from showInterstitial.
     */
    public final void save() {
        // Surrounding whitespace is trimmed, so a title of only spaces counts as empty. In that
        // case the method returns before the entity or database is touched.
        String title = StringsKt.trim(binding.etTitle.getText().toString()).toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show("请输入标题");
            return;
        }

        boolean isAdd = false;
        if (entity == null) {
            entity = new DetailedListEntity();
            isAdd = true;
        }
        if (entity != null) {
            entity.setTitle(title);

            // With no category selected the type falls back to 1.
            int type = 1;
            DetailedListClasses selectedData;
            if (adapter != null && (selectedData = adapter.getSelectedData()) != null) {
                type = selectedData.getType();
            }
            entity.setType(type);

            // The stored budget is the sum of the budget rows at save time, not the budget field
            // of this class.
            entity.setBudget(budgetAdapter != null ? budgetAdapter.getTotalAmount() : 0);

            entity.setStartTime(startTime);
            entity.setEndTime(endTime);

            // The adapters' current lists are stored as the items and budgets, including any
            // deletions and amount edits.
            entity.setItems(itemAdapter != null ? itemAdapter.getData() : null);
            entity.setBudgets(budgetAdapter != null ? budgetAdapter.getData() : null);

            DetailedListDao detailedListDao = DatabaseManager.getInstance(getApplicationContext()).getDetailedListDao();
            // isAdd is true only if the entity was created above, so a record from the intent is
            // updated and never inserted twice.
            if (isAdd) {
                detailedListDao.insert(entity);
            } else {
                detailedListDao.update(entity);
            }

            ToastUtil.show("保存成功");
            finish();
        }
    }

    public final DetailedListEntity getEntity() {
        return entity;
    }

    public final void setEntity(DetailedListEntity entity) {
        this.entity = entity;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final DetailedListClasssesAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(DetailedListClasssesAdapter adapter) {
        this.adapter = adapter;
    }

    public final DetailedListItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    public final void setItemAdapter(DetailedListItemAdapter itemAdapter) {
        this.itemAdapter = itemAdapter;
    }

    public final DetailedListItemAdapter getBudgetAdapter() {
        return budgetAdapter;
    }

    public final void setBudgetAdapter(DetailedListItemAdapter budgetAdapter) {
        this.budgetAdapter = budgetAdapter;
    }

    public final int getBudget() {
        return budget;
    }

    public final void setBudget(int budget) {
        this.budget = budget;
    }

    /**
     * Rewrites the two section headers with the current row counts, for example three items gives
     * "物品清单(3)".
     */
    public final void setItemCount() {
        binding.tv06.setText("物品清单(" + (itemAdapter != null ? itemAdapter.getItemCount() : null) + ')');
        binding.tv07.setText("预算清单(" + (budgetAdapter != null ? budgetAdapter.getItemCount() : null) + ')');
    }

    /**
     * Shows only the calendar date of each timestamp, as yyyy-MM-dd; the time of day is not
     * displayed.
     */
    public final void setDate() {
        binding.tvStartTime.setText(TimeUtils.millis2String(startTime, "yyyy-MM-dd"));
        binding.tvEndTime.setText(TimeUtils.millis2String(endTime, "yyyy-MM-dd"));
    }

    /**
     * The builder calls set the picker's display options and an accent color parsed from a hex
     * string, then build and show it. The result comes back through the listener in epoch
     * milliseconds.
     */
    public final void showDatePicker(final int pickerType) {
        MDatePicker.create(this)
                .I1I(true)
                .l丨Li1LL(Gravity.CENTER)
                .I丨iL(false)
                .L丨1丨1丨I(true)
                .Ilil("large")
                .I丨L(Color.parseColor("#FF9800"))
                .setOnDateResultListener(new MDatePicker.OnDateResultListener() {
                    @Override
                    public void onDateResult(long date) {
                        // Type 0 writes the start time; any other value writes the end time.
                        if (pickerType == 0) {
                            setStartTime(date);
                        } else {
                            setEndTime(date);
                        }

                        // keep the end date from falling before the start date
                        if (getEndTime() < getStartTime()) {
                            setEndTime(getStartTime());
                        }

                        // Labels are refreshed after the clamp so that the adjusted end date is
                        // the one shown.
                        setDate();
                    }
                })
                .build()
                .show();
    }
}
