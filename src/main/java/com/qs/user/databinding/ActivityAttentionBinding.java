/*
 * Typed binding for the activity_attention layout. It holds four child views as final fields, plus
 * the bound AttentionViewModel. Its static factories either inflate the layout or attach to a view
 * that is already inflated, and each one delegates to ViewDataBinding, which builds the concrete
 * subclass. The overloads without a component fill in DataBindingUtil's default component first.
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
import com.qs.user.ui.attention.AttentionViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAttentionBinding extends ViewDataBinding {
  @NonNull
  public final QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Last view model given to setViewModel, and what getViewModel returns; it stays null until one
   * is set.
   */
  @Bindable
  protected AttentionViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register for change callbacks.
   * The view arguments come from the subclass's layout mapping.
   */
  protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSNotDataNetworkView qsNotDataView, QSTitleNavigationView qsTitleNavi,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable AttentionViewModel viewModel);

  @Nullable
  public AttentionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityAttentionBinding>inflateInternal(inflater, R.layout.activity_attention, null, false, component);
  }

  public static ActivityAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which concrete binding to build for a view that
    // is already inflated.
    return (ActivityAttentionBinding)bind(component, view, R.layout.activity_attention);
  }
}
