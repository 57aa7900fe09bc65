/*
 * Declares the binding type for the agreement layout. It holds the progress bar, title bar and web
 * view, plus the bindable view model, and offers static factories that inflate or bind that one
 * layout. Each overload without a component fills in DataBindingUtil's default component and hands
 * off to the overload that takes one. Those pass R.layout.activity_setting_user_agreement to
 * ViewDataBinding.inflateInternal or bind. ActivitySettingUserAgreementBindingImpl supplies
 * setViewModel and the view lookup.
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.qs.setting.R;
import com.qs.setting.ui.agreement.UserAgreementViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_setting_user_agreement (an agreement page).
 */
public abstract class ActivitySettingUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final WebView webview;

  @Bindable
  protected UserAgreementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 0.
   */
  protected ActivitySettingUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      QSTitleNavigationView qsTitleNavi,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.qsTitleNavi = qsTitleNavi;
    this.webview = webview;
  }

  /**
   * Whether storing the model also triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable UserAgreementViewModel viewModel);

  @Nullable
  public UserAgreementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySettingUserAgreementBinding>inflateInternal(inflater, R.layout.activity_setting_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivitySettingUserAgreementBinding>inflateInternal(inflater, R.layout.activity_setting_user_agreement, null, false, component);
  }

  public static ActivitySettingUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class wraps the given view.
    return (ActivitySettingUserAgreementBinding)bind(component, view, R.layout.activity_setting_user_agreement);
  }
}
