/*
 * Declares the row binding for R.layout.item_message, exposing the tvRight TextView and one
 * MessageItemViewModel variable whose setter the implementing class provides. The static inflate
 * and bind overloads all reach the data binding library with this layout id, and the ones without
 * a component use the default binding component.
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
import android.widget.TextView;

import com.qs.user.R;
import com.qs.user.ui.message.MessageItemViewModel;

/**
 * Base binding for one row of R.layout.item_message.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Found by its id in the layout and handed in by the constructor, so callers can reach it
   * without a binding expression.
   */
  @NonNull
  public final TextView tvRight;

  /**
   * Read by getViewModel; assignment is left to the subclass's setViewModel.
   */
  @Bindable
  protected MessageItemViewModel mViewModel;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRight = tvRight;
  }

  /**
   * Implementations must mark the view model dirty and request a rebind so the row updates.
   */
  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the row gets its parent's layout parameters only when it is
    // attached later.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from item_message.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
