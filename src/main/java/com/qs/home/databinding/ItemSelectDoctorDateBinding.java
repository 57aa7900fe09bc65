/*
 * Declares the binding type for the item_select_doctor_date layout. It exposes that layout's four
 * id views as public fields and holds one bindable SelectDoctorItemViewModel. Its static inflate
 * and bind methods return the concrete binding for that layout, either by inflating it or by
 * attaching to an existing view. The one- and three-argument inflate and the one-argument bind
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel;

public abstract class ItemSelectDoctorDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SelectDoctorItemViewModel mViewModel;

  /**
   * The subclass supplies the four views from its mapBindings array and the count of observables
   * it tracks.
   */
  protected ItemSelectDoctorDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDate, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SelectDoctorItemViewModel viewModel);

  @Nullable
  public SelectDoctorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectDoctorDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_select_doctor_date into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSelectDoctorDateBinding>inflateInternal(inflater, R.layout.item_select_doctor_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDoctorDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemSelectDoctorDateBinding>inflateInternal(inflater, R.layout.item_select_doctor_date, null, false, component);
  }

  public static ItemSelectDoctorDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDoctorDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_select_doctor_date and casts the result to
    // this type.
    return (ItemSelectDoctorDateBinding)bind(component, view, R.layout.item_select_doctor_date);
  }
}
