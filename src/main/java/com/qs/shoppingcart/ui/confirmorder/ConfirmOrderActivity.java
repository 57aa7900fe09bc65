/*
 * Shows the order confirmation screen reached through the router path PAGER_CONFIRM_ORDER. Intent
 * extras are injected into package-private fields during initParam, and initViewObservable then
 * pushes each one, plus the activity itself as context, into ConfirmOrderViewModel's observable
 * fields, so the view model only holds them after that step. The layout is bound through the
 * viewModel variable, and onResume and onPause are forwarded to MobclickAgent.
 */
package com.qs.shoppingcart.ui.confirmorder;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.ActivityConfirmOrderBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.ShoppingCart.PAGER_CONFIRM_ORDER)
public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel> {
    /**
     * Field names match the extra keys the injector reads, and the fields are package-private so
     * that class in the same package can assign them directly.
     */
    String product_id;
    String fid;
    String unique;
    String channel_id;
    String channel_type;
    int activity_page_type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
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
        // Injection has to happen before initViewObservable copies these fields, otherwise every
        // value it passes is still null or 0.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The activity itself is handed to the view model as its context before the order values
        // are set.
        viewModel.mContext.set(this);
        viewModel.product_id.set(product_id);
        viewModel.fid.set(fid);
        viewModel.unique.set(unique);
        viewModel.channel_id.set(channel_id);
        viewModel.channel_type.set(channel_type);
        viewModel.activity_page_type.set(activity_page_type);

        /**
         * TitleBar
         */
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this).setTitleCenterText(getString(R.string.cart_confirm_order));

    }
}
