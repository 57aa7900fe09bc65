/*
 * Hosts the feedback form screen. It binds the layout to FeedbackViewModel under the viewModel
 * variable and darkens the status bar text. It also sets up the title bar with a back button and a
 * right-hand text that opens the feedback record page through ARouter. In initViewObservable the
 * activity hands itself to the view model's mContext, so the Activity is there before any command
 * that needs it runs. Each resume writes the page title into shared preferences.
 */
package com.qs.user.ui.feedback;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityFeedbackUserBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 意见反馈界面
 */
@Route(path = RouterActivityPath.User.PAGER_FEEDBACK)
public class FeedbackActivity extends BaseActivity<ActivityFeedbackUserBinding, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        addActivity(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the stored value is written again each
        // time this screen comes back to the front.
        SPUtils.getInstance().put("sc_append_webname", "意见反馈");
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        //setContext
        viewModel.mContext.set(this);
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_feedback))
                .setAutoFinish(this)
                .setTitleRightText("反馈记录")
                .setTitleRightTextColor(getResources().getColor(R.color.viewBgColorGreen229F8E))
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int type) {
                        // Only TYPE_RIGHT, the right-hand 反馈记录 text, is handled here; every other
                        // click type does nothing.
                        switch (type) {
                            case QSTitleNavigationView.TYPE_RIGHT: //反馈记录
                                // Uses a literal route string rather than a constant, so
                                // navigation only reaches a screen if some activity declares this
                                // exact path.
                                ARouter.getInstance().build("/user/FeedbackRecord").navigation();
                                break;
                        }
                    }
                });
    }
}
