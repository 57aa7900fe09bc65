/*
 * Hosts the remote joint-consultation result screen. initParam injects id from the intent.
 * initViewObservable then sets the title bar and gives FaceDiagnoseResultViewModel this activity,
 * the id and the bottom layout view. It reports resume and pause to MobclickAgent.
 */
package com.qs.home.ui.diagnose.facediagnose;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityFaceDiagnoseResultBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 远程会诊诊断结果. The result id comes from the "id" extra; the view model loads the detail on start.
 */
@Route(path = "/Home/HomeFaceDiagnoseResult")
public class FaceDiagnoseResultActivity extends BaseActivity<ActivityFaceDiagnoseResultBinding, FaceDiagnoseResultViewModel> {

    @Autowired
    String id;

    @Override
    public void initParam() {
        super.initParam();
        // Runs in initParam, so id is set before initViewObservable copies it into the view model.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_diagnose_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addActivity is called unqualified here; with no ActivityUtil import, it is a method this
        // activity inherits, unlike the ActivityUtil.addActivity call used by other screens.
        addActivity(this);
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
        binding.qsTitleNavi.getInstance().setAutoFinish(this).setTitleCenterText("诊断结果");
        // Both must be in place before the view model's onStart sends the request.
        viewModel.mContext.set(this);
        viewModel.mId.set(id);
        // The view model holds the bottom layout view itself, a direct view reference rather than
        // a bound value.
        viewModel.llBottom.set(binding.llBottom);
    }
}
