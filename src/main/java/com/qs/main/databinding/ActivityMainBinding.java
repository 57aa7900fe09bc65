/*
 * Declares the typed binding for activity_main. It exposes the view pager and keeps the
 * MainViewModel variable. It also offers inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component on. The overloads with a component inflate
 * R.layout.activity_main through ViewDataBinding.inflateInternal, and bind casts what the binding
 * mapper returns for that layout.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.R;
import com.qs.main.ui.MainViewModel;
import com.qs.widget.widget.CustomViewPager;

/**
 * Binding for R.layout.activity_main: the tab pages and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Set only through setViewModel in the subclass, which also marks it dirty; getViewModel returns
   * the value as last set, or null before any set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; ActivityMainBindingImpl
   * passes 1, for mCurPosition.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies the layout parameters and the view is
    // returned unattached, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails for a view whose tag is not "layout/activity_main_0", because DataBinderMapperImpl
    // throws on any other tag for this layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
