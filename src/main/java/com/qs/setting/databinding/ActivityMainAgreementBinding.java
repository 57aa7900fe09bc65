/*
 * Declares the title bar reference and the MainAgreementViewModel slot for
 * activity_main_agreement, with static helpers to inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * cast whatever ViewDataBinding.bind returns for it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is implemented by the concrete subclass that
 * the setting module's mapper builds.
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
import com.qs.setting.ui.agreement.main.MainAgreementViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_main_agreement (the agreement list).
 */
public abstract class ActivityMainAgreementBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the layout's title bar view.
   */
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as it is.
   */
  @Bindable
  protected MainAgreementViewModel mViewModel;

  protected ActivityMainAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable MainAgreementViewModel viewModel);

  @Nullable
  public MainAgreementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes root and attachToRoot on unchanged.
   */
  @NonNull
  public static ActivityMainAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAgreementBinding>inflateInternal(inflater, R.layout.activity_main_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to the hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityMainAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainAgreementBinding>inflateInternal(inflater, R.layout.activity_main_agreement, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the setting mapper checks its tag and throws
   * on a mismatch.
   */
  public static ActivityMainAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast works because the mapper returns the ActivityMainAgreementBindingImpl subclass for
   * this layout id.
   */
  @Deprecated
  public static ActivityMainAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainAgreementBinding)bind(component, view, R.layout.activity_main_agreement);
  }
}
