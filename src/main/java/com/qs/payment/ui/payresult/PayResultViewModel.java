/*
 * Backs the payment result screen: the activity pushes in the order id, amounts and outcome, and
 * each onStart reloads cached config, fetches invite info and refreshes the paid and discount
 * amounts from the server. The first delayed check that finds a successful payment requests
 * first-order rebate coupons and shows them in a popup. The binding commands route to the order
 * list, post RxBus events for success or failure, or open the invite activity page using the
 * loaded invite info. Every network call uses the same pipeline of lifecycle binding, thread
 * switching and error conversion, and server errors are ignored.
 */
package com.qs.payment.ui.payresult;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.BaseEntity;
import com.qs.base.contract.CommonConfigEntity;
import com.qs.base.contract.CouponEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.entity.PayOrderDetailEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.FirstOrderRebatePopup;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.payment.R;
import com.qs.payment.entity.PayOrderInfoEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class PayResultViewModel extends BaseViewModel {

    /**
     * Activity set by PayResultActivity, used as the context for the coupon popup.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    //订单号
    public ObservableField<String> mOrderId = new ObservableField<>();
    //支付类型
    public ObservableField<String> mPayType = new ObservableField<>();
    //支付金额
    public ObservableField<String> mPayPrice = new ObservableField<>();
    //优惠券金额
    public ObservableField<String> mDiscountsPrice = new ObservableField<>();
    //支付结果 true:支付成功   false:支付失败
    public ObservableBoolean payResult = new ObservableBoolean(true);
    //邀请
    public ObservableField<BaseEntity> mInviteInfo = new ObservableField<>();
    //公用配置表
    public ObservableField<CommonConfigEntity> mConfigEntity = new ObservableField<>();

    //只请求一次
    private boolean isFirstReq = true;

    public PayResultViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        initConfig();
        postPayOrderShare();  //获取邀请信息
        // The no-argument Handler posts to the looper of the thread calling onStart, and the 2000
        // ms delay holds back the coupon request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the payment failed, the flag stays set and nothing is requested.
                if (payResult.get() && isFirstReq) {
                    isFirstReq = false;
                    postGetFirstRefundCoupon();  //获取首单返现优惠券数据
                }
            }
        }, 2000);
        // Once the response arrives, the server's amounts replace the prices passed in through the
        // Intent.
        postGetOrderDetail();
    }

    /**
     * 读取配置表数据
     */
    private void initConfig() {
        try {
            // Reads the cached JSON from SPUtils; an empty or missing value leaves mConfigEntity
            // as it was, and a parse error is printed and ignored.
            String json = SPUtils.getInstance().getString("key_common_config");
            if (StringUtils.isNoEmpty(json)) {
                mConfigEntity.set(GsonUtil.GsonToBean(json, CommonConfigEntity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 去我的订单
     */
    public BindingCommand onToOrderDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same navigation as the title bar's click handler in PayResultActivity.
            ActivityUtil.removeAllActivity("MainActivity");
            ARouter.getInstance().build("/user/MyOrder").navigation();
        }
    });

    /**
     * 支付结果按钮
     */
    public BindingCommand onPayAndBuyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // On success this screen is not finished here; instead, after removeAllActivity, a
            // BaseResponse with code "-100" is posted for RxBus subscribers.
            if (payResult.get()) {  //支付成功
                ActivityUtil.removeAllActivity("MainActivity");
                BaseResponse baseResponse = new BaseResponse();
                baseResponse.setCode("-100");
                RxBus.getDefault().post(baseResponse);
            } else { //支付失败 发送通知并关闭当前页面
                RxBusEntity busEntity = new RxBusEntity();
                // Unlike the success branch, this path ends by finishing the screen after posting
                // an RxBusEntity of type 33.
                busEntity.setType(33);
                RxBus.getDefault().post(busEntity);
                finish();
            }
        }
    });

    /**
     * 邀请好友,直接跳转到活动页面
     */
    public BindingCommand onToInviteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If invite info has not loaded yet, a tap only retries the fetch, and the user must
            // tap again after it arrives to open the page.
            if (mInviteInfo.get() == null) {
                postPayOrderShare();  //获取邀请信息
            } else {
                // The stored access token, or an empty string if none is stored, is appended
                // straight onto the invite URL.
                String token = SPUtils.getInstance().getString("user_access_token", "");
                ARouter.getInstance().build("/Home/AllOperatingActivities").withString("title", "")
                        .withString("url", mInviteInfo.get().getUrl() + token)
                        .withString("ruleUrl", mInviteInfo.get().getUrl_rule())
                        .withString("rightTitle", getApplication().getString(R.string.res_invite_rule))
                        .navigation();
            }
        }
    });

    /**
     * 获取付款邀请信息
     */
    private void postPayOrderShare() {
        // Sends an empty string as the body and stores the invite entity on success; network
        // errors and completion are ignored, leaving mInviteInfo unchanged.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postPayOrderShare("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<BaseEntity>>() {
                               @Override
                               public void accept(BaseResponse<BaseEntity> response) {
                                   try {
                                       // Only an OK response is stored; an exception while
                                       // handling it is logged, not rethrown.
                                       if (response.isOk()) {
                                           mInviteInfo.set(response.getData());
                                       }
                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {

                               }
                           },
                        new Action() {
                            @Override
                            public void run() {

                            }
                        });
    }

    /**
     * 获取首单返现优惠券
     */
    private void postGetFirstRefundCoupon() {
        ReqBaseEntity.ReqGetFirstRefundCoupon reqEntity = new ReqBaseEntity.ReqGetFirstRefundCoupon();
        // Uses the order id the activity set, and the request entity is sent as a JSON string.
        reqEntity.setOrder_id(mOrderId.get());
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetFirstRefundCoupon(GsonUtil.GsonString(reqEntity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CouponEntity>>>() {
                               @Override
                               public void accept(BaseResponse<List<CouponEntity>> response) {
                                   try {
                                       if (response.isOk()) {
                                           // The popup appears only for a non-null, non-empty
                                           // list: one coupon shows it, while an empty list shows
                                           // nothing.
                                           if (response.getData() != null && response.getData().size() > 0) {
                                               new XPopup.Builder(mContext.get())
                                                       .asCustom(new FirstOrderRebatePopup(mContext.get(), response.getData())).show();
                                           }
                                       }
                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {

                               }
                           },
                        new Action() {
                            @Override
                            public void run() {

                            }
                        });
    }

    /**
     * 获取订单信息
     */
    public void postGetOrderDetail() {
        PayOrderInfoEntity reqEntity = new PayOrderInfoEntity();
        // Same order-id request shape as the coupon call, built with PayOrderInfoEntity instead.
        reqEntity.setOrder_id(mOrderId.get());
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetOrderDetail(GsonUtil.GsonString(reqEntity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<PayOrderDetailEntity>>() {
                               @Override
                               public void accept(BaseResponse<PayOrderDetailEntity> response) {
                                   try {
                                       if (response.isOk()) {
                                           // If getData() returns null, the resulting
                                           // NullPointerException is caught below and logged, and
                                           // both amounts keep their earlier values.
                                           mPayPrice.set(response.getData().getPay_price());
                                           mDiscountsPrice.set(response.getData().getFavourable_price());
                                       }
                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {

                               }
                           },
                        new Action() {
                            @Override
                            public void run() {

                            }
                        });
    }
}
