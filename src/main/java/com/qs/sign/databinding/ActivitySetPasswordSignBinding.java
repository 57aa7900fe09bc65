/*
 * Declares the public view fields and view model slot for the activity_set_password_sign layout,
 * plus the factories that create the binding. Every inflate and bind path ends in ViewDataBinding
 * with this layout id, which hands back the concrete subclass; that subclass supplies setViewModel
 * and keeps mViewModel current.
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
import com.qs.sign.ui.setpassword.SetPasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for activity_set_password_sign. Same shape as ActivityForgetPwd3Binding: both password
 * fields, the title bar and the status bar view are public.
 */
public abstract class ActivitySetPasswordSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final View viewStatusBar;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected SetPasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track; the four
   * views come from the subclass's mapped views.
   */
  protected ActivitySetPasswordSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewPassword, EditText etPassword, QSTitleNavigationView qsTitleNavi,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.qsTitleNavi = qsTitleNavi;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter forms pass the default component to the deprecated overloads, which do the
    // actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; with root null it cannot
    // be.
    return ViewDataBinding.<ActivitySetPasswordSignBinding>inflateInternal(inflater, R.layout.activity_set_password_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<ActivitySetPasswordSignBinding>inflateInternal(inflater, R.layout.activity_set_password_sign, null, false, component);
  }

  public static ActivitySetPasswordSignBinding bind(@NonNull View view) {
    // Used when the layout is already inflated; the view must carry this layout's binding tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a root view from the activity_set_password_sign layout.
    return (ActivitySetPasswordSignBinding)bind(component, view, R.layout.activity_set_password_sign);
  }
}
