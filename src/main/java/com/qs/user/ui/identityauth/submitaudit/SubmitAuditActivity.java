/*
 * Hosts the real-name verification form screen and passes the three photo URLs it was launched
 * with to its view model. initParam fills those fields from the Intent extras through ARouter
 * injection. initData then copies them into the view model's observable fields, so it depends on
 * initParam having run first. The title bar gets a centred title and a back action that finishes
 * the screen, and resume and pause are reported to the analytics agent.
 */
package com.qs.user.ui.identityauth.submitaudit;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivitySubmitAuditBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.User.PAGER_SUBMIT_AUDIT)
public class SubmitAuditActivity extends BaseActivity<ActivitySubmitAuditBinding, SubmitAuditViewModel> {

    String mIdCardFrontUrl;//身份证正面照
    String mIdCardVersoUrl;//身份证反面照
    String mIdCardHandheldUrl;//手持照

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_audit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen with the base activity's tracking, so stack operations such as
        // name-based removal can reach it.
        addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        // The view model builds its region picker popup on this context, so it has to be the
        // activity itself and not an application context.
        viewModel.setContext(this);
        viewModel.mIdCardFrontUrl.set(mIdCardFrontUrl);
        viewModel.mIdCardVersoUrl.set(mIdCardVersoUrl);
        viewModel.mIdCardHandheldUrl.set(mIdCardHandheldUrl);
        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("实名认证");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
