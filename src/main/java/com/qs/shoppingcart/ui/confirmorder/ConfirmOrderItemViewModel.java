/*
 * Wraps one SkuOrderEntity.ProductInfo in an observable field so a row of the confirm order list
 * can bind to it; the parent view model goes to ItemViewModel and the product is set once at
 * construction.
 */
package com.qs.shoppingcart.ui.confirmorder;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.qs.base.contract.SkuOrderEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ConfirmOrderItemViewModel extends ItemViewModel {
    public ObservableField<SkuOrderEntity.ProductInfo> mProductInfo = new ObservableField<>();

    public ConfirmOrderItemViewModel(@NonNull BaseViewModel viewModel, SkuOrderEntity.ProductInfo productInfo) {
        super(viewModel);
        mProductInfo.set(productInfo);
    }

}
