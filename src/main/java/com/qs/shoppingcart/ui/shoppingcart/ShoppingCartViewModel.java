/*
 * Drives the shopping cart screen. It loads the logged-in user's cart into row view models and
 * keeps the checked total price and the settle/delete button text in step with row selection, and
 * it fills a recommended-products list below the cart. Observable flags tie the flow together:
 * changes to isVisible, isEdit, isAllCheck and isNotShopingCar trigger reloads, button-text
 * updates, check propagation or a margin change. Cart rows live in observableList, which the
 * adapter shows, and shoppingcartList is a copy used for totals and selection; recommended rows
 * live in recommendObservableList behind recommendAdapter. A cart fetch ends by fetching
 * recommendations, passing the cart's product ids, and mSmartRefreshLayout and mContext are
 * dereferenced unchecked, so the view must set them before onStart runs.
 */
package com.qs.shoppingcart.ui.shoppingcart;

import android.app.Application;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.CartInfoEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.TextViewUtil;
import com.qs.home.entity.RecommendEntity;
import com.qs.home.entity.ReqRecommendEntity;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.databinding.ItemShoppingcartBinding;
import com.qs.shoppingcart.databinding.ItemShoppingcartCommodityBinding;
import com.qs.shoppingcart.databinding.ItemShoppingcartDeafultBinding;
import com.qs.shoppingcart.entity.ShoppingCartEntity;
import com.qs.shoppingcart.service.ApiService;
import com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Extends the mvvmhabit BaseViewModel, whose lifecycle provider, showDialog/dismissDialog and
 * finish are used throughout; one instance backs both the cart list and the recommendation list.
 */
public class ShoppingCartViewModel extends BaseViewModel {
    /**
     * Set from outside when the tab's visibility changes; the callback registered in onCreate
     * reloads the cart on show and resets the recommendations to page 1 on hide.
     */
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    /**
     * Context used for dp conversion, image-span labels and the placeholder click handlers; the
     * placeholder handlers check it for null, but the margin callback and the label code do not.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Pull-to-refresh container; onStart, the margin callback and every request callback call
     * get() on it without a null check.
     */
    public ObservableField<SmartRefreshLayout> mSmartRefreshLayout = new ObservableField<>();
    /**
     * Read only by the like-button handler, to see whether the recommendation RecyclerView is
     * mid-layout.
     */
    public ObservableField<RecyclerView> mRecommendRecycle = new ObservableField<>();
    /**
     * Toggling this runs the onCreate callback that pushes the check state to rows;
     * disposePriceAndNum can set it back to true.
     */
    public ObservableBoolean isAllCheck = new ObservableBoolean(false);
    public ObservableBoolean isEdit = new ObservableBoolean(false);//true - 编辑  false - 结算
    /**
     * Label for the bottom action button: the delete text in edit mode, otherwise the settle text,
     * with an item count when quantity is non-zero.
     */
    public ObservableField<String> mButtonText = new ObservableField<>();
    /**
     * Formatted total of checked valid rows; reset to "0.00" after each cart load and each
     * removal.
     */
    public ObservableField<String> mTotalPrice = new ObservableField<>();
    /**
     * Set when loading recommendations fails or when a removal leaves the cart adapter empty;
     * while true, recommendAdapter skips its custom row binding.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    /**
     * Starts true so a loading state shows until the first cart response, error or logged-out
     * initData clears it.
     */
    public ObservableBoolean isLoadingData = new ObservableBoolean(true);
    /**
     * True when the cart has no rows or the user is logged out; its callback sets the refresh
     * layout's bottom margin to 0 when true and 50dp when false.
     */
    public ObservableBoolean isNotShopingCar = new ObservableBoolean(false);
    public ObservableBoolean isBackShow = new ObservableBoolean(false);
    /**
     * Copy of observableList taken after a cart load, without the empty-cart placeholder; used for
     * totals, the count text and the delete/settle command. postRemoveCart only edits
     * observableList, and this list is rebuilt by the reload that follows.
     */
    ObservableList<ShoppingCartItemViewModel> shoppingcartList = new ObservableArrayList<>();
    /**
     * Recommendation page index sent with each request; page 1 replaces the list, any other value
     * appends and ends load-more instead.
     */
    public ObservableInt mPage = new ObservableInt(1);

