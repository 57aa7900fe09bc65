/*
 * Abstract binding base for the shopping-cart item layout. It holds the layout's id'd views as
 * public final fields and a bindable ShoppingCartItemViewModel. Its static inflate and bind
 * factories create the concrete binding for R.layout.item_shoppingcart. A subclass must implement
 * setViewModel. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel;

public abstract class ItemShoppingcartBinding extends ViewDataBinding {
  public final ImageView ivImage;

  public final LinearLayout llSize;

  public final LinearLayout llTitle;

  public final RelativeLayout rlRight;

  public final TextView titleTV;

  public final TextView tvSize;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ShoppingCartItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected ItemShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llSize, LinearLayout llTitle, RelativeLayout rlRight,
      TextView titleTV, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llSize = llSize;
    this.llTitle = llTitle;
    this.rlRight = rlRight;
    this.titleTV = titleTV;
    this.tvSize = tvSize;
  }

  public abstract void setViewModel(ShoppingCartItemViewModel viewModel);

  public ShoppingCartItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; either way root supplies the layout
   * params.
   */
  public static ItemShoppingcartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemShoppingcartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shoppingcart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply.
   */
  public static ItemShoppingcartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemShoppingcartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shoppingcart, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_shoppingcart instead of inflating a new one.
   */
  public static ItemShoppingcartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingcartBinding bind(View view, Object component) {
    return (ItemShoppingcartBinding)bind(component, view, R.layout.item_shoppingcart);
  }
}
