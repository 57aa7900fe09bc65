/*
 * Holds only a ClassificationViewModel slot for the classification layout, with no view fields,
 * and offers static factories that inflate R.layout.activity_classification or bind an existing
 * view. The plain factories pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which perform the inflate or bind and cast the result. A concrete subclass supplies
 * setViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.classification.ClassificationViewModel;

public abstract class ActivityClassificationBinding extends ViewDataBinding {
  @Bindable
  protected ClassificationViewModel mViewModel;

  /**
   * The subclass passes how many observables it registers; no views are handed up because this
   * binding keeps no view fields.
   */
  protected ActivityClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ClassificationViewModel viewModel);

  public ClassificationViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityClassificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityClassificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification, root, attachToRoot, component);
  }

  public static ActivityClassificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassificationBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityClassificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_classification, null, false, component);
  }

  public static ActivityClassificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassificationBinding bind(View view, Object component) {
    // The cast requires the view to be the root of the activity_classification layout.
    return (ActivityClassificationBinding)bind(component, view, R.layout.activity_classification);
  }
}
