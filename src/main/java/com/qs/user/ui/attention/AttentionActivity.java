/*
 * Hosts the followed-doctors list screen, reached through its router path, and connects its
 * refresh layout to AttentionViewModel. Pull-to-refresh and load-more gestures run the view
 * model's commands, and the view model answers by toggling two flags in uc whose change callbacks
 * stop the matching animation. Umeng analytics is notified on each resume and pause.
 */
package com.qs.user.ui.attention;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityAttentionBinding;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.User.PAGER_ATTENTION)
public class AttentionActivity extends BaseActivity<ActivityAttentionBinding,AttentionViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_attention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//友盟统计
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟统计－－数据采集

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.qsTitleNavi.setAutoFinish(this).setTitleCenterText("关注");
        // The view model keeps this activity as its context.
        viewModel.setContext(this);

        // Gestures only forward to the view model, and the page counter lives there, so the
        // activity keeps no paging state.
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
        // Only the change matters, not the value: the view model flips this boolean each time a
        // first-page request ends, and every flip closes the refresh header.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });

        // Uses the same pattern for later pages, closing the load-more footer.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // With a connection the empty view switches to its default type, and without one it keeps
        // whatever type it already had.
        if(CommonUtils.isNetWorkConnected(this)){
            binding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_OTHER);
        }
    }

}
