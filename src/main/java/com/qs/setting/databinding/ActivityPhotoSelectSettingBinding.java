/*
 * Declares the typed binding for the photo selection layout. It exposes the title bar and the
 * recycler view as final fields, and holds a PhotoSelectViewModel in a @Bindable field that
 * subclasses assign. Every static inflate and bind overload resolves to the
 * activity_photo_select_setting layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.qs.setting.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.setting.R;
import com.qs.setting.ui.photoselect.PhotoSelectViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_photo_select_setting (the photo selection).
 */
public abstract class ActivityPhotoSelectSettingBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected PhotoSelectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; both views
   * arrive already cast from the subclass's mapped bindings array.
   */
  protected ActivityPhotoSelectSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.recycler = recycler;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoSelectViewModel viewModel);

  @Nullable
  public PhotoSelectViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoSelectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoSelectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoSelectSettingBinding>inflateInternal(inflater, R.layout.activity_photo_select_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoSelectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoSelectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // has to place it.
    return ViewDataBinding.<ActivityPhotoSelectSettingBinding>inflateInternal(inflater, R.layout.activity_photo_select_setting, null, false, component);
  }

  public static ActivityPhotoSelectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoSelectSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_photo_select_setting layout for
    // the cast to hold.
    return (ActivityPhotoSelectSettingBinding)bind(component, view, R.layout.activity_photo_select_setting);
  }
}
