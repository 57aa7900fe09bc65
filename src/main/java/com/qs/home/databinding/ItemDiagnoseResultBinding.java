/*
 * Abstract base binding for the diagnose result list item. It stores the result item view model
 * and offers static inflate and bind factories that cast the data binding result to this type.
 * Each non-deprecated factory looks up the default DataBindingComponent and hands off to a
 * deprecated overload that takes the component explicitly. The generated Impl fills in
 * setViewModel.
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
 * Base binding for R.layout.item_diagnose_result. It has no id views and holds the
 * DiagnoseResultItemViewModel set through setViewModel.
 */
public abstract class ItemDiagnoseResultBinding extends ViewDataBinding {
    @Bindable
    protected com.qs.home.ui.diagnose.result.DiagnoseResultItemViewModel mViewModel;
    protected ItemDiagnoseResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The Impl passes 1 here for its single observed field.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.qs.home.ui.diagnose.result.DiagnoseResultItemViewModel viewModel);
    @Nullable
    public com.qs.home.ui.diagnose.result.DiagnoseResultItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemDiagnoseResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiagnoseResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_diagnose_result. The cast assumes the binding registered
        // for that layout is this class, and the view is added to root only when attachToRoot is
        // true.
        return (ItemDiagnoseResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diagnose_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDiagnoseResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDiagnoseResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return (ItemDiagnoseResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_diagnose_result, null, false, component);
    }
    @NonNull
    public static ItemDiagnoseResultBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDiagnoseResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works only on a view that is the root of an item_diagnose_result layout.
        return (ItemDiagnoseResultBinding)bind(component, view, R.layout.item_diagnose_result);
    }
}
