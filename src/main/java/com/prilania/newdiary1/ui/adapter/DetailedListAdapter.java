/*
 * Binds each DetailedListEntity to a summary row showing the title, the budget prefixed with ￥,
 * the start and end dates as yyyy-MM-dd, all item names joined into one line, and a category icon.
 * The icon comes from DetailedListCatalog.instance, matched on the entity's type. Taps on iv_more
 * go to an optional button listener together with the position and entity.
 */
package com.prilania.newdiary1.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.DetailedListClasses;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.ui.detailedlist.DetailedListCatalog;

import java.util.List;

public final class DetailedListAdapter extends BaseRecylerAdapter<DetailedListEntity> {
    private Context context;
    private BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> buttonClickListener;

    public DetailedListAdapter(Context context, List<DetailedListEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        DetailedListEntity entity = mDatas.get(position);
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_budget, "￥" + entity.getBudget());
        holder.setText(R.id.tv_start_time, TimeUtils.millis2String(entity.getStartTime(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_end_time, TimeUtils.millis2String(entity.getEndTime(), "yyyy-MM-dd"));
        //列表
        List<DetailedListEntity.ItemBean> it = entity.getItems();
        // A null or empty items list gives an empty tv_items, so a recycled row never keeps the
        // previous entity's names.
        boolean isEmpty = (it == null || it.isEmpty());
        String items = "";
        if (!isEmpty) {
            StringBuilder builder = new StringBuilder();
            for (DetailedListEntity.ItemBean i : it) {
                builder.append(i.getName()).append("、");
            }
            // Drops the trailing separator, so names a and b become a、b rather than a、b、.
            builder.deleteCharAt(builder.length() - 1);
            items = builder.toString();
        }
        holder.setText(R.id.tv_items, items);

        // The first class whose type matches wins; with no match, setImageResource is not called
        // for this row.
        for (DetailedListClasses classes : DetailedListCatalog.instance.getClasses()) {
            if (classes.getType() == entity.getType()) {
                holder.setImageResource(R.id.iv, classes.getResId());
                break;
            }
        }

        // position and entity are captured at bind time, but the listener field is read at click
        // time, so a listener set after binding still receives taps.
        holder.getView(R.id.iv_more).setOnClickListener(view -> {
            BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> notifyListener = buttonClickListener;
            if (notifyListener != null) {
                notifyListener.onButtonClick(view, position, entity);
            }
        });

    }


    public final BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> getButtonClickListener() {
        return  buttonClickListener;
    }

    public final Context getContext() {
        return context;
    }

    public final void setButtonClickListener(BaseRecylerAdapter.OnButtonClickListener<DetailedListEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
