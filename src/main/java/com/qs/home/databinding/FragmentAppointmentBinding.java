/*
 * Holds typed references to the empty-state view and SmartRefreshLayout of the
 * fragment_appointment layout, plus the slot for its AppointmentViewModel. It offers static
 * factories that inflate that layout or bind an existing view. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated versions, and those give
 * the layout id to ViewDataBinding. A subclass implements setViewModel to push the model into the
 * views.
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
import com.qs.home.ui.appointment.AppointmentViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Both view fields are final and are assigned once, in the constructor, from views the subclass
 * pulls out of the layout.
 */
public abstract class FragmentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it is null until a model is set.
   */
  @Bindable
  protected AppointmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable objects the subclass may register change listeners on.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

  @Nullable
  public AppointmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the inflated tree stays detached, and root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means no parent layout parameters are applied to the root view.
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the given view as the root of fragment_appointment and casts the result to this type.
    return (FragmentAppointmentBinding)bind(bindingComponent, view, R.layout.fragment_appointment);
  }
}
