/*
 * Opens the outfit-purchase screen. BaseActivity inflates activity_match_purchase and binds the
 * view model to BR.viewModel. onCreate registers the activity with ActivityUtil and turns on
 * status bar dark mode. onResume and onPause report the page to MobclickAgent for analytics.
 * initViewObservable passes the activity, the fid extra and, when present, the seckill_id extra
 * into the view model, then sets the title bar.
 */
package com.qs.shoppingcart.ui.matchpurchase;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.router.RouterActivityPath;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.ActivityMatchPurchaseBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 搭配购买: the products of one outfit set (fid, and seckill_id for a flash sale), bought whole or
 * in part.
 */
@Route(path = RouterActivityPath.ShoppingCart.PAGER_MATCH_PURCHASE)
public class MatchPurchaseActivity extends BaseActivity<ActivityMatchPurchaseBinding, MatchPurchaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_purchase;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below, so the analytics session opens and closes with the
        // activity's visibility.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(this);
        // fid is set unconditionally; without a "fid" extra the field becomes null.
        viewModel.fid.set(getIntent().getStringExtra("fid"));
        // hasExtra guards seckill_id, so without it the field keeps whatever value the view model
        // started with.
        if (getIntent().hasExtra("seckill_id")) {
            viewModel.seckill_id.set(getIntent().getStringExtra("seckill_id"));
        }
        // setAutoFinish(this) lets the title bar close this activity.
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText("搭配购买");
    }
}
