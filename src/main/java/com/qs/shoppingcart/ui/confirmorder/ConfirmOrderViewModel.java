/*
 * Backs the order confirmation screen for one product. On resume it loads the default shipping
 * address, the order preview, the coupons that can be used and a common config from the server,
 * and exposes them as observable fields for data binding. Price state is shared through
 * mSkuOrderEntity, mCouponEntity, mPromoCodeEntity and mTotalPrice. Promo-code changes and coupon
 * refreshes post an RxBus event of type 16, and the handler registered in onCreate recomputes the
 * total from it; type 8 events carry a picked address. Submitting creates the order, stores its
 * id, which from then on blocks coupon changes, and routes to the checkout page with the total and
 * a pay type.
 */
package com.qs.shoppingcart.ui.confirmorder;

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
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.AddressEntity;
import com.qs.base.contract.CommonConfigEntity;
import com.qs.base.contract.CouponEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.contract.SkuOrderEntity;
import com.qs.base.entity.PromoCodeEntity;
import com.qs.base.entity.ReqPromoCodeEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.BaseHintPopup;
import com.qs.base.simple.xpopup.custom.CustomUseCouponPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.ItemConfirmOrderBinding;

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
 * 商品订单确认
 *
 */
public class ConfirmOrderViewModel extends BaseViewModel {
    /**
     * Context used to build the XPopup dialogs in onCouponClick and postCreateOrder; the popups
     * are built from whatever this holds at that moment.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Order preview from postConfirmOrder, null until that request succeeds. Its price is the base
     * for every total computed in the type 16 handler, and its order_key is sent when creating the
     * order and when checking a promo code.
     */
    public ObservableField<SkuOrderEntity> mSkuOrderEntity = new ObservableField<>();//订单信息
    /**
     * Filled by postGetDefaultAddress or by an RxBus type 8 event; onSubmitClick refuses to submit
     * while it is null.
     */
    public ObservableField<AddressEntity> mAddressEntity = new ObservableField<>();//地址
    public ObservableField<String> mRemark = new ObservableField<>();//备注

    /**
     * Request inputs for postConfirmOrder; product_id is also parsed to an int for the coupon
     * query.
     */
    public ObservableField<String> product_id = new ObservableField<>();
    public ObservableField<String> fid = new ObservableField<>();
    public ObservableField<String> unique = new ObservableField<>();
    /**
     * Null until postCreateOrder succeeds. Once set, onCouponClick only shows a toast, and
     * postConformCoupon no longer posts a recompute when it clears a coupon.
     */
    public ObservableField<String> mOrderId = new ObservableField<>();

    /**
     * Both start as empty strings, so postConfirmOrder sends no null channel values unless a
     * caller sets one.
     */
    public ObservableField<String> channel_type = new ObservableField<>("");
    public ObservableField<String> channel_id = new ObservableField<>("");

    /**
     * Coupon picker cached between taps. Each path that replaces the coupon list or drops the
     * selection sets it to null, so the next tap builds it again from the current list.
     */
    private CustomUseCouponPopup popupView;
    /**
     * Coupons from the last successful postConformCoupon response, replaced whole each time.
     */
    private List<CouponEntity> mCouponList = new ArrayList<>();
    public ObservableField<CouponEntity> mCouponEntity = new ObservableField<>();//使用的优惠券
    public ObservableField<String> mCouponInfo = new ObservableField<>();//优惠券
    /**
     * Payable total as a two-decimal string. It starts at the preview price and is rewritten by
     * every type 16 event; a value of zero makes postCreateOrder choose balance payment.
     */
    public ObservableField<String> mTotalPrice = new ObservableField<>("0");//总价
    public ObservableBoolean isPromoCodeShow = new ObservableBoolean(true);//显示优惠码
    public ObservableField<String> mPromoCode = new ObservableField<>();//优惠码
    public ObservableField<PromoCodeEntity> mPromoCodeEntity = new ObservableField<>();//优惠码
    public ObservableField<String> mPromoDesc = new ObservableField<>();//优惠码
    public ObservableField<CommonConfigEntity> mCommonConfigEntity = new ObservableField<>();//通用配置

