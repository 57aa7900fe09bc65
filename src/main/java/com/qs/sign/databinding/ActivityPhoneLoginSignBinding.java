/*
 * Declares the data-binding type for the phone-login layout. It holds only the PhoneLoginViewModel
 * set through the abstract setViewModel. Every static factory passes
 * R.layout.activity_phone_login_sign to ViewDataBinding.inflateInternal or bind. When the caller
 * gives no component, it uses DataBindingUtil.getDefaultComponent() instead.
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

import com.qs.sign.R;
import com.qs.sign.ui.phonelogin.PhoneLoginViewModel;

/**
 * Binding for R.layout.activity_phone_login_sign. The activity touches no view directly, so only
 * the view model is exposed.
 */
public abstract class ActivityPhoneLoginSignBinding extends ViewDataBinding {
  @Bindable
  protected PhoneLoginViewModel mViewModel;

  /**
   * Takes no view arguments after the count, because this type keeps no view references.
   */
  protected ActivityPhoneLoginSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginSignBinding>inflateInternal(inflater, R.layout.activity_phone_login_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityPhoneLoginSignBinding>inflateInternal(inflater, R.layout.activity_phone_login_sign, null, false, component);
  }

  public static ActivityPhoneLoginSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_phone_login_sign instead of inflating another.
    return (ActivityPhoneLoginSignBinding)bind(component, view, R.layout.activity_phone_login_sign);
  }
}
