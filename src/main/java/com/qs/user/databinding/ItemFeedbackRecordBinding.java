/*
 * Declares the row binding for R.layout.item_feedback_record: the single bindable variable is a
 * FeedbackRecordItemViewModel, and ItemFeedbackRecordBindingImpl supplies setViewModel and the
 * view updates. The static inflate and bind overloads all reach the data binding library with this
 * layout id, and the ones without a component use the default binding component.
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
import com.qs.user.ui.feedback.record.FeedbackRecordItemViewModel;

/**
 * Base binding for one row of R.layout.item_feedback_record.
 */
public abstract class ItemFeedbackRecordBinding extends ViewDataBinding {
  /**
   * Holds the row's view model for getViewModel; only the subclass's setViewModel assigns it.
   */
  @Bindable
  protected FeedbackRecordItemViewModel mViewModel;

  protected ItemFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the view model dirty and request a rebind, not just store the
   * reference.
   */
  public abstract void setViewModel(@Nullable FeedbackRecordItemViewModel viewModel);

  @Nullable
  public FeedbackRecordItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component to the component overload, so both produce the same
    // binding for the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the feedback record layout under root; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's layout parameters come from the layout alone until an
    // adapter attaches it.
    return ViewDataBinding.<ItemFeedbackRecordBinding>inflateInternal(inflater, R.layout.item_feedback_record, null, false, component);
  }

  public static ItemFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_feedback_record; the cast holds only for views of
    // that layout.
    return (ItemFeedbackRecordBinding)bind(component, view, R.layout.item_feedback_record);
  }
}
