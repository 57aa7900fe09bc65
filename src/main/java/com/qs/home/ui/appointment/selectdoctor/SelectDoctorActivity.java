/*
 * Shows a doctor list for a service type that the caller picks and passes in through routing
 * extras. The activity fills its autowired fields in initParam, then copies them and itself into
 * the view model in initViewObservable, so injection has to happen before that copy. The refresh
 * layout passes load-more gestures to view model commands, and the view model's finish flags stop
 * the layout's spinners. Scrolling the date list can also ask the view model for more schedule
 * data.
 */
package com.qs.home.ui.appointment.selectdoctor;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivitySelectDoctorBinding;
import com.qs.home.entity.HisDoctorEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/Home/HomeSelectDoctor")
public class SelectDoctorActivity extends BaseActivity<ActivitySelectDoctorBinding,SelectDoctorViewModel> {

    @Autowired
    String mServerType;//服务类型
    /**
     * Filled from the "mHisDoctorEntity" parcelable extra; the view model keeps it and each doctor
     * item forwards it to the appointment-time route.
     */
    @Autowired
    HisDoctorEntity mHisDoctorEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_doctor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(SelectDoctorActivity.this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking: this call pairs with MobclickAgent.onPause in onPause.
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
        // Reads mServerType and mHisDoctorEntity from the Intent; the copies into the view model
        // below depend on this having run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Item view models read these observables at click time, so they must be set before any
        // item is tapped.
        viewModel.mContext.set(this);
        viewModel.mServerType.set(mServerType);
        viewModel.mHisDoctorEntity.set(mHisDoctorEntity);
        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("选择名医");

        // With pull-down disabled, user gestures on this layout trigger only onLoadMore.
        binding.refreshLayout.setEnableRefresh(false);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.onRefreshCommand.execute();
            }
        });

        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change stops the spinner; the flag's actual value is ignored.
                binding.refreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // hasLoadMore limits each drag gesture to one successful check. Example: DRAGGING resets
        // it to false. On SETTLING the CommonUtils check runs, and if it returns true,
        // postGetTimeStatus fires and the IDLE state that follows is skipped. If it returns false,
        // the check runs again at IDLE.
        binding.rvDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean hasLoadMore;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState ==RecyclerView.SCROLL_STATE_DRAGGING ){
                    hasLoadMore = false;
                }

                //不在拖动时检查是否需要加载更多
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING && !hasLoadMore) {
                    hasLoadMore = CommonUtils.isNeedNotFeelLoadMore(recyclerView, 1);
                    if (hasLoadMore){
                        viewModel.postGetTimeStatus();
                    }
                }
            }
        });
    }
}
