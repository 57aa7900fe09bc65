package com.qs.sign.ui.forgetpassword.step2;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityForgetPwd2Binding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Step two of the forgot-password flow. It takes the phone number from the route and checks the
 * SMS code before routing to step three.
 */
@Route(path = RouterActivityPath.Sign.PAGER_FORGET_PASSWORD2)
public class ForgetPwd2Activity extends BaseActivity<ActivityForgetPwd2Binding, ForgetPwd2ViewModel> {

    String phone;

    String phoneCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd_2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        // ForgetPwd3ViewModel closes this screen by class name once the password is changed.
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
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.mContext.set(this);
        viewModel.phone.set(phone);
        viewModel.phoneCode.set(phoneCode);
    }
}
