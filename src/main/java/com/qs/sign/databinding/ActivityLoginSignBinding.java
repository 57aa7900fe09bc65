/*
 * Declares the data-binding type for the login layout. It keeps the phone-code TextView found
 * during inflation, plus the LoginViewModel that a subclass stores through setViewModel. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login_sign. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead. ActivityLoginSignBindingImpl extends this class
 * and does all the view updates.
 */
package com.qs.sign.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.sign.R;
import com.qs.sign.ui.login.LoginViewModel;

/**
 * Binding for R.layout.activity_login_sign. tvPhoneCode is public because the activity anchors
 * the area-code list to it.
 */
public abstract class ActivityLoginSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneCode;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3, one
   * each for phoneCode, mPhone and mOtherLoginEntity.
   */
  protected ActivityLoginSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSignBinding>inflateInternal(inflater, R.layout.activity_login_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityLoginSignBinding>inflateInternal(inflater, R.layout.activity_login_sign, null, false, component);
  }

  public static ActivityLoginSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_login_sign instead of inflating a new one.
    return (ActivityLoginSignBinding)bind(component, view, R.layout.activity_login_sign);
  }
}
