/*
 * Defines the typed handle for the identity form layout. It exposes the title navigation view and
 * keeps the SubmitAuditViewModel that the subclass binds against. Static inflate and bind methods
 * create or attach the binding for R.layout.activity_submit_audit. The overloads without a
 * component supply DataBindingUtil's default component before delegating to inflateInternal or
 * ViewDataBinding.bind. setViewModel is abstract so the concrete class can set its own dirty bit
 * and schedule a rebind.
 */
package com.qs.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.user.R;
import com.qs.user.ui.identityauth.submitaudit.SubmitAuditViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_submit_audit, the identity form of the real-name check.
 */
public abstract class ActivitySubmitAuditBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Only the subclass's setViewModel writes this, and the inverse text listeners read it at edit
   * time; it is null until a model is set.
   */
  @Bindable
  protected SubmitAuditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; ActivitySubmitAuditBindingImpl passes 4.
   */
  protected ActivitySubmitAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable SubmitAuditViewModel viewModel);

  @Nullable
  public SubmitAuditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubmitAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAuditBinding>inflateInternal(inflater, R.layout.activity_submit_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return ViewDataBinding.<ActivitySubmitAuditBinding>inflateInternal(inflater, R.layout.activity_submit_audit, null, false, component);
  }

  public static ActivitySubmitAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitAuditBinding)bind(component, view, R.layout.activity_submit_audit);
  }
}
