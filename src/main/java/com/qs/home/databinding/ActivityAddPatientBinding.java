/*
 * Abstract binding for the add-patient screen: each static inflate and bind method goes through
 * the ViewDataBinding helpers with R.layout.activity_add_patient and casts the result to this
 * type. It keeps the title bar as a final field and the view model in mViewModel, which only the
 * subclass's setViewModel writes.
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
import com.qs.home.ui.appointment.addpatient.AddPatientViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Typed binding for R.layout.activity_add_patient. It exposes the title bar, and the concrete
 * subclass applies the AddPatientViewModel.
 */
public abstract class ActivityAddPatientBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected AddPatientViewModel mViewModel;

  protected ActivityAddPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed, and getViewModel then
   * returns null.
   */
  public abstract void setViewModel(@Nullable AddPatientViewModel viewModel);

  @Nullable
  public AddPatientViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, DataBindingUtil's default component is passed on to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the root view.
    return (ActivityAddPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_patient, null, false, component);
  }

  public static ActivityAddPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (ActivityAddPatientBinding)bind(component, view, R.layout.activity_add_patient);
  }
}
