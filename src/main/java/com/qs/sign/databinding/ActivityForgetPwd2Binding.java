/*
 * Abstract binding for activity_forget_pwd_2. It holds the ForgetPwd2ViewModel and provides static
 * inflate and bind factories that resolve to that layout. It exposes no views as fields, so
 * callers reach the layout only through getRoot and the model, while the subclass handles the view
 * updates.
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
import com.qs.sign.ui.forgetpassword.step2.ForgetPwd2ViewModel;

public abstract class ActivityForgetPwd2Binding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until a model is set.
   */
  @Bindable
  protected ForgetPwd2ViewModel mViewModel;

  protected ActivityForgetPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ForgetPwd2ViewModel viewModel);

  @Nullable
  public ForgetPwd2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwd2Binding>inflateInternal(inflater, R.layout.activity_forget_pwd_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<ActivityForgetPwd2Binding>inflateInternal(inflater, R.layout.activity_forget_pwd_2, null, false, component);
  }

  public static ActivityForgetPwd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_forget_pwd_2.
    return (ActivityForgetPwd2Binding)bind(component, view, R.layout.activity_forget_pwd_2);
  }
}
