/*
 * Declares the binding type for the item_update_address layout: a bindable
 * UpdateAddressItemViewModel variable with an abstract setter, plus static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * which produce the concrete binding class.
 */
package com.qs.map.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.map.R;
import com.qs.map.ui.update.UpdateAddressItemViewModel;

public abstract class ItemUpdateAddressBinding extends ViewDataBinding {
  /**
   * Bindable, so setting it notifies observers under BR.viewModel.
   */
  @Bindable
  protected UpdateAddressItemViewModel mViewModel;

  protected ItemUpdateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(UpdateAddressItemViewModel viewModel);

  public UpdateAddressItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemUpdateAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_update_address into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemUpdateAddressBinding>inflateInternal(inflater, R.layout.item_update_address, root, attachToRoot, component);
  }

  public static ItemUpdateAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemUpdateAddressBinding>inflateInternal(inflater, R.layout.item_update_address, null, false, component);
  }

  public static ItemUpdateAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpdateAddressBinding bind(View view, Object component) {
    // Binds an already inflated view. The cast fails if the view is not from item_update_address.
    return (ItemUpdateAddressBinding)bind(component, view, R.layout.item_update_address);
  }
}
