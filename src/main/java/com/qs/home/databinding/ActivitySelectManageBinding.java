/*
 * Holds typed references to the title bar and RecyclerView of the activity_select_manage layout,
 * plus the slot for its SelectManageViewModel, and offers static factories that inflate that
 * layout or bind an existing view tree to it. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, and those twins
 * hand the layout id to ViewDataBinding. A subclass decides how setViewModel pushes the model into
 * the views.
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
import com.qs.home.ui.appointment.selectmanage.SelectManageViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivitySelectManageBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected SelectManageViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register
   * change listeners on.
   */
  protected ActivitySelectManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind; a null model
   * leaves the bound views with null values.
   */
  public abstract void setViewModel(@Nullable SelectManageViewModel viewModel);

  @Nullable
  public SelectManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySelectManageBinding>inflateInternal(inflater, R.layout.activity_select_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root view gets no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivitySelectManageBinding>inflateInternal(inflater, R.layout.activity_select_manage, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelectManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectManageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the given view as the root of activity_select_manage and casts the result to this
    // type.
    return (ActivitySelectManageBinding)bind(bindingComponent, view, R.layout.activity_select_manage);
  }
}
