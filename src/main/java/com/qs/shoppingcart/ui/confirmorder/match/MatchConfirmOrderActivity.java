/*
 * Shows the match order confirmation screen reached through PAGER_MATCH_CONFIRM_ORDER. A
 * ReqMatchOrder, cart ids, channel and product values and two ints arrive through intent injection
 * in initParam, and initViewObservable hands them to MatchConfirmOrderViewModel together with the
 * activity as context. Until initViewObservable runs, the view model's fields keep their own
 * defaults. Resumes and pauses are forwarded to MobclickAgent.
 */
package com.qs.shoppingcart.ui.confirmorder.match;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.router.RouterActivityPath;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.ActivityMatchConfirmOrderBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = RouterActivityPath.ShoppingCart.PAGER_MATCH_CONFIRM_ORDER)
public class MatchConfirmOrderActivity extends BaseActivity<ActivityMatchConfirmOrderBinding, MatchConfirmOrderViewModel> {
    /**
     * Package-private so the injector in this package can assign them, with names equal to the
     * intent extra keys.
     */
    ReqBaseEntity.ReqMatchOrder reqMatchOrder;
    String cart_ids;
    String channel_type;
    String channel_id;
    String product_id;
    int activity_page_type;
    int product_type;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_confirm_order;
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
        // Must precede initViewObservable, which reads these injected fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.mContext.set(this);
        viewModel.cart_ids.set(cart_ids);
        viewModel.channel_id.set(channel_id);
        viewModel.channel_type.set(channel_type);
        viewModel.product_id.set(product_id);
        viewModel.activity_page_type.set(activity_page_type);
        // Only product_type 3 is forwarded; for any other value, including the default 0, the view
        // model's product_type keeps whatever it already held. Example: an intent with
        // product_type 1 leaves viewModel.product_type unchanged.
        if (product_type == 3) {
            viewModel.product_type.set(product_type);
        }
        // Set even when null, which happens if the intent carried no reqMatchOrder extra.
        viewModel.mReqMatchOrder.set(reqMatchOrder);

        /**
         * TitleBar
         */
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this).setTitleCenterText(getString(R.string.cart_confirm_order));
    }
}
