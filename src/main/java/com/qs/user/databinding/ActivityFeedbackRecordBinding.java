/*
 * Typed binding for the activity_feedback_record layout. It exposes the no-data view, title bar,
 * RecyclerView and refresh layout as final fields, and stores a FeedbackRecordViewModel. Its
 * static factories inflate the layout or attach to an existing view through ViewDataBinding, which
 * creates the concrete subclass. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.qs.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.user.R;
import com.qs.user.ui.feedback.record.FeedbackRecordViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFeedbackRecordBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through the subclass's setViewModel, and read back by getViewModel; it is null before
   * the first call.
   */
  @Bindable
  protected FeedbackRecordViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the subclass can watch. The four views are taken
   * from its bindings array.
   */
  protected ActivityFeedbackRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QSNotDataNetworkView qsNotDataView, QSTitleNavigationView qsTitleNavi,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FeedbackRecordViewModel viewModel);

  @Nullable
  public FeedbackRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_feedback_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityFeedbackRecordBinding>inflateInternal(inflater, R.layout.activity_feedback_record, null, false, component);
  }

  public static ActivityFeedbackRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_feedback_record, the library picks the matching
    // concrete binding by layout id.
    return (ActivityFeedbackRecordBinding)bind(component, view, R.layout.activity_feedback_record);
  }
}
