/*
 * Declares the typed binding for the activity_cancel_order layout. It exposes the title navigation
 * view and a RecyclerView, and keeps the CancelOrderViewModel that a subclass's setViewModel
 * stores and binds. The inflate overloads inflate the layout either attached to a parent or
 * detached, and bind wraps a view that is already inflated. Overloads without a component delegate
 * with DataBindingUtil's default component, and each casts its result to this type.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.appointment.cancel.CancelOrderViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Final and annotated non-null, so callers can set its adapter or layout manager directly once
   * the binding exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CancelOrderViewModel mViewModel;

  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCancelOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params come from no parent, and the
    // caller must attach the view itself.
    return (ActivityCancelOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
