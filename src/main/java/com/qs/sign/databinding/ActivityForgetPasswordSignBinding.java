/*
 * Abstract binding for the activity_forget_password_sign layout. It exposes the title navigation
 * view and the phone-code text view as fixed fields and holds the ForgetPasswordViewModel that the
 * layout reads from. Its static inflate and bind factories all end in the data binding library's
 * inflateInternal or bind, called with this layout's resource id. The concrete subclass wires the
 * views and pushes model values to them through setViewModel.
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
import com.qs.sign.ui.forgetpassword.ForgetPasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityForgetPasswordSignBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvPhoneCode;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The two views are
   * already resolved from the mapped layout and are stored here once.
   */
  protected ActivityForgetPasswordSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QSTitleNavigationView qsTitleNavi, TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide DataBindingComponent that was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordSignBinding>inflateInternal(inflater, R.layout.activity_forget_password_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned hierarchy is detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityForgetPasswordSignBinding>inflateInternal(inflater, R.layout.activity_forget_password_sign, null, false, component);
  }

  public static ActivityForgetPasswordSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordSignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only if the view came from this layout,
    // because the layout id is what tells the library which binding to create.
    return (ActivityForgetPasswordSignBinding)bind(component, view, R.layout.activity_forget_password_sign);
  }
}
