/*
 * Binds notes to list cards and builds a short preview of each one. convert sets the title, the
 * formatted date and a tint that cycles by position. It parses the note's JSON blocks into a few
 * text and image views. In edit mode a tap toggles a selection mark stored per position in mMap;
 * otherwise the tap goes to the click listener. getSelectedData reads those marks, removeItem
 * shifts them, and setEditStatus(false) resets them.
 */
package com.prilania.newdiary1.ui.note;

import editor.rich.content.block.model.bean.ContentBlock;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyxy.mylhg.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.NoteEntity;
import com.prilania.newdiary1.utils.VTBTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends BaseRecylerAdapter<NoteEntity> {

    private static final String TAG = "NoteAdapter";

    /**
     * Card tints are picked by position modulo the array length: position 7 gives 7 % 5 = 2, the
     * third color.
     */
    private int[] colors = new int[]{0xffa18fff, 0xff487dcc, 0xffffce5c, 0xfffe814b, 0xff99ae68};
    private OnItemClickListener<NoteEntity> itemClickLitener;
    private boolean isEdit = false;
    /**
     * Selection marks are keyed by adapter position, not by note, and a missing key counts as
     * unselected; they stay correct only while keys track current positions.
     */
    private ArrayMap<Integer, Boolean> mMap;
    private Context context;

    public NoteAdapter(Context context, List<NoteEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;
        mMap = new ArrayMap<>();
    }

    @Override
    public void addAllAndClear(List<NoteEntity> list) {
        super.addAllAndClear(list);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        NoteEntity noteEntity = mDatas.get(position);
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());

        holder.setText(R.id.tv_date, VTBTimeUtils.formatDateTime(noteEntity.getDate(), "yyyy-MM-dd HH:mm"));
        View bgView = holder.getView(R.id.view_bg);
        bgView.setBackgroundTintList(ColorStateList.valueOf(colors[position % colors.length]));

        String contentJson = noteEntity.getContentJson();
        Log.d(TAG, "setDiaryData: " + contentJson);
        LinearLayout contentLayout = (LinearLayout) holder.getView(R.id.ll_content);
        // Holder views are reused, so the previous card's preview views must be removed before
        // this one is built.
        contentLayout.removeAllViews();
        Gson gson = new Gson();
        // The content is a JSON array of blocks; only block_normal_text blocks and image blocks
        // that carry an image are shown, and every other block is skipped.
        List<ContentBlock> blocks = gson.fromJson(contentJson, new TypeToken<List<ContentBlock>>() {
        }.getType());
        StringBuilder sb = new StringBuilder();
        for (ContentBlock block : blocks) {
            if (TextUtils.equals(block.getType(), "block_normal_text")) {
                // Consecutive text blocks are gathered into one string, each followed by a
                // newline, so they render as a single TextView.
                sb.append(block.getText()).append("\n");
            } else if (TextUtils.equals(block.getType(), "image") && block.getImage() != null) {
                // An image first flushes any pending text, which keeps text and images in document
                // order.
                if (sb.length() > 0) {
                    contentLayout.addView(createTextView(sb.toString()), getParams());
                    sb.setLength(0);
                }

                contentLayout.addView(createImageView(block.getImage().getUrl()), getImageViewParams(block.getImage().getUrl(), contentLayout));
            }
            // The limit is checked only after a whole block, so one image block can add two views:
            // for image, text, image the layout ends with three children.
            if (contentLayout.getChildCount() >= 2) {
                break;
            }
        }
        if (sb.length() > 0) {
            contentLayout.addView(createTextView(sb.toString()), getParams());
        }
        View llLayout = holder.getView(R.id.ll_layout);
        // The tint shows only in edit mode and only for a true mark; otherwise null clears a tint
        // left on a reused view.
        llLayout.setBackgroundTintList(isEdit && mMap.get(position) != null && mMap.get(position) ? ColorStateList.valueOf(0xffe2e2e2) : null);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    // Toggles the mark: a missing or false entry becomes true and a true one
                    // becomes false; the tint is then updated directly, without rebinding.
                    mMap.put(position, mMap.get(position) != null && mMap.get(position) ? false : true);
                    holder.getView(R.id.ll_layout).setBackgroundTintList(mMap.get(position) ? ColorStateList.valueOf(0xffe2e2e2) : null);
                } else if (itemClickLitener != null) {
                    itemClickLitener.onItemClick(view, position, mDatas.get(position));
                }
            }
        });
    }

    private LinearLayout.LayoutParams getParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private LinearLayout.LayoutParams getImageViewParams(String url, LinearLayout contentLayout) {
        LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrapContent.setMargins(0, SizeUtils.dp2px(5), 0, 0);
        return wrapContent;
    }


    private TextView createTextView(String text) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(0xff666666);
        textView.setText(text);
        textView.setMaxLines(3);
        return textView;
    }

    private ImageView createImageView(String url) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(SizeUtils.dp2px(5));
        imageView.setImageURI(Uri.parse(url));
        imageView.setAdjustViewBounds(true); // 调整大小

        return imageView;
    }

    /**
     * Looks up each marked key in mDatas, so a mark must still point at the note's current
     * position.
     */
    public List<NoteEntity> getSelectedData() {
        List<NoteEntity> result = new ArrayList<>();
        for (Integer key : mMap.keySet()) {
            Boolean value = mMap.get(key);
            if (value != null && value) {
                result.add(mDatas.get(key));
            }
        }
        return result;
    }

    /**
     * The marks below the removed card move up with their notes, and the cards below are rebound
     * so their taps use their new positions.
     */
    public void removeItem(int currentPos) {
        mDatas.remove(currentPos);
        ArrayMap<Integer, Boolean> shifted = new ArrayMap<>();
        for (Integer key : mMap.keySet()) {
            // Marks above the removed position keep their keys, the removed mark is dropped, and
            // marks below move up by one: removing 2 turns keys 1 and 3 into 1 and 2.
            if (key != currentPos) shifted.put(key > currentPos ? key - 1 : key, mMap.get(key));
        }
        mMap = shifted;
        notifyItemRemoved(currentPos);
        notifyItemRangeChanged(currentPos, mDatas.size() - currentPos);
    }

    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        // Leaving edit mode sets every stored mark to false, keeping the keys, and rebinds all
        // cards to clear their tints; entering edit mode changes nothing on screen.
        if (!isEdit) {
            for (Integer i : mMap.keySet()) {
                mMap.put(i, false);
            }
            notifyDataSetChanged();
        }
    }

    public void setItemClickLitener(OnItemClickListener<NoteEntity> itemClickLitener) {
        this.itemClickLitener = itemClickLitener;
    }
}
