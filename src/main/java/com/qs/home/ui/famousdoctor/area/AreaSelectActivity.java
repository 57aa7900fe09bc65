/*
 * Hosts the area selection screen. initParam injects mFromAct from the launching intent.
 * initViewObservable then gives AreaSelectViewModel this activity and that value and sets the
 * title bar. On create it registers with ActivityUtil and turns on the status bar's dark mode.
 * Resume and pause are reported to MobclickAgent.
 */
package com.qs.home.ui.famousdoctor.area;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityAreaSelectBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 区域筛选
 */
@Route(path = RouterActivityPath.Home.PAGER_AREA_SELECT)
public class AreaSelectActivity extends BaseActivity<ActivityAreaSelectBinding, AreaSelectViewModel> {

    /**
     * Filled from the "mFromAct" intent extra by ARouter injection; 1 when opened from the doctor
     * selection of a booking, 0 from the home tab.
     */
    int mFromAct;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_area_select;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);        //统计时长
    }

    @Override
    public void initParam() {
        super.initParam();
        // Runs in initParam, so mFromAct has been read from the intent before initViewObservable
        // passes it on.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model receives this activity through setContext.
        viewModel.setContext(this);
        // Copies the injected int into the view model's observable so its bindings see where the
        // screen was opened from; if the extra is absent, this is 0.
        viewModel.mFromAct.set(mFromAct);

        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText("区域选择");
    }
}
