/*
 * Shows the outcome of a payment by copying the order, amount and result fields from the route's
 * Intent extras into the view model, which drives the layout and the later network calls. When
 * activity_page_type is 1, the result is instead reported back to an H5 page and the screen closes
 * at once. Otherwise the title bar is set up for success or failure. The back key is swallowed, so
 * the user can leave only through the title action or the view model's buttons.
 */
package com.qs.payment.ui.payresult;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.payment.BR;
import com.qs.payment.R;
import com.qs.payment.databinding.ActivityPayResultBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/payment/PayResult")
public class PayResultActivity extends BaseActivity<ActivityPayResultBinding, PayResultViewModel> {

    //订单号
    String mOrderId;
    //支付类型
    String mPayType;
    //支付金额
    String mPayPrice;
    //优惠券金额
    String mDiscountsPrice;
    //支付结果 true:支付成功   false:支付失败
    boolean payResult;

    //活动页面类型，默认为0  0:正常app流程页面  1:活动页面
    int activity_page_type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        addActivity(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before initViewObservable reads the fields; without it every string stays null
        // and payResult stays false.
        ARouter.getInstance().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so pressing back does nothing on this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.mContext.set(this);
        viewModel.mOrderId.set(mOrderId);
        viewModel.mPayType.set(mPayType);
        viewModel.mPayPrice.set(mPayPrice);
        viewModel.mDiscountsPrice.set(mDiscountsPrice);
        viewModel.payResult.set(payResult);
        // Success maps to 1 and failure to 0; the title bar is never configured on this path
        // because the activity finishes right away.
        if (activity_page_type == 1) { //活动h5页面支付结果回调通知
            CommonUtils.payReturnResultToH5(payResult ? 1 : 0);
            this.finish();
        } else {
            String titleTxt = payResult ? getString(R.string.payment_pay_success) : getString(R.string.payment_pay_failed);
            binding.qsTitleNavi.getInstance()
                    .setTitleCenterText(titleTxt)
                    .setBackVisibility(View.INVISIBLE)
                    .setTitleRightText(getString(R.string.res_complete))
                    .setTitleRightTextVisible(payResult ? View.VISIBLE : View.INVISIBLE)
                    .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                        @Override
                        public void onTitleClick(int type) {
                            ActivityUtil.removeAllActivity("MainActivity");
                            ARouter.getInstance().build("/user/MyOrder").navigation();
                        }
                    });
        }
    }
}
