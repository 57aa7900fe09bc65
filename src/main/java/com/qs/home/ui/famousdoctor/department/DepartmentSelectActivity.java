/*
 * Hosts the two-level department picker screen and binds its layout to a
 * DepartmentSelectViewModel. It reads mFromAct from the route's extras, then passes that value,
 * the static mSubjectEntity and the left RecyclerView to the view model. The view model builds
 * both lists from this subject tree; if the tree is null, both lists stay empty. The static
 * reference is cleared when the activity is destroyed.
 */
package com.qs.home.ui.famousdoctor.department;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityDepartmentSelectBinding;
import com.qs.home.entity.SubjectEntity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Home.PAGER_DEPARTMENT_SELECT)
public class DepartmentSelectActivity extends BaseActivity<ActivityDepartmentSelectBinding, DepartmentSelectViewModel> {

    int mFromAct;

    /**
     * Static, so it is shared by every instance; the view model only builds lists when this and
     * its children are non-null.
     */
    public static SubjectEntity mSubjectEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_department_select;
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

        // Reads the route extras into mFromAct; initParam repeats the same injection.
        ARouter.getInstance().inject(this);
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so a later opening of the screen does not see this subject
        // tree.
        mSubjectEntity = null;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The view model's setLeftData reads mSubjectEntity and then rvLeft, so these must be set
        // before its onStart builds the lists.
        viewModel.mContext.set(this);
        viewModel.mFromAct.set(mFromAct);
        viewModel.mSubjectEntity.set(mSubjectEntity);
        viewModel.rvLeft.set(binding.rvLeft);

        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText("科室选择");
    }
}
