/*
 * Backs an order-confirmation screen that starts from either a set of cart ids or a match-order
 * request object. onResume loads the order through postCartConfirmOrder or postFullConfirmOrder,
 * plus the default address, the common config and the available coupons. Each order response
 * replaces the items in observableList, which the adapter binds and which refreshMatchCount and
 * postConformCoupon read. Payable price is computed in one place, the RxBus type-16 handler set up
 * in onCreate, which subtracts coupon and promo-code deductions from the order's fprice. The
 * promo-code callback posts that event on every change of mPromoCodeEntity. onSubmitClick creates
 * the order and routes to checkout, and isToPayment makes the next onResume reload the matched
 * order.
 */
package com.qs.shoppingcart.ui.confirmorder.match;

import android.app.Application;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.AddressEntity;
import com.qs.base.contract.CommonConfigEntity;
import com.qs.base.contract.CouponEntity;
import com.qs.base.contract.MatchOrderEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.contract.UpdateCartEntity;
import com.qs.base.entity.PromoCodeEntity;
import com.qs.base.entity.ReqPromoCodeEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.BaseHintPopup;
import com.qs.base.simple.xpopup.custom.CustomUseCouponPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.TextViewUtil;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.ItemMatchConfirmOrderBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.global.SPKeyGlobal;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Public fields serve two roles: inputs that onResume reads (cart_ids, mReqMatchOrder, channel,
 * activity_page_type, product_type, product_id) and observable state that the layout binds to. The
 * network callbacks write their results back into the same fields.
 */
public class MatchConfirmOrderViewModel extends BaseViewModel {
    /**
     * Holds the RxBus subscription made in onCreate; onDestroy removes it from RxSubscriptions.
     */
    private Disposable disposable;
    /**
     * A non-empty value selects the cart flow: onResume calls postCartConfirmOrder, and quantity
     * changes re-fetch the whole order instead of patching prices locally.
     */
    public ObservableField<String> cart_ids = new ObservableField<>("");
    /**
     * Either order request sets this. Its fprice is the base from which the type-16 handler
     * subtracts discounts, so a recompute assumes it is loaded.
     */
    public ObservableField<MatchOrderEntity> mMatchOrderEntity = new ObservableField<>();
    /**
     * Written into the match request only when both this and channel_id are non-empty.
     */
    public ObservableField<String> channel_type = new ObservableField<>("");//频道类型
    public ObservableField<String> channel_id = new ObservableField<>("");//频道ID
    public ObservableField<Context> mContext = new ObservableField<>();//用于RecyclerView
    public ObservableField<AddressEntity> mAddressEntity = new ObservableField<>();
    /**
     * When non-null, onResume sends it through postFullConfirmOrder, which first writes channel
     * and activity_page_type into this same object. Its seckill and word ids also decide which
     * discount rows are shown.
     */
    public ObservableField<ReqBaseEntity.ReqMatchOrder> mReqMatchOrder = new ObservableField<>();//全搭请求对象
    public ObservableField<String> mRemark = new ObservableField<>();
    /**
     * Set from the create-order response; once it is non-null, onCouponClick no longer opens the
     * coupon popup.
     */
    public ObservableField<String> mOrderId = new ObservableField<>();
    /**
     * onCouponClick builds this lazily. It is set to null whenever the coupon list is reloaded or
     * a non-stackable promo code applies, so the next click rebuilds it from the current list and
     * price.
     */
    private CustomUseCouponPopup popupView;//优惠券选择弹窗
    private List<CouponEntity> mCouponList = new ArrayList<>();
    public ObservableField<CouponEntity> mCouponEntity = new ObservableField<>();//优惠券选择(传优惠券用)
    public ObservableField<String> mCouponInfo = new ObservableField<>();//优惠券描述
    /**
     * Starts as the literal "0", which onResume compares against to tell whether a price has been
     * loaded. It holds the amount after coupon and promo deductions and is passed to checkout.
     */
    public ObservableField<String> mTotalPrice = new ObservableField<>("0");//去支付填写的总价格,在未提交订单前可能有变
    /**
     * Filled from buy-side original prices by the order requests and from fprice plus spread after
     * a quantity change.
     */
    public ObservableField<String> mTotalOriginalPrice = new ObservableField<>("");
    /**
     * Set after an order is created so the next onResume reloads the matched order; cleared again
     * just before that reload.
     */
    public ObservableBoolean isToPayment = new ObservableBoolean(false);//是否去了付款
    public ObservableBoolean isCouponShow = new ObservableBoolean(false);//是否显示优惠券
    public ObservableBoolean isFreeTryOn = new ObservableBoolean(false);//是否是免费试衣
    /**
     * Cleared, together with isCouponShow, for free try-on orders in onResume.
     */
    public ObservableBoolean isPromoCodeShow = new ObservableBoolean(true);//优惠码是否显示
    public ObservableField<String> mPromoCode = new ObservableField<>();
    /**
     * Every change, including clearing to null, triggers the callback registered in onCreate.
     */
    public ObservableField<PromoCodeEntity> mPromoCodeEntity = new ObservableField<>();//优惠码实体
    public ObservableField<String> mPromoDesc = new ObservableField<>();
    /**
     * Sent with every coupon query; only when it equals 3 are the item ids attached too.
     */
    public ObservableInt product_type = new ObservableInt(2);
    public ObservableField<CommonConfigEntity> mCommonConfigEntity = new ObservableField<>();
    public ObservableField<String> product_id = new ObservableField<>("");
    public ObservableInt activity_page_type = new ObservableInt(0);
    /**
     * In postCreateOrder, 1 maps to "weixin" and any other value to "alipay", unless the total is
     * zero.
     */
    public ObservableInt mPayType = new ObservableInt(2);//选中的支付方式

