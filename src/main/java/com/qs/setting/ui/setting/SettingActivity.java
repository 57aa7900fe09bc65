/*
 * Shows the settings screen. BaseActivity inflates activity_setting and binds the view model to
 * BR.viewModel. onCreate calls addActivity, turns on status bar dark mode and sets the title bar's
 * center text with auto-finish. initViewObservable gives the view model this activity as its
 * context.
 */
package com.qs.setting.ui.setting;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivitySettingBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 设置: change password, call customer service, and log out.
 */
@Route(path = RouterActivityPath.Setting.PAGER_SETTING)
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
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
                .setTitleCenterText(getString(R.string.user_setting))
                .setAutoFinish(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model keeps a reference to this activity for as long as mContext holds it.
        viewModel.mContext.set(this);
    }
}
