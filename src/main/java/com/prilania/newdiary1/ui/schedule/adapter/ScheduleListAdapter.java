/*
 * Binds each schedule row's title, background tint and icon from its type. It also keeps an edit
 * flag and a map of selected flags, which setEditStatus and getSelectedData work on. Rows are
 * removed one at a time through removeItem.
 */
package com.prilania.newdiary1.ui.schedule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.ArrayMap;

import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.ScheduleEntity;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListAdapter extends BaseRecylerAdapter<ScheduleEntity> {

    private static final String TAG = "ScheduleListAdapter";

    private boolean isEdit = false;
    /**
     * Keys are read as positions in mDatas; a missing, null or false value counts as unselected.
     */
    private ArrayMap<Integer, Boolean> mMap = new ArrayMap<>();

    public ScheduleListAdapter(Context context, List<ScheduleEntity> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void addAllAndClear(List<ScheduleEntity> data) {
        super.addAllAndClear(data);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv, mDatas.get(position).getTitle());

        // 根据type显示不同的背景和icon
        int type = mDatas.get(position).getType();
        // Type 1, and every type outside 2 to 5, keeps these defaults, so a type of 7 shows the
        // purple tint and ic_sch_01.
        int color = 0xFFA576F6;
        int imgId = R.mipmap.ic_sch_01;
        if (type != 1) {
            if (type == 2) {
                color = 0xFF99AE68;
                imgId = R.mipmap.ic_sch_02;
            }
            else if (type == 3) {
                color = 0xFFFF7193;
                imgId = R.mipmap.ic_sch_03;
            }
            else if (type == 4) {
                color = 0xFFFFA620;
                imgId = R.mipmap.ic_sch_04;
            }
            else if (type == 5) {
                color = 0xFFFE814B;
                imgId = R.mipmap.ic_sch_05;
            }
        }
        holder.getView(R.id.root_view).setBackgroundTintList(ColorStateList.valueOf(color));
        holder.setImageResource(R.id.iv, imgId);
    }

    // 编辑状态
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        // Leaving edit mode sets every stored flag to false and redraws all rows; entering it only
        // records the flag.
        if (isEdit == false) {
            for (Integer key : mMap.keySet()) {
                mMap.put(key, false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选中的数据
     */
    public List<ScheduleEntity> getSelectedData() {
        List<ScheduleEntity> list = new ArrayList<>();

        for (Integer key : mMap.keySet()) {
            Boolean aBoolean = mMap.get(key);
            if (aBoolean != null && aBoolean) {
                list.add(mDatas.get(key));
            }
        }

        return list;
    }

    public void removeItem(int position) {
        // The list shrinks before notifyItemRemoved, so the count already matches when
        // RecyclerView handles the removal; the rows below are not rebound here.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
}
