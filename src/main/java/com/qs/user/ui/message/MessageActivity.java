/*
 * Shows the message list screen. It binds activity_message to a MessageViewModel under
 * BR.viewModel and forwards the refresh layout's pull-down and pull-up gestures to the view
 * model's refresh and load-more commands. It closes the matching indicator whenever the view model
 * flips uc.finishRefreshing or uc.finishLoadmore. Resume and pause are also reported to the
 * analytics agent.
 */
package com.qs.user.ui.message;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityMessageBinding;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 消息列表
 */
@Route(path = RouterActivityPath.User.PAGER_MESSAGE)
public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this,true);//黑色字体
    }

    @Override
    protected void onResume() {
        super.onResume();
        //添加友盟  统计应用启动数据
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //添加友盟  统计应用启动数据
        MobclickAgent.onPause(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.qsTitleNavi.setAutoFinish(this).setTitleCenterText("消息");
        viewModel.setContext(this);
        //刷新事件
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

        //观察本地刷新框隐藏
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The flag's value carries no meaning. The view model toggles it, so any change in
                // either direction signals that a refresh has ended.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Uses the same pattern for the pull-up indicator: any toggle of finishLoadmore
                // ends the current load-more.
                binding.refreshLayout.finishLoadMore();
            }
        });

        //网络链接显示
        if (CommonUtils.isNetWorkConnected(this))
        {
            // With a network connection, the placeholder view is switched to TYPE_DEFAULT_OTHER.
            // Without one, it is left in whatever state it had.
            binding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_OTHER);
        }

    }
}
