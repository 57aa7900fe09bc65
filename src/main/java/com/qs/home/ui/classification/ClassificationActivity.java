/*
 * Hosts the scene classification screen. Its layout is activity_classification, and the view model
 * is bound as BR.viewModel. The activity registers with ActivityUtil on create and reports resume
 * and pause to MobclickAgent. initViewObservable gives the view model this activity through
 * setContext.
 */
package com.qs.home.ui.classification;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityClassificationBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 场景化分类
 */
@Route(path = RouterActivityPath.Home.PAGER_HOME_CLASSIFICATION)
public class ClassificationActivity extends BaseActivity<ActivityClassificationBinding, ClassificationViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_classification;
    }

    @Override
    public int initVariableId() {
        // Returns the binding variable id under which the view model is bound to the layout.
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
        // The section grid converts its spacing with this context when its rows bind.
        viewModel.setContext(this);
    }
}
