/*
 * Swipeable adapter that shows each DetailedListEntity as a card with a title, a date range, a
 * budget, and two collapsible lists, items and budgets. setData copies the caller's entities into
 * the adapter's own list and refreshes, and onBindViewHolder fills each item_detailed_list2 card.
 * The first entry of each list always sits in its fixed row. createItem builds the remaining
 * entries into ll_item or ll_budget, which are visible only while the entity is expanded. Item,
 * delete, edit and more taps go to the listeners set through the setters, read at tap time.
 */
package com.prilania.newdiary1.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.widget.swipe.SwipeLayout;
import com.prilania.newdiary1.widget.swipe.adapter.RecyclerSwipeAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 清单适配器
 */
public class DetailedListAdapter2 extends RecyclerSwipeAdapter<MyRecylerViewHolder> {
    /**
     * Holds the adapter's own copy of the rows; changes to the caller's list show only after
     * another setData call.
     */
    private List<DetailedListEntity> list;
    private Context mContext;
    private DetailedListAdapter2.ItemDeleteListener mItemDeleteClickListener;


    BaseRecylerAdapter.OnItemClickListener<DetailedListEntity> mOnItemClickListener;
    /**
     * Shared by the delete, edit and more buttons, so the clicked View is what tells them apart.
     */
    BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> buttonClickListener;

    public DetailedListAdapter2(Context context) {
        mContext = context;
        list = new ArrayList<>();
    }

    /**
     * Builds one extra row for the expanded area. Type 0 uses item_detailed_item and shows count 3
     * as x3 in dark text; any other type uses item_detailed_item2 and shows the amount in orange.
     */
    private View createItem(DetailedListEntity.ItemBean it, int type) {
        View view = LayoutInflater.from(mContext).inflate(type == 0 ? R.layout.item_detailed_item : R.layout.item_detailed_item2, null, false);
        TextView tv1 = view.findViewById(R.id.tv_01);
        TextView tv2 = view.findViewById(R.id.tv_02);
        tv1.setText(it.getName());
        tv2.setText(type == 0 ? MessageFormat.format("x{0}", it.getCount()) : String.valueOf(it.getAmount()));
        tv2.setTextColor(Color.parseColor(type == 0 ? "#050805" : "#FF9800"));
        return view;
    }