    /**
     * Sum of cart_num over all items, rebuilt by refreshMatchCount after each order load or
     * quantity change.
     */
    public ObservableInt mMatchCount = new ObservableInt(1);//一共搭配了多少件，数量

    public MatchConfirmOrderViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lives until onDestroy. Type 8 carries a new AddressEntity; type 16 carries the chosen
        // coupon, or null, and triggers the price recompute below.
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(new Consumer<RxBusEntity>() {
            @Override
            public void accept(RxBusEntity rxBusEntity) {
                if (rxBusEntity.getType() == 8) {
                    // 设置地址
                    mAddressEntity.set((AddressEntity) rxBusEntity.getData());
                } else if (rxBusEntity.getType() == 16) {
                    // The recompute always starts from the order's fprice, never from the already
                    // discounted mTotalPrice, so repeated events do not compound deductions.
                    float totalPrice = CommonUtils.getFloat(mMatchOrderEntity.get().getFprice());
                    // 重新计算
                    mCouponEntity.set(rxBusEntity.getData() == null ? null : (CouponEntity) rxBusEntity.getData());
                    //优惠券
                    float couponPrice = 0;//优惠券价格
                    if (mCouponEntity.get() != null)//选择了优惠券才能走这一步
                    {
                        // Coupon type 1 deducts a fixed amount capped at the total: price 30 on a
                        // total of 20 gives 20. Other types treat coupon_discount as tenths: total
                        // 100 with discount 8 deducts 100*(1-0.8)=20. The value is formatted by
                        // the two-decimal helper and parsed back.
                        couponPrice = CommonUtils.getFloat(CommonUtils.getFloatToString_2(
                                mCouponEntity.get().getCoupon_type() == 1 ? Math.min(totalPrice, CommonUtils.getFloat(mCouponEntity.get().getCoupon_price()))
                                        : totalPrice * (1 - CommonUtils.getFloat(mCouponEntity.get().getCoupon_discount()) * 0.1f)));
                        mCouponInfo.set(getApplication().getString(R.string.cart_coupon_start) + CommonUtils.getFloatToString_2(couponPrice));
                    } else {
                        // With no coupon chosen, the available list is re-queried after 200 ms.
                        // The runnable reads mTotalPrice when it runs, so it sees the price set
                        // further down rather than the one at posting time.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 重新获取优惠券列表
                                postConformCoupon(mTotalPrice.get());
                            }
                        }, 200);
                    }
                    //优惠码
                    float promoPrice = 0;//优惠码价格
                    if (mPromoCodeEntity.get() != null) {
                        // Promo type 1 deducts discounts as an uncapped fixed amount. Other types
                        // apply the rate to the same pre-coupon totalPrice: total 100, coupon 20
                        // and promo discount 9 give a promo of 10 and a final 70, not 72.
                        promoPrice = CommonUtils.getFloat(CommonUtils.getFloatToString_2(
                                mPromoCodeEntity.get().getType() == 1 ? CommonUtils.getFloat(mPromoCodeEntity.get().getDiscounts())
                                        : totalPrice * (1 - CommonUtils.getFloat(mPromoCodeEntity.get().getDiscounts()) * 0.1f)));
                    }
                    totalPrice = totalPrice - couponPrice - promoPrice;
                    // A negative result is clamped to "0.00", so coupon plus promo never yields a
                    // negative payable amount.
                    mTotalPrice.set(totalPrice < 0 ? "0.00" : CommonUtils.getFloatToString_2(totalPrice));

                    KLog.e("=========重新计算： " + couponPrice + "---" + promoPrice + "---" + totalPrice + "---" + mTotalPrice.get());
                }
            }
        });
        // Registered so the subscription is tracked with the others; onDestroy removes it.
        RxSubscriptions.add(disposable);
        //优惠码监听
        mPromoCodeEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RxBusEntity rxBusEntity = new RxBusEntity();
                rxBusEntity.setType(16);
                rxBusEntity.setData(mCouponEntity.get());
                RxBus.getDefault().post(rxBusEntity);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default address is fetched only while none is set, so an address delivered by a
        // type-8 event is kept across resumes.
        if (mAddressEntity.get() == null) {
            //获取默认地址
            postGetDefaultAddress();
        }
        // Reloads the matched order on first show or after returning from payment. The flag is
        // cleared first so later resumes do not reload again.
        if (mMatchOrderEntity.get() == null || isToPayment.get()) {
            if (mReqMatchOrder.get() != null) {
                isToPayment.set(false);
                postFullConfirmOrder();
            }
        }
        // While cart_ids is set, the cart flow re-fetches on every resume.
        if (StringUtils.isNoEmpty(cart_ids.get())) {
            postCartConfirmOrder();
        }
        // Coupons are shown when there is no match request, or when its seckill id is empty or
        // "0".
        if (mReqMatchOrder.get() == null || StringUtils.isEmpty(mReqMatchOrder.get().getSeckill_id()) || TextUtils.equals(mReqMatchOrder.get().getSeckill_id(), "0")) {
            isCouponShow.set(true);
        }
        // A non-empty word id other than "0" marks a free try-on order, which hides both the
        // coupon and promo-code rows and overrides the check above.
        if (mReqMatchOrder.get() != null && StringUtils.isNoEmpty(mReqMatchOrder.get().getWord_id()) && !mReqMatchOrder.get().getWord_id().equals("0")) {
            isFreeTryOn.set(true);
            isCouponShow.set(false);
            isPromoCodeShow.set(false);
        }
        // Compares literally with the initial "0": coupons are re-queried only once a price has
        // been loaded and no coupon is chosen.
        if (!TextUtils.equals(mTotalPrice.get(), "0") && mCouponEntity.get() == null) {
            postConformCoupon(mTotalPrice.get());
        }
        if (mCommonConfigEntity.get() == null) {
            postCommonConfig();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription taken in onCreate.
        RxSubscriptions.remove(disposable);
    }

    private void postCartConfirmOrder() {
        // Sends the cart ids with activity_page_type. A response that is not ok shows its message
        // and closes the screen.
        ReqBaseEntity.CartConfirmOrder cartConfirmOrder = new ReqBaseEntity.CartConfirmOrder();
        cartConfirmOrder.setCart_ids(cart_ids.get());
        cartConfirmOrder.setActivity_page_type(activity_page_type.get());
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postCartConfirmOrder(GsonUtil.GsonString(cartConfirmOrder))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MatchOrderEntity>>() {
                    @Override
                    public void accept(BaseResponse<MatchOrderEntity> response) {
                        // Dismisses any loading dialog; this request never shows one itself.
                        dismissDialog();
                        try {
                            if (response.isOk()) {
                                mMatchOrderEntity.set(response.getData());
                                // buy_price is also copied into the entity's fprice so the type-16
                                // recompute starts from it, as in the full-match flow.
                                mTotalPrice.set(mMatchOrderEntity.get().getBuy_price());
                                mTotalOriginalPrice.set(mMatchOrderEntity.get().getOriginal_price());
                                mMatchOrderEntity.get().setFprice(mTotalPrice.get());
                                // The old items are copied, the new ones appended, then the copies
                                // removed, so the list ends holding only the new items.
                                ObservableList<MatchConfirmOrderItemViewModel> fulllist = new ObservableArrayList<>();
                                //记录之前的列表
                                fulllist.addAll(observableList);
                                for (MatchOrderEntity.FD fd : response.getData().getFulllist()) {
                                    // Each fulllist entry becomes an item view model tied to this
                                    // ViewModel and the response's order key.
                                    observableList.add(new MatchConfirmOrderItemViewModel(MatchConfirmOrderViewModel.this, fd, response.getData().getOrder_key()));
                                }
                                //一次性移除之前的列表
                                observableList.removeAll(fulllist);
                                adapter.notifyDataSetChanged();
                                //更新总数量
                                refreshMatchCount();
                                //获取优惠券
                                postConformCoupon(mTotalPrice.get());
                            } else {
                                ToastUtils.showLong(response.getMessage());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * 创建全搭的异步请求
     */
    private void postFullConfirmOrder() {
        // Requires mReqMatchOrder to be non-null, which onResume checks. Channel fields are
        // written only when both id and type are non-empty; otherwise the request keeps whatever
        // it already holds.
        if (StringUtils.isNoEmpty(channel_id.get()) && StringUtils.isNoEmpty(channel_type.get())) {
            // 渠道
            mReqMatchOrder.get().setChannel_id(channel_id.get());
            mReqMatchOrder.get().setChannel_type(channel_type.get());
        }
        mReqMatchOrder.get().setActivity_page_type(activity_page_type.get());
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postFullConfirmOrder(GsonUtil.GsonString(mReqMatchOrder.get()))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<MatchOrderEntity>>() {
                    @Override
                    public void accept(BaseResponse<MatchOrderEntity> response) {
                        dismissDialog();
                        try {
                            if (response.isOk()) {
                                mMatchOrderEntity.set(response.getData());
                                // In this flow the server's fprice is the payable price and
                                // fproduct_prices the original price.
                                mTotalPrice.set(mMatchOrderEntity.get().getFprice());
                                mTotalOriginalPrice.set(mMatchOrderEntity.get().getFproduct_prices());
                                ObservableList<MatchConfirmOrderItemViewModel> fulllist = new ObservableArrayList<>();
                                fulllist.addAll(observableList);
                                // The response carries a single fd, so after the swap the list
                                // holds exactly one item.
                                observableList.add(new MatchConfirmOrderItemViewModel(MatchConfirmOrderViewModel.this, response.getData().getFd(), response.getData().getOrder_key()));
                                observableList.removeAll(fulllist);
                                adapter.notifyDataSetChanged();
                                //更新数量
                                refreshMatchCount();
                                //获取优惠券
                                postConformCoupon(mTotalPrice.get());
                            } else {
                                ToastUtils.showLong(response.getMessage());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * 获取可用优惠券
     */
    private void postConformCoupon(String price) {
        // value is the price that coupons are checked against. product_id goes through
        // CommonUtils.getInt before sending.
        ReqBaseEntity.ReqCouponEntity reqCouponEntity = new ReqBaseEntity.ReqCouponEntity();
        reqCouponEntity.setValue(price);
        reqCouponEntity.setProduct_type(product_type.get());
        reqCouponEntity.setProduct_id(CommonUtils.getInt(product_id.get()));
        reqCouponEntity.setActivity_page_type(activity_page_type.get());
        // Ids are gathered from every item but attached only when product_type is 3.
        List<String> ids = new ArrayList<>();
        for (MatchConfirmOrderItemViewModel itemViewModel : observableList) {
            ids.add(itemViewModel.mProductInfo.get().getFid());
        }
        if (product_type.get() == 3) {
            reqCouponEntity.setProduct_id_arr(ids);
        }
        // cid is sent only once an order has loaded.
        if (mMatchOrderEntity.get() != null) {
            reqCouponEntity.setCid(mMatchOrderEntity.get().getCid());
        }
        // Unlike the order requests, this one is not bound to the lifecycle provider.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postConformCoupon(GsonUtil.GsonString(reqCouponEntity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CouponEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<CouponEntity>> listBaseResponse) {
                        if (listBaseResponse.isOk()) {
                            // A successful list replaces the cached coupons and clears both the
                            // chosen coupon and the popup, so a selection must be made again
                            // against the new price.
                            mCouponList = listBaseResponse.getData();
                            //重置优惠券选择弹窗
                            popupView = null;
                            mCouponEntity.set(null);
                            int couponSize = mCouponList.size();
                            // 优惠码影响
                            if (mPromoCodeEntity.get() != null && mPromoCodeEntity.get().getIs_can_overlay_coupon_use() == 0) {
                                couponSize = 0;
                            }
                            // The count is inserted as a string into the available-coupons
                            // template.
                            mCouponInfo.set(String.format(getApplication().getString(R.string.cart_available_coupons_n), couponSize + ""));
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * 提交订单
     */
    private void postCreateOrder() {
        // Defaults to the cart label; whenever a match request exists, its own tab type replaces
        // it.
        String tabType = "购物车";//默认为“购物车”
        if (mReqMatchOrder.get() != null) {
            tabType = mReqMatchOrder.get().getTabType();
        }
        int word_id = 0;
        if (mReqMatchOrder.get() != null && StringUtils.isNoEmpty(mReqMatchOrder.get().getWord_id())) {
            // The word id must be numeric here; an empty or absent id leaves 0.
            word_id = Integer.parseInt(mReqMatchOrder.get().getWord_id());
        }
        ReqBaseEntity.ReqConfirmOrder reqConfirmOrder = new ReqBaseEntity.ReqConfirmOrder();
        // Relies on the order and address being non-null, which onSubmitClick checks before
        // calling.
        reqConfirmOrder.setOrder_key(mMatchOrderEntity.get().getOrder_key());
        reqConfirmOrder.setAddress_id(mAddressEntity.get().getId());
        reqConfirmOrder.setMark(mRemark.get());
        reqConfirmOrder.setTabType(tabType);
        reqConfirmOrder.setWord_id(word_id);
        // The coupon id and promo code are sent only when one has been chosen.
        if (mCouponEntity.get() != null) {
            reqConfirmOrder.setCoupon_user_id(mCouponEntity.get().getId());
        }
        if (mPromoCodeEntity.get() != null) {
            reqConfirmOrder.setCoupon_code(mPromoCodeEntity.get().getCode());
        }
        RetrofitClient.getInstance().create(BaseApiService.class).postCreateOrder(GsonUtil.GsonString(reqConfirmOrder))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog shown here is dismissed on success, error and completion.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        dismissDialog();
                        if (response.isOk()) {
                            String pay_type = "alipay";
                            // A zero payable total pays with "yue" whatever the selection: "0.00"
                            // parses to 0. Otherwise mPayType 1 picks "weixin" and anything else
                            // keeps "alipay".
                            if (CommonUtils.getFloat(mTotalPrice.get()) == 0) {
                                pay_type = "yue";
                            } else if (mPayType.get() == 1) {
                                pay_type = "weixin";
                            }
                            // Set before navigating, so onResume reloads the order on return; the
                            // stored order id also stops coupon changes.
                            isToPayment.set(true);
                            mOrderId.set(response.getData().toString());
                            ARouter.getInstance().build("/payment/Checkstand")
                                    .withString("totalPrice", mTotalPrice.get()).withString("discountsPrice", "")
                                    .withString("pay_type", pay_type).withString("order_id", response.getData().toString())
                                    .withBoolean("isFreeTryOn", isFreeTryOn.get()).navigation();
                        } else {
                            // The failure message appears in a hint popup whose click listener is
                            // empty.
                            new XPopup.Builder(mContext.get()).hasStatusBarShadow(true)
                                    .asCustom(new BaseHintPopup(mContext.get(), false, response.getMessage(), "确定", R.drawable.res_round_yellow_ffc362_6, new BaseHintPopup.OnSubmitClickListener() {
                                        @Override
                                        public void onClick(int viewId) {
                                        }

                                    }))
                                    .show();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取默认的地址
     */
    private void postGetDefaultAddress() {
        // On failure mAddressEntity stays null, so the next onResume tries again.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetDefaultAddress("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<AddressEntity>>() {
                    @Override
                    public void accept(BaseResponse<AddressEntity> response) {
                        if (response.isOk()) {
                            mAddressEntity.set(response.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * 修改数量
     *
     * @param carID
     * @param status
     */
    public void postUpdateOrderShopNum(String carID, String orderKey, int status, MatchConfirmOrderItemViewModel itemViewModel) {
        // Item view models call this. status 1 adds one unit and any other value removes one, for
        // the given cart id and order key.
        ReqBaseEntity.UpdateShopcart updateShopcart = new ReqBaseEntity.UpdateShopcart();
        updateShopcart.setCart_id(carID);
        updateShopcart.setOrder_key(orderKey);
        updateShopcart.setType(status);
        RetrofitClient.getInstance().create(BaseApiService.class).postUpdateOrderShopNum(GsonUtil.GsonString(updateShopcart))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UpdateCartEntity>>() {
                    @Override
                    public void accept(BaseResponse<UpdateCartEntity> baseResponse) {
                        try {
                            if (baseResponse.isOk()) {
                                // After the server accepts, the local count is adjusted the same
                                // way rather than re-read; notifyChange refreshes the item's
                                // bindings.
                                int cartNum = itemViewModel.mProductInfo.get().getCart_num();
                                if (status == 1) {
                                    cartNum++;
                                } else {
                                    cartNum--;
                                }
                                itemViewModel.mProductInfo.get().setCart_num(cartNum);
                                itemViewModel.mProductInfo.notifyChange();
                                //重置
                                mPromoCodeEntity.set(null);
                                // The cart flow reloads the whole order; the match flow patches
                                // prices from the update response.
                                if (StringUtils.isNoEmpty(cart_ids.get())) {
                                    postCartConfirmOrder();
                                } else {
                                    UpdateCartEntity updateCartEntity = baseResponse.getData();
                                    // The original price is fprice plus spread: fprice 90 and
                                    // spread 10 give 100. Both prices are stored in the order
                                    // entity so later recomputes and the coupon popup use them.
                                    float presentPrice = CommonUtils.getFloat(updateCartEntity.getFprice()) + CommonUtils.getFloat(updateCartEntity.getSpread());
                                    mTotalOriginalPrice.set(presentPrice < 0 ? "0" : CommonUtils.getFloatToString_2(presentPrice));
                                    mMatchOrderEntity.get().setFproduct_prices(mTotalOriginalPrice.get());
                                    float price = CommonUtils.getFloat(updateCartEntity.getFprice());
                                    // A negative price is shown as "0" rather than formatted.
                                    mTotalPrice.set(price < 0 ? "0" : CommonUtils.getFloatToString_2(price));
                                    mMatchOrderEntity.get().setFprice(mTotalPrice.get());
                                    postConformCoupon(mTotalPrice.get());
                                    refreshMatchCount();
                                }
                            } else {
                                ToastUtils.showLong(baseResponse.getMessage());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * 更新总数量
     */
    private void refreshMatchCount() {
        // Sums every item's cart_num; an empty list gives 0.
        int matchCount = 0;
        for (MatchConfirmOrderItemViewModel itemViewModel : observableList) {
            matchCount += itemViewModel.mProductInfo.get().getCart_num();
        }
        mMatchCount.set(matchCount);
    }

    private void postCommonConfig() {
        // The result is both bound and cached as JSON in SPUtils under KEY_COMMON_CONFIG. onResume
        // calls this only while nothing is loaded.
        RetrofitClient.getInstance().create(BaseApiService.class).postCommonConfig("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<CommonConfigEntity>>() {
                    @Override
                    public void accept(BaseResponse<CommonConfigEntity> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            mCommonConfigEntity.set(listBaseResponse.getData());
                            SPUtils.getInstance().put(SPKeyGlobal.KEY_COMMON_CONFIG, GsonUtil.GsonString(listBaseResponse.getData()));
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }

                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * 获取优惠码
     */
    private void postGetCouponCode() {
        // Sends the typed code, the order key and the chosen coupon id if any. It requires the
        // order to be loaded.
        ReqPromoCodeEntity reqPromoCodeEntity = new ReqPromoCodeEntity();
        reqPromoCodeEntity.setCoupon_code(mPromoCode.get());
        reqPromoCodeEntity.setOrder_key(mMatchOrderEntity.get().getOrder_key());
        if (mCouponEntity.get() != null) {
            reqPromoCodeEntity.setCoupon_user_id(mCouponEntity.get().getId());
        }
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetCouponCode(GsonUtil.GsonString(reqPromoCodeEntity))
                .compose(RxUtils.schedulersTransformer()).compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<PromoCodeEntity>>() {
                    @Override
                    public void accept(BaseResponse<PromoCodeEntity> response) {
                        if (response.isOk()) {
                            // A code that cannot stack with coupons clears the chosen coupon,
                            // drops the popup and shows zero available, before the recompute.
                            if (response.getData().getIs_can_overlay_coupon_use() == 0) {
                                popupView = null;
                                mCouponEntity.set(null);
                                mCouponInfo.set(String.format(getApplication().getString(R.string.cart_available_coupons_n), "0"));
                            }
                            // Setting the entity fires the promo callback and so recomputes the
                            // total.
                            mPromoCodeEntity.set(response.getData());
                            StringBuilder stringBuilder = new StringBuilder();
                            // Joins the rule tips as numbered lines: tips A and B give
                            // "1、A\n2、B\n".
                            for (int i = 0; i < mPromoCodeEntity.get().getRule_tip().size(); i++) {
                                stringBuilder.append(i + 1).append("、").append(mPromoCodeEntity.get().getRule_tip().get(i)).append("\n");
                            }
                            mPromoDesc.set(stringBuilder.toString());
                        } else {
                            // A rejected code leaves any previous promo entity in place; the
                            // completion handler closes the dialog.
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Shared item list. Each order load swaps its contents, and coupon queries, the match count
     * and the adapter all read it.
     */
    public ObservableList<MatchConfirmOrderItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each item to the viewModel variable of the item layout.
     */
    public ItemBinding<MatchConfirmOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_match_confirm_order);
    /**
     * Adds title, image size and image loading in code on top of the default binding.
     */
    public final BindingRecyclerViewAdapter<MatchConfirmOrderItemViewModel> adapter = new BindingRecyclerViewAdapter<MatchConfirmOrderItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int bindingVariable, int layoutRes, int position, final MatchConfirmOrderItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemMatchConfirmOrderBinding orderItemBinding = (ItemMatchConfirmOrderBinding) binding;
            //标签
            if (item.mProductInfo.get().getFull_label() != null && item.mProductInfo.get().getFull_label().size() > 0) {
                TextViewUtil.setTextImageSpan(mContext.get(), item.mProductInfo.get().getFname(), item.mProductInfo.get().getFull_label(), orderItemBinding.titleTV);
            } else {
                orderItemBinding.titleTV.setText(item.mProductInfo.get().getFname());
            }
            //按封面宽高比例更改图片宽高
            int width = item.mProductInfo.get().getCover_width();
            int height = item.mProductInfo.get().getCover_height();
            // When both cover dimensions are known, the image is 80dp wide and its height keeps
            // the cover ratio: 600x900 gives 1.5 times the 80dp pixel width. A zero dimension
            // leaves the layout params unchanged.
            if (width != 0 && height != 0) {
                int width1 = CommonUtils.dp2px(80, mContext.get());
                int height1 = (int) (width1 * ((float) height / width));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width1, height1);
                orderItemBinding.ivImage.setLayoutParams(params);
            }
            // Loads the thumbnail variant by appending ImageUtils.IMAGE_URL_THUMBNAIL, using the
            // default square image as placeholder and error image.
            ViewAdapter.setRoundedImageUri(orderItemBinding.ivImage, item.mProductInfo.get().getFimage() + ImageUtils.IMAGE_URL_THUMBNAIL, R.drawable.default_load_image_square, R.drawable.default_load_image_square, 0);
        }
    };

    public BindingCommand onChooseAddressClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand onAddAddressClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the address editing route.
            ARouter.getInstance().build("/map/Update_Address").navigation();
        }
    });
    public BindingCommand onWechatPayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Read only when the order is created, so switching payment does not change the price.
            mPayType.set(1);
        }
    });
    public BindingCommand onAlipayPayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPayType.set(2);
        }
    });
    public BindingCommand onCouponClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //优惠码不可与优惠券叠加使用时，清空已选优惠券
            if (mPromoCodeEntity.get() != null && mPromoCodeEntity.get().getIs_can_overlay_coupon_use() == 0) {
                // Dropping the popup makes the next allowed click rebuild it.
                popupView = null;
                mCouponEntity.set(null);
                mCouponInfo.set(String.format(getApplication().getString(R.string.cart_available_coupons_n), "0"));
            } else if (mCouponList == null && mMatchOrderEntity.get() != null) {
                // With no cached list, this click only fetches coupons for the order's fprice; the
                // popup opens on a later click.
                postConformCoupon(mMatchOrderEntity.get().getFprice());
            } else if (mOrderId.get() == null && mMatchOrderEntity.get() != null) {
                // The popup opens only before an order exists. It is reused until a coupon reload
                // or a non-stackable promo code sets it to null, and it receives the order's
                // fprice.
                if (popupView == null) {
                    popupView = new CustomUseCouponPopup(mContext.get(), mCouponList, mMatchOrderEntity.get().getFprice());
                }
                new XPopup.Builder(mContext.get())
                        .hasStatusBarShadow(true)
                        .asCustom(popupView)
                        .show();
            } else {
                // Once an order id exists the coupon can no longer change.
                ToastUtils.showLong(R.string.cart_order_submit_not_change);
            }
        }
    });
    public BindingCommand onPromoCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Acts as a toggle: with a code applied it removes it, and the callback recomputes the
            // total. Otherwise it checks the input and looks the code up.
            if (mPromoCodeEntity.get() != null) {
                mPromoCodeEntity.set(null);
            } else if (StringUtils.isEmpty(mPromoCode.get())) {
                ToastUtils.showLong("请输入正确的优惠码");
            } else {
                //获取优惠码
                postGetCouponCode();
            }
        }
    });
    public BindingCommand onSubmitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks the address first and shows a toast. Missing order data returns without any
            // message.
            if (mAddressEntity.get() == null) {
                ToastUtils.showLong(R.string.cart_add_shipping_address);
                return;
            }
            if (mMatchOrderEntity.get() == null) {
                return;
            }
            //提交订单
            postCreateOrder();

        }
    });

    //VIP卡
    public BindingCommand onVipCardOpenClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the card's url only when a card is present, enabling sharing only when
            // share_button equals 1.
            if (mMatchOrderEntity.get() != null && mMatchOrderEntity.get().getCard() != null) {
                CommonUtils.toBannerNext(5, mMatchOrderEntity.get().getCard().getUrl(), "", "", 0, mMatchOrderEntity.get().getCard().getShare_button() == 1);
            }
        }
    });

}
