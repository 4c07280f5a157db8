/*
 * Builds the settings-style tab: it shows the cache size and a count of collected articles,
 * mirrors a personalization switch into CoreManager, and routes taps to the privacy, terms,
 * feedback and about screens, to a cache-clear confirmation, or to the collected-article list.
 * initView fills the cache label and wires the switch. onClickCallback dispatches on the id of the
 * tapped view. onResume reloads the count from the article DAO and reports the page to CoreManager
 * each time the tab comes back to the foreground.
 */
package com.prilania.newdiary1.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.gyxy.mylhg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.newdiary1.common.App;
import com.prilania.newdiary1.dao.DatabaseManager;
import com.prilania.newdiary1.databinding.FraMainMyBinding;
import com.prilania.newdiary1.ui.article.ArticleListActivity;
import com.prilania.newdiary1.utils.CacheUtils;

import java.text.MessageFormat;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // If measuring the cache throws, the exception is only logged and the label keeps whatever
        // text the layout gave it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        }catch (Exception e){e.printStackTrace();}

        boolean status = CoreManager.getInstance().isPersonalizedEnabled(getActivity());
        // The stored state is applied before the listener is attached, so this first setChecked
        // does not write the same value back through setPersonalizedEnabled. Each later toggle is
        // saved as soon as it happens.
        binding.stGxh.setChecked(status);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CoreManager.getInstance().setPersonalizedEnabled(getActivity(),isChecked);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_mine_yinsi) {
            // The privacy and terms intents carry different extras. Only the privacy intent sends
            // the channel and the privacy URL, and the terms intent sends the terms URL instead.
            Intent intent=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
            intent.putExtra("replayCompanyName", "Example Studio Ltd.");
            intent.putExtra("replayAppName", "猫鱼日程");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (viewId == R.id.ll_mine_tiaokuan) {
            Intent intent=new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type",UserPrivacyOrAgreementActivity.ContentType.agreement.name());
            intent.putExtra("replayCompanyName","Example Studio Ltd.");
            intent.putExtra("replayAppName","猫鱼日程");
            intent.putExtra("app_terms",App.termsUrl);
            startActivity(intent);
        } else if (viewId == R.id.ll_mine_clear) {
            DialogUtil.showConfirmDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    CacheUtils.clearAllCache(mContext);
                    ToastUtil.show("已清除缓存");
                    // The label is set to a fixed zero instead of measuring the cache again, so it
                    // shows zero until initView next computes the size.
                    binding.tvCache.setText("0KB");
                }

                @Override
                public void cancel() {

                }
            });
        } else if (viewId == R.id.layout_collect) {
            ArticleListActivity.Companion.startCollect(mContext, true);
        } else if (viewId == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (viewId == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count is reloaded on every resume, so it picks up collection changes made while this
        // tab was in the background.
        int count = DatabaseManager.getInstance(mContext.getApplicationContext()).getArticleEntityDao().getCollectedCount();
        // MessageFormat formats the int with the default locale's number format, so a count of
        // 1234 can appear with a grouping separator, for example as 1,234.
        binding.tv02.setText(MessageFormat.format("已收藏{0}篇攻略", count));

        CoreManager.getInstance().onPageResume(getActivity(),PageType.MINE);
    }

}
