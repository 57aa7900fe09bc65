/*
 * Ties the views of the activity_match_purchase layout to a MatchPurchaseViewModel through Android
 * data binding. It keeps only two view references, the title navigation view and viewCenter2. A
 * caller inflates or binds first, then sets the view model. All overloads resolve to the same
 * layout id.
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
import com.qs.shoppingcart.ui.matchpurchase.MatchPurchaseViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * setViewModel is abstract here, so a concrete subclass carries the view model into the layout.
 */
public abstract class ActivityMatchPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final View viewCenter2;

  @Bindable
  protected MatchPurchaseViewModel mViewModel;

  /**
   * Both view references are final and set once; the binding component, root and local field count
   * are handed on to ViewDataBinding.
   */
  protected ActivityMatchPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QSTitleNavigationView qsTitleNavi, View viewCenter2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.viewCenter2 = viewCenter2;
  }

  public abstract void setViewModel(@Nullable MatchPurchaseViewModel viewModel);

  @Nullable
  public MatchPurchaseViewModel getViewModel() {
    // Yields null until a MatchPurchaseViewModel has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so both public inflate forms behave the
    // same apart from the parent arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchPurchaseBinding>inflateInternal(inflater, R.layout.activity_match_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller is responsible for adding the root view to
    // its container.
    return ViewDataBinding.<ActivityMatchPurchaseBinding>inflateInternal(inflater, R.layout.activity_match_purchase, null, false, component);
  }

  public static ActivityMatchPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses activity_match_purchase to choose the binding; the cast fails at runtime
    // if view comes from another layout.
    return (ActivityMatchPurchaseBinding)bind(component, view, R.layout.activity_match_purchase);
  }
}
