/*
 * Ties the views of the activity_confirm_order layout to a ConfirmOrderViewModel through Android
 * data binding. A caller first gets an instance from one of the inflate overloads, or from bind on
 * a view that already exists, and then hands a view model to setViewModel. Every overload ends in
 * the same layout resource id. They differ only in the parent, the attach flag and the binding
 * component they pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.confirmorder.ConfirmOrderViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * setViewModel is abstract, so a concrete subclass decides how a new view model reaches these
 * views.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * The four view references are final and set only here, so they stay the same objects for the
   * life of this binding; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPromoCode, LinearLayout llRight, QSTitleNavigationView qsTitleNavi,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPromoCode = etPromoCode;
    this.llRight = llRight;
    this.qsTitleNavi = qsTitleNavi;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    // Returns whatever mViewModel currently holds, which is null until a view model has been
    // stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, so callers do not have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a view group itself.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout to bind view against; the cast assumes view
    // really comes from activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
