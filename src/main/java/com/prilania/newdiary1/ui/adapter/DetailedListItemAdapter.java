/*
 * Adapter for a checklist of named items in a RecyclerView. Each row shows a check icon, the name,
 * and either a count stepper (type 0) or an amount. Taps on the check or stepper change the row's
 * item in place and redraw that row. Delete and amount taps go to the listener given to
 * setListener, so the host decides what happens, for example calling removeItem. setData merges
 * another list into the current one by name, and getCheckItem and getTotalAmount read the current
 * items back.
 */
package com.prilania.newdiary1.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.DetailedListEntity;

import java.util.ArrayList;
import java.util.List;

public final class DetailedListItemAdapter extends BaseRecylerAdapter<DetailedListEntity.ItemBean> {
    private final Context context;
    /**
     * Display mode fixed at construction: 0 shows the count controls and hides the amount, and any
     * other value does the opposite.
     */
    private final int type;
    private BaseRecylerAdapter.OnItemChildClickListener<DetailedListEntity.ItemBean> listener;

    public DetailedListItemAdapter(Context context, List<DetailedListEntity.ItemBean> mDatas, int layoutId) {
        this(context, mDatas, layoutId, 0);
    }

    public DetailedListItemAdapter(Context context, List<DetailedListEntity.ItemBean> mDatas, int layoutId, int type) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.type = type;
    }

    /**
     * New items start unselected with a count of 1, which is the lowest count the reduce button
     * allows.
     */
    public final void addItem(String name) {
        DetailedListEntity.ItemBean itemBean = new DetailedListEntity.ItemBean();
        itemBean.setName(name);
        itemBean.setCount(1);
        itemBean.setSelected(false);
        addItem(itemBean, true);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        DetailedListEntity.ItemBean item = mDatas.get(position);
        holder.setImageResource(R.id.iv_check, item.isSelected() ? R.mipmap.ic_checked : R.mipmap.ic_check);
        holder.getView(R.id.ll_count).setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_amount).setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv, item.getName());
        holder.setText(R.id.tv_count, String.valueOf(item.getCount()));
        holder.setText(R.id.tv_amount, String.valueOf(item.getAmount()));
        // Each listener captures the item and position from this bind, changes the shared item
        // object, and redraws only this row.
        holder.getView(R.id.iv_check).setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);
        });
        holder.getView(R.id.iv_add_count).setOnClickListener(v -> {
            item.setCount(item.getCount() + 1);
            notifyItemChanged(position);
        });
        holder.getView(R.id.iv_reduce_count).setOnClickListener(v -> {
            // This button never lowers the count below 1; pressing it at 1 still redraws the row.
            if (item.getCount() > 1)
                item.setCount(item.getCount() - 1);
            notifyItemChanged(position);
        });
        // Delete and amount taps send the same callback, and the listener tells them apart by the
        // view's id; nothing happens until setListener has been called.
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(v, position, item);
            }
        });
        holder.getView(R.id.tv_amount).setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChildClick(v, position, item);
            }
        });
    }

    /**
     * Adds up the amount of every item, selected or not; an empty list gives 0.
     */
    public final int getTotalAmount() {
        int totalAmount = 0;
        for (DetailedListEntity.ItemBean item : mDatas) {
            totalAmount += item.getAmount();
        }
        return totalAmount;
    }

    /**
     * Builds a new list of the items that are selected and have a count above 0, keeping adapter
     * order.
     */
    public final List<DetailedListEntity.ItemBean> getCheckItem() {
        List<DetailedListEntity.ItemBean> list = new ArrayList<>();
        for (DetailedListEntity.ItemBean item : mDatas) {
            if (item.isSelected() && item.getCount() > 0) {
                list.add(item);
            }
        }
        return list;
    }

    public final void removeItem(int position) {
        // Positions at or past the end are ignored. After the removal, the rows that follow are
        // rebound so their captured positions match their new indexes: removing index 1 of 4
        // leaves 3 items and rebinds 3 - 1 = 2 rows starting at index 1.
        if (position < mDatas.size()) {
            mDatas.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mDatas.size() - position);
        }
    }

    public final void setListener(BaseRecylerAdapter.OnItemChildClickListener<DetailedListEntity.ItemBean> listener) {
        this.listener = listener;
    }

    // Marks existing items with matching names as selected and appends the remaining new ones
    public final void setData(List<DetailedListEntity.ItemBean> dataList) {
        // Nothing happens when either list is empty, so an adapter with no items never takes in
        // the incoming ones.
        if (dataList.isEmpty()) return;
        if (mDatas == null || mDatas.isEmpty()) return;
        List<DetailedListEntity.ItemBean> tempList = new ArrayList<>();
        for (DetailedListEntity.ItemBean item : dataList) {
            for (DetailedListEntity.ItemBean mData : mDatas) {
                // Items match by name with TextUtils.equals, so two null names also match. A match
                // copies the incoming count onto the existing item and selects it.
                if (TextUtils.equals(item.getName(), mData.getName())) {
                    mData.setCount(item.getCount());
                    mData.setSelected(true);
                    tempList.add(item);
                }
            }
        }
        // Matched entries are removed from the caller's dataList and the rest are appended, but
        // only when at least one name matched. For example, current [A, B] with incoming [B×3, C]
        // selects B with count 3 and appends C.
        if (!tempList.isEmpty()) {
            dataList.removeAll(tempList);
            if (!dataList.isEmpty()) {
                mDatas.addAll(dataList);
            }
        }
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    public final int getType() {
        return type;
    }

    public final List<DetailedListEntity.ItemBean> getData() {
        return mDatas;
    }

    public final BaseRecylerAdapter.OnItemChildClickListener<DetailedListEntity.ItemBean> getListener() {
        return listener;
    }
}
