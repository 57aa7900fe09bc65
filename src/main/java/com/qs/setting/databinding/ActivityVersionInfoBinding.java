/*
 * Declares the binding type for the version-info layout, exposing its title bar and a bindable
 * VersionInfoViewModel. Static factories inflate or bind that layout. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that
 * takes one. Those pass R.layout.activity_version_info to ViewDataBinding's inflateInternal or
 * bind. setViewModel is left to a subclass.
 */
package com.qs.setting.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.setting.R;
import com.qs.setting.ui.version.VersionInfoViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_version_info (the version introduction).
 */
public abstract class ActivityVersionInfoBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected VersionInfoViewModel mViewModel;

  protected ActivityVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    // _localFieldCount sizes the observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable VersionInfoViewModel viewModel);

  @Nullable
  public VersionInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityVersionInfoBinding>inflateInternal(inflater, R.layout.activity_version_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ActivityVersionInfoBinding>inflateInternal(inflater, R.layout.activity_version_info, null, false, component);
  }

  public static ActivityVersionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the given view.
    return (ActivityVersionInfoBinding)bind(component, view, R.layout.activity_version_info);
  }
}
