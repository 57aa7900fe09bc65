/*
 * Backs one product card in the cart's recommendation list, holding the RecommendEntity and a tab
 * type string given by the parent view model. A click on the card opens the MatchPurchase route
 * through ARouter, passing the product's fid and the tab type as string extras.
 */
package com.qs.shoppingcart.ui.shoppingcart.recomment;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.entity.RecommendEntity;
import com.qs.shoppingcart.ui.shoppingcart.ShoppingCartViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ShoppingCartRecommentItemView extends ItemViewModel<ShoppingCartViewModel> {
    public ObservableField<RecommendEntity> mBaseEntity= new ObservableField<>();
    public ObservableField<String> tabType = new ObservableField<>();
    public ShoppingCartRecommentItemView(ShoppingCartViewModel viewModel,RecommendEntity baseEntity,String tabType) {
        super(viewModel);
        this.mBaseEntity.set(baseEntity);
        this.tabType.set(tabType);
    }
    //item点击事件绑定
    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // fid and tabType are read at click time, so the values currently held in the fields
            // are the ones sent.
            ARouter.getInstance().build("/ShoppingCart/MatchPurchase").withString("fid",mBaseEntity.get().getFid()).withString("tabType",tabType.get()).navigation();
        }
    });
}
