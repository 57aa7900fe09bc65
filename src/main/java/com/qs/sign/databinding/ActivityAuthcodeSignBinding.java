/*
 * Declares the typed binding for the authcode sign layout. It exposes the layout's
 * tvLoginAgreement TextView and holds an AuthCodeViewModel variable, while leaving setViewModel to
 * a concrete subclass. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the Object-component versions. Those
 * versions inflate or bind R.layout.activity_authcode_sign through ViewDataBinding.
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
import com.qs.sign.ui.authcode.AuthCodeViewModel;

public abstract class ActivityAuthcodeSignBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the argument the subclass passes; the field is final, so
   * it cannot change after construction.
   */
  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * getViewModel returns whatever is stored here, or null if nothing has been set.
   */
  @Bindable
  protected AuthCodeViewModel mViewModel;

  protected ActivityAuthcodeSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoginAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoginAgreement = tvLoginAgreement;
  }

  public abstract void setViewModel(@Nullable AuthCodeViewModel viewModel);

  @Nullable
  public AuthCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthcodeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthcodeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthcodeSignBinding>inflateInternal(inflater, R.layout.activity_authcode_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthcodeSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthcodeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and receives no
    // parent layout params.
    return ViewDataBinding.<ActivityAuthcodeSignBinding>inflateInternal(inflater, R.layout.activity_authcode_sign, null, false, component);
  }

  public static ActivityAuthcodeSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAuthcodeSignBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type. The cast relies on the layout id
    // argument selecting this layout's binding.
    return (ActivityAuthcodeSignBinding)bind(component, view, R.layout.activity_authcode_sign);
  }
}
