/*
 * Declares the typed view references for activity_update_address_map and the static entry points
 * that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so callers get the concrete
 * subclass that the module's mapper selects by tag. setViewModel is left to that subclass, and
 * getViewModel returns the field it stores into.
 */
package com.qs.map.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qs.map.R;
import com.qs.map.ui.update.UpdateAddressViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for activity_update_address_map: the views with ids, and the view model the
 * subclass binds.
 */
public abstract class ActivityUpdateAddressMapBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards; each refers to a view with an id in the
   * layout.
   */
  public final EditText etAddress;

  public final EditText etContent;

  public final LinearLayout llContainer;

  public final QSTitleNavigationView qsTitleNavi;

  public final RecyclerView recyclerView;

  /**
   * Holds null until the subclass's setViewModel stores a model, and getViewModel returns it as it
   * is.
   */
  @Bindable
  protected UpdateAddressViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding; only the view
   * references are kept here.
   */
  protected ActivityUpdateAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etContent, LinearLayout llContainer,
      QSTitleNavigationView qsTitleNavi, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.llContainer = llContainer;
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(UpdateAddressViewModel viewModel);

  public UpdateAddressViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityUpdateAddressMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The @Deprecated overloads below take an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAddressMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root with attachToRoot false still gives the inflated layout the parent's layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<ActivityUpdateAddressMapBinding>inflateInternal(inflater, R.layout.activity_update_address_map, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and attachToRoot false.
   */
  public static ActivityUpdateAddressMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAddressMapBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityUpdateAddressMapBinding>inflateInternal(inflater, R.layout.activity_update_address_map, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, because the mapper checks its tag and
   * throws on any other tag.
   */
  public static ActivityUpdateAddressMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateAddressMapBinding bind(View view, Object component) {
    // Binds to a view that was already inflated from activity_update_address_map.
    return (ActivityUpdateAddressMapBinding)bind(component, view, R.layout.activity_update_address_map);
  }
}
