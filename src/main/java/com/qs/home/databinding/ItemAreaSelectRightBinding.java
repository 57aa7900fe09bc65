/*
 * Declares the typed binding for the right-hand area row layout, item_area_select_right. It
 * exposes the row's root RelativeLayout as rlAnim and holds an AreaSelectItemViewModel, which
 * subclasses store through the abstract setViewModel. The static inflate and bind factories all
 * resolve the binding through that layout resource. The shorter overloads forward
 * DataBindingUtil's default component to the longer ones.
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
import com.qs.home.ui.famousdoctor.area.AreaSelectItemViewModel;

public abstract class ItemAreaSelectRightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAnim;

  /**
   * Written by the subclass's setViewModel; getViewModel hands back the same reference.
   */
  @Bindable
  protected AreaSelectItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ItemAreaSelectRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAnim = rlAnim;
  }

  public abstract void setViewModel(@Nullable AreaSelectItemViewModel viewModel);

  @Nullable
  public AreaSelectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAreaSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once; the returned binding is
    // the same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_area_select_right and returns its binding, typed by the
    // generic argument.
    return ViewDataBinding.<ItemAreaSelectRightBinding>inflateInternal(inflater, R.layout.item_area_select_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaSelectRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the returned root belongs to no view group.
    return ViewDataBinding.<ItemAreaSelectRightBinding>inflateInternal(inflater, R.layout.item_area_select_right, null, false, component);
  }

  @NonNull
  public static ItemAreaSelectRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaSelectRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to item_area_select_right for the cast to this type to hold.
    return (ItemAreaSelectRightBinding)bind(component, view, R.layout.item_area_select_right);
  }
}
