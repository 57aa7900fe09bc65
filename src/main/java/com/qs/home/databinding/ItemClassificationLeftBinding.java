/*
 * Declares the typed binding for the left-hand classification row layout,
 * item_classification_left. It exposes the root RelativeLayout as rlAnim and holds a
 * ClassificationItemViewModel, which subclasses store through the abstract setViewModel. Static
 * inflate and bind factories resolve the binding through that layout resource. The shorter
 * overloads forward DataBindingUtil's default component to the longer ones.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qs.home.R;
import com.qs.home.ui.classification.ClassificationItemViewModel;

public abstract class ItemClassificationLeftBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAnim;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the same reference, or null
   * before any view model is set.
   */
  @Bindable
  protected ClassificationItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers. rlAnim is the row's root
   * view taken from the subclass's view mapping.
   */
  protected ItemClassificationLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAnim = rlAnim;
  }

  public abstract void setViewModel(@Nullable ClassificationItemViewModel viewModel);

  @Nullable
  public ClassificationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; the binding returned is
    // the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_classification_left and returns the binding under the generic
    // type.
    return ViewDataBinding.<ItemClassificationLeftBinding>inflateInternal(inflater, R.layout.item_classification_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root is not placed in any view
    // group.
    return ViewDataBinding.<ItemClassificationLeftBinding>inflateInternal(inflater, R.layout.item_classification_left, null, false, component);
  }

  @NonNull
  public static ItemClassificationLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassificationLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_classification_left for the cast to this type to hold.
    return (ItemClassificationLeftBinding)bind(component, view, R.layout.item_classification_left);
  }
}
