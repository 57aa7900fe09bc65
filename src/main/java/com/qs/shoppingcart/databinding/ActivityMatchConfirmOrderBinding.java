/*
 * Ties the views of the activity_match_confirm_order layout to a MatchConfirmOrderViewModel
 * through Android data binding. It exposes the same four view fields as the confirm order binding,
 * with a different view model type and layout. An instance comes from inflate, or from bind on an
 * existing view, before setViewModel is called. Each overload passes activity_match_confirm_order
 * as the layout id, and they vary only in parent, attach flag and component.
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
import com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Only the concrete subclass implements setViewModel, so this type cannot be created directly.
 */
public abstract class ActivityMatchConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected MatchConfirmOrderViewModel mViewModel;

  /**
   * The view fields are final and assigned once, so later code can hold them without checking for
   * replacement; the first three arguments go straight to ViewDataBinding.
   */
  protected ActivityMatchConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPromoCode, LinearLayout llRight,
      QSTitleNavigationView qsTitleNavi, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPromoCode = etPromoCode;
    this.llRight = llRight;
    this.qsTitleNavi = qsTitleNavi;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable MatchConfirmOrderViewModel viewModel);

  @Nullable
  public MatchConfirmOrderViewModel getViewModel() {
    // Null until a MatchConfirmOrderViewModel has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component from DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_match_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false here, so the inflated view has no parent until the
    // caller attaches it.
    return ViewDataBinding.<ActivityMatchConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_match_confirm_order, null, false, component);
  }

  public static ActivityMatchConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchConfirmOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only when view was laid out from activity_match_confirm_order.
    return (ActivityMatchConfirmOrderBinding)bind(component, view, R.layout.activity_match_confirm_order);
  }
}
