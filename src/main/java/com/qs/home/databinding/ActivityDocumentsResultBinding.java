/*
 * Declares the typed binding for the documents result layout: it holds the four views that have
 * IDs, a bindable DocumentsResultViewModel slot, and static helpers that inflate the layout or
 * bind an already inflated view. The views are set once through the constructor, and a concrete
 * subclass decides what setViewModel does.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.qs.home.R;
import com.qs.home.ui.diagnose.facediagnose.documents.DocumentsResultViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityDocumentsResultBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  /**
   * Read back by getViewModel; only a subclass's setViewModel assigns it.
   */
  @Bindable
  protected DocumentsResultViewModel mViewModel;

  protected ActivityDocumentsResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, QSTitleNavigationView qsTitleNavi, VerticalRecyclerView recyclerView,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable DocumentsResultViewModel viewModel);

  @Nullable
  public DocumentsResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload with the default binding component, which inflates
   * R.layout.activity_documents_result.
   */
  @NonNull
  public static ActivityDocumentsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentsResultBinding>inflateInternal(inflater, R.layout.activity_documents_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching the result.
    return ViewDataBinding.<ActivityDocumentsResultBinding>inflateInternal(inflater, R.layout.activity_documents_result, null, false, component);
  }

  public static ActivityDocumentsResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for the view; the cast holds only for a view inflated
    // from this layout.
    return (ActivityDocumentsResultBinding)bind(component, view, R.layout.activity_documents_result);
  }
}
