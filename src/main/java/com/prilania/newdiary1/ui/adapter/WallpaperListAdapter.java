/*
 * Binds wallpaper entities to rows that show one image, loaded with Glide from the entity's url,
 * or from its picture when the url is empty. A height passed to the second constructor is set on
 * the image view at every bind; the default of -1 keeps the layout's own height.
 */
package com.prilania.newdiary1.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperListAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private int itemHeight = -1;
    private Context context;

    public WallpaperListAdapter(Context context, List<WallpaperEntity> mDatas, int layoutResId) {
        super(context, mDatas, layoutResId);
        this.context = context;
    }

    public WallpaperListAdapter(Context context, List<WallpaperEntity> mDatas, int layoutResId, int itemHeight) {
        super(context, mDatas, layoutResId);
        this.context = context;
        this.itemHeight = itemHeight;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Only positive heights are applied. The cast requires the iv view's parent to be a
        // ConstraintLayout.
        if (itemHeight > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.iv).getLayoutParams();
            layoutParams.height = itemHeight;
            holder.getView(R.id.iv).setLayoutParams(layoutParams);
        }
        WallpaperEntity e = mDatas.get(position);
        // A null or empty url falls back to getPicture.
        Glide.with(context).load(!TextUtils.isEmpty(e.getUrl()) ? e.getUrl() : e.getPicture()).into(holder.getImageView(R.id.iv));
    }
}
