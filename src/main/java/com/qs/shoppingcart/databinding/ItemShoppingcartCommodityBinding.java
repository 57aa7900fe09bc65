/*
 * Abstract data-binding holder for the R.layout.item_shoppingcart_commodity row: it exposes the
 * row's id-bearing views as final fields and keeps the bound ShoppingCartRecommentItemView in
 * mViewModel. Callers get an instance through the inflate or bind factories, which fall back to
 * DataBindingUtil's default component when none is given and hand the work to ViewDataBinding. The
 * concrete subclass implements setViewModel and fills the view fields through the constructor.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView;
import com.qs.widget.widget.QSMatchTagView;
import com.sackcentury.shinebuttonlib.ShineButton;

public abstract class ItemShoppingcartCommodityBinding extends ViewDataBinding {
  @NonNull
  public final ShineButton btLike;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llRowseCount;

  @NonNull
  public final QSMatchTagView qsMatchTagView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvFnameTag;

  /**
   * Returned by getViewModel and stored by the subclass's setViewModel, which also schedules the
   * views to be refreshed; null is allowed.
   */
  @Bindable
  protected ShoppingCartRecommentItemView mViewModel;

  /**
   * Takes the already-located views in this fixed order; _localFieldCount is the number of
   * observable slots the subclass will register, passed straight to ViewDataBinding.
   */
  protected ItemShoppingcartCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShineButton btLike, ImageView ivImage, LinearLayout llRowseCount,
      QSMatchTagView qsMatchTagView, TextView tvDiscount, TextView tvFname, TextView tvFnameTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLike = btLike;
    this.ivImage = ivImage;
    this.llRowseCount = llRowseCount;
    this.qsMatchTagView = qsMatchTagView;
    this.tvDiscount = tvDiscount;
    this.tvFname = tvFname;
    this.tvFnameTag = tvFnameTag;
  }

  public abstract void setViewModel(@Nullable ShoppingCartRecommentItemView viewModel);

  @Nullable
  public ShoppingCartRecommentItemView getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the row is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemShoppingcartCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartCommodityBinding>inflateInternal(inflater, R.layout.item_shoppingcart_commodity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters,
   * and the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemShoppingcartCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartCommodityBinding>inflateInternal(inflater, R.layout.item_shoppingcart_commodity, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_shoppingcart_commodity, using the default
   * component; the two-argument form casts the result to this type.
   */
  public static ItemShoppingcartCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartCommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShoppingcartCommodityBinding)bind(component, view, R.layout.item_shoppingcart_commodity);
  }
}
