/*
 * Backs one row of the match confirm order list, holding the product as MatchOrderEntity.FD and
 * the order key it belongs to. The minus and plus commands check the quantity against a floor of 1
 * and the product's real stock, show a toast and stop at the limit, and otherwise ask the parent
 * MatchConfirmOrderViewModel to send a quantity update for this cart id and order key. The row
 * passes itself along with each update.
 */
package com.qs.shoppingcart.ui.confirmorder.match;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.qs.base.contract.MatchOrderEntity;
import com.qs.shoppingcart.R;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MatchConfirmOrderItemViewModel extends ItemViewModel<MatchConfirmOrderViewModel> {
    public ObservableField<MatchOrderEntity.FD> mProductInfo = new ObservableField<>();
    /**
     * Defaults to an empty string, so get() only yields null if the constructor is given a null
     * orderKey.
     */
    private ObservableField<String> order_key = new ObservableField<>("");

    public ObservableField<MatchConfirmOrderViewModel> parentViewModel = new ObservableField<>();

    //减少商品个数
    public BindingCommand onReduceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            /**
             *购买数量不能少于1
             */
            if (mProductInfo.get().getCart_num() <= 1) {
                ToastUtils.showLong(R.string.cart_buy_least_count);
                return;
            }
            // Operation code 2 goes with the minus button and the add command sends 1. Example:
            // with cart_num 1 the click stops at the toast; with cart_num 3 it sends code 2.
            viewModel.postUpdateOrderShopNum(mProductInfo.get().getCart_id(), order_key.get(), 2, MatchConfirmOrderItemViewModel.this);
        }
    });

    //增加商品个数
    public BindingCommand onAddClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            /**
             * 购买数量已达到库存
             */
            if (mProductInfo.get().getCart_num() >= mProductInfo.get().getReal_stock()) {
                ToastUtils.showLong(R.string.res_understock);
                return;
            }
            // Example: cart_num 5 with real_stock 5 shows the understock toast, while real_stock 6
            // sends the update with code 1.
            viewModel.postUpdateOrderShopNum(mProductInfo.get().getCart_id(), order_key.get(), 1, MatchConfirmOrderItemViewModel.this);
        }
    });

    /**
     * Package-private, so rows are built from within this package; both commands call
     * mProductInfo.get() without a null check, so productInfo must not be null.
     */
    MatchConfirmOrderItemViewModel(@NonNull MatchConfirmOrderViewModel viewModel, MatchOrderEntity.FD productInfo, String orderKey) {
        super(viewModel);
        mProductInfo.set(productInfo);
        this.order_key.set(orderKey);
        this.parentViewModel.set(viewModel);
    }

}
