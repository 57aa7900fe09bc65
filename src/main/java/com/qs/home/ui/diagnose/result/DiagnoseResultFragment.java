/*
 * Shows one list of diagnosis results, either consult or diagnose, chosen by the type passed to
 * the constructor and handed on to DiagnoseResultViewModel. initViewObservable reads that type and
 * wires the refresh layout's load-more gesture to the view model's commands. It also closes the
 * spinners whenever the view model toggles its finish flags. When the device is offline at setup,
 * it shows a no-network view whose tap retries the first page.
 */
package com.qs.home.ui.diagnose.result;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qs.base.utils.CommonUtils;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.FragmentDiagnoseResultBinding;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

public class DiagnoseResultFragment extends BaseFragment<FragmentDiagnoseResultBinding, DiagnoseResultViewModel> {
    /**
     * Holds TYPE_CONSULT or TYPE_DIAGNOSE. It stays 0, which is TYPE_CONSULT, when the fragment
     * has no arguments.
     */
    private int mCurrentType;

    /**
     * The framework needs this constructor to re-create the fragment, and the type then comes back
     * from the arguments.
     */
    public DiagnoseResultFragment() {
    }

    public DiagnoseResultFragment(int currentType) {
        mCurrentType = currentType;
        // Kept in the arguments too, so a fragment that the framework re-creates gets it back.
        Bundle arguments = new Bundle();
        arguments.putInt("currentType", currentType);
        setArguments(arguments);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_diagnose_result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so page-view analytics cover only the time the page is
        // visible.
        MobclickAgent.onPageStart(DiagnoseResultFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(DiagnoseResultFragment.class.getSimpleName());
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setContext(getContext());
        // Arguments take priority over the constructor value, which is lost when the fragment is
        // re-created.
        if (getArguments() != null) {
            mCurrentType = getArguments().getInt("currentType");
        }
        // Must be set before any request, since the view model picks the inquiry type and the item
        // tap route from this value.
        viewModel.mCurrentStatus.set(mCurrentType);
        // Pull-to-refresh is off while load-more stays on, so of the two listener methods only
        // onLoadMore is reached by a gesture here.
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

        // The view model flips the boolean each time, so every signal is a real change and reaches
        // this callback.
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

        // Connectivity is checked once, at setup. When offline, the list is marked empty, the
        // no-data view shows TYPE_DEFAULT_NOTWORK, and tapping it retries with a page-1 refresh.
        if (CommonUtils.isNetWorkConnected(getActivity())) {
            binding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_ORDER);
        } else {
            viewModel.isNotData.set(true);
            binding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_NOTWORK)
                    .setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                        @Override
                        public void onClick(int currentType) {
                            viewModel.onRefreshCommand.execute();
                        }
                    });
        }

        viewModel.fragmentManager.set(getFragmentManager());
    }
}
