/*
 * Declares the typed binding for the about layout. It exposes its title bar and holds an
 * AboutUSViewModel in a @Bindable field that subclasses assign. Every inflate and bind overload
 * points at activity_setting_about_us. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import com.qs.setting.ui.aboutus.AboutUSViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_setting_about_us (the about screen).
 */
public abstract class ActivitySettingAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected AboutUSViewModel mViewModel;

  /**
   * The subclass supplies the local field count and the title bar after mapping the layout's
   * views.
   */
  protected ActivitySettingAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  /**
   * Implementations keep the model, set its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable AboutUSViewModel viewModel);

  @Nullable
  public AboutUSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingAboutUsBinding>inflateInternal(inflater, R.layout.activity_setting_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root view.
    return ViewDataBinding.<ActivitySettingAboutUsBinding>inflateInternal(inflater, R.layout.activity_setting_about_us, null, false, component);
  }

  public static ActivitySettingAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to be the root of an inflated activity_setting_about_us layout for
    // the cast to hold.
    return (ActivitySettingAboutUsBinding)bind(component, view, R.layout.activity_setting_about_us);
  }
}
