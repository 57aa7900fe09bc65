/*
 * Screen at route /Home/HomeSelectPatient for picking the patient of an appointment. Launch extras
 * are injected into package-private fields in initParam and then copied into the view model in
 * initViewObservable. The view model therefore only sees them if injection runs first. The screen
 * also registers itself with ActivityUtil, uses a dark status bar, reports resume and pause to
 * Umeng analytics, and sets the title and the text shown when there are no patients.
 */
package com.qs.home.ui.appointment.selectpatient;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivitySelectPatientBinding;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/Home/HomeSelectPatient")
public class SelectPatientActivity extends BaseActivity<ActivitySelectPatientBinding, SelectPatientViewModel> {
    /**
     * These fields are package-private because the generated injector in the same package assigns
     * them directly.
     */
    String id;
    String type;
    String time_id;
    String time_text;
    DoctorEntity.ItemData detailEntity;
    HisDoctorEntity mHisDoctorEntity;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_patient;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this,true);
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills the fields above from the Intent extras; they stay null until this call.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hands the activity to the view model, which can then use it as a context.
        viewModel.mContext.set(this);
        viewModel.mId.set(id);
        viewModel.type.set(type);
        viewModel.time_id.set(time_id);
        viewModel.time_text.set(time_text);
        viewModel.mDetailEntity.set(detailEntity);
        viewModel.mHisDoctorEntity.set(mHisDoctorEntity);
        // Logs the doctor entity received through routing.
        KLog.e("============"+mHisDoctorEntity);

        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("选择就诊人");
        binding.qsNotDataView.getInstance()
                .setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_OTHER)
                .setContent("当前还没有添加就诊人信息");
    }

}
