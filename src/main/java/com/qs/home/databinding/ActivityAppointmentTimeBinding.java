/*
 * Declares the typed binding for the activity_appointment_time layout, holding the five views the
 * layout identifies and the AppointmentTimeViewModel variable. Its inflate and bind factories
 * either inflate R.layout.activity_appointment_time or bind an already inflated view, then cast
 * the result to this type. They use DataBindingUtil's default component unless one is passed in,
 * and a subclass supplies setViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.appointment.time.AppointmentTimeViewModel;
import com.qs.widget.widget.FlowLayout;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityAppointmentTimeBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvIntroduction;

  @Bindable
  protected AppointmentTimeViewModel mViewModel;

  protected ActivityAppointmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowlayout, ImageView ivShow, QSTitleNavigationView qsTitleNavi,
      RecyclerView rvDate, TextView tvIntroduction) {
    // _localFieldCount is the number of observables the subclass tracks; the five views arrive
    // already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.ivShow = ivShow;
    this.qsTitleNavi = qsTitleNavi;
    this.rvDate = rvDate;
    this.tvIntroduction = tvIntroduction;
  }

  public abstract void setViewModel(@Nullable AppointmentTimeViewModel viewModel);

  @Nullable
  public AppointmentTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityAppointmentTimeBinding) ViewDataBinding.<ActivityAppointmentTimeBinding>inflateInternal(inflater, R.layout.activity_appointment_time, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The no-parent form inflates with a null root and no attachment, leaving the caller to place
    // the view.
    return (ActivityAppointmentTimeBinding) ViewDataBinding.<ActivityAppointmentTimeBinding>inflateInternal(inflater, R.layout.activity_appointment_time, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_appointment_time hierarchy; the layout id is passed
   * along to pick the matching binding.
   */
  public static ActivityAppointmentTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentTimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAppointmentTimeBinding)bind(bindingComponent, view, R.layout.activity_appointment_time);
  }
}
