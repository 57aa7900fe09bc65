/*
 * Declares the binding type for the doctor detail layout, holding final references to the layout's
 * views with ids and the bindable DoctorDetailViewModel while leaving setViewModel abstract. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_doctor_detail and cast the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.famousdoctor.detail.DoctorDetailViewModel;
import com.qs.widget.widget.FlowLayout;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llRecomment;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * Returned by getViewModel; this class never assigns it, so it stays null until a subclass does.
   */
  @Bindable
  protected DoctorDetailViewModel mViewModel;

  /**
   * The subclass passes views it has already found; _localFieldCount is the number of observables
   * it tracks, handed unchanged to ViewDataBinding.
   */
  protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowlayout, ImageView iv1, ImageView iv11, ImageView iv2, ImageView iv22,
      ImageView iv3, ImageView iv4, ImageView iv5, ImageView ivShow, LinearLayout llRecomment,
      QSTitleNavigationView qsTitleNavi, RecyclerView recyclerView, TextView tvIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv22 = iv22;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivShow = ivShow;
    this.llRecomment = llRecomment;
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
    this.tvIntroduction = tvIntroduction;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model, or null, is stored and bound.
   */
  public abstract void setViewModel(@Nullable DoctorDetailViewModel viewModel);

  @Nullable
  public DoctorDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDoctorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout's root view gets no layout params from a parent.
    return (ActivityDoctorDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_doctor_detail, null, false, component);
  }

  public static ActivityDoctorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_doctor_detail; that layout id is passed so
    // the matching binding is created.
    return (ActivityDoctorDetailBinding)bind(component, view, R.layout.activity_doctor_detail);
  }
}
