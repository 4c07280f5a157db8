/*
 * Screen that shows one article. It reads an id and title from the launching intent, asks the
 * presenter for that article, and renders the result in onData as a bold heading followed by one
 * text view or rounded image per content block, all added to a vertical container. The right
 * title-bar icon holds the loaded article as its tag, so tapping it flips the collect flag, writes
 * the entity back through the DAO and updates the icon. ArticleDetailLauncher, exposed as
 * Companion, builds the intent with the two extras this screen reads.
 */
package com.prilania.newdiary1.ui.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.gyxy.mylhg.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.ActivityArticleDetailBinding;
import com.prilania.newdiary1.entitys.ArticleEntity;

import java.util.List;

public final class ArticleDetailActivity extends BaseActivity<ActivityArticleDetailBinding, ArticlePresenter> implements ArticleListView {
    private long id;
    private String title;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Gives -1 when no id extra was passed, and that value still goes to the presenter.
        id = getIntent().getLongExtra("id", -1);
        title = getIntent().getStringExtra("title");
        binding.include.setTitleStr(title);
        binding.include.tvTitle.setSelected(true);
        // The presenter has to exist before loadArticleById is called on it.
        createPresenter(new ArticleRankPresenter(this));
        presenter.loadArticleById(id);
        CoreManager.getInstance().attachContainer(this, binding.container);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        // A null view gives a null id, and the click is ignored.
        Integer id = view != null ? view.getId() : null;
        if (id == null) {
            return;
        }
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            // The tag is set only in onData, so the icon does nothing until the article has
            // loaded.
            Object tag = binding.include.ivTitleRight.getTag();
            ArticleEntity e = null;
            if (tag instanceof ArticleEntity) {
                e = (ArticleEntity) tag;
            }
            if (e != null) {
                changeCollectStatus(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_detail);
    }

    @Override
    public void onData(ArticleEntity e) {
        // A null article leaves the screen with just the title from the intent.
        if (e == null) return;
        binding.include.setTitleStr(e.getTitle());
        binding.include.ivTitleRight.setImageResource(e.isCollect() ? R.mipmap.ic_collected : R.mipmap.ic_collect);
        binding.include.ivTitleRight.setTag(e);
        // Views are appended to llContent without clearing it first.
        TextView textView = new MediumBoldTextView(mContext);
        textView.setText(e.getTitle());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTextColor(Color.parseColor("#000000"));
        binding.llContent.addView(textView, getLayoutParams());
        List<ArticleEntity.ContentBean> contentBeans = e.getContent();
        if (contentBeans != null) {
            for (ArticleEntity.ContentBean contentBean : contentBeans) {
                // Type "0" is a text paragraph, anything else is an image
                View view = TextUtils.equals("0", contentBean.getType()) ? createTextView(contentBean.getCt()) : createImageView(contentBean);
                binding.llContent.addView(view);
            }
        }
    }

    /**
     * This screen shows a single article, so list results are not used.
     */
    @Override
    public void onListData(List<ArticleEntity> datas, int pageIndex) {
    }

    public final TextView createTextView(String s) {
        TextView textView = new TextView(mContext);
        textView.setText(s);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(getLayoutParams());
        return textView;
    }

    /**
     * The block's ct value is the source Glide loads as a bitmap. adjustViewBounds lets the height
     * follow the image's aspect ratio within the full width.
     */
    public final ImageView createImageView(ArticleEntity.ContentBean contentBean) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        Glide.with(mContext).asBitmap().load(contentBean.getCt()).into(imageView);
        imageView.setLayoutParams(getLayoutParams());
        imageView.setAdjustViewBounds(true);
        imageView.setCornerRadius(SizeUtils.dp2px(16));
        return imageView;
    }

    public final LinearLayout.LayoutParams getLayoutParams() {
        // Full width and wrapped height, with 16dp top and bottom margins. Each call returns a new
        // instance, so views never share params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16));
        return params;
    }

    private void changeCollectStatus(ArticleEntity e) {
        // Flips the flag on the same object held in the tag, so repeated taps toggle back and
        // forth; the toast text and the icon both follow the new value.
        e.setCollect(!e.isCollect());
        DatabaseManager.getInstance(getApplicationContext()).getArticleEntityDao().update(e);
        ToastUtil.show(e.isCollect() ? "收藏成功" : "取消收藏");
        binding.include.ivTitleRight.setImageResource(e.isCollect() ? R.mipmap.ic_collected : R.mipmap.ic_collect);
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getTitleText() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * The private constructor makes the single Companion instance the only launcher.
     */
    public static final class ArticleDetailLauncher {
        private ArticleDetailLauncher() {
        }

        /**
         * The "id" and "title" keys must match the ones read in initView.
         */
        public final void start(Context context, long id, String title) {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static final ArticleDetailLauncher Companion = new ArticleDetailLauncher();
}
