/*
 * Drives the home tab: a header with today's month, year and day, a two-column grid of articles, a
 * featured article card, and shortcut buttons that open article lists, ranking lists or the
 * detailed list. initView builds the grid adapter and installs an ArticleRankPresenter, and
 * bindEvent then attaches the item click listener to that adapter, so bindEvent depends on
 * initView having run first. getData asks the presenter for two loads. Results come back through
 * onListData: a type of 0 fills the grid, and a type of -1 fills the featured card from the first
 * entry.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.gyxy.mylhg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newdiary1.databinding.FraMainOneBinding;
import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.ui.adapter.ArticleAdapter;
import com.prilania.newdiary1.ui.article.ArticleDetailActivity;
import com.prilania.newdiary1.ui.article.ArticleListActivity;
import com.prilania.newdiary1.ui.article.ArticleRankListActivity;
import com.prilania.newdiary1.ui.article.ArticleListView;
import com.prilania.newdiary1.ui.article.ArticleRankPresenter;
import com.prilania.newdiary1.ui.article.ArticlePresenter;
import com.prilania.newdiary1.ui.detailedlist.DetailedListActivity;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, ArticlePresenter> implements ArticleListView {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Null until initView assigns it, so bindEvent and onListData both rely on initView having
     * run.
     */
    ArticleAdapter adapter1;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter1.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<ArticleEntity>() {
            @Override
            public void onItemClick(View itemView, int position, ArticleEntity item) {
                ArticleDetailActivity.Companion.start(mContext,item.getId(),item.getTitle());
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

        Calendar calendar = Calendar.getInstance();
        // The English locale keeps the month abbreviation the same whatever the device language
        // is, for example Jan or Feb, and the year goes on the next line of the same label.
        SimpleDateFormat format = new SimpleDateFormat("MMM", Locale.ENGLISH);
        String month = format.format(calendar.getTime());
        binding.tvDate.setText(MessageFormat.format("{0}\n{1}", month, String.valueOf(calendar.get(Calendar.YEAR))));
        // The day of the month is not padded, so the fifth shows as 5 rather than 05.
        binding.tvDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));

        // The adapter starts with no list, and rows arrive later through onListData.
        adapter1 = new ArticleAdapter(mContext, null,R.layout.item_article3);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        binding.rv.setAdapter(adapter1);

        // The presenter is given this fragment, which implements ArticleListView. getData goes
        // through this presenter, so getData must be called after initView.
        createPresenter(new ArticleRankPresenter(this));

        CoreManager.getInstance().attachContainer(getActivity(),binding.container5);
    }

    public void getData() {
        // Each load's result is handled in onListData according to the type it is reported with.
        presenter.loadTypedArticles(0);

        presenter.loadFilteredArticles(1);
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_001) {
            // Several shortcuts share a type code and differ only in the title they pass: tv_001
            // and tv_003 both pass 0, and so do iv_bd_01 and iv_bd_03 for the ranking screen.
            ArticleListActivity.Companion.startWithType(mContext, 0, "国内游");
        } else if (viewId == R.id.tv_002) {
            ArticleListActivity.Companion.startWithType(mContext, 1, "境外游");
        } else if (viewId == R.id.tv_003) {
            ArticleListActivity.Companion.startWithType(mContext, 0, "周边游");
        } else if (viewId == R.id.tv_004) {
            ArticleListActivity.Companion.startWithType(mContext, 2, "景区攻略");
        } else if (viewId == R.id.tv_005) {
            skipAct(DetailedListActivity.class);
        } else if (viewId == R.id.iv_01) {
            // The tag is set only after onListData has received a -1 result with at least one
            // article, so a tap before that does nothing.
            if (null != view.getTag()) {
                ArticleEntity entity = (ArticleEntity) view.getTag();
                ArticleDetailActivity.Companion.start(mContext, entity.getId(), entity.getTitle());
            }
        } else if (viewId == R.id.tv_more_02) {
            ArticleListActivity.Companion.startWithType(mContext, 0, "最新攻略");
        } else if (viewId == R.id.iv_bd_01) {
            ArticleRankListActivity.Companion.start(mContext, 0, "大咖解说榜单");
        } else if (viewId == R.id.iv_bd_02) {
            ArticleRankListActivity.Companion.start(mContext, 1, "海上出行玩法");
        } else if (viewId == R.id.iv_bd_03) {
            ArticleRankListActivity.Companion.start(mContext, 0, "旅行记忆");
        }
    }

    @Override
    public void onData(ArticleEntity data) {

    }

    @Override
    public void onListData(List<ArticleEntity> data, int type) {
        if (type == 0) {
            adapter1.addAllAndClear(data);
        } else if (type == -1) {
            // An empty list leaves the featured card, and the tag that iv_01's click handler
            // reads, unchanged.
            if (!data.isEmpty()) {
                ArticleEntity articleEntity = data.get(0);
                binding.iv01.setTag(articleEntity);
                Glide.with(binding.iv01).load(articleEntity.getCoverUrl()).into(binding.iv01);
                binding.tvTitle.setText(articleEntity.getTitle());
                // show the first text block of the article
                for (ArticleEntity.ContentBean contentBean : articleEntity.getContent()) {
                    // Only a block whose type string is exactly 0 is used, and TextUtils.equals
                    // returns false for a null type. If no block matches, tvContent keeps its
                    // earlier text.
                    if (TextUtils.equals("0", contentBean.getType())) {
                        binding.tvContent.setText(contentBean.getCt());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The home page is reported to CoreManager on every resume, not only the first time it is
        // shown.
        CoreManager.getInstance().onPageResume(getActivity(),
                PageType.HOME);
    }
}
