/*
 * Abstract binding for R.layout.item_shoppingcart_deafult, a row holding a single
 * QSNotDataNetworkView and bound to a ShoppingCartItemViewModel. The inflate and bind factories
 * fall back to DataBindingUtil's default component and hand the work to ViewDataBinding. The
 * concrete subclass implements setViewModel and decides when the view is shown.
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
import com.qs.widget.widget.QSNotDataNetworkView;

public abstract class ItemShoppingcartDeafultBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; may be null.
   */
  @Bindable
  protected ShoppingCartItemViewModel mViewModel;

  /**
   * qsNotDataView arrives already located; _localFieldCount is forwarded unchanged and sizes the
   * observable slots the subclass registers.
   */
  protected ItemShoppingcartDeafultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QSNotDataNetworkView qsNotDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
  }

  public abstract void setViewModel(@Nullable ShoppingCartItemViewModel viewModel);

  @Nullable
  public ShoppingCartItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemShoppingcartDeafultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartDeafultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartDeafultBinding>inflateInternal(inflater, R.layout.item_shoppingcart_deafult, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemShoppingcartDeafultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingcartDeafultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingcartDeafultBinding>inflateInternal(inflater, R.layout.item_shoppingcart_deafult, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.item_shoppingcart_deafult, using the default
   * component.
   */
  public static ItemShoppingcartDeafultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartDeafultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemShoppingcartDeafultBinding)bind(component, view, R.layout.item_shoppingcart_deafult);
  }
}