    /**
     * 关闭滑动
     */
    public void closeSwipeLayout(RecyclerView recyclerView, int position) {
        // Finds a holder only for a row that is currently laid out; otherwise nothing is closed.
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(position);
        if (vh != null && vh instanceof MyRecylerViewHolder) {
            View item = ((MyRecylerViewHolder) vh).itemView.findViewById(R.id.swipe_layout);
            if (item != null && item instanceof SwipeLayout) {
                SwipeLayout layout = (SwipeLayout) item;
                layout.close();
            }
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe_layout id, whatever its position.
        return R.id.swipe_layout;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, final int position) {
        final DetailedListEntity entity = list.get(position);
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_date, MessageFormat.format("{0}-{1}",
                TimeUtils.millis2String(entity.getStartTime(), "yyyy.MM.dd"),
                TimeUtils.millis2String(entity.getEndTime(), "yyyy.MM.dd")));
        // MessageFormat applies the locale's number format, so a budget of 12000 shows as ¥12,000
        // in an English locale.
        holder.setText(R.id.tv_budget, MessageFormat.format("¥{0}", entity.getBudget()));

        // position and entity are fixed when the row is bound; the listener fields are read only
        // when tapped.
        holder.itemView.findViewById(R.id.item).setOnClickListener(v -> {
            BaseRecylerAdapter.OnItemClickListener<DetailedListEntity> listener = mOnItemClickListener;
            if (listener != null) {
                listener.onItemClick(v, position, entity);
            }
        });
        // 删除
        holder.itemView.findViewById(R.id.iv_item_delete).setOnClickListener(v -> {
            BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> listener = buttonClickListener;
            if (listener != null) {
                listener.onButtonClick(v, position, entity);
            }
        });
        // 编辑
        holder.itemView.findViewById(R.id.iv_item_edit).setOnClickListener(v -> {
            BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> listener = buttonClickListener;
            if (listener != null) {
                listener.onButtonClick(v, position, entity);
            }
        });
        // 详细
        holder.itemView.findViewById(R.id.iv_more).setOnClickListener(v -> {
            BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> listener = buttonClickListener;
            if (listener != null) {
                listener.onButtonClick(v, position, entity);
            }
        });


        LinearLayout llItem = (LinearLayout) holder.getView(R.id.ll_item);
        LinearLayout llBudget = (LinearLayout) holder.getView(R.id.ll_budget);
        // Recycled rows still hold the previous entity's extra rows, so both containers are
        // emptied before being refilled.
        llItem.removeAllViews();
        llBudget.removeAllViews();
        // Expects getItems() and getBudgets() to be non-null, since size() is called on both.
        holder.setText(R.id.tv_item_count, MessageFormat.format("物品清单({0})", entity.getItems().size()));
        holder.setText(R.id.tv_budget_count, MessageFormat.format("预算清单({0})", entity.getBudgets().size()));
        holder.setText(R.id.iv_more, entity.isExpand() ? "收起 ∧" : "展开 ∨");
        // An empty list hides the fixed first row with INVISIBLE, which keeps its space, and
        // removes the extra container with GONE.
        if (entity.getItems().isEmpty()) {
            holder.getView(R.id.ll_item_01).setVisibility(View.INVISIBLE);
            llItem.setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_item_01).setVisibility(View.VISIBLE);
            // The container shows only when the entity is expanded and has at least two entries,
            // since the first entry is already in the fixed row. With three items collapsed, two
            // extra rows are still built but stay hidden.
            llItem.setVisibility((entity.isExpand() && (entity.getItems().size()) > 1) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_item_01, entity.getItems().get(0).getName());
            holder.setText(R.id.tv_item_01_count, MessageFormat.format("x{0}", entity.getItems().get(0).getCount()));
            // Copies the list before dropping the first entry so the entity's stored items stay
            // unchanged.
            List<DetailedListEntity.ItemBean> items = new ArrayList<>(entity.getItems());
            items.remove(0);
            for (DetailedListEntity.ItemBean it : items) {
                llItem.addView(createItem(it, 0));
            }
        }
        if (entity.getBudgets().isEmpty()) {
            holder.getView(R.id.ll_budget_01).setVisibility(View.INVISIBLE);
            llBudget.setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_budget_01).setVisibility(View.VISIBLE);
            llBudget.setVisibility((entity.isExpand() && (entity.getBudgets().size()) > 1) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tv_budget_01, entity.getBudgets().get(0).getName());
            // String.valueOf skips the locale format, so an amount of 12000 shows as 12000, unlike
            // the ¥ total.
            holder.setText(R.id.tv_budget_amount, String.valueOf(entity.getBudgets().get(0).getAmount()));
            List<DetailedListEntity.ItemBean> budgets = new ArrayList<>(entity.getBudgets());
            budgets.remove(0);
            for (DetailedListEntity.ItemBean it : budgets) {
                llBudget.addView(createItem(it, 1));
            }
        }
    }

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detailed_list2, viewGroup, false);
        return new MyRecylerViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * datas must be non-null; the whole list is redrawn after the copy.
     */
    public void setData(List<DetailedListEntity> datas) {
        list.clear();
        list.addAll(datas);
        notifyDatasetChanged();
    }


    /**
     * 删除监听
     */
    public interface ItemDeleteListener {
    }

    public void setItemDeleteClickListener(DetailedListAdapter2.ItemDeleteListener listener) {
        mItemDeleteClickListener = listener;
    }

    /**
     * itemView点击 的监听
     */
    public void setOnItemClickListener(BaseRecylerAdapter.OnItemClickListener<DetailedListEntity> listener) {
        // Fires when the row's item view is tapped, with the bound position and entity.
        mOnItemClickListener = listener;
    }
}
