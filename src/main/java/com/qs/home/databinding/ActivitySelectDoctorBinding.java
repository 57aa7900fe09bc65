/*
 * Provides typed factories that inflate or bind the select-doctor layout and cast the result to
 * this type. It also holds the view fields and the view model slot that the generated subclass
 * fills in and applies.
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
import com.qs.home.ui.appointment.selectdoctor.SelectDoctorViewModel;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed binding for R.layout.activity_select_doctor. It exposes the title bar, the refresh layout
 * around the doctor list and the date tabs, and the concrete subclass applies the
 * SelectDoctorViewModel.
 */
public abstract class ActivitySelectDoctorBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The date tab list, which the subclass fills from bindings[5].
   */
  @NonNull
  public final RecyclerView rvDate;

  @Bindable
  protected SelectDoctorViewModel mViewModel;

  protected ActivitySelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, SmartRefreshLayout refreshLayout, RecyclerView rvDate) {
    // _localFieldCount sizes the table of observed fields that the subclass registers by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.refreshLayout = refreshLayout;
    this.rvDate = rvDate;
  }

  public abstract void setViewModel(@Nullable SelectDoctorViewModel viewModel);

  @Nullable
  public SelectDoctorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_doctor, null, false, component);
  }

  public static ActivitySelectDoctorBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_select_doctor layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectDoctorBinding)bind(component, view, R.layout.activity_select_doctor);
  }
}
