/*
 * Declares the typed view references and the view-model variable for the password-login layout. It
 * supplies static factories that either inflate R.layout.activity_password_login_sign or bind a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass provides setViewModel.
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
import android.widget.EditText;
import android.widget.TextView;

import com.qs.sign.R;
import com.qs.sign.ui.passwordlogin.PasswordLoginViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityPasswordLoginSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * The subclass's bindings read this field and getViewModel returns it. It is written in
   * ActivityPasswordLoginSignBindingImpl.setViewModel, so it stays null until a model is set.
   */
  @Bindable
  protected PasswordLoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the binding can watch at once. The four views arrive
   * already located in the inflated tree.
   */
  protected ActivityPasswordLoginSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, QSTitleNavigationView qsTitleNavi, TextView tvLoginAgreement,
      TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.qsTitleNavi = qsTitleNavi;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasswordLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordLoginSignBinding>inflateInternal(inflater, R.layout.activity_password_login_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordLoginSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordLoginSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and sized without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPasswordLoginSignBinding>inflateInternal(inflater, R.layout.activity_password_login_sign, null, false, component);
  }

  public static ActivityPasswordLoginSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordLoginSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_password_login_sign layout, and the cast relies on
    // that.
    return (ActivityPasswordLoginSignBinding)bind(component, view, R.layout.activity_password_login_sign);
  }
}
