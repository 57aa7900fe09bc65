/*
 * Hosts the first step of changing the account phone number, opened through the ARouter path on
 * the class. It inflates activity_change_phone and binds ChangePhoneViewModel to the layout's
 * viewModel variable. Once observers are set up, it hands itself to the view model as mContext.
 * Resume and pause are reported to MobclickAgent.
 */
package com.qs.sign.ui.changephone;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityChangePhoneBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Sign.PAGER_CHANGE_PHONE)
public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, ChangePhoneViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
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
        binding.qsTitleNavi.getInstance()
                .setTitleCenterText("")
                .setAutoFinish(this);
        // The view model keeps the activity in an ObservableField, so it holds this reference for
        // as long as the view model lives.
        viewModel.mContext.set(this);
    }
}
