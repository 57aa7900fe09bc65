/*
 * Drives the consultation list screen. It hands the refresh layout's pull and load-more gestures
 * to the view model's commands, and it closes those gestures when the view model flips its finish
 * flags. It reports page start and end to analytics as the fragment resumes and pauses. Before any
 * row is tapped, it stores the host activity in the view model, because rows open the call screen
 * from it. The empty-state view is set up once, for either the online or the offline case.
 */
package com.qs.home.ui.diagnose;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.FragmentDiagnoseBinding;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;

@Route(path = "/fragmentHome/Diagnose")
public class DiagnoseFragment extends BaseFragment<FragmentDiagnoseBinding, DiagnoseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_diagnose;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible stretch of the screen is timed under
        // the class's simple name.
        MobclickAgent.onPageStart(DiagnoseFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(DiagnoseFragment.class.getSimpleName());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Rows read this activity when they start the call screen, so it must be set before the
        // list can be tapped.
        viewModel.mContext.set(getActivity());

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

        // The flag's value is ignored here. The view model flips it on each reply, and every flip
        // changes the value and fires this callback.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        // Connectivity is checked only once, when the view is set up, so the empty view keeps this
        // mode until the next setup.
        if(CommonUtils.isNetWorkConnected(getActivity())){
            binding.qsNotDataView.getInstance()
                    .setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_HOME_ORDER)
                    .setContent("您目前暂无预约会诊")
                    .setButtonCenterText("去预约")
                    .setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                        @Override
                        public void onClick(int position) {
                            // Only button position 0 reacts. It posts a BaseResponse carrying code
                            // "-98" on the RxBus for whatever subscriber handles that code.
                            if(position == 0){
                                BaseResponse baseResponse  = new BaseResponse();
                                baseResponse.setCode("-98");
                                RxBus.getDefault().post(baseResponse);
                            }
                        }
                    });

        }else{
            // With no network, the empty state is forced on. Its button reruns the refresh
            // command, which resets the page to 1 and requests again.
            viewModel.isNotData.set(true);
            binding.qsNotDataView.getInstance()
                    .setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_NOTWORK)
                    .setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                        @Override
                        public void onClick(int position) {
                            viewModel.onRefreshCommand.execute();
                        }
                    });
        }
    }
}
