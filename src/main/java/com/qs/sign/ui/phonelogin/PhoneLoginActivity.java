/*
 * Hosts the SMS-code login screen and connects it to PhoneLoginViewModel through data binding. On
 * resume it reports page time to the analytics agent and records the page name in shared
 * preferences. It also hands itself to the view model as the Context that the click handlers need.
 */
package com.qs.sign.ui.phonelogin;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityPhoneLoginSignBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 手机登录页面
 */
@Route(path = RouterActivityPath.Sign.PAGER_PHONE_LOGIN)
public class PhoneLoginActivity extends BaseActivity<ActivityPhoneLoginSignBinding, PhoneLoginViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument requests a dark status-bar style for this screen.
        StatusBarUtil.darkMode(this,true);
        // Registers this screen in the base activity's list of open activities.
        addActivity(this);
    }
    @Override
    protected void onResume() {
        // The page name written below is overwritten each time the screen resumes, so it tracks
        // the page most recently shown.
        super.onResume();
        MobclickAgent.onResume(this);//统计时长
        // 记录当前页面名称
        SPUtils.getInstance()
                .put("sc_append_webname", "验证码登陆页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//统计时长
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Must run before any click reaches the view model, because its handlers read strings and
        // network state through this Context.
        viewModel.mContext.set(this);
    }
}
