/*
 * Defines the typed handle for the ID photo layout. It exposes the title navigation view as a
 * field and keeps the RealnameAuthViewModel that the subclass reads while binding. Static inflate
 * and bind methods create or attach the binding for R.layout.activity_stylist_auth. The overloads
 * without a component fill in DataBindingUtil's default component before delegating. setViewModel
 * is abstract so the concrete class can mark its own dirty bit and schedule a rebind.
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
import com.qs.user.ui.identityauth.realnameauth.RealnameAuthViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_stylist_auth, the ID photo step of the real-name check.
 */
public abstract class ActivityStylistAuthBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Only the subclass's setViewModel sets this, and getViewModel returns it unchanged, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected RealnameAuthViewModel mViewModel;

  /**
   * _localFieldCount gives the number of observable slots; ActivityStylistAuthBindingImpl passes
   * 3, one for each photo URL field.
   */
  protected ActivityStylistAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable RealnameAuthViewModel viewModel);

  @Nullable
  public RealnameAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStylistAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStylistAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStylistAuthBinding>inflateInternal(inflater, R.layout.activity_stylist_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStylistAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStylistAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityStylistAuthBinding>inflateInternal(inflater, R.layout.activity_stylist_auth, null, false, component);
  }

  public static ActivityStylistAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStylistAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view already inflated from this layout; the cast relies on the layout id matching
    // this binding type.
    return (ActivityStylistAuthBinding)bind(component, view, R.layout.activity_stylist_auth);
  }
}
