/*
 * Screen for binding a phone number: the base activity inflates activity_phone_binding_sign and
 * binds a PhoneBindingViewModel, and this class only sets up the status bar, MobclickAgent session
 * tracking and the view model's context.
 */
package com.qs.sign.ui.phonebinding;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityPhoneBindingSignBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 绑定手机号页面
 */
@Route(path = RouterActivityPath.Sign.PAGER_PHONE_BINDING)
public class PhoneBindingActivity extends BaseActivity<ActivityPhoneBindingSignBinding, PhoneBindingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_binding_sign;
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
        // Paired with MobclickAgent.onPause below for per-screen timing.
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
        // The view model reads its messages through mContext.
        viewModel.mContext.set(this);
    }
}
