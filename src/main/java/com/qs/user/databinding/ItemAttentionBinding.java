/*
 * Declares the typed binding for one item_attention row, holding an AttentionItemViewModel and
 * offering static inflate and bind factories for that layout. It exposes no view fields; the
 * concrete subclass locates its views itself, supplies setViewModel and applies the values. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which call the ViewDataBinding helpers with R.layout.item_attention.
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
import com.qs.user.ui.attention.AttentionItemViewModel;

/**
 * Base binding for one row of R.layout.item_attention.
 */
public abstract class ItemAttentionBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel, so it is null until
   * then.
   */
  @Bindable
  protected AttentionItemViewModel mViewModel;

  /**
   * Only the base state is passed on; the subclass gives the number of observables it tracks.
   */
  protected ItemAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AttentionItemViewModel viewModel);

  @Nullable
  public AttentionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<ItemAttentionBinding>inflateInternal(inflater, R.layout.item_attention, null, false, component);
  }

  public static ItemAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_attention layout.
    return (ItemAttentionBinding)bind(component, view, R.layout.item_attention);
  }
}
