/*
 * Shows the user's past feedback as a list that refreshes on pull-down and loads more on pull-up,
 * driven by FeedbackRecordViewModel. Gestures on the refresh layout are forwarded to the view
 * model's refresh and load-more commands. The view model answers by flipping two booleans in its
 * uc holder, and this activity watches them to stop the matching spinner. The activity passes
 * itself to the view model in initData and reports resume and pause to the Umeng analytics agent.
 */
package com.qs.user.ui.feedback.record;

import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityFeedbackRecordBinding;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.User.PAGER_FEEDBACK_RECORD)
public class FeedbackRecordActivity extends BaseActivity<ActivityFeedbackRecordBinding, FeedbackRecordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initParam() {
        super.initParam();

        //ARouter注入
        ARouter.getInstance().inject(this);

    }

    @Override
    public void initData() {
        binding.qsTitleNavi.setAutoFinish(this).setTitleCenterText("反馈记录");

        viewModel.setContext(this);

        //上拉下拉刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Both callbacks run the commands directly rather than through data binding, so
                // gestures and the view model's own first load share the same page logic.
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
                // The callback fires on any change, so it reacts to the boolean being flipped
                // either way; the value itself carries no meaning.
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

        // When the device has a connection, the empty-data view is switched to TYPE_DEFAULT_OTHER;
        // with no connection it keeps whatever type it already had.
        if (CommonUtils.isNetWorkConnected(this)) {
            binding.qsNotDataView
                    .getInstance()
                    .setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_OTHER);
        }
    }

}
