/*
 * Holds the title bar reference and the PayResultViewModel slot for the pay result layout. It has
 * no inflate or bind helpers, so an instance comes from the payment module's mapper.
 */
package com.qs.payment.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.payment.ui.payresult.PayResultViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for R.layout.activity_pay_result: the title bar, and the concrete subclass applies the
 * PayResultViewModel.
 */
public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected PayResultViewModel mViewModel;

  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable PayResultViewModel viewModel);

  @Nullable
  public PayResultViewModel getViewModel() {
    return mViewModel;
  }
}
