/*
 * Hosts the doctor-finding list screen: it passes the subject and search text into its view model,
 * wires the refresh layout's pull-to-refresh and load-more gestures to the view model's commands,
 * and stops the matching animation whenever the view model flips a flag in uc. A scroll listener
 * also asks for the next page when a scroll ends near the bottom, so paging works without a pull
 * gesture. Page numbers and the list itself live in the view model, and this class only forwards
 * events both ways.
 */
package com.qs.home.ui.famousdoctor.find;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityFindDoctorBinding;
import com.qs.home.entity.SubjectEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.Home.PAGER_FIND_DOCTOR)
public class FindDoctorActivity extends BaseActivity<ActivityFindDoctorBinding, FindDoctorViewModel> {
    /**
     * Static, so one value is shared across instances and outlives this activity; it is read once,
     * in initViewObservable, and cleared in onDestroy when the activity finishes.
     */
    public static SubjectEntity mSubjectEntity;
    String mSearchText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_doctor;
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

    /*****************友盟统计*******************/
    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking pairs this call with the onPause call below.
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
        // Cleared so a later launch that does not set it will not reuse this screen's subject. A
        // screen that is only re-created keeps it for its new instance.
        if (isFinishing()) {
            mSubjectEntity = null;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These values are copied once, and the view model reads its own fields on every request.
        viewModel.mContext.set(this);
        viewModel.mSubjectEntity.set(mSubjectEntity);
        viewModel.mSearchText.set(mSearchText);

        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText("找名医");
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
        //监听加载完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //加载更多完成的事件
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishLoadMore();
            }
        });


        // Triggers load-more without a pull, at most one request per drag gesture, since
        // hasLoadMore is cleared only when a new drag starts.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean hasLoadMore;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    hasLoadMore = false;
                // Checked on idle and settling states, so the end of a fling is also caught; once
                // a request is sent, further state changes in the same gesture do nothing.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!hasLoadMore) {
                        hasLoadMore = CommonUtils.isNeedNotFeelLoadMore(recyclerView, 1);
                        if (hasLoadMore)
                            viewModel.onLoadMoreCommand.execute();
                    }
                }
            }
        });

    }
}
