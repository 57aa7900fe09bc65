/*
 * Declares the typed binding for the appointment-detail layout, holding its title bar, its status
 * text and the view model last bound to it. Each of the three factory overloads without a
 * component argument calls its component-taking twin with DataBindingUtil's default component.
 * Those twins cast the base class's result to this type. Subclasses supply setViewModel.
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
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.appointment.detail.AppointmentDetaillViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Typed binding for R.layout.activity_appointment_detail. It exposes the title bar and the status
 * text, and the concrete subclass applies the AppointmentDetaillViewModel.
 */
public abstract class ActivityAppointmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until a subclass stores a model; getViewModel returns whatever is currently held,
   * including null.
   */
  @Bindable
  protected AppointmentDetaillViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and stay fixed for the binding's life.
   */
  protected ActivityAppointmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QSTitleNavigationView qsTitleNavi, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable AppointmentDetaillViewModel viewModel);

  @Nullable
  public AppointmentDetaillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with true the inflated tree is added
    // to root.
    return (ActivityAppointmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached.
    return (ActivityAppointmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_appointment_detail, null, false, component);
  }

  public static ActivityAppointmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_appointment_detail instead of inflating a new
    // one.
    return (ActivityAppointmentDetailBinding)bind(component, view, R.layout.activity_appointment_detail);
  }
}
