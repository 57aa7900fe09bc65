/*
 * Abstract binding for activity_forget_pwd3. It exposes the two password fields, the title
 * navigation view and a status-bar view as fixed public fields, and it holds the
 * ForgetPwd3ViewModel. Its static inflate and bind factories all resolve through the data binding
 * library with this layout's id, and the library picks the concrete binding from that id.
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

import com.qs.sign.R;
import com.qs.sign.ui.forgetpassword.step3.ForgetPwd3ViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityForgetPwd3Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so callers can read the typed text straight from these views
   * rather than through the model.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Typed as a plain View, so only generic View operations apply without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected ForgetPwd3ViewModel mViewModel;

  /**
   * The views arrive already resolved from the mapped layout. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityForgetPwd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPassword, EditText etPassword, QSTitleNavigationView qsTitleNavi,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.qsTitleNavi = qsTitleNavi;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable ForgetPwd3ViewModel viewModel);

  @Nullable
  public ForgetPwd3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant. They differ only in how the
    // parent and attaching are handled.
    return ViewDataBinding.<ActivityForgetPwd3Binding>inflateInternal(inflater, R.layout.activity_forget_pwd3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwd3Binding>inflateInternal(inflater, R.layout.activity_forget_pwd3, null, false, component);
  }

  public static ActivityForgetPwd3Binding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwd3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_forget_pwd3.
    return (ActivityForgetPwd3Binding)bind(component, view, R.layout.activity_forget_pwd3);
  }
}
