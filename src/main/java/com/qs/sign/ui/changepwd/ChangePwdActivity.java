/*
 * Password-change screen: the base activity inflates activity_change_pwd_sign and binds a
 * ChangePwdViewModel under BR.viewModel, and initViewObservable then prepares the three password
 * fields and the title bar.
 */
package com.qs.sign.ui.changepwd;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityChangePwdSignBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Changes the account password: old password, new password and its confirmation.
 */
@Route(path = RouterActivityPath.Sign.PAGER_CHANGE_PWD)
public class ChangePwdActivity extends BaseActivity<ActivityChangePwdSignBinding, ChangePwdViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        // Registers the screen in the base class's activity list.
        addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent session tracking; onResume and onPause must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int initVariableId() {
        // Tells the base activity which layout variable receives the view model.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        CommonUtils.setEditTextInputType(binding.etOldPassword);
        CommonUtils.setEditTextInputType(binding.etPassword);
        CommonUtils.setEditTextInputType(binding.etNewPassword);
        // Sets the centered title text and hands this activity to the title bar's setAutoFinish.
        binding.qsTitleNavi.getInstance().setTitleCenterText("修改密码").setAutoFinish(this);
    }
}
