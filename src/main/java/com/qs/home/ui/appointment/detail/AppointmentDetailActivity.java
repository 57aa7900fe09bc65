/*
 * Hosts the appointment detail screen. initParam injects id from the intent. initViewObservable
 * then hands this activity and the id to AppointmentDetaillViewModel and sets the title bar, so
 * that order is needed. On create the activity registers with ActivityUtil and turns on the status
 * bar's dark mode. Resume and pause are reported to MobclickAgent for usage timing.
 */
package com.qs.home.ui.appointment.detail;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityAppointmentDetailBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Details of one appointment, with its pay, room, playback, result and cancel actions. The
 * appointment id comes from the "id" extra.
 */
@Route(path = RouterActivityPath.Home.PAGER_APPOINTMENT_DETAIL)
public class AppointmentDetailActivity extends BaseActivity<ActivityAppointmentDetailBinding, AppointmentDetaillViewModel> {

    @Autowired
    String id;

    @Override
    public void initParam() {
        super.initParam();
        // The view model reads mId on its first resume, so the extra is injected before that.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_appointment_detail;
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
        // Paired with MobclickAgent.onPause in onPause so this screen's visible time is counted.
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
        // The view model keeps this activity in an observable field.
        viewModel.mContext.set(this);
        // Copied after injection in initParam; it is null if the launching intent had no "id"
        // extra.
        viewModel.mId.set(id);
        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("预约详情");
    }
}
