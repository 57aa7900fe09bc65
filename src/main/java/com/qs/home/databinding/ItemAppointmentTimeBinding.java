/*
 * Declares the binding for the item_appointment_time layout: public references to its icon, date,
 * status and title views and a bindable AppointmentTimeItemViewModel that a subclass must apply in
 * setViewModel. The static inflate and bind methods create an instance for that layout or attach
 * one to an existing view, and the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.appointment.time.AppointmentTimeItemViewModel;

public abstract class ItemAppointmentTimeBinding extends ViewDataBinding {

  @Bindable
  protected AppointmentTimeItemViewModel mViewModel;
  public final ImageView ivIcon;
  public final TextView tvDate;
  public final TextView tvStatus;
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the concrete subclass can register listeners
   * on.
   */
  protected ItemAppointmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDate, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(AppointmentTimeItemViewModel viewModel);

  public AppointmentTimeItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemAppointmentTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_appointment_time and returns its binding, adding the
    // result to root only when attachToRoot is true.
    return ViewDataBinding
        .<ItemAppointmentTimeBinding>inflateInternal(inflater, R.layout.item_appointment_time, root,
            attachToRoot, component);
  }

  public static ItemAppointmentTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentTimeBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding
        .<ItemAppointmentTimeBinding>inflateInternal(inflater, R.layout.item_appointment_time, null,
            false, component);
  }

  public static ItemAppointmentTimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentTimeBinding bind(View view, Object component) {
    // view must be the root of an item_appointment_time layout; the binding found for it is cast
    // to this type.
    return (ItemAppointmentTimeBinding) bind(component, view, R.layout.item_appointment_time);
  }
}
