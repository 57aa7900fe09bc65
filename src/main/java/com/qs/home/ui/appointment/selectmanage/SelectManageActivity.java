/*
 * Hosts the screen for choosing the managing doctor. Unlike the detail screens, it reads no intent
 * extras, so there is no initParam injection. initViewObservable hands this activity to
 * SelectManageViewModel and sets the title bar. On create it registers with ActivityUtil and turns
 * on the status bar's dark mode.
 */
package com.qs.home.ui.appointment.selectmanage;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivitySelectManageBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Screen for choosing the managing doctor of a consultation: by code, by QR scan or from the
 * history list.
 */
@Route(path = RouterActivityPath.Home.PAGER_SELECT_MANAGE)
public class SelectManageActivity extends BaseActivity<ActivitySelectManageBinding, SelectManageViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_manage;
    }

    /**
     * Returns the binding variable id under which the view model is bound to the layout.
     */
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
        // Paired with MobclickAgent.onPause in onPause so the time this screen is visible is
        // counted.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The QR scan command starts its activity from this context.
        viewModel.mContext.set(this);
        // setAutoFinish is given this activity, and the chained call sets the centre title text.
        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("选择经管医生");
    }
}
