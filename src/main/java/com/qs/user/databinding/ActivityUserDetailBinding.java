/*
 * Declares the typed binding for the user detail layout: it holds the avatar image and title
 * navigation bar as final fields, keeps the UserDetailViewModel, and offers static factories that
 * inflate or bind that layout. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.activity_user_detail. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. The concrete subclass supplies
 * setViewModel and does the actual view updates.
 */
package com.qs.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qs.user.R;
import com.qs.user.ui.userdetail.UserDetailViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_user_detail.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * is null until a view model is set.
   */
  @Bindable
  protected UserDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass listens to; the two views arrive
   * already located in the inflated layout and are only stored here.
   */
  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_user_detail layout.
    return (ActivityUserDetailBinding)bind(component, view, R.layout.activity_user_detail);
  }
}