    public ShoppingCartViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Default texts are set before the callbacks are registered, so these sets do not run the
        // callbacks.
        mTotalPrice.set("0");
        mButtonText.set(getApplication().getString(R.string.res_settlement));
        // Fires only when isEdit actually changes, since ObservableBoolean notifies on a new value
        // only.
        isEdit.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Counts quantity, not rows: only checked rows that are valid add their cart_num.
                int count = 0;
                for (ShoppingCartItemViewModel viewModel : shoppingcartList) {
                    if (!viewModel.isCheck.get()) {
                        continue;
                    }
                    if (viewModel.mCartInfoEntity.get().isValid()) {
                        count += viewModel.mCartInfoEntity.get().getCart_num();
                    }
                }
                // Counts above 99 are capped; for example two checked rows with quantities 60 and
                // 50 give 110 and show "99+", while a total of 0 falls back to the plain settle
                // text.
                String strCount = count > 99 ? "99+" : count + "";
                mButtonText.set(isEdit.get() ? getApplication().getString(R.string.cart_delect) : count == 0 ? getApplication().getString(R.string.res_settlement) : String.format(getApplication().getString(R.string.cart_settle_accounts), strCount));
            }
        });
        isAllCheck.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //判断当前有无选中的商品
                int count = 0;
                for (ShoppingCartItemViewModel viewModel : shoppingcartList) {
                    if (viewModel.isCheck.get()) {
                        count++;
                    }
                }
                // Setting true checks every row. Setting false unchecks rows only when all were
                // checked; for example with 3 rows and 2 checked, a change to false leaves the 2
                // checked rows alone.
                for (ShoppingCartItemViewModel viewModel : shoppingcartList) {
                    if (isAllCheck.get()) {
                        viewModel.isCheck.set(true);
                    } else if (count == shoppingcartList.size()) {
                        viewModel.isCheck.set(false);
                    }
                }
                // Rebinds every row, then recomputes price and button text; disposePriceAndNum may
                // set isAllCheck to true again, which fires this callback only when the value
                // changes.
                adapter.notifyDataSetChanged();
                disposePriceAndNum();
            }
        });

        //前端监听tab是否切换
        isVisible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Showing the tab repeats initData; hiding it resets paging and refetches
                // recommendation page 1.
                if (isVisible.get()) {
                    initData();
                } else {
                    mPage.set(1);
                    postGetRecommendFull();
                }
            }
        });

        isNotShopingCar.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isNotShopingCar.get()) {
                    // The cast requires the refresh layout's parent to be a RelativeLayout; layout
                    // params are modified and set back so the margin change takes effect.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSmartRefreshLayout.get().getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    mSmartRefreshLayout.get().setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSmartRefreshLayout.get().getLayoutParams();
                    // 50dp is converted to pixels with the stored context, so mContext must be set
                    // before this flag first turns false.
                    layoutParams.setMargins(0, 0, 0, CommonUtils.dp2px(50, mContext.get()));
                    mSmartRefreshLayout.get().setLayoutParams(layoutParams);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only pull-to-refresh is enabled here; load-more stays off.
        mSmartRefreshLayout.get().setEnableRefresh(true);
        mSmartRefreshLayout.get().setEnableLoadMore(false);
        mSmartRefreshLayout.get().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging. Logged-in users refetch the cart, which then fetches
                // recommendations when it completes; logged-out users refetch recommendations
                // only.
                mPage.set(1);
                if (CommonUtils.isLogined()) {
                    postGetCartList();
                } else {
                    postGetRecommendFull();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded on every resume, so changes made on other screens show when the
        // user returns.
        initData();
    }

    /**
     * 初始化购物车信息
     */
    public void initData() {
        // Resets recommendation paging before either branch.
        mPage.set(1);
        if (CommonUtils.isLogined()) {
            postGetCartList();
        } else {
            // Logged-out path: all cart state is cleared locally and no cart request is sent.
            isNotShopingCar.set(true);
            isLoadingData.set(false);
            // The lists must be emptied first because initNoDataShoppingcart adds its placeholder
            // row only when observableList is empty.
            observableList.clear();
            shoppingcartList.clear();
            fidList.clear();
            adapter.notifyDataSetChanged();
            initNoDataShoppingcart();
            // Recommendations are fetched here only when none are loaded yet, so repeated resumes
            // while logged out keep the existing list.
            if (recommendObservableList.size() == 0) {
                postGetRecommendFull();
            }
        }
    }

    /**
     * Recomputes the total price, may set isAllCheck, and sets the button text. The first pass
     * sums cart_num × price over checked valid rows; for example a checked row priced "12.50" with
     * quantity 2 and an unchecked row give 25.00, countChecked 1 and count 2, so isAllCheck is
     * left unchanged.
     */
    public void disposePriceAndNum() {
        float price = 0;
        int countChecked = 0;
        int count = 0;
        for (ShoppingCartItemViewModel viewModel : shoppingcartList) {
            // Reaching a recommend-flagged row ends the whole method, so the total, the all-check
            // flag and the button text keep their old values.
            if (viewModel.isRecommend.get()) {
                return;
            }
            if (viewModel.mCartInfoEntity.get().isValid()) {
                count++;
                if (viewModel.isCheck.get()) {
                    countChecked++;
                    // The price arrives as a string and is parsed through CommonUtils.getFloat
                    // before multiplying.
                    float fpriceSum = CommonUtils.getFloat(viewModel.mCartInfoEntity.get().getFproduct_prices());
                    int cart_num = viewModel.mCartInfoEntity.get().getCart_num();
                    price += viewModel.isCheck.get() ? cart_num * fpriceSum : 0;
                }
            }
        }
        mTotalPrice.set(CommonUtils.getFloatToString_2(price));
        // This only ever sets true; when there are no valid rows both counters are 0, so
        // isAllCheck becomes true.
        if (countChecked == count) {
            isAllCheck.set(true);
        }
        // Second pass computes the same capped quantity text as the isEdit callback, so the button
        // label also updates when isEdit did not change.
        int cartCount = 0;
        for (ShoppingCartItemViewModel viewModel : shoppingcartList) {
            if (!viewModel.isCheck.get()) {
                continue;
            }
            if (viewModel.mCartInfoEntity.get().isValid()) {
                cartCount += viewModel.mCartInfoEntity.get().getCart_num();
            }
        }
        String countText = cartCount > 99 ? "99+" : cartCount + "";
        mButtonText.set(isEdit.get() ? getApplication().getString(R.string.cart_delect) : cartCount == 0 ? getApplication().getString(R.string.res_settlement) : String.format(getApplication().getString(R.string.cart_settle_accounts), countText));
    }

    /**
     * Rows the cart RecyclerView shows: valid rows, then invalid rows, or a single placeholder row
     * when the cart is empty.
     */
    public ObservableList<ShoppingCartItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Chooses a layout per row. The recommend flag is tested first, then the no-data placeholder
     * flag, and any other row gets the regular cart layout.
     */
    public ItemBinding<ShoppingCartItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ShoppingCartItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ShoppingCartItemViewModel item) {
            if (item.isRecommend.get()) {
                itemBinding.set(BR.viewModel, R.layout.item_shoppingcart_recommend);
            } else if (item.isNotData.get()) {
                itemBinding.set(BR.viewModel, R.layout.item_shoppingcart_deafult);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_shoppingcart);
            }
        }
    });

    /**
     * Adds view work that layout binding alone does not cover: click targets for the placeholder,
     * and title spans and image sizing for cart rows.
     */
    public final BindingRecyclerViewAdapter<ShoppingCartItemViewModel> adapter = new BindingRecyclerViewAdapter<ShoppingCartItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ShoppingCartItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // The placeholder's type and click action depend on login state at bind time:
            // logged-in users are sent to the home page and logged-out users to login.
            if (item.isNotData.get()) {
                //无数据购物车
                ItemShoppingcartDeafultBinding deafultBinding = (ItemShoppingcartDeafultBinding) binding;
                if (CommonUtils.isLogined()) {
                    deafultBinding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_SHOPPINGCART).setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                        @Override
                        public void onClick(int index) {
                            Context context = mContext.get();
                            if (context != null) {
                                CommonUtils.toHomepage();
                            }
                        }
                    });
                } else {
                    deafultBinding.qsNotDataView.getInstance().setCurrentType(QSNotDataNetworkView.TYPE_DEFAULT_OTHER).setOnClickListener(new QSNotDataNetworkView.OnClickListener() {
                        @Override
                        public void onClick(int index) {
                            Context context = mContext.get();
                            if (context != null) {
                                CommonUtils.isNotLoginToLogin();
                            }
                        }
                    });
                }
            } else {
                // Rows not flagged as no-data are cast to the regular cart-row binding.
                ItemShoppingcartBinding mBinding = (ItemShoppingcartBinding) binding;
                // When the entity has full labels, the title is built as an image span holding the
                // labels and the name; otherwise it is plain text.
                if (item.mCartInfoEntity.get().getFull_label() != null && item.mCartInfoEntity.get().getFull_label().size() > 0) {
                    TextViewUtil.setTextImageSpan(mContext.get(), item.mCartInfoEntity.get().getFname(), item.mCartInfoEntity.get().getFull_label(), mBinding.titleTV);
                } else {
                    mBinding.titleTV.setText(item.mCartInfoEntity.get().getFname());
                }

                int width = item.mCartInfoEntity.get().getCover_width();
                int height = item.mCartInfoEntity.get().getCover_height();
                // The image is 80dp wide and keeps the cover's aspect ratio. For example a 400×600
                // cover at 2x density gives 160px width and 600/400 × 160 = 240px height. A zero
                // width or height skips resizing, which also avoids dividing by zero.
                if (width != 0 && height != 0) {
                    int width2 = CommonUtils.dp2px(80, mContext.get());
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width2, (int) ((float) height / (float) width * width2));
                    mBinding.ivImage.setLayoutParams(lp);
                }
                // The thumbnail suffix is appended to the image URL, with the square placeholder
                // drawable used while loading and on error.
                ViewAdapter.setRoundedImageUri(mBinding.ivImage, item.mCartInfoEntity.get().getFimage() + ImageUtils.IMAGE_URL_THUMBNAIL, R.drawable.default_load_image_square, R.drawable.default_load_image_square, 0);
            }
        }
    };

    public BindingCommand onFinishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through the base view model.
            finish();
        }
    });

    public BindingCommand onEditClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the flag runs the onCreate callback, which switches the button between the
            // delete and settle texts.
            isEdit.set(!isEdit.get());
        }
    });

    /**
     * In edit mode, deletes the checked items. In settle mode, opens the order confirmation screen
     * for the checked valid items as a comma-joined id list.
     */
    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Delete collects every checked row, valid or invalid. Ids are joined with a trailing
            // comma that is cut off, so ids 11 and 12 become "11,12". Passing true tells
            // postRemoveCart to drop the checked rows locally.
            if (isEdit.get()) {  //点击删除
                StringBuilder cartId = new StringBuilder();
                for (ShoppingCartItemViewModel viewModel : shoppingcartList) {
                    if (viewModel.isCheck.get()) {
                        CartInfoEntity infoEntity = viewModel.mCartInfoEntity.get();
                        cartId.append(infoEntity.getCart_id());
                        cartId.append(",");
                    }
                }
                // Nothing is sent when no row is checked.
                if (StringUtils.isNoEmpty(cartId.toString())) {
                    postRemoveCart(cartId.substring(0, cartId.length() - 1), true);
                }
            } else {  //点击结算
                StringBuilder cartId = new StringBuilder();
                int count = 0;
                int isNup = 0;
                // Settlement uses only rows that are both checked and valid, and also counts how
                // many of them carry a new-user price tag.
                for (ShoppingCartItemViewModel viewModel : shoppingcartList) {
                    if (viewModel.isCheck.get() && viewModel.mCartInfoEntity.get().isValid()) {
                        CartInfoEntity infoEntity = viewModel.mCartInfoEntity.get();
                        cartId.append(infoEntity.getCart_id());
                        cartId.append(",");
                        count++;
                        if (StringUtils.isNoEmpty(infoEntity.getNew_user_price_tag())) {
                            isNup++;
                        }
                    }
                }
                if (StringUtils.isNoEmpty(cartId.toString())) {
                    int activityPageType = 0;//默认普通用用户购买
                    // Page type 1 is chosen only when every selected row has the tag; for example
                    // 3 selected rows with 2 tagged give type 0.
                    if(isNup == count){
                        activityPageType = 1;//新用户购买
                    }
                    String cart_ids = cartId.toString().substring(0, cartId.toString().length() - 1);
                    // The joined ids and the page type go to the order confirmation route;
                    // product_type is fixed at 3 here.
                    ARouter.getInstance().build("/ShoppingCart/MatchConfirmOrder")
                            .withString("cart_ids", cart_ids)
                            .withInt("activity_page_type", activityPageType)
                            .withInt("product_type", 3)
                            .navigation();
                }
            }
        }
    });

    /**
     * ************************************************************************************************************************
     * **************************************************以下是网络请求********************************************************
     * ************************************************************************************************************************
     */

    List<String> fidList = new ArrayList<>();

    /**
     * 请求购物车列表
     */
    public void postGetCartList() {
        // Sends an empty body. The request is bound to the view lifecycle and passed through the
        // shared scheduler and exception transformers, and the subscribe hook does nothing.
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        apiService.postGetCartList("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ShoppingCartEntity>>() {
            @Override
            public void accept(BaseResponse<ShoppingCartEntity> response) throws Exception {
                // isLoadingData is cleared 400ms after the response arrives, on a Handler bound to
                // the looper of the thread delivering it, whether or not the response is ok.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        isLoadingData.set(false);
                    }
                };
                handler.postDelayed(runnable, 400);
                // A response that is not ok leaves every list as it was; only a success rebuilds
                // them.
                if (response.isOk()) {
                    observableList.clear();
                    shoppingcartList.clear();
                    fidList.clear();
                    // Valid rows come first and are marked valid, and their product ids feed
                    // fidList.
                    for (CartInfoEntity infoEntity : response.getData().getValid()) {
                        infoEntity.setValid(true);
                        ShoppingCartItemViewModel viewModel = new ShoppingCartItemViewModel(ShoppingCartViewModel.this, infoEntity);
                        observableList.add(viewModel);
                        fidList.add(infoEntity.getFid());
                    }
                    int count = 0;
                    boolean isFirst = true;
                    // Invalid rows get a position status by index: the first gets 0, or 3 if it is
                    // the only one, the last gets 1, and middle rows get -1. For example 3 invalid
                    // rows give 0, -1, 1, and 2 rows give 0, 1.
                    for (CartInfoEntity infoEntity : response.getData().getInvalid()) {
                        infoEntity.setValid(false);
                        if (count == 0) {
                            infoEntity.setPositionStatus(response.getData().getInvalid().size() == 1 ? 3 : 0);
                        } else if (count == response.getData().getInvalid().size() - 1) {
                            infoEntity.setPositionStatus(1);
                        } else {
                            infoEntity.setPositionStatus(-1);
                        }
                        count++;
                        ShoppingCartItemViewModel viewModel = new ShoppingCartItemViewModel(ShoppingCartViewModel.this, infoEntity);
                        // Only the first invalid row shows the clear control; every invalid row
                        // carries the same count label built from the list size.
                        if (isFirst) {
                            viewModel.isShowClear.set(true);
                            isFirst = false;
                        }
                        viewModel.mInvalidCount.set("失效商品" + response.getData().getInvalid().size() + "件");
                        observableList.add(viewModel);
                    }
                    // shoppingcartList is copied once observableList is fully built; the
                    // placeholder added later in onComplete is therefore never part of it.
                    shoppingcartList.addAll(observableList);
                    adapter.notifyDataSetChanged();
                    // Selection display resets after a reload: no all-check, a total of "0.00",
                    // and the button text without a count.
                    isAllCheck.set(false);
                    mTotalPrice.set("0.00");
                    mButtonText.set(isEdit.get() ? getApplication().getString(R.string.cart_delect) : getApplication().getString(R.string.res_settlement));
                }

            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On failure the loading state and refresh end at once, and neither the
                // placeholder nor the recommendation fetch runs.
                isLoadingData.set(false);
                //断网异常
                mSmartRefreshLayout.get().finishRefresh();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // On completion the placeholder is added if needed, then recommendations are
                // requested after fidList was rebuilt, so the current cart ids go with them.
                initNoDataShoppingcart();
                postGetRecommendFull();
                isNotData.set(false);
                mSmartRefreshLayout.get().finishRefresh();
            }
        });
    }

    /**
     * Adds one placeholder row when the cart list is empty and flips isNotShopingCar, which also
     * moves the refresh layout's margin.
     */
    private void initNoDataShoppingcart() {
        if (observableList.size() == 0) {
            isNotShopingCar.set(true);
            observableList.add(new ShoppingCartItemViewModel(ShoppingCartViewModel.this, true));
        } else {
            isNotShopingCar.set(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * isStatus true removes the rows that are checked; false removes rows whose entity is invalid.
     * The ids string is sent as the Gson-serialized request body.
     */
    public void postRemoveCart(String ids, boolean isStatus) {
        ReqBaseEntity.ReqRemoveCart entity = new ReqBaseEntity.ReqRemoveCart();
        entity.setCart_ids(ids);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        apiService.postRemoveCart(GsonUtil.GsonString(entity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The progress dialog shows on subscribe, and each of the three callbacks
                        // dismisses it.
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<ShoppingCartEntity>>() {
            @Override
            public void accept(BaseResponse<ShoppingCartEntity> response) throws Exception {
                dismissDialog();
                try {
                    if (response.isOk()) {
                        // Iterating from the end keeps the indices still to be visited stable as
                        // rows are removed.
                        for (int i = observableList.size() - 1; i >= 0; i--) {
                            if ((isStatus && observableList.get(i).isCheck.get()) || (!isStatus && observableList.get(i).mCartInfoEntity.get() != null && !observableList.get(i).mCartInfoEntity.get().isValid())) {
                                observableList.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        isAllCheck.set(false);
                        // When no rows remain, isNotData is set, which also stops
                        // recommendAdapter's custom binding.
                        if (adapter.getItemCount() == 0) {
                            isNotData.set(true);
                        }
                        mTotalPrice.set("0.00");
                        ToastUtils.showLong(R.string.res_delect_success);
                    } else {
                        // A server rejection shows the server's message and leaves the list
                        // untouched.
                        ToastUtils.showLong(response.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
                // The completion callback reloads the cart through initData, which rebuilds
                // shoppingcartList and fidList from the server.
                initData();
            }
        });
    }

    /**
     * 获取购物车推荐商品
     */
    public void postGetRecommendFull() {
        // Requests a page of 10 recommendations for the current mPage; the cart's product ids are
        // sent only when the cart has any.
        ReqRecommendEntity entity = new ReqRecommendEntity();
        entity.setPage_index(mPage.get());
        entity.setPage_size(10);
        if (fidList.size() != 0) {
            entity.setFid(fidList);
        }
        com.qs.home.service.ApiService apiService = RetrofitClient.getInstance().create(com.qs.home.service.ApiService.class);
        apiService.postGetRecommendFull(GsonUtil.GsonString(entity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<List<RecommendEntity>>>() {
            @Override
            public void accept(BaseResponse<List<RecommendEntity>> response) throws Exception {
                try {
                    if (response.isOk()) {
                        // Page 1 ends the refresh and replaces the list; later pages end load-more
                        // and append.
                        if (mPage.get() == 1) {
                            mSmartRefreshLayout.get().finishRefresh();
                            refreshRecommend(response.getData());
                        } else {
                            mSmartRefreshLayout.get().finishLoadMore();
                            loadMoreRecommend(response.getData());
                        }
                    }
                } catch (Exception e) {
                    // An exception while applying the data marks the no-data state and is logged,
                    // not rethrown.
                    isNotData.set(true);
                    KLog.e(e.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                //断网异常
                mSmartRefreshLayout.get().finishRefresh();
                // A network error ends the refresh, marks no-data and ends load-more for pages
                // after the first.
                isNotData.set(true);
                if (mPage.get() != 1) {
                    mSmartRefreshLayout.get().finishLoadMore();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Completion ends the refresh every time and load-more only past page 1, matching
                // the success branch.
                mSmartRefreshLayout.get().finishRefresh();
                if (mPage.get() != 1) {
                    mSmartRefreshLayout.get().finishLoadMore();
                }
            }
        });
    }

    /**
     * 判断是否是首次下单
     */
    private void postCheckIsFirstOrder() {
        // Unlike the other requests this one is not bound to the view lifecycle; it sends a
        // single-space body.
        BaseApiService apiService = RetrofitClient.getInstance().create(BaseApiService.class);
        apiService.postCheckIsFirstOrder(" ")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Boolean>>() {
            @Override
            public void accept(BaseResponse<Boolean> response) throws Exception {
                try {
                    // Shows the not-first-order toast when the server answers false; a null answer
                    // throws on unboxing and is caught and logged.
                    if (response.getData() == false) {
                        ToastUtils.showLong(com.qs.home.R.string.res_not_first_order_toast_2);
                    }
                } catch (Exception e) {
                    KLog.e(e.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        });
    }

    /************************************************************************************************/
    public ObservableList<String> mExposuredFidList = new ObservableArrayList<>();

    /**
     * Replaces the recommendation rows without emptying the list first: old rows are snapshotted,
     * new rows appended, then the snapshot is removed, so the list keeps rows between the two
     * steps.
     */
    public void refreshRecommend(List<RecommendEntity> item) {
        mExposuredFidList.clear();
        ObservableList<ShoppingCartRecommentItemView> revomemList = new ObservableArrayList<>();
        revomemList.addAll(recommendObservableList);
        for (RecommendEntity recommend : item) {
            ShoppingCartRecommentItemView viewModel = new ShoppingCartRecommentItemView(ShoppingCartViewModel.this, recommend, "购物车推荐");
            recommendObservableList.add(viewModel);
        }
        recommendObservableList.removeAll(revomemList);
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the next page's rows after the existing ones and refreshes the adapter.
     */
    public void loadMoreRecommend(List<RecommendEntity> item) {
        for (RecommendEntity recommend : item) {
            ShoppingCartRecommentItemView viewModel = new ShoppingCartRecommentItemView(ShoppingCartViewModel.this, recommend, "购物车推荐");
            recommendObservableList.add(viewModel);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * 猜你喜欢点赞订阅全品
     */
    public void postLikeProductFull(String fid) {
        // Sends a like for the product with the fixed tab-type label; every callback is empty, so
        // the local count change made before the call stays even if the request fails.
        ReqBaseEntity entity = new ReqBaseEntity();
        entity.setProduct_id(fid);
        entity.setTabType("购物车推荐");
        BaseApiService apiService = RetrofitClient.getInstance().create(BaseApiService.class);
        apiService.postLikeProductFull(GsonUtil.GsonString(entity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<List<RecommendEntity>>>() {
            @Override
            public void accept(BaseResponse<List<RecommendEntity>> response) throws Exception {
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    /**
     * 取消点赞收藏全品
     */
    public void postCancelLike(String fid, String category) {
        // Sends an unlike with the given category and the same tab-type label; results and errors
        // are ignored.
        ReqBaseEntity entity = new ReqBaseEntity();
        entity.setProduct_id(fid);
        entity.setCategory(category);
        entity.setTabType("购物车推荐");
        BaseApiService apiService = RetrofitClient.getInstance().create(BaseApiService.class);
        apiService.postCancelLike(GsonUtil.GsonString(entity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<List<RecommendEntity>>>() {
            @Override
            public void accept(BaseResponse<List<RecommendEntity>> response) throws Exception {
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
            }
        });
    }

    /****************************************************************************************************/

    public ObservableList<ShoppingCartRecommentItemView> recommendObservableList = new ObservableArrayList<>();
    /**
     * Every recommendation row uses the same commodity layout and binds to BR.viewModel.
     */
    public ItemBinding<ShoppingCartRecommentItemView> recommendItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_shoppingcart_commodity);
    public final BindingRecyclerViewAdapter<ShoppingCartRecommentItemView> recommendAdapter = new BindingRecyclerViewAdapter<ShoppingCartRecommentItemView>() {
        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // Exposure is recorded only while the cart tab is visible and only for positions still
            // inside the list.
            if (!isVisible.get()) {
                return;
            }
            int position = holder.getLayoutPosition();
            if (position >= recommendObservableList.size()) {
                return;
            }
            ShoppingCartRecommentItemView itemView = recommendObservableList.get(position);
            //添加埋点
            if (itemView.mBaseEntity == null) {
                return;
            }
            // An id already recorded is skipped, so each product counts at most once until the
            // next refresh clears the list.
            if (mExposuredFidList.size() != 0 && mExposuredFidList.contains(itemView.mBaseEntity.get().getFid())) {
                return;
            }
            mExposuredFidList.add(itemView.mBaseEntity.get().getFid());
        }

        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ShoppingCartRecommentItemView item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            // While isNotData is set, rows get only the plain data binding and none of the extra
            // view setup below.
            if (isNotData.get()) {
                return;
            }
            ItemShoppingcartCommodityBinding mBinding = (ItemShoppingcartCommodityBinding) binding;
            //有标签时以图文标签形式展示
            if (item.mBaseEntity.get().getFull_label() != null && item.mBaseEntity.get().getFull_label().size() > 0) {
                // Labels are drawn as image spans with empty text into a separate tag view; the
                // name is set on its own view.
                TextViewUtil.setTextImageSpan(mContext.get(), "", item.mBaseEntity.get().getFull_label(), mBinding.tvFnameTag);
            }
            mBinding.tvFname.setText(item.mBaseEntity.get().getFname());
            // The image size comes from the cover's width and height through
            // CommonUtils.getRLLayoutParams.
            mBinding.ivImage.setLayoutParams(CommonUtils.getRLLayoutParams(getApplication(), item.mBaseEntity.get().getCover_width(), item.mBaseEntity.get().getCover_height(), 30, 2));
            ViewAdapter.setRoundedImageUri(mBinding.ivImage, item.mBaseEntity.get().getFimage(), com.qs.home.R.drawable.default_load_image_square, com.qs.home.R.drawable.default_load_image_square, 0);
            if (item.mBaseEntity.get().getMatching_crowd() != null) {
                mBinding.qsMatchTagView.getInstance().setData(CommonUtils.getMatchTagTitle(item.mBaseEntity.get().getMatching_crowd()), CommonUtils.getMatchTagContent(item.mBaseEntity.get().getMatching_crowd()));
            }
            // The discount text is always drawn with strike-through; OR-ing the flag keeps the
            // existing paint flags.
            mBinding.tvDiscount.setPaintFlags(mBinding.tvDiscount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The like button's initial state reflects whether d_status is 1.
            mBinding.btLike.setChecked(item.mBaseEntity.get().getD_status() == 1);
            //设置点赞点击事件
            mBinding.btLike.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(View view, boolean checked) {
                    //处理点赞状态
                    if (mRecommendRecycle.get() != null && mRecommendRecycle.get().isComputingLayout()) {
                        mRecommendRecycle.get().post(new Runnable() {
                            @Override
                            public void run() {
                                // When the login check returns true, the like change is dropped
                                // and nothing is sent or counted.
                                if (CommonUtils.isNotLoginToLogin()) {
                                    return;
                                }
                                if (checked) {
                                    postLikeProductFull(item.mBaseEntity.get().getFid());
                                    //设置点赞段位状态数量加一
                                    int d_count = CommonUtils.getInt(item.mBaseEntity.get().getD_count());
                                    d_count = d_count + 1;
                                    item.mBaseEntity.get().setD_count(String.valueOf(d_count));
                                    item.mBaseEntity.get().setD_status(1);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            recommendAdapter.notifyDataSetChanged();
                                        }
                                    }, 200);
                                } else {
                                    // An unlike decrements the count, sets d_status 0, refreshes
                                    // at once and then sends the cancel request with category
                                    // "full".
                                    int d_count = CommonUtils.getInt(item.mBaseEntity.get().getD_count());
                                    d_count = d_count - 1;
                                    item.mBaseEntity.get().setD_count(String.valueOf(d_count));
                                    item.mBaseEntity.get().setD_status(0);
                                    recommendAdapter.notifyDataSetChanged();
                                    postCancelLike(item.mBaseEntity.get().getFid(), "full");
                                }
                            }
                        });
                    } else {
                        if (CommonUtils.isNotLoginToLogin()) {
                            return;
                        }
                        // Same like and unlike steps as the posted branch, run directly when no
                        // layout is in progress.
                        if (checked) {
                            postLikeProductFull(item.mBaseEntity.get().getFid());
                            int d_count = CommonUtils.getInt(item.mBaseEntity.get().getD_count());
                            d_count = d_count + 1;
                            item.mBaseEntity.get().setD_count(String.valueOf(d_count));
                            item.mBaseEntity.get().setD_status(1);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recommendAdapter.notifyDataSetChanged();
                                }
                            }, 200);
                        } else {
                            int d_count = CommonUtils.getInt(item.mBaseEntity.get().getD_count());
                            d_count = d_count - 1;
                            item.mBaseEntity.get().setD_count(String.valueOf(d_count));
                            item.mBaseEntity.get().setD_status(0);
                            recommendAdapter.notifyDataSetChanged();
                            postCancelLike(item.mBaseEntity.get().getFid(), "full");
                        }
                    }
                }
            });
        }
    };
}
