/*
 * Declares the binding base for the fragment_shoppingcart layout: it exposes that layout's views
 * with ids as public final fields, holds the ShoppingCartViewModel variable and offers static
 * inflate and bind entry points. Subclasses supply setViewModel and the binding logic, and every
 * factory method ends in inflateInternal or bind for this one layout.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.base.views.NestedScrollLayout;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.shoppingcart.ShoppingCartViewModel;
import com.qs.widget.widget.QSDefaultLoadingView;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShoppingcartBinding extends ViewDataBinding {
  public final NestedScrollLayout nsView;

  public final QSDefaultLoadingView qsLoadingView;

  public final QSNotDataNetworkView qsNotDataView;

  public final RecyclerView recommendRy;

  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ShoppingCartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables a subclass tracks, and the five views come from
   * that subclass's bindings array.
   */
  protected FragmentShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollLayout nsView, QSDefaultLoadingView qsLoadingView,
      QSNotDataNetworkView qsNotDataView, RecyclerView recommendRy, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsView = nsView;
    this.qsLoadingView = qsLoadingView;
    this.qsNotDataView = qsNotDataView;
    this.recommendRy = recommendRy;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ShoppingCartViewModel viewModel);

  public ShoppingCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component, which is null unless
   * one was set.
   */
  public static FragmentShoppingcartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingcartBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_shoppingcart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  public static FragmentShoppingcartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingcartBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentShoppingcartBinding>inflateInternal(inflater, R.layout.fragment_shoppingcart, null, false, component);
  }

  /**
   * Binds an already inflated view against the fragment_shoppingcart layout using the default
   * component.
   */
  public static FragmentShoppingcartBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingcartBinding bind(View view, Object component) {
    return (FragmentShoppingcartBinding)bind(component, view, R.layout.fragment_shoppingcart);
  }
}
