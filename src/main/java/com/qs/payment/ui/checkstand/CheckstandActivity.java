/*
 * Runs a payment and then closes; onCreate sets no content view. onCreate reads payType and
 * orderId once from the intent and picks a path. pay turns the payment data into the single string
 * that Billing.pay takes, and every outcome, from Billing or from a failed order/pay request, goes
 * through onPayResult, which reports the result and then finishes. Requests are bound to this
 * activity's lifecycle through RxUtils.bindToLifecycle.
 */
package com.qs.payment.ui.checkstand;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.PaymentInfoEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.payment.R;
import com.qs.payment.billing.Billing;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 收银台: pays what its caller hands it through the payment service, then closes. A booking (no
 * order_id) brings its payment data in CommonUtils.mPaymentInfoEntity and waits for the result on
 * the RxBus (type 56, true when paid). An order (order_id, pay_type weixin/alipay/yue, totalPrice,
 * discountsPrice, isFreeTryOn) gets its payment data from order/pay, and its result opens the pay
 * result page.
 */
@Route(path = "/payment/Checkstand")
public class CheckstandActivity extends RxAppCompatActivity {
    /** RxBus type of a booking's payment result; its data is true when paid. */
    public static final int RXBUS_PAY_RESULT = 56;

    /**
     * Null when the extra is absent; payTypeTitle then falls back to the alipay title.
     */
    private String payType;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payType = getIntent().getStringExtra("pay_type");
        orderId = getIntent().getStringExtra("order_id");
        // A null or empty order_id selects the booking path, which reads the shared CommonUtils
        // field.
        if (StringUtils.isEmpty(orderId)) {
            pay(CommonUtils.mPaymentInfoEntity);
        } else {
            postOrderPay();
        }
    }

    /**
     * Asks for the order's payment data; a refusal shows its message and counts as not paid.
     */
    private void postOrderPay() {
        Map<String, Object> req = new HashMap<>();
        req.put("order_id", orderId);
        req.put("pay_type", payType);
        // False when the caller put no isFreeTryOn extra.
        req.put("isFreeTryOn", getIntent().getBooleanExtra("isFreeTryOn", false));
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postOrderPay(GsonUtil.GsonString(req))
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<PaymentInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<PaymentInfoEntity> response) {
                        if (response.isOk()) {
                            pay(response.getData());
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            // The user sees the server's message and then the unpaid toast from
                            // onPayResult.
                            onPayResult(false);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // A failed request shows only the unpaid toast from onPayResult.
                        onPayResult(false);
                    }
                });
    }

    private void pay(PaymentInfoEntity info) {
        // Weixin data wins: if getWeixin() is non-null its prepayid is used even when getAlipay()
        // is also set; otherwise the alipay string is used, and a null info gives null.
        String order = info == null ? null
                : info.getWeixin() != null ? info.getWeixin().getPrepayid() : info.getAlipay();
        Billing.pay(payType, order, new Billing.Callback() {
            @Override
            public void onResult(boolean paid) {
                onPayResult(paid);
            }
        });
    }

    /**
     * Booking callers learn the result only from the RxBus post and order callers only from the
     * pay result page; on both paths the activity then finishes.
     */
    private void onPayResult(boolean paid) {
        if (!paid) {
            ToastUtils.showShort(R.string.payment_unpaid);
        }
        if (StringUtils.isEmpty(orderId)) {
            RxBusEntity result = new RxBusEntity();
            result.setType(RXBUS_PAY_RESULT);
            // paid is autoboxed, so subscribers receive a Boolean.
            result.setData(paid);
            RxBus.getDefault().post(result);
        } else {
            ARouter.getInstance().build("/payment/PayResult")
                    .withString("mOrderId", orderId)
                    .withString("mPayType", payTypeTitle())
                    .withString("mPayPrice", getIntent().getStringExtra("totalPrice"))
                    .withString("mDiscountsPrice", getIntent().getStringExtra("discountsPrice"))
                    .withBoolean("payResult", paid)
                    .navigation();
        }
        finish();
    }

    /**
     * For example, "yue" gives payment_yue, "weixin" gives payment_weixin, and anything else, null
     * included, gives payment_alipay.
     */
    private String payTypeTitle() {
        if ("weixin".equals(payType)) {
            return getString(R.string.payment_weixin);
        }
        return getString("yue".equals(payType) ? R.string.payment_yue : R.string.payment_alipay);
    }
}
