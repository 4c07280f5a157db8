/*
 * Binds each ArticleEntity to a list row. Glide loads the cover URL as a bitmap into iv, tv_title
 * gets the title, and tv_content gets a text preview taken from the content list. Rows come from
 * the base adapter's mDatas, which position indexes directly.
 */
package com.prilania.newdiary1.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.newdiary1.entitys.ArticleEntity;

import java.util.List;
import java.util.Objects;

public final class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {
    private Context context;

    public ArticleAdapter(Context context, List<ArticleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // requireNonNull throws here if setContext(null) replaced the constructor's context.
        Glide.with(Objects.requireNonNull(context)).asBitmap()
                .load(mDatas.get(position).getCoverUrl())
                .into(holder.getImageView(R.id.iv));
        holder.getTextView(R.id.tv_title).setText(mDatas.get(position).getTitle());
        // Only the first type "0" entry fills tv_content, and the loop stops there. Without one
        // the text stays empty, not the text of the row's previous article.
        holder.getTextView(R.id.tv_content).setText("");
        // Expects getContent() to be non-null; an empty list leaves tv_content blank.
        for (ArticleEntity.ContentBean contentBean : mDatas.get(position).getContent()) {
            if (TextUtils.equals("0", contentBean.getType())) {
                holder.getTextView(R.id.tv_content).setText(contentBean.getCt());
                break;
            }
        }
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
