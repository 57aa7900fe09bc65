/*
 * Declares the typed binding for the fragment_me layout, keeping the three located views as final
 * fields and holding a MeViewModel for the concrete subclass to bind. The static inflate and bind
 * overloads all resolve to R.layout.fragment_me through the ViewDataBinding helpers. The forms
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Storing the view model
 * and updating the views is left to the subclass through setViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.user.R;
import com.qs.user.ui.me.MeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for R.layout.fragment_me: the avatar, the refresh layout and the real-name status text.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAuthStatus;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns this field
   * directly.
   */
  @Bindable
  protected MeViewModel mViewModel;

  /**
   * The three views arrive already located in the inflated layout; the base class only stores
   * them.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      SmartRefreshLayout refreshLayout,
      TextView tvAuthStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.refreshLayout = refreshLayout;
    this.tvAuthStatus = tvAuthStatus;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so both inflate paths share one call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_me layout.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
