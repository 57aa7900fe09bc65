/*
 * Backs a buy-together screen. On start it fetches one bundle's detail by fid and seckill_id,
 * creates one item view model per product in observableList, and builds a coloured money line. The
 * count mCount is a bundle multiplier between 1 and 99 and feeds both the money line and the
 * whole-bundle order. Submitting takes one of two paths. If every item is checked and none has its
 * own count above 1, it goes straight to order confirmation with a bundle order. Otherwise it adds
 * each checked item to the cart and opens the cart order once all replies are in. Add-to-cart
 * posts checked items in one batch and is skipped when a seckill id is set.
 */
package com.qs.shoppingcart.ui.matchpurchase;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.text.SpannableString;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.CollectionDetailEntity;
import com.qs.base.contract.ProductEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.ItemMatchPurchaseBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description: <搭配购买><br>
 */
public class MatchPurchaseViewModel extends BaseViewModel {
    /**
     * 商品ID
     */
    public ObservableField<String> fid = new ObservableField<>();
    /**
     * 秒杀活动id
     */
    public ObservableField<String> seckill_id = new ObservableField<>("");
    /**
     * 搭配购详情
     */
    public ObservableField<CollectionDetailEntity> mDetailEntity = new ObservableField<>();
    /**
     * 上下文
     */
    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * 数量
     */
    public ObservableInt mCount = new ObservableInt(1);
    /**
     * Starts true. disposePriceAndNum recomputes it, and onAllCheckClick copies its current value
     * to every item.
     */
    public ObservableBoolean isAllCheck = new ObservableBoolean(true);
    /**
     * Set by disposePriceAndNum to the checked items' summed unit prices as a two-decimal string;
     * empty until that first runs.
     */
    public ObservableField<String> mTotalPrice = new ObservableField<>("");
    /**
     * Built by initMoney: the bundle money text with the two yen-prefixed amounts given a colour
     * span.
     */
    public ObservableField<SpannableString> mMoneyText = new ObservableField<>();

