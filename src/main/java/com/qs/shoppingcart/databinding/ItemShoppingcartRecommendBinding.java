/*
 * Abstract binding for R.layout.item_shoppingcart_recommend, which exposes no views as fields and
 * only carries a ShoppingCartItemViewModel. Its inflate and bind factories resolve the default
 * component when none is given and pass the layout id to ViewDataBinding. A subclass must
 * implement setViewModel.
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

import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel;

public abstract class ItemShoppingcartRecommendBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; nothing in this class writes it, so it stays null until a subclass's
   * setViewModel stores a value.
   */
  @Bindable
  protected ShoppingCartItemViewModel mViewModel;

  /**
   * Takes no view arguments, since no view in this layout is exposed; _localFieldCount is
   * forwarded unchanged.
   */
  protected ItemShoppingcartRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ShoppingCartItemViewModel viewModel);

  @Nullable
  public ShoppingCartItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; root only
   * supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ItemShoppingcartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartRecommendBinding>inflateInternal(inflater, R.layout.item_shoppingcart_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingcartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartRecommendBinding>inflateInternal(inflater, R.layout.item_shoppingcart_recommend, null, false, component);
  }

  /**
   * Binds an existing view from R.layout.item_shoppingcart_recommend with the default component
   * and casts the result to this type.
   */
  public static ItemShoppingcartRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShoppingcartRecommendBinding)bind(component, view, R.layout.item_shoppingcart_recommend);
  }
}
