/*
 * Shows one status tab of the user's appointment orders, while the list state and its loading live
 * in MyOrderViewModel. initViewObservable passes the tab's status code into mCurrentStatus and
 * forwards pull-to-refresh and load-more gestures to the view model's commands. It ends each
 * gesture when the view model changes uc.finishRefreshing or uc.finishLoadmore. The empty-state
 * view is set up from one network check that is made when the fragment is set up.
 */
package com.qs.user.ui.myorder.myorder;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.FragmentMyOrderBinding;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ActivityUtil;

/**
 * 我的预约单
 */
public class MyOrderFragment extends BaseFragment<FragmentMyOrderBinding, MyOrderViewModel> {
    /**
     * Status code for this tab, for example 3 for the third tab. The constructor sets it, and the
     * arguments set it again in initViewObservable.
     */
    private int mCurrentType; //当前tab页

    /**
     * Leaves mCurrentType at 0, unless the arguments of a re-created fragment hold it.
     */
    public MyOrderFragment() {
    }

    public MyOrderFragment(int curentType) {
        this.mCurrentType = curentType;
        // Kept in the arguments too, so a fragment that the framework re-creates gets it back.
        Bundle arguments = new Bundle();
        arguments.putInt("currentType", curentType);
        setArguments(arguments);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng tracks pages under the class name, so every tab reports as the same page.
        MobclickAgent.onPageStart(MyOrderFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MyOrderFragment.class.getSimpleName());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(getActivity());
        // The arguments override the field, so a fragment that the framework re-creates gets its
        // status back. Without the key, getInt gives 0.
        if (getArguments() != null) {
            mCurrentType = getArguments().getInt("currentType");
        }
        viewModel.mCurrentStatus.set(mCurrentType);

        //设置刷新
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
        // Any change notification ends the refresh animation, and the field's value is never read.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //下拉刷新
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //上拉加载更多
                binding.refreshLayout.finishLoadMore();
            }
        });

        //判断有无网络连接
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            //有网络
            binding.qsNotDataView.getInstance()
                    .setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_ORDER)
                    .setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                        @Override
                        public void onClick(int currenType) {
                            BaseResponse event = new BaseResponse();
                            event.setCode("-100");
                            RxBus.getDefault().post(event);
                            ActivityUtil.removeAllActivity("MainActivity");
                        }
                    });

        } else {
            //没有网络
            viewModel.isNotData.set(true);
            // The network check runs once, here. The retry only refreshes and does not switch the
            // view back from TYPE_DEFAULT_NOTWORK.
            binding.qsNotDataView.getInstance()
                    .setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_NOTWORK)                  //没有网络
                    .setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                        @Override
                        public void onClick(int currenType) {
                            viewModel.onRefreshCommand.execute();
                        }
                    });
        }
        // getFragmentManager gives the manager this fragment is attached to, which here is the
        // activity's manager, not a child one.
        viewModel.fragmentManager.set(getFragmentManager());
    }
}
