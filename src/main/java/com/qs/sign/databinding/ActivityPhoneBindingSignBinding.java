/*
 * Declares the agreement text view and the PhoneBindingViewModel variable for the phone-binding
 * layout. It supplies static factories that inflate R.layout.activity_phone_binding_sign or bind a
 * view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding. A subclass provides
 * setViewModel.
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
import com.qs.sign.ui.phonebinding.PhoneBindingViewModel;

public abstract class ActivityPhoneBindingSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * Returned by getViewModel. It stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected PhoneBindingViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the binding can watch. tvLoginAgreement arrives
   * already located in the inflated tree.
   */
  protected ActivityPhoneBindingSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLoginAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginAgreement = tvLoginAgreement;
  }

  public abstract void setViewModel(@Nullable PhoneBindingViewModel viewModel);

  @Nullable
  public PhoneBindingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneBindingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindingSignBinding>inflateInternal(inflater, R.layout.activity_phone_binding_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneBindingSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached.
    return ViewDataBinding.<ActivityPhoneBindingSignBinding>inflateInternal(inflater, R.layout.activity_phone_binding_sign, null, false, component);
  }

  public static ActivityPhoneBindingSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneBindingSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_phone_binding_sign layout.
    return (ActivityPhoneBindingSignBinding)bind(component, view, R.layout.activity_phone_binding_sign);
  }
}
