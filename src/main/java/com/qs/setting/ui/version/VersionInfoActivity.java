/*
 * Shows the version-information screen. It inflates its layout, binds the view model as the
 * viewModel variable and styles the status bar. It also sets a title bar that finishes the screen,
 * and gives the view model this activity as its context.
 */
package com.qs.setting.ui.version;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivityVersionInfoBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Setting.PAGER_SETTING_VERSION_INFO)
public class VersionInfoActivity extends BaseActivity<ActivityVersionInfoBinding, VersionInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_version_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(VersionInfoActivity.this);
        // binding is used right after super.onCreate, which has to set it up first.
        StatusBarUtil.darkMode(this,true);
        //标题栏设置
        binding.qsTitleNavi.getInstance()
                .setTitleCenterText("版本介绍")
                .setAutoFinish(this);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model needs this activity as its context.
        viewModel.mContext.set(this);
    }
}
