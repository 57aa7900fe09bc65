/*
 * Hosts the cancel-appointment screen. ARouter injection in initParam fills id from the launching
 * intent. Later, initViewObservable passes this activity and that id to CancelOrderViewModel and
 * sets up the title bar. On create the activity registers with ActivityUtil and turns on the
 * status bar's dark mode, and it reports resume and pause to MobclickAgent.
 */
package com.qs.home.ui.appointment.cancel;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityCancelOrderBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Cancels the appointment named by the "id" extra, with a reason picked from the list or typed.
 */
@Route(path = RouterActivityPath.Home.PAGER_CANCEL_ORDER)
public class CancelOrderActivity extends BaseActivity<ActivityCancelOrderBinding, CancelOrderViewModel> {

    @Autowired
    String id;

    @Override
    public void initParam() {
        super.initParam();
        // Runs in initParam, so id is already set when initViewObservable copies it into the view
        // model.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_order;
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
        // The MobclickAgent onResume and onPause calls are paired across the two lifecycle methods
        // so the time spent on this screen is counted.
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
        viewModel.mContext.set(this);
        // The id is copied as injected; it is null if the launching intent carried no "id" extra.
        viewModel.mId.set(id);
        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("取消预约");
    }
}
