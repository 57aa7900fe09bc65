/*
 * Declares the binding type for the item_select_doctor_tag layout. It exposes no view fields, only
 * one bindable SelectDoctorItemViewModel that subclasses set through setViewModel. Its static
 * inflate and bind methods build or attach the binding for that layout, and the shorter overloads
 * fall back to DataBindingUtil's default component.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel;

public abstract class ItemSelectDoctorTagBinding extends ViewDataBinding {
  @Bindable
  protected SelectDoctorItemViewModel mViewModel;

  /**
   * The layout contributes no views to this type, so only the root and the observable count reach
   * the base class.
   */
  protected ItemSelectDoctorTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SelectDoctorItemViewModel viewModel);

  @Nullable
  public SelectDoctorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectDoctorTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_select_doctor_tag into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSelectDoctorTagBinding>inflateInternal(inflater, R.layout.item_select_doctor_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDoctorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemSelectDoctorTagBinding>inflateInternal(inflater, R.layout.item_select_doctor_tag, null, false, component);
  }

  public static ItemSelectDoctorTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDoctorTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_select_doctor_tag and casts the result to this type.
    return (ItemSelectDoctorTagBinding)bind(component, view, R.layout.item_select_doctor_tag);
  }
}
