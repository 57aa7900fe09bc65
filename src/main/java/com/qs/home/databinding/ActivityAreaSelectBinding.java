/*
 * Declares the typed binding for the activity_area_select layout. It exposes the title navigation
 * view and holds the AreaSelectViewModel, while a subclass implements setViewModel to store and
 * bind it. The inflate overloads inflate the layout either attached to a parent or standalone, and
 * bind wraps a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil's default component, and each overload casts its result to this type.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.famousdoctor.area.AreaSelectViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityAreaSelectBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected AreaSelectViewModel mViewModel;

  protected ActivityAreaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable AreaSelectViewModel viewModel);

  @Nullable
  public AreaSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to compute layout params, and the
    // inflated root is not added to it.
    return (ActivityAreaSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAreaSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_area_select, null, false, component);
  }

  public static ActivityAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAreaSelectBinding)bind(component, view, R.layout.activity_area_select);
  }
}
