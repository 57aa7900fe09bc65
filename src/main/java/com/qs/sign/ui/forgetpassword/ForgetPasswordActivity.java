/*
 * Hosts the first forgot-password screen for ForgetPasswordViewModel. It supplies the layout and
 * the binding variable id, switches the status bar to dark mode and registers itself through
 * addActivity on creation. It also reports each resume and pause to MobclickAgent so analytics
 * records every visit.
 */
package com.qs.sign.ui.forgetpassword;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityForgetPasswordSignBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Sign.PAGER_FORGET_PASSWORD)
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordSignBinding, ForgetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        addActivity(this);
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
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The navigation bar shows the fixed title text and finishes this activity by itself, so
        // no back handler is needed here.
        binding.qsTitleNavi.getInstance().setTitleCenterText("忘记密码").setAutoFinish(this);
        viewModel.mContext.set(this);
    }
}