    /**
     * Sent unchanged as activity_page_type in each coupon query.
     */
    public ObservableInt activity_page_type = new ObservableInt(0);
    //支付方式 1微信、2支付宝，默认微信支付
    public ObservableInt mPayType = new ObservableInt(1);

    /**
     * Gets one row for each successful postConfirmOrder, holding the preview's product; rows use
     * item_confirm_order bound through BR.viewModel.
     */
    public ObservableList<ConfirmOrderItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ConfirmOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_confirm_order);
    /**
     * After the normal binding, sizes each row's cover image and loads it.
     */
    public final BindingRecyclerViewAdapter<ConfirmOrderItemViewModel> adapter = new BindingRecyclerViewAdapter<ConfirmOrderItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ConfirmOrderItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemConfirmOrderBinding itemBinding = (ItemConfirmOrderBinding) binding;

            float wi = item.mProductInfo.get().getCover_width(), ht = item.mProductInfo.get().getCover_height();
            // Both cover dimensions must be nonzero; otherwise the resize is skipped and the image
            // keeps the size from its layout, so the ratio is never divided by zero.
            if (wi != 0 && ht != 0) {
                int iDW = CommonUtils.dp2px(80, getApplication());
                // Keeps the cover's aspect ratio at a fixed 80dp width. For example, a 400 by 600
                // cover at density 3 gives 240px wide and 240 × 1.5 = 360px high.
                int iDH = (int) (iDW * (ht / wi));

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(iDW, iDH);
                itemBinding.ivImage.setLayoutParams(linearParams);
            }
            // Loads the thumbnail variant by appending IMAGE_URL_THUMBNAIL to the image URL, with
            // the square default image passed for both placeholder arguments.
            ViewAdapter.setRoundedImageUri(itemBinding.ivImage, item.mProductInfo.get().getImage() + ImageUtils.IMAGE_URL_THUMBNAIL, R.drawable.default_load_image_square, R.drawable.default_load_image_square, 0);
        }
    };

    /*选择收货地址*/
    public BindingCommand onChooseAddressClick = new BindingCommand<>(new BindingAction() {
        // Does nothing here; a chosen address reaches this model through the RxBus type 8 event
        // handled in onCreate.
        @Override
        public void call() {
        }
    });
    /*添加收货地址*/
    public BindingCommand onAddAddressClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the address editor route. The result is not read back here, and onResume
            // reloads the default address only while mAddressEntity is still null.
            ARouter.getInstance().build("/map/Update_Address").navigation();
        }
    });
    /*微信支付*/
    public BindingCommand onWechatPayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPayType.set(1);
        }
    });
    /*支付宝支付*/
    public BindingCommand onAlipayPayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPayType.set(2);
        }
    });
    /*使用优惠券*/
    public BindingCommand onCouponClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A promo code that forbids stacking overrides the picker: the selection is dropped
            // and the count shows zero without a server call. Clearing mCouponEntity here posts no
            // recompute by itself.
            if (mPromoCodeEntity.get() != null && mPromoCodeEntity.get().getIs_can_overlay_coupon_use() == 0) {
                //如果不可以叠加使用优惠券，则直接显示0张
                popupView = null;
                mCouponEntity.set(null);
                mCouponInfo.set(String.format(getApplication().getString(R.string.cart_available_coupons_n), "0"));
                return;
            }

            // With no coupon list but a loaded preview, the tap only fetches coupons; the picker
            // opens on a later tap.
            if (mCouponList == null && mSkuOrderEntity.get() != null) {
                postConformCoupon(mSkuOrderEntity.get().getPrice());
            } else {
                // After an order exists, or before the preview loads, the coupon cannot change.
                // The preview check also guards the getPrice call below.
                if (mOrderId.get() != null || mSkuOrderEntity.get() == null) {
                    ToastUtils.showLong(R.string.cart_order_submit_not_change);
                } else {
                    // The cached popup is shown again as long as the list has not been refreshed
                    // since it was built.
                    if (popupView == null) {
                        popupView = new CustomUseCouponPopup(mContext.get(), mCouponList, mSkuOrderEntity.get().getPrice());
                    }
                    new XPopup.Builder(mContext.get())
                            .hasStatusBarShadow(true)
                            .asCustom(popupView)
                            .show();
                }
            }
        }
    });
    /*使用优惠码*/
    public BindingCommand onPromoCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The button toggles. With a code applied, a tap removes it, and the property callback
            // from onCreate posts a recompute without the code's discount.
            if (mPromoCodeEntity.get() != null) {
                mPromoCodeEntity.set(null);//清空当前优惠码
                return;
            }

            // Blank input is rejected locally, so the server is asked only about a non-empty code.
            if (StringUtils.isEmpty(mPromoCode.get())) {
                ToastUtils.showLong("请输入正确的优惠码");
                return;
            }

            postGetCouponCode();
        }
    });
    /*提交结算*/
    public BindingCommand onSubmitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The address is checked first, so a missing address shows its toast even while the
            // preview is loading. Without a preview the tap does nothing, because the order key
            // comes from it.
            if (mAddressEntity.get() == null) {
                ToastUtils.showLong(R.string.cart_add_shipping_address);
                return;
            }
            if (mSkuOrderEntity.get() == null) {
                return;
            }
            postCreateOrder();
        }
    });
    /*跳转至vip开通banner*/
    public BindingCommand onVipCardOpenClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Needs both the preview and its card; if either is missing, the tap does nothing.
            if (mSkuOrderEntity.get() == null || mSkuOrderEntity.get().getCard() == null) {
                return;
            }
            // A share_button value of 1 becomes true for the sharing argument; the other arguments
            // are fixed.
            CommonUtils.toBannerNext(5, mSkuOrderEntity.get().getCard().getUrl(), "", "", 0, mSkuOrderEntity.get().getCard().getShare_button() == 1);
        }
    });

    /**
     * Bus subscription made in onCreate, registered with RxSubscriptions and removed in onDestroy.
     */
    private Disposable disposable;

    public ConfirmOrderViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Each RxBusEntity posted on the default bus reaches this handler; only types 8 and 16
        // act, and other types are ignored.
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class)
                .subscribe(new Consumer<RxBusEntity>() {
                    @Override
                    public void accept(RxBusEntity rxBusEntity) {
                        // Type 8 carries the picked address and replaces the current one.
                        if (rxBusEntity.getType() == 8) //选择地址
                            mAddressEntity.set((AddressEntity) rxBusEntity.getData());
                        else if (rxBusEntity.getType() == 16) {
                            //计算使用优惠券后的价格
                            float skuPrice = CommonUtils.getFloat(mSkuOrderEntity.get().getPrice());
                            // Type 16 carries the coupon to apply, or null. The total is rebuilt
                            // from the preview price, never from the previous total, so repeated
                            // events do not stack discounts. Because it reads mSkuOrderEntity,
                            // this branch assumes the preview has loaded.
                            mCouponEntity.set(rxBusEntity.getData() == null ? null : (CouponEntity) rxBusEntity.getData());
                            float ePrice = 0;
                            if (mCouponEntity.get() != null) {
                                if (mCouponEntity.get().getCoupon_type() == 1) {//代金券
                                    // A cash coupon is capped at the price: on a price of 100, a
                                    // 30 coupon takes 30 off, and a 150 coupon takes 100.
                                    ePrice = Math.min(skuPrice, CommonUtils.getFloat(mCouponEntity.get().getCoupon_price()));
                                } else {
                                    // A discount coupon stores tenths: a discount of 8 gives 1 -
                                    // 0.8 = 0.2, so 20 off a price of 100.
                                    float disCount = 1.0f - CommonUtils.getFloat(mCouponEntity.get().getCoupon_discount()) * 0.1f;
                                    ePrice = disCount * skuPrice;
                                }
                                // Rounds the reduction through the two-decimal string, so the
                                // shown coupon amount and the total use the same value.
                                ePrice = CommonUtils.getFloat(CommonUtils.getFloatToString_2(ePrice));
                                // The coupon line shows the rounded reduction after the
                                // cart_coupon_start prefix.
                                mCouponInfo.set(getApplication().getString(R.string.cart_coupon_start) + CommonUtils.getFloatToString_2(ePrice));
                            } else {
                                //重新获取当前用户最匹配的优惠券信息
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With no coupon selected, coupons are requested again
                                        // after 200 ms. By then this handler has already written
                                        // the new total, so the query uses the total net of any
                                        // promo code. When the event came from postConformCoupon
                                        // clearing a coupon, the follow-up finds no previous
                                        // coupon and posts nothing, so the cycle ends.
                                        postConformCoupon(mTotalPrice.get());
                                    }
                                },200);
                            }

                            //计算使用优惠码后的价格
                            float cPrice = 0;
                            // The promo-code reduction also uses the preview price. Type 1
                            // subtracts its discounts value as cash; otherwise discounts is in
                            // tenths, so 9 on a price of 100 gives 1 - 0.9 = 0.1, or 10 off.
                            if (mPromoCodeEntity.get() != null) {
                                if (mPromoCodeEntity.get().getType() == 1) {//现金券
                                    cPrice = CommonUtils.getFloat(mPromoCodeEntity.get().getDiscounts());
                                } else {
                                    float disCount = 1.0f - CommonUtils.getFloat(mPromoCodeEntity.get().getDiscounts()) * 0.1f;
                                    cPrice = skuPrice * disCount;
                                }
                                cPrice = CommonUtils.getFloat(CommonUtils.getFloatToString_2(cPrice));
                            }

                            // Both reductions come off the same base: 100 - 20 - 10 gives 70,
                            // shown with two decimals. A negative result, such as 100 - 100 - 10,
                            // shows 0.00.
                            float money = skuPrice - ePrice - cPrice;
                            mTotalPrice.set(money < 0 ? "0.00" : CommonUtils.getFloatToString_2(money));
                            KLog.e("=========重新计算： " + ePrice + "---" + cPrice + "---" + money + "---" + mTotalPrice.get());
                        }
                    }
                });
        // Registered so the subscription can be removed in onDestroy.
        RxSubscriptions.add(disposable);
        // Fires on every set of mPromoCodeEntity, including set(null) from onPromoCodeClick. It
        // re-posts the current coupon as type 16, so one handler computes every total.
        mPromoCodeEntity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {//使用优惠码后，重新按 使用 优惠券的逻辑 计算优惠券规则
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

        // Each guard requests only data not yet loaded, so returning to the screen does not reload
        // the address, preview or config.
        if (mAddressEntity.get() == null)
            postGetDefaultAddress();
        if (mSkuOrderEntity.get() == null)
            postConfirmOrder();
        // On the first resume the preview request is still in flight, so this check is false and
        // postConfirmOrder fetches coupons itself on success. Later resumes refresh the coupon
        // list here.
        if (mSkuOrderEntity.get() != null)
            postConformCoupon(mSkuOrderEntity.get().getPrice());
        if (mCommonConfigEntity.get() == null)
            postCommonConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    /*获取可用优惠券*/
    private void postConformCoupon(String price) {
        // Coupon query for product type 1 at the given price; callers pass either the preview
        // price or the current total.
        ReqBaseEntity.ReqCouponEntity mParam = new ReqBaseEntity.ReqCouponEntity();
        mParam.setValue(price);
        mParam.setProduct_type(1);
        // getInt parses product_id, and the cid filter is added only once the preview is known.
        mParam.setProduct_id(CommonUtils.getInt(product_id.get()));
        mParam.setActivity_page_type(activity_page_type.get());
        if (mSkuOrderEntity.get() != null)
            mParam.setCid(mSkuOrderEntity.get().getCid());
        //封装参数
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postConformCoupon(GsonUtil.GsonString(mParam))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResponse<List<CouponEntity>>>() {
            @Override
            public void accept(BaseResponse<List<CouponEntity>> response) {
                if (response.isOk()) {
                    // The previous selection is captured before it is cleared, so a recompute is
                    // posted only when a coupon was actually dropped.
                    CouponEntity oldCoupon = mCouponEntity.get();
                    mCouponList = response.getData();
                    popupView = null;//刷新优惠券时 已选择的优惠券过期，则清空
                    mCouponEntity.set(null);//刷新优惠券时 已选择的优惠券过期，则清空
                    if (oldCoupon != null && mOrderId.get() == null) {
                        // A dropped coupon posts event 16 so the total is recomputed without it.
                        // A created order keeps its coupon and total.
                        RxBusEntity rxBusEntity = new RxBusEntity();
                        rxBusEntity.setType(16);
                        rxBusEntity.setData(null);
                        RxBus.getDefault().post(rxBusEntity);
                    }

                    // For example, 3 coupons show "3" in the cart_available_coupons_n text, but a
                    // non-stacking promo code forces "0" while the list itself is kept.
                    int couponCount = mCouponList.size();
                    if (mPromoCodeEntity.get() != null && mPromoCodeEntity.get().getIs_can_overlay_coupon_use() == 0) {
                        //当使用了优惠码时 判断优惠码的规则中是否可以叠加使用优惠券，如果不可以叠加使用，则直接显示0张
                        couponCount = 0;
                    }
                    mCouponInfo.set(String.format(getApplication().getString(R.string.cart_available_coupons_n),couponCount+""));
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) {
                // Errors are only printed, so the shown count and the list stay as they were.
                throwable.printStackTrace();
            }
        }, new Action() {
            @Override
            public void run() {
            }
        });
    }

    /*确认订单*/
    private void postConfirmOrder() {
        // Preview request built from the page's product, fid, unique and channel fields.
        ReqBaseEntity.SkuConfirmOrder mParam = new ReqBaseEntity.SkuConfirmOrder();
        mParam.setProduct_id(product_id.get());
        mParam.setFid(fid.get());
        mParam.setUnique(unique.get());
        mParam.setChannel_id(channel_id.get());
        mParam.setChannel_type(channel_type.get());
        //封装参数
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postConfirmOrder(GsonUtil.GsonString(mParam))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The dialog is dismissed in the success, error and completion handlers,
                        // so it closes on any outcome.
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<SkuOrderEntity>>() {
            @Override
            public void accept(BaseResponse<SkuOrderEntity> response) {
                dismissDialog();
                if (response.isOk()) {
                    mSkuOrderEntity.set(response.getData());
                    // The total starts as the undiscounted price; discounts appear only after a
                    // type 16 event.
                    mTotalPrice.set(mSkuOrderEntity.get().getPrice());
                    if (mSkuOrderEntity.get().getProduct_info() != null) {
                        // Copies the preview's matching crowd onto the product info before the row
                        // is added.
                        ConfirmOrderItemViewModel model = new ConfirmOrderItemViewModel(ConfirmOrderViewModel.this, mSkuOrderEntity.get().getProduct_info());
                        model.mProductInfo.get().setMatching_crowd(mSkuOrderEntity.get().getMatching_crowd());

                        observableList.add(model);
                    }

                    // Coupons are fetched here because onResume ran before this preview existed.
                    postConformCoupon(mSkuOrderEntity.get().getPrice());
                } else {
                    // A rejected preview shows the server message and closes the page.
                    ToastUtils.showLong(response.getMessage());
                    finish();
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

    /*创建订单*/
    private void postCreateOrder() {
        // Needs both the preview and the address, which onSubmitClick checks first. The coupon id
        // and the promo code are sent only when one is selected.
        ReqBaseEntity.ReqConfirmOrder mParam = new ReqBaseEntity.ReqConfirmOrder();
        mParam.setOrder_key(mSkuOrderEntity.get().getOrder_key());
        mParam.setAddress_id(mAddressEntity.get().getId());
        mParam.setMark(mRemark.get());
        if (mCouponEntity.get() != null)
            mParam.setCoupon_user_id(mCouponEntity.get().getId());
        if (mPromoCodeEntity.get() != null)
            mParam.setCoupon_code(mPromoCodeEntity.get().getCode());

        //封装参数
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postCreateOrder(GsonUtil.GsonString(mParam))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse response) {
                dismissDialog();
                if (response.isOk()) {
                    // A total of 0 gives "yue" (balance); otherwise mPayType 1 gives "weixin" and
                    // any other value gives "alipay". For example, "0.00" parses to 0 and selects
                    // "yue" whatever method was tapped.
                    String pay_type = "weixin";
                    if (CommonUtils.getFloat(mTotalPrice.get())==0)
                        pay_type = "yue";//余额支付
                    else if (mPayType.get() != 1)
                        pay_type = "alipay";
                    // Storing the id freezes the coupon selection on this page. The same id string
                    // goes to the checkout route, with the total and an empty discountsPrice.
                    mOrderId.set(response.getData().toString());
                    ARouter.getInstance().build("/payment/Checkstand")
                            .withString("totalPrice", mTotalPrice.get())
                            .withString("discountsPrice", "")
                            .withString("pay_type", pay_type)
                            .withString("order_id", response.getData().toString())
                            .navigation();
                } else {
                    // A server rejection shows its message in a one-button hint popup whose click
                    // handler is empty.
                    new XPopup.Builder(mContext.get())
                            .hasStatusBarShadow(true)
                            .asCustom(new BaseHintPopup(mContext.get(), false,
                                    response.getMessage(),
                                    "确定", R.drawable.res_round_yellow_ffc362_6,
                                    new BaseHintPopup.OnSubmitClickListener() {
                                        @Override
                                        public void onClick(int type) {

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

    /*获取用户默认地址*/
    private void postGetDefaultAddress() {
        // Sends an empty body. A failed or rejected response leaves mAddressEntity null, so the
        // next onResume asks again.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetDefaultAddress("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResponse<AddressEntity>>() {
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

    /*平台通用配置接口*/
    private void postCommonConfig() {
        // Requested only while mCommonConfigEntity is null; errors are ignored, so a failed load
        // is retried on the next resume.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postCommonConfig("")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResponse<CommonConfigEntity>>() {
            @Override
            public void accept(BaseResponse<CommonConfigEntity> response) {
                if (response.isOk()) {
                    mCommonConfigEntity.set(response.getData());
                    // The config is also stored as JSON through SPUtils under KEY_COMMON_CONFIG.
                    SPUtils.getInstance().put(SPKeyGlobal.KEY_COMMON_CONFIG, GsonUtil.GsonString(response.getData()));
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

    /*优惠券核销/优惠码*/
    private void postGetCouponCode() {
        // Checks the typed code against this order, so the preview must be loaded before the
        // order_key read below. The selected coupon id is sent only if one is chosen.
        ReqPromoCodeEntity mParam = new ReqPromoCodeEntity();
        mParam.setCoupon_code(mPromoCode.get());
        mParam.setOrder_key(mSkuOrderEntity.get().getOrder_key());
        if (mCouponEntity.get() != null) {
            mParam.setCoupon_user_id(mCouponEntity.get().getId());
        }
        //封装参数
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetCouponCode(GsonUtil.GsonString(mParam))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<PromoCodeEntity>>() {
            @Override
            public void accept(BaseResponse<PromoCodeEntity> response) {
                // Neither branch dismisses the dialog; the completion or error handler closes it.
                if (response.isOk()) {
                    // A code that does not stack with coupons drops the selected coupon and its
                    // popup and shows zero available, before the recompute below runs.
                    if (response.getData().getIs_can_overlay_coupon_use() == 0) {//如果不可以叠加使用优惠券，则直接显示0张
                        popupView = null;
                        mCouponEntity.set(null);
                        mCouponInfo.set(String.format(getApplication().getString(R.string.cart_available_coupons_n), "0"));
                    }
                    // Setting this fires the callback registered in onCreate, which posts a
                    // recompute event with the coupon now selected.
                    mPromoCodeEntity.set(response.getData());

                    // Numbers the rule tips one per line: tips "A" and "B" become "1、A\n2、B\n",
                    // and an empty list gives an empty description.
                    StringBuilder mBuilder = new StringBuilder();
                    for (int mIndex = 0; mIndex < mPromoCodeEntity.get().getRule_tip().size(); mIndex++) {
                        mBuilder.append(mIndex + 1);
                        mBuilder.append("、");
                        mBuilder.append(mPromoCodeEntity.get().getRule_tip().get(mIndex));
                        mBuilder.append("\n");
                    }
                    mPromoDesc.set(mBuilder.toString());

                } else {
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
}
