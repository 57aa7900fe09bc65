/*
 * Shows the details of one message. initParam fills id from the intent through ARouter, and
 * initData then passes this activity as the context and passes that id into
 * MsgDetailViewModel.mID. The view model's own onResume makes the request, and the layout binds to
 * the view model through BR.viewModel.
 */
package com.qs.user.ui.message.detail;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityMsgDetailBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 消息详情
 */
@Route(path = RouterActivityPath.User.PAGER_MESSAGE_DETAIL)
public class MsgDetailActivity extends BaseActivity<ActivityMsgDetailBinding, MsgDetailViewModel> {
    String id; //消息ID

    @Override
    public void initParam() {
        // Fills id from the "id" extra, which initData reads later.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_detail;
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
        // Umeng session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        //设置标题
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText("消息详情");

        viewModel.setContext(this);
        // The id must be in mID before the view model's onResume sends the detail request, because
        // that request reads mID.
        viewModel.mID.set(id);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
