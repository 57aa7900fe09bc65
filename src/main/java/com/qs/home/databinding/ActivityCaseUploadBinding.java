/*
 * Declares the view fields and view-model slot for the case-upload layout, plus static factories
 * that inflate R.layout.activity_case_upload or bind an existing view. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart does the actual inflate or bind and casts the result to this type. A concrete
 * subclass implements setViewModel and fills these fields.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qs.home.R;
import com.qs.home.ui.appointment.upload.CaseUploadViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityCaseUploadBinding extends ViewDataBinding {
  public final EditText etContent;

  public final QSTitleNavigationView qsTitleNavi;

  public final RecyclerView recycler;

  public final TextView tvTitle2;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected CaseUploadViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the subclass can register listeners for.
   */
  protected ActivityCaseUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, QSTitleNavigationView qsTitleNavi, RecyclerView recycler,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.qsTitleNavi = qsTitleNavi;
    this.recycler = recycler;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setViewModel(CaseUploadViewModel viewModel);

  public CaseUploadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot controls whether the inflated layout is added to root.
   */
  public static ActivityCaseUploadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseUploadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityCaseUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_upload, root, attachToRoot, component);
  }

  public static ActivityCaseUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseUploadBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCaseUploadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_upload, null, false, component);
  }

  /**
   * Binds an already-inflated view; the view must come from the activity_case_upload layout for
   * the cast to succeed.
   */
  public static ActivityCaseUploadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseUploadBinding bind(View view, Object component) {
    return (ActivityCaseUploadBinding)bind(component, view, R.layout.activity_case_upload);
  }
}
