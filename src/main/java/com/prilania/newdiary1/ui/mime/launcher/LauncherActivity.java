/*
 * Launch screen that gates entry to the app on the user's acceptance of the privacy policy and
 * terms. `onCreate` sets the layout and presenter, then checks the stored agreement flag; without
 * it, a dialog offers the privacy and agreement pages, exits the app on refusal, or records
 * consent on acceptance. Either path then calls the presenter's `onPermissionsGranted`. `toMain`
 * initialises CoreManager with the app channel, and `start` runs its launch flow in the container
 * before opening MainActivity. While CoreManager reports blocking, a masker view swallows touches.
 */
package com.prilania.newdiary1.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.gyxy.mylhg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.AgreementUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.newdiary1.common.App;
import com.prilania.newdiary1.databinding.ActivityLauncherBinding;
import com.prilania.newdiary1.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    private void permissionsCheck() {
        // A stored agreement lets returning users skip the dialog.
        if (!AgreementUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.OnPermissionsListener() {
            @Override
            public void onPrivacyClick() {
                //隐私政策
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The page type and app details travel as extras; this branch also passes the
                // channel and privacy URL.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");//公司名称
                intent.putExtra("replayAppName", "猫鱼日程");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {//用户协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.ContentType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "猫鱼日程");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onRefuse() {//拒绝使用
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                //同意使用
                VTBApplication.getInstance().onPrivacyAgreed();
                // Order on acceptance is: notify the application, continue through the presenter,
                // then persist the flag so later launches skip the dialog.
                presenter.onPermissionsGranted();
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped then.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and presenter are set before `permissionsCheck`, because both of its branches can
        // reach `presenter`.
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void toMain() {
        // The launch flow starts only from the init-complete callback, so it never runs against an
        // uninitialised CoreManager.
        CoreManager.getInstance().init(this, App.channel, new CoreManager.InitCallback() {
            @Override
            public void onInitComplete() {
                start();
            }
        });
    }

    private void start() {
        CoreManager.getInstance().startLaunch(this, binding.container, new CoreManager.LaunchCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so views beneath the masker receive nothing
                // while CoreManager blocks input.
                if (CoreManager.getInstance().isBlockingTouch()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
