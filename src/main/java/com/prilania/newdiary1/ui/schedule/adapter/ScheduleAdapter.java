package com.prilania.newdiary1.ui.schedule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.ScheduleEntity;
import com.prilania.newdiary1.utils.VTBTimeUtils;

import java.text.MessageFormat;
import java.util.List;

public class ScheduleAdapter extends BaseRecylerAdapter<ScheduleEntity> {

    private OnButtonClickListener<ScheduleEntity> buttonClickListener;

    public ScheduleAdapter(Context context, List<ScheduleEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        final ScheduleEntity model = mDatas.get(position);

        holder.setText(R.id.tv_title, model.getTitle());
        // The remark row is hidden when the remark is null or empty. Its text is still set in both
        // cases.
        holder.getView(R.id.tv_remark).setVisibility(TextUtils.isEmpty(model.getRemark()) ? View.GONE:View.VISIBLE);
        holder.setText(R.id.tv_remark, MessageFormat.format("详情：{0}", model.getRemark()));
        // 获取日期的字符串 yyyy-MM-dd
        holder.setText(R.id.tv_date, VTBTimeUtils.formatDateTime(model.getDate(), "yyyy-MM-dd"));

        // The model and position are captured when the row is bound and passed to the listener as
        // they were then; removeItem rebinds the rows whose position changes.
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(v, position, model);
            }
        });
    }

    /**
     * The item is removed from the backing list first, so the item count already matches when
     * RecyclerView handles the removal. The rows below are rebound so their buttons report their
     * new positions.
     */
    public void removeItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    public void setButtonClickListener(OnButtonClickListener<ScheduleEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
