/*
 * Abstract base binding for the diagnose list item. It keeps the diagnose item view model and
 * provides static factories that inflate the layout or bind an existing view, then cast to this
 * type. The non-deprecated factories supply the default DataBindingComponent and defer to the
 * deprecated forms that take one. The generated subclass implements setViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.home.R;

/**
 * Base binding for R.layout.item_diagnose. It has no id views and holds the
 * DiagnoseItemViewModel set through setViewModel.
 */
public abstract class ItemDiagnoseBinding extends ViewDataBinding {
    @Bindable
    protected com.qs.home.ui.diagnose.DiagnoseItemViewModel mViewModel;
    protected ItemDiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount tells the base class how many observable slots to allocate; the Impl
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.qs.home.ui.diagnose.DiagnoseItemViewModel viewModel);
    @Nullable
    public com.qs.home.ui.diagnose.DiagnoseItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemDiagnoseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiagnoseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails unless item_diagnose maps to this binding class; the view joins root only
        // if attachToRoot is true.
        return (ItemDiagnoseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diagnose, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiagnoseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiagnoseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is returned detached, for the caller to add to a container.
        return (ItemDiagnoseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diagnose, null, false, component);
    }
    @NonNull
    public static ItemDiagnoseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDiagnoseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an item_diagnose layout.
        return (ItemDiagnoseBinding)bind(component, view, R.layout.item_diagnose);
    }
}
