/*
 * Defines the typed binding for the notice screen layout, exposing the no-data view, the title
 * bar, the RecyclerView and the SmartRefreshLayout, and holding a bindable MessageViewModel. The
 * static inflate and bind factories pass R.layout.activity_message to ViewDataBinding so callers
 * receive the concrete subclass that fills the list. setViewModel is abstract so that subclass can
 * mark its state dirty and request a rebind; getViewModel returns the stored field, null until
 * set.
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
import com.qs.user.ui.message.MessageViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for R.layout.activity_message: the notice list with its refresh layout and no-data view.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * All four view fields are final and assigned once in the constructor from views the subclass
   * has located.
   */
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed so the screen code can drive refresh and load-more directly; the subclass binds
   * nothing to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs on the subclass, and getViewModel returns it unchanged.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the message subclass
   * passes 2.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView,
      QSTitleNavigationView qsTitleNavi,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only guides inflation and the view is not added to it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from the message layout.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
