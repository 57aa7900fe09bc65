/*
 * Declares the typed binding for the cancel-order row layout, item_cancel_order. It exposes no
 * view fields, only a CancelOrderItemViewModel slot that subclasses fill through setViewModel.
 * Static inflate and bind factories resolve the binding through that layout resource. The shorter
 * overloads pass DataBindingUtil's default component on to the longer ones.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.appointment.cancel.CancelOrderItemViewModel;

public abstract class ItemCancelOrderBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected CancelOrderItemViewModel mViewModel;

  /**
   * No views are passed up, so the subclass keeps its row views in its own private fields.
   */
  protected ItemCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CancelOrderItemViewModel viewModel);

  @Nullable
  public CancelOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cancel_order and returns its binding as this type.
    return ViewDataBinding.<ItemCancelOrderBinding>inflateInternal(inflater, R.layout.item_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root stands alone.
    return ViewDataBinding.<ItemCancelOrderBinding>inflateInternal(inflater, R.layout.item_cancel_order, null, false, component);
  }

  @NonNull
  public static ItemCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_cancel_order.
    return (ItemCancelOrderBinding)bind(component, view, R.layout.item_cancel_order);
  }
}
