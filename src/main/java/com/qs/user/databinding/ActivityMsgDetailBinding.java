/*
 * Defines the typed handle for the message detail layout. It exposes the title navigation view as
 * a field and keeps the MsgDetailViewModel for subclasses to read during their binding pass. It
 * also offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the component-taking versions, which call inflateInternal
 * with R.layout.activity_msg_detail. setViewModel stays abstract so the concrete binding can set
 * its own dirty bit and request a rebind.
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
import com.qs.user.ui.message.detail.MsgDetailViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Base binding for R.layout.activity_msg_detail.
 */
public abstract class ActivityMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Only the subclass's setViewModel writes this, and getViewModel returns it as is, so it is null
   * until a view model is set.
   */
  @Bindable
  protected MsgDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ActivityMsgDetailBindingImpl passes 1.
   */
  protected ActivityMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable MsgDetailViewModel viewModel);

  @Nullable
  public MsgDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, R.layout.activity_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout as a detached view.
    return ViewDataBinding.<ActivityMsgDetailBinding>inflateInternal(inflater, R.layout.activity_msg_detail, null, false, component);
  }

  public static ActivityMsgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgDetailBinding)bind(component, view, R.layout.activity_msg_detail);
  }
}
