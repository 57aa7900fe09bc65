/*
 * Abstract typed binding for the item_select_doctor layout, holding its RecyclerView and the row's
 * SelectDoctorItemViewModel. The static inflate and bind methods all go through ViewDataBinding
 * with a binding component (the default one from DataBindingUtil when none is passed) and cast the
 * result to this type, while the generated subclass supplies setViewModel.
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

import com.qs.home.R;
import com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel;

/**
 * Typed binding for R.layout.item_select_doctor. It exposes the row's tag list, and the concrete
 * subclass applies the SelectDoctorItemViewModel.
 */
public abstract class ItemSelectDoctorBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and final, so it is the same view for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SelectDoctorItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register.
   */
  protected ItemSelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectDoctorItemViewModel viewModel);

  @Nullable
  public SelectDoctorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id passed is item_select_doctor.
    return (ItemSelectDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return (ItemSelectDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_doctor, null, false, component);
  }

  public static ItemSelectDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_select_doctor layout for the cast to hold.
    return (ItemSelectDoctorBinding)bind(component, view, R.layout.item_select_doctor);
  }
}
