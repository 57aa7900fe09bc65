package com.qs.user.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterFragmentPath;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.FragmentMeBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的 (the fourth main tab): the user's name, avatar, real-name state and notice dot, and the
 * account entries, all driven by MeViewModel.
 */
@Route(path = RouterFragmentPath.User.PAGER_ME)
public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(MeFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(MeFragment.class.getSimpleName());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(getActivity());
        // MeViewModel installs its refresh listener on this layout in onStart, which comes after.
        viewModel.mSmartRefreshLayout.set(binding.refreshLayout);
    }
}
