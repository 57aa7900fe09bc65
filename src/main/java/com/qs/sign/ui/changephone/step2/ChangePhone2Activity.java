package com.qs.sign.ui.changephone.step2;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityChangePhone2Binding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Second step of a phone change: the new number comes from the route, and the view model sends
 * the SMS code to it and saves it.
 */
@Route(path = RouterActivityPath.Sign.PAGER_CHANGE_PHONE2)
public class ChangePhone2Activity extends BaseActivity<ActivityChangePhone2Binding, ChangePhone2ViewModel> {

    String phone;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone_2;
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
        // Set before the view model's onCreate, which sends the first code to this number.
        viewModel.mContext.set(this);
        viewModel.phone.set(phone);
    }
}