    /**
     * Holds one entry per product of the fetched detail, in response order. Entries are only
     * appended here, never cleared.
     */
    public ObservableList<MatchPurchaseItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each entry to the row layout's viewModel variable.
     */
    public ItemBinding<MatchPurchaseItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_match_purchase);
    /**
     * After the normal binding, each item is handed its own row's llSpec view. Every rebind,
     * including after notifyDataSetChanged, sets it again for whichever row now shows the item.
     */
    public final BindingRecyclerViewAdapter<MatchPurchaseItemViewModel> adapter = new BindingRecyclerViewAdapter<MatchPurchaseItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MatchPurchaseItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemMatchPurchaseBinding matchPurchaseBinding = (ItemMatchPurchaseBinding) binding;
            item.llSpec.set(matchPurchaseBinding.llSpec);
        }
    };

    public MatchPurchaseViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches only while no detail is held. The fetch appends to observableList, so fetching
        // again on each return to the screen would duplicate rows. A failed fetch leaves the
        // detail null, so the next onStart retries.
        if (mDetailEntity.get() == null) {
            postGetCollectionDetail();
        }
    }

    /**
     * 处理金额
     *
     * @param productNum 商品个数
     * @param price      价格
     * @param spread     立减
     */
    private void initMoney(int productNum, String price, String spread) {
        // The template is filled with mCount, price and spread; productNum does not reach the
        // text.
        String moneyInfo = String.format(getApplication().getString(R.string.cart_match_purchase_money_info), String.valueOf(mCount.get()), price, spread);
        List<Integer> starIndex = new ArrayList<>();
        // Each span starts at a yen sign, the first for price and the last for spread. Each ends
        // one character past the sign plus the amount's length. Example: with price "59.80" and
        // the first sign at index 4, the span is 4 to 10, covering the sign and all five
        // characters. This needs exactly one sign before each amount in the template.
        starIndex.add(moneyInfo.indexOf("\u00a5"));
        starIndex.add(moneyInfo.lastIndexOf("\u00a5"));
        List<Integer> endIndex = new ArrayList<>();
        endIndex.add(moneyInfo.indexOf("\u00a5") + 1 + price.length());
        endIndex.add(moneyInfo.lastIndexOf("\u00a5") + 1 + spread.length());
        mMoneyText.set(CommonUtils.getSpannableString("#000000", moneyInfo, starIndex, endIndex));
    }

    /**
     * 处理金额和商品个数
     */
    public void disposePriceAndNum() {
        //选中的商品个数
        int num = 0;
        //商品总价
        float price = 0;
        // Each checked item adds its product's unit price once, whatever that item's own count is.
        // Example: checked items at "12.50" and "7.30" give num 2 and price 19.8 before
        // formatting.
        for (MatchPurchaseItemViewModel model : observableList) {
            if (model.isCheck.get()) {
                num += 1;
                price += CommonUtils.getFloat(model.mProductEntity.get().getProduct().getPrice());
            }
        }
        // An empty list gives 0 == 0, so isAllCheck becomes true.
        isAllCheck.set(num == observableList.size() ? true : false);
        mTotalPrice.set(CommonUtils.getFloatToString_2(price));
    }

    /**
     * 接口：搭配购详情
     */
    public void postGetCollectionDetail() {
        // The request carries fid and seckill_id as JSON built by GsonUtil. Both must be set
        // before onStart; seckill_id defaults to "".
        ReqBaseEntity.SeckillGoodsInfo reqSeckillGoodsInfo = new ReqBaseEntity.SeckillGoodsInfo();
        reqSeckillGoodsInfo.setFid(fid.get());
        reqSeckillGoodsInfo.setSeckill_id(seckill_id.get());
        // The lifecycle binding ties the call to the screen. The two transformers apply the
        // project's threading and turn errors into the ResponseThrowable seen below.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetCollectionDetail(GsonUtil.GsonString(reqSeckillGoodsInfo))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe and is dismissed on success, error
                        // and completion alike.
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<CollectionDetailEntity>>() {
            @Override
            public void accept(BaseResponse<CollectionDetailEntity> baseResponse) {
                dismissDialog();
                if (baseResponse.isOk()) {
                    // Only an ok response stores the detail. The first money line uses the
                    // unmultiplied fprice and spread, matching mCount's start value of 1.
                    mDetailEntity.set(baseResponse.getData());
                    int num = mDetailEntity.get().getProduct_list().size();
                    String price = mDetailEntity.get().getStore_full().getFprice();
                    String spread = mDetailEntity.get().getStore_full().getSpread();
                    initMoney(num, price, spread);
                    // Rows are appended only after the detail is stored, because each item view
                    // model receives this view model.
                    for (ProductEntity entity : mDetailEntity.get().getProduct_list()) {
                        observableList.add(new MatchPurchaseItemViewModel(MatchPurchaseViewModel.this, entity));
                    }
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
     * Comma-joined cart ids from type-2 postSetCart replies of the current submit;
     * onSetCartAnswered reads it.
     */
    private String mCartIds = "";

    /**
     * 接口：批量加入购物车
     */
    public void postSetBatchCart() {
        // Builds a type "1" batch from the checked items, each with its own count. With no checked
        // items, the request still goes out with an empty list.
        ReqBaseEntity.MatchBuyAddShoppingCart reqMatchBuyAddShoppingCart = new ReqBaseEntity.MatchBuyAddShoppingCart();
        List<ReqBaseEntity.MatchBuyAddShoppingCart.ItemData> productList = new ArrayList();
        for (MatchPurchaseItemViewModel model : observableList) {
            if (model.isCheck.get()) {
                ReqBaseEntity.MatchBuyAddShoppingCart.ItemData itemData = new ReqBaseEntity.MatchBuyAddShoppingCart.ItemData();
                itemData.setProductId(model.mProductEntity.get().getProduct().getId());
                itemData.setCartNum(model.mCount.get() + "");
                // A single checked item without a chosen spec stops the whole method, so nothing
                // is posted.
                if (model.mItemData == null) {
                    ToastUtils.showLong(R.string.base_select_goods_attribute);
                    return;
                }
                itemData.setUniqueId(model.mItemData.getUnique());
                productList.add(itemData);
            }
        }
        reqMatchBuyAddShoppingCart.setType("1");
        reqMatchBuyAddShoppingCart.setProductList(productList);
        RetrofitClient.getInstance().create(BaseApiService.class).postSetBatchCart(GsonUtil.GsonString(reqMatchBuyAddShoppingCart))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No dialog is shown for this request.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isOk()) {
                                       //更新购物车红点
                                       SPUtils.getInstance().put("isShowRedView", true);
                                       ToastUtils.showLong(R.string.cart_add_shoppingcart_success);
                                   } else {
                                       // A non-ok reply shows the server's message instead.
                                       ToastUtils.showLong(baseResponse.getMessage());
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            // Errors and completion are ignored here.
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
     * Counts replies to type-2 requests in the current submit; reset to zero once the count
     * reaches the checked number.
     */
    private int submitCount = 0;

    /**
     * 接口：立即购买（部分购买的一件, type 2）. The item's cart id joins mCartIds; when every checked item
     * has answered and each is in the cart, the cart order of those ids opens, as the cart's 结算
     * opens it.
     */
    public void postSetCart(String productId, String uniqueId, int num) {
        ReqBaseEntity.MatchBuyAddShoppingCart.ItemData itemData = new ReqBaseEntity.MatchBuyAddShoppingCart.ItemData();
        itemData.setProductId(productId);
        itemData.setUniqueId(uniqueId);
        itemData.setCartNum(num + "");
        List<ReqBaseEntity.MatchBuyAddShoppingCart.ItemData> productList = new ArrayList<>();
        productList.add(itemData);
        ReqBaseEntity.MatchBuyAddShoppingCart reqMatchBuyAddShoppingCart = new ReqBaseEntity.MatchBuyAddShoppingCart();
        // Type "2" marks a single-item add made for the buy-now path, as opposed to type "1" in
        // postSetBatchCart.
        reqMatchBuyAddShoppingCart.setType("2");
        reqMatchBuyAddShoppingCart.setProductList(productList);
        RetrofitClient.getInstance().create(BaseApiService.class).postSetBatchCart(GsonUtil.GsonString(reqMatchBuyAddShoppingCart))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse baseResponse) {
                                   if (baseResponse.isOk()) {
                                       // The reply data is taken as the new cart id. The comma is
                                       // added only after the first, so "" becomes "15", then
                                       // "15,22".
                                       mCartIds += (StringUtils.isEmpty(mCartIds) ? "" : ",") + baseResponse.getData();
                                   } else {
                                       ToastUtils.showLong(baseResponse.getMessage());
                                   }
                                   // Failed and non-ok replies also count as answers, so the batch
                                   // always reaches its end. They simply add no id.
                                   onSetCartAnswered();
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                onSetCartAnswered();
                            }
                        });
    }

    /** The number of checked items. */
    private int checkedNum() {
        // Reads the checks as they are at call time. In onSetCartAnswered, that means the state at
        // each reply, not at submit.
        int checkedNum = 0;
        for (MatchPurchaseItemViewModel model : observableList) {
            if (model.isCheck.get()) {
                checkedNum += 1;
            }
        }
        return checkedNum;
    }

    private void onSetCartAnswered() {
        int checkedNum = checkedNum();
        // The pre-increment makes every reply but the last return early. Example: with three
        // checked, replies one and two return, and the third resets the counter and continues.
        if (++submitCount < checkedNum) {
            return;
        }
        submitCount = 0;
        // Navigation happens only if every reply produced an id. Example: three checked with one
        // failure leaves "15,22", two ids, so the screen stays put.
        if (StringUtils.isNoEmpty(mCartIds) && mCartIds.split(",").length == checkedNum) {
            ARouter.getInstance().build("/ShoppingCart/MatchConfirmOrder")
                    .withString("cart_ids", mCartIds)
                    .withInt("product_type", 3)
                    .navigation();
        }
    }

    /**
     * 全选/全不选
     */
    public BindingCommand onAllCheckClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every item takes the current all-check value.
            boolean checkAllFlag = isAllCheck.get();
            for (MatchPurchaseItemViewModel model : observableList) {
                model.isCheck.set(checkAllFlag);
            }
            // Rebinding all rows shows the new checks and re-hands each item its llSpec view.
            adapter.notifyDataSetChanged();
            disposePriceAndNum();
        }
    });

    /**
     * 数量减
     */
    public BindingCommand onReduceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The count never drops below 1. This command and the next read mDetailEntity, so they
            // assume a successful fetch.
            mCount.set(mCount.get() > 1 ? mCount.get() - 1 : 1);
            // Bundle fprice and spread are multiplied by the count before formatting. Example:
            // "99.00" and "10.00" at count 3 give 297 and 30, each turned into a two-decimal
            // string.
            int num = mDetailEntity.get().getProduct_list().size() * mCount.get();
            float price = mCount.get() * CommonUtils.getFloat(mDetailEntity.get().getStore_full().getFprice());
            float spread = mCount.get() * CommonUtils.getFloat(mDetailEntity.get().getStore_full().getSpread());
            initMoney(num, CommonUtils.getFloatToString_2(price), CommonUtils.getFloatToString_2(spread));
        }
    });

    /**
     * 数量加
     */
    public BindingCommand onAddClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The count is capped at 99.
            mCount.set(mCount.get() < 99 ? mCount.get() + 1 : 99);
            int num = mDetailEntity.get().getProduct_list().size() * mCount.get();
            float price = mCount.get() * CommonUtils.getFloat(mDetailEntity.get().getStore_full().getFprice());
            float spread = mCount.get() * CommonUtils.getFloat(mDetailEntity.get().getStore_full().getSpread());
            initMoney(num, CommonUtils.getFloatToString_2(price), CommonUtils.getFloatToString_2(spread));
        }
    });

    /**
     * 立即购买
     */
    public BindingCommand onSubmitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            /**
             * 全选且每个商品数量都不大于1时直接下单，否则按选中商品逐个处理
             */
            boolean isNumCount = false;
            // Any item whose own count is above 1 forces the per-item path.
            for (MatchPurchaseItemViewModel model : observableList) {
                if (model.mCount.get() > 1) {
                    isNumCount = true;
                    break;
                }
            }
            // Whole-bundle path: builds the order locally and calls no cart request.
            if (isAllCheck.get() && !isNumCount) {
                List<ReqBaseEntity.ReqMatchOrder.ReqProduct> productList = new ArrayList<>();
                for (MatchPurchaseItemViewModel model : observableList) {
                    // Every item needs a chosen spec; the first without one stops the submit with
                    // a toast.
                    if (model.mItemData == null) {
                        ToastUtils.showLong(R.string.base_select_goods_attribute);
                        return;
                    } else {
                        ReqBaseEntity.ReqMatchOrder.ReqProduct reqProduct = new ReqBaseEntity.ReqMatchOrder.ReqProduct();
                        reqProduct.setErpno(model.mItemData.getErpno());
                        reqProduct.setProductId(model.mItemData.getProduct_id());
                        reqProduct.setUniqueId(model.mItemData.getUnique());
                        // Each product's cart number is the bundle multiplier mCount, not the
                        // item's own count.
                        reqProduct.setCartNum(String.valueOf(mCount.get()));
                        productList.add(reqProduct);
                    }
                }
                // Bundle prices and spread are scaled by mCount, the same way the money line is.
                float fprice = CommonUtils.getFloat(mDetailEntity.get().getStore_full().getFprice()) * mCount.get();
                float fproduct_prices = CommonUtils.getFloat(mDetailEntity.get().getStore_full().getFproduct_prices()) * mCount.get();
                float spread = CommonUtils.getFloat(mDetailEntity.get().getStore_full().getSpread()) * mCount.get();
                ReqBaseEntity.ReqMatchOrder reqMatchOrder = new ReqBaseEntity.ReqMatchOrder();
                reqMatchOrder.setFprice(CommonUtils.getFloatToString_2(fprice));
                reqMatchOrder.setFproduct_prices(CommonUtils.getFloatToString_2(fproduct_prices));
                reqMatchOrder.setSpread(CommonUtils.getFloatToString_2(spread));
                reqMatchOrder.setDiscount(mDetailEntity.get().getStore_full().getDiscount());
                reqMatchOrder.setFid(mDetailEntity.get().getStore_full().getFid());
                reqMatchOrder.setIs_full("1");
                reqMatchOrder.setNum(mCount.get());
                reqMatchOrder.setProductList(productList);
                reqMatchOrder.setSeckill_id(seckill_id.get());
                // The whole order goes to the confirm route as one parcelable, without cart ids.
                ARouter.getInstance().build("/ShoppingCart/MatchConfirmOrder")
                        .withParcelable("reqMatchOrder", reqMatchOrder)
                        .navigation();
            } else {
                // Per-item path: each checked item is added to the cart on its own.
                int checkedNum = checkedNum();
                if (checkedNum == 0) {
                    ToastUtils.showLong(R.string.cart_select_product);
                } else {
                    for (MatchPurchaseItemViewModel model : observableList) {
                        // All checked items are checked for a spec before any request is sent, so
                        // a submit never posts part of the checked items.
                        if (model.isCheck.get() && model.mItemData == null) {
                            ToastUtils.showLong(R.string.base_select_goods_attribute);
                            return;
                        }
                    }
                    // One postSetCart per checked item with its own count. Each reply passes
                    // through onSetCartAnswered, and the last one may navigate.
                    for (MatchPurchaseItemViewModel model : observableList) {
                        if (model.isCheck.get() && model.mItemData != null) {
                            // Clears ids left from an earlier submit before this item's request is
                            // sent.
                            mCartIds = "";
                            postSetCart(model.mProductEntity.get().getProduct().getId(), model.mItemData.getUnique(), model.mCount.get());
                        }
                    }
                }
            }
        }
    });

    /**
     * 加入购物车
     */
    public BindingCommand onAddShoppingCartClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A non-empty seckill id makes add-to-cart do nothing. The default "" lets ordinary
            // bundles through.
            if (StringUtils.isNoEmpty(seckill_id.get())) {
                return;
            }
            postSetBatchCart();
        }
    });
}
