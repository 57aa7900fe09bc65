/*
 * Hosts the appointment tab's layout and wires its refresh layout to the AppointmentViewModel.
 * Pull to refresh and load more call the view model's commands, and property changes on the view
 * model's finishRefreshing and finishLoadmore end the matching animation. The network state is
 * checked once at setup and picks the empty view's mode; offline, that view's click reruns the
 * refresh.
 */
package com.qs.home.ui.appointment;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterFragmentPath;
import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.FragmentAppointmentBinding;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Appointment tab: the consult and diagnose entries above the user's appointment list. The refresh
 * layout forwards to the view model's commands, and the two finish flags end the matching
 * animation.
 */
@Route(path = RouterFragmentPath.Home.PAGER_APPOINTMENT)
public class AppointmentFragment extends BaseFragment<FragmentAppointmentBinding, AppointmentViewModel> {
    /**
     * The base class inflates this layout into the FragmentAppointmentBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_appointment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing is opened on resume and closed on pause under the same simple class name, so
        // the two calls stay paired.
        MobclickAgent.onPageStart(AppointmentFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(AppointmentFragment.class.getSimpleName());
    }

    @Override
    public int initVariableId() {
        // The base class sets the view model on the binding under this variable id.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Runs the base class setup before the fragment adds its own observers.
        super.initViewObservable();

        // The permission and real-name popups are hosted by this activity.
        viewModel.mContext.set(getActivity());

        // The listener only forwards; what is loaded and when the animation ends are left to the
        // view model.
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

        // Any property-change notification ends the animation; the callback does not read the
        // flag's value.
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

        // Checked only here, once per setup; a later change in connectivity does not switch the
        // empty view's mode.
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            // Online, the empty view uses the home-order mode and gets no click listener.
            binding.qsNotDataView.getInstance()
                    .setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_HOME_ORDER);
        } else {
            // Offline, the empty view offers a reload, which reruns the page-1 refresh.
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
