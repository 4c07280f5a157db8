/*
 * Shows a ranking screen of the articles of one type, with header images chosen from the title.
 * The launcher puts the type and the title into the Intent. initView reads them, builds the
 * RecyclerView adapter, creates an ArticleRankPresenter and asks it for that type's articles. The
 * presenter calls onListData back on the main thread, which shuffles the list and fills the
 * adapter. Tapping an item opens ArticleDetailActivity with that article's id and title.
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
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.newdiary1.databinding.ActivityArticleRankListBinding;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.ui.adapter.ArticleAdapter;

import java.util.List;

public final class ArticleRankListActivity extends BaseActivity<ActivityArticleRankListBinding, ArticlePresenter> implements ArticleListView {
    /**
     * Static entry point that other screens use to open this activity.
     */
    public static final ArticleRankLauncher Companion = new ArticleRankLauncher();
    private ArticleAdapter adapter;
    private String title;
    private int type;

    public static final class ArticleRankLauncher {
        private ArticleRankLauncher() {
        }

        /**
         * The extras keys "type" and "title" must match the keys that initView reads.
         */
        public final void start(Context context, int type, String title) {
            Intent intent = new Intent(context, ArticleRankListActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    /**
     * Only these three exact titles swap the header images; any other title, or null, leaves both
     * images as they are.
     */
    private final void setTopBg() {
        if (title != null) {
            switch (title) {
                case "旅行记忆":
                    binding.ivTopTitle.setImageResource(R.mipmap.ic_14);
                    binding.ivTopBg.setImageResource(R.mipmap.ic_17);
                    break;
                case "海上出行玩法":
                    binding.ivTopTitle.setImageResource(R.mipmap.ic_13);
                    binding.ivTopBg.setImageResource(R.mipmap.ic_16);
                    break;
                case "大咖解说榜单":
                    binding.ivTopTitle.setImageResource(R.mipmap.ic_12);
                    binding.ivTopBg.setImageResource(R.mipmap.ic_15);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCallback(view);
            }
        });
        // The item listener is attached only if the adapter already exists when this runs, so it
        // relies on initView having created it first.
        if (adapter != null) {
            adapter.setOnItemClickLitener((view, position, entity) -> openArticleDetail(this, view, position, entity));
        }
    }

    private static final void openArticleDetail(ArticleRankListActivity articleRankListActivity, View view, int position, ArticleEntity articleEntity) {
        // Starts the detail screen from this activity's context and passes only the entity's id
        // and title.
        ArticleDetailActivity.Companion.start(articleRankListActivity.mContext, articleEntity.getId(), articleEntity.getTitle());
    }

    public final ArticleAdapter getAdapter() {
        return this.adapter;
    }

    public final String getTitleText() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // A missing type extra falls back to 0; a missing title stays null, which setTopBg and
        // onListData both tolerate.
        this.type = getIntent().getIntExtra("type", 0);
        this.title = getIntent().getStringExtra("title");
        binding.include.ivTitleBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        setTopBg();
        // Created with null data; onListData supplies the items once they have loaded.
        this.adapter = new ArticleAdapter(this.mContext, null, R.layout.item_article2);
        binding.rv.setLayoutManager(new LinearLayoutManager(this.mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(this.mContext, SizeUtils.dp2px(16.0f)));
        binding.rv.setAdapter(this.adapter);
        // The presenter must exist before loadTypedArticles is called; its results arrive later,
        // asynchronously, on the main thread.
        createPresenter(new ArticleRankPresenter(this));
        this.presenter.loadTypedArticles(this.type);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back arrow is handled; any other click routed here is ignored.
        if (view != null && view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_rank_list);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * This screen does not use single-article results.
     */
    @Override
    public void onData(ArticleEntity article) {
    }

    @Override
    public void onListData(List<ArticleEntity> list, int filter) {
        // shuffle reorders the received list in place, so the displayed order is random on every
        // load rather than the DAO's order.
        java.util.Collections.shuffle(list);
        if (TextUtils.equals("旅行记忆", this.title)) {
            // The travel-memory ranking shows only the second half of the list
            List<ArticleEntity> subList = list.subList(list.size() / 2, list.size());
            if (adapter != null) {
                adapter.addAllAndClear(subList);
            }
            return;
        }
        if (adapter != null) {
            // The tag argument is ignored; every other title shows the whole shuffled list.
            adapter.addAllAndClear(list);
        }
    }

    /**
     * This only replaces the field; it does not attach the new adapter to the RecyclerView.
     */
    public final void setAdapter(ArticleAdapter articleAdapter) {
        this.adapter = articleAdapter;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
