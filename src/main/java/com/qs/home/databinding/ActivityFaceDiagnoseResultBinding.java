/*
 * Declares the typed binding for the face diagnose result layout: it keeps the bottom bar and
 * title navigation views, a bindable FaceDiagnoseResultViewModel slot, and static helpers that
 * inflate the layout or bind an existing view. What setViewModel triggers is left to the concrete
 * subclass.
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
import android.widget.LinearLayout;

import com.qs.home.R;
import com.qs.home.ui.diagnose.facediagnose.FaceDiagnoseResultViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityFaceDiagnoseResultBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Holds the view model returned by getViewModel; a subclass's setViewModel assigns it.
   */
  @Bindable
  protected FaceDiagnoseResultViewModel mViewModel;

  protected ActivityFaceDiagnoseResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.qsTitleNavi = qsTitleNavi;
  }

  /**
   * The subclass decides whether storing the view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FaceDiagnoseResultViewModel viewModel);

  @Nullable
  public FaceDiagnoseResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaceDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_face_diagnose_result with the given parent and attach choice; the
    // two-argument overload below passes no parent and does not attach.
    return ViewDataBinding.<ActivityFaceDiagnoseResultBinding>inflateInternal(inflater, R.layout.activity_face_diagnose_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceDiagnoseResultBinding>inflateInternal(inflater, R.layout.activity_face_diagnose_result, null, false, component);
  }

  public static ActivityFaceDiagnoseResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDiagnoseResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityFaceDiagnoseResultBinding)bind(component, view, R.layout.activity_face_diagnose_result);
  }
}
