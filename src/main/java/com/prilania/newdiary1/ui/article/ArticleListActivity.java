/*
 * Screen listing articles, either by category type or, in collect mode, the collected ones.
 * onCreate reads type, title and isCollect from the intent. initView styles the header from them,
 * sets up a RecyclerView with ArticleAdapter, and asks the presenter for filtered articles in
 * collect mode or typed articles otherwise. Results arrive in onListData, which replaces the
 * adapter's contents and shows or hides the empty label; tapping a row opens ArticleDetailActivity
 * for that article. ArticleListLauncher, exposed as Companion, starts the screen in either mode.
 */
package com.prilania.newdiary1.ui.article;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyxy.mylhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newdiary1.databinding.ActivityArticleListBinding;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.ui.adapter.ArticleAdapter;

import java.util.List;

public final class ArticleListActivity extends BaseActivity<ActivityArticleListBinding, ArticlePresenter> implements ArticleListView {
    private int type;
    private String title;
    private ArticleAdapter adapter;
    private boolean isCollect;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The row listener is attached only if the adapter already exists when this runs.
        if (adapter != null) {
            adapter.setOnItemClickLitener((view, pos, o) -> ArticleDetailActivity.Companion.start(mContext, o.getId(), o.getTitle()));
        }
    }

    @Override
    public void initView() {
        // The back icon is tinted white to show over the header image; setTopBg removes the tint
        // in collect mode.
        binding.include.ivTitleBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        setTopBg();
        // Created with a null list; the data comes later through addAllAndClear.
        adapter = new ArticleAdapter(mContext, null, R.layout.item_article2);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
        binding.rv.setAdapter(adapter);
        createPresenter(new ArticleRankPresenter(this));
        // Collect mode calls loadFilteredArticles with 1 and ignores type.
        if (isCollect) {
            presenter.loadFilteredArticles(1);
        } else {
            presenter.loadTypedArticles(type);
        }
    }

    @Override
    public void onClickCallback(View view) {
        Integer id = view != null ? view.getId() : null;
        if (id == null) {
            return;
        }
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and setTopBg read these fields, so they are filled from the intent here first;
        // the defaults are type 0, title null and isCollect false.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        setDataBindingLayout(R.layout.activity_article_list);
        // Dark status-bar icons are used only in collect mode, where the header image is hidden.
        ImmersionBar.with(this).statusBarDarkFont(isCollect).init();
    }

    private void setTopBg() {
        // A null title, as sent by startCollect, or an unmatched one keeps the layout's default
        // header image.
        if (title != null) {
            switch (title) {
                case "景区攻略":
                    binding.ivTopBg.setImageResource(R.mipmap.ic_11);
                    break;
                case "周边游":
                    binding.ivTopBg.setImageResource(R.mipmap.ic_10);
                    break;
                case "国内游":
                    binding.ivTopBg.setImageResource(R.mipmap.ic_08);
                    break;
                case "境外游":
                    binding.ivTopBg.setImageResource(R.mipmap.ic_09);
                    break;
                default:
                    break;
            }
        }
        // Collect mode replaces the header: an untinted back icon, a fixed title, and an invisible
        // image that still takes up space, with its max height set to 80dp.
        if (isCollect) {
            binding.include.ivTitleBack.setImageTintList(null);
            binding.include.setTitleStr("收藏攻略");
            binding.ivTopBg.setVisibility(View.INVISIBLE);
            binding.ivTopBg.setMaxHeight(SizeUtils.dp2px(80));
        }
    }

    @Override
    public void onData(ArticleEntity data) {
    }

    @Override
    public void onListData(List<ArticleEntity> datas, int pageIndex) {
        // Only the list for this one title is shuffled, so its order changes on each load; shuffle
        // reorders the passed list itself.
        if (TextUtils.equals("国内游", title)) {
            // Reorders the list in place before showing it
            java.util.Collections.shuffle(datas);
        }
        if (adapter != null) {
            adapter.addAllAndClear(datas);
        }
        // The empty label follows the incoming list, not the adapter.
        binding.tvEmpty.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final String getTitleText() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final ArticleAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(ArticleAdapter adapter) {
        this.adapter = adapter;
    }

    public final boolean isCollect() {
        return isCollect;
    }

    public final void setCollect(boolean collect) {
        isCollect = collect;
    }

    public static final class ArticleListLauncher {
        private ArticleListLauncher() {
        }

        /**
         * Opens category mode; the title chooses the header image in setTopBg.
         */
        public final void startWithType(Context context, int type, String title) {
            Intent intent = new Intent(context, ArticleListActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

        /**
         * Only isCollect is sent, so type and title take their defaults in onCreate.
         */
        public final void startCollect(Context context, boolean isCollect) {
            Intent intent = new Intent(context, ArticleListActivity.class);
            intent.putExtra("isCollect", isCollect);
            context.startActivity(intent);
        }
    }

    public static final ArticleListLauncher Companion = new ArticleListLauncher();
}
