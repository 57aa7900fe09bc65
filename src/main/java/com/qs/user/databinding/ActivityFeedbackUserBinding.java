/*
 * Defines the typed binding for the feedback screen layout: it exposes the submit button, the
 * title bar and the status-bar spacer view, and holds a bindable FeedbackViewModel. Callers get an
 * instance through the static inflate and bind factories, which pass
 * R.layout.activity_feedback_user to ViewDataBinding so the binding system builds the concrete
 * subclass for that layout. setViewModel is abstract so that subclass can record the change and
 * schedule a rebind, while getViewModel only returns the stored field.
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
import android.widget.Button;

import com.qs.user.R;
import com.qs.user.ui.feedback.FeedbackViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_feedback_user.
 */
public abstract class ActivityFeedbackUserBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor from views the concrete
   * subclass has already located in the layout.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stays null until setViewModel is called on the concrete subclass, and getViewModel returns it
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * the ViewDataBinding base.
   */
  protected ActivityFeedbackUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      QSTitleNavigationView qsTitleNavi,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.qsTitleNavi = qsTitleNavi;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated against root but not added to it.
    return ViewDataBinding.<ActivityFeedbackUserBinding>inflateInternal(inflater, R.layout.activity_feedback_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent.
    return ViewDataBinding.<ActivityFeedbackUserBinding>inflateInternal(inflater, R.layout.activity_feedback_user, null, false, component);
  }

  public static ActivityFeedbackUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding system which binding class to create for the given view.
    return (ActivityFeedbackUserBinding)bind(component, view, R.layout.activity_feedback_user);
  }
}
