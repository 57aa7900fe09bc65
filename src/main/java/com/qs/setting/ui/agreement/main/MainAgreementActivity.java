/*
 * Hosts the agreements-and-privacy menu page: it inflates activity_main_agreement and binds
 * MainAgreementViewModel under BR.viewModel. In onCreate it registers itself via addActivity,
 * switches the status bar to dark mode, and sets a fixed title whose back action finishes the
 * activity. Data loading and click handling live in the view model.
 */
package com.qs.setting.ui.agreement.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivityMainAgreementBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 协议与隐私
 */
@Route(path = RouterActivityPath.Setting.PAGER_USER_AGREEMENT_MAIN)
public class MainAgreementActivity extends BaseActivity<ActivityMainAgreementBinding, MainAgreementViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this, true);
        binding.qsTitleNavi.getInstance()
                .setTitleCenterText("协议与隐私")
                .setAutoFinish(this);
    }
}
