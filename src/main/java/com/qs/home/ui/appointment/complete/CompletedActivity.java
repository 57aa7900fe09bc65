/*
 * Screen shown when an appointment is completed. It receives plan_id through ARouter injection and
 * passes it and itself to its view model. It sets the title, sends title taps to the view model's
 * back command, shows a QR image from the global config when one is loaded, and reports resume and
 * pause to analytics.
 */
package com.qs.home.ui.appointment.complete;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityCompletedBinding;
import com.qs.widget.widget.QSTitleNavigationView;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/Home/HomeCompleted")
public class CompletedActivity extends BaseActivity<ActivityCompletedBinding, CompletedViewModel> {

    /**
     * Filled only by the ARouter injection in initParam; it stays null if the launch intent has no
     * "plan_id" extra.
     */
    String plan_id;

    @Override
    public void initParam() {
        // Must run before initViewObservable copies plan_id into the view model, or a null id is
        // passed on.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_completed;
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
    public void initData() {
        // Every title tap, whatever its type, goes to the view model's back command.
        binding.qsTitleNavi.getInstance().setTitleCenterText("完成预约").setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
            @Override
            public void onTitleClick(int type) {
                viewModel.onBackClick.execute();
            }
        });

        viewModel.mContext.set(this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.plan_id.set(plan_id);

        // Without loaded config the QR image view keeps whatever the layout gives it.
        if(CommonUtils.mConfigEntity != null){
            ViewAdapter.setImageUri(binding.ivQR, CommonUtils.mConfigEntity.getWechat_img());
        }

    }
}
