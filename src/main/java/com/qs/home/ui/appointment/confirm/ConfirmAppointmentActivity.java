/*
 * Screen for confirming an appointment before it is booked. ARouter fills the ids, time values and
 * three entities from the intent in initParam. initViewObservable then fills in a missing patient
 * phone and copies every value, plus the activity itself, into the view model's observable fields.
 * The title bar gets its text and this activity through setAutoFinish. Resume and pause are
 * reported to analytics.
 */
package com.qs.home.ui.appointment.confirm;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityConfirmAppointmentBinding;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.home.entity.PatientEntity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/Home/HomeConfirmAppointment")
public class ConfirmAppointmentActivity extends BaseActivity<ActivityConfirmAppointmentBinding, ConfirmAppointmentViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_appointment;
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

    /**
     * These fields are set only by ARouter injection; any of them may be null if the caller left
     * out the matching extra.
     */
    String type;
    String handle_doctor_id;
    String time_id;
    String time_text;
    String doctor_id;
    String paient_id;

    DoctorEntity.ItemData mDetailEntity;
    PatientEntity mPatientEntity;
    HisDoctorEntity mHisDoctorEntity;


    @Override
    public void initParam() {
        super.initParam();
        // Fills the fields below from the intent; initViewObservable reads them, so this call must
        // come first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A patient without a phone gets the logged-in user's phone, but only when both the
        // patient and the user info exist; otherwise the entity is passed on unchanged.
        if(mPatientEntity != null &&
                StringUtils.isEmpty(mPatientEntity.getPhone()) &&
                CommonUtils.mUserInfoEntity != null) {
            mPatientEntity.setPhone(CommonUtils.mUserInfoEntity.getPhone());
        }

        // Every injected value is copied one-to-one into the view model, which therefore sees the
        // same null values the intent produced.
        viewModel.mContext.set(this);
        viewModel.type.set(type);
        viewModel.handle_doctor_id.set(handle_doctor_id);
        viewModel.time_id.set(time_id);
        viewModel.time_text.set(time_text);
        viewModel.doctor_id.set(doctor_id);
        viewModel.paient_id.set(paient_id);

        viewModel.mDetailEntity.set(mDetailEntity);
        viewModel.mPatientEntity.set(mPatientEntity);
        viewModel.mHisDoctorEntity.set(mHisDoctorEntity);

        // Unlike CompletedActivity, title taps here are not routed to the view model; the title
        // bar is given this activity through setAutoFinish.
        binding.qsTitleNavi.getInstance().setAutoFinish(this).setTitleCenterText("确认预约信息");
    }
}
