/*
 * Shows category entries as a single-choice list. Each row gets the entry's icon and name; the row
 * at selectedIndex gets the selected background and blue text, and the others get a white
 * background and black text. selectedIndex starts at 0, so the first entry is highlighted until
 * another is chosen.
 */
package com.prilania.newdiary1.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.DetailedListClasses;

import java.util.List;
import java.util.Objects;

public final class DetailedListClasssesAdapter extends BaseRecylerAdapter<DetailedListClasses> {
    private Context context;
    private int selectedIndex;

    public DetailedListClasssesAdapter(Context context, List<DetailedListClasses> mList, int layoutId) {
        super(context, mList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        iv.setImageResource(mDatas.get(position).getResId());
        iv.setBackgroundResource(selectedIndex == position ? R.drawable.shape_bg_selected_4 : R.drawable.shape_bg_white_4);
        holder.setText(R.id.tv, mDatas.get(position).getClasses());
        holder.getTextView(R.id.tv).setTextColor(selectedIndex == position ? Color.parseColor("#1C65FF") : ContextCompat.getColor(Objects.requireNonNull(context), com.kwad.sdk.R.color.black));
    }

    public final Context getContext() {
        return context;
    }

    public final DetailedListClasses getSelectedData() {
        // Requires a non-empty list, since selectedIndex is used without a bounds check.
        return mDatas.get(selectedIndex);
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setSelectedData(int type) {
        int size = mDatas.size();
        // The first entry with a matching type is chosen; if none matches, the previous selection
        // stays. The list is redrawn either way.
        for (int i =0 ; i < size; i++) {
            if (type == mDatas.get(i).getType()) {
                selectedIndex = i;
                break;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the caller must refresh the adapter for the highlight to move.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
