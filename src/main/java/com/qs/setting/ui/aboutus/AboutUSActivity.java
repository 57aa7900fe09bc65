/*
 * Settings "about" screen on the MVVM base activity: it supplies the layout and the viewModel
 * variable id for data binding, sets the status bar and title, and hands itself to
 * AboutUSViewModel, which drives the rest.
 */
package com.qs.setting.ui.aboutus;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivitySettingAboutUsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Setting.PAGER_SETTING_ABOUT_US)
public class AboutUSActivity extends BaseActivity<ActivitySettingAboutUsBinding, AboutUSViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_about_us;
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
        binding.qsTitleNavi.getInstance().setTitleCenterText(getString(R.string.res_about_dala))
                .setAutoFinish(AboutUSActivity.this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model builds its popups, permission requests and downloads from this activity,
        // so its commands depend on this being set.
        viewModel.mContext.set(this);
    }
}
