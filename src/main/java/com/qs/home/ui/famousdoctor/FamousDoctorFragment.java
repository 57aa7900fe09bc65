/*
 * Drives the screen laid out by fragment_home and binds FamousDoctorViewModel to it under
 * BR.viewModel. In initViewObservable the fragment hands the activity and several bound views to
 * the view model, then wires the refresh layout and two lists to it. Pull-to-refresh and footer
 * load-more run the view model's commands, and changes to the view model's finishRefreshing and
 * finishLoadmore fields close those states again. Page start and end are reported to MobclickAgent
 * from onResume and onPause.
 */
package com.qs.home.ui.famousdoctor;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterFragmentPath;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.FragmentHomeBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @description 名医堂
 */
@Route(path = RouterFragmentPath.Home.PAGER_HOME)
public class FamousDoctorFragment extends BaseFragment<FragmentHomeBinding, FamousDoctorViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 子类可以重写改变布局
        return R.layout.fragment_home;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports page start under the simple class name; onPause ends the same name, so the two
        // calls must stay paired.
        MobclickAgent.onPageStart(FamousDoctorFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(FamousDoctorFragment.class.getSimpleName());
    }

    @Override
    public int initVariableId() {
        // 初始化ViewModel id
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model receives the activity and the bound views through these fields, and they
        // stay empty until this method runs after the binding is created.
        viewModel.mContext.set(getActivity());
        viewModel.mMHScrollView2.set(binding.horizontalScrollView);
        viewModel.rvDepartments.set(binding.rvDepartments);
        viewModel.llDepartments.set(binding.llDepartments);
        viewModel.llIndicator.set(binding.llIndicator);
        viewModel.viewIndicator1.set(binding.viewIndicator1);
        viewModel.viewIndicator2.set(binding.viewIndicator2);
        viewModel.viewIndicator3.set(binding.viewIndicator3);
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
        //关闭刷新
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change notification on finishRefreshing ends the refresh animation; the
                // property's value is never read.
                binding.refreshLayout.finishRefresh();
            }
        });
        //关闭加载
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Besides the refresh layout's footer, this list can also request the next page when
        // scrolling stops, and hasLoadMore blocks a second request until the user drags again.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean hasLoadMore = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hasLoadMore = false;
                }
                // Example: a fling ends in SETTLING and then IDLE; if the CommonUtils check with
                // argument 1 passes at SETTLING, the request fires and the flag is set, so IDLE
                // does not fire it a second time.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING && !hasLoadMore && CommonUtils.isNeedNotFeelLoadMore(recyclerView, 1)) {
                    hasLoadMore = true;
                    viewModel.onLoadMoreCommand.execute();
                }
            }
        });
        binding.rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean hasLoadMore = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hasLoadMore = false;
                }
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING && !hasLoadMore && CommonUtils.isNeedNotFeelLoadMore(recyclerView, 1)) {
                    hasLoadMore = true;
                    // The recommended list pages itself rather than going through
                    // onLoadMoreCommand: the counter moves from 1 to 2, for example, before
                    // postRecommendDoctorList is called.
                    viewModel.mRecommendPage = viewModel.mRecommendPage + 1;
                    viewModel.postRecommendDoctorList();
                }
            }
        });
    }
}
