/*
 * Declares the typed binding for the fragment_diagnose_result layout. It keeps a
 * DiagnoseResultViewModel in the bindable mViewModel field and exposes the layout's empty-state
 * view and refresh layout as final fields. The static inflate and bind methods create an instance
 * from a LayoutInflater or from an existing view. Subclasses supply setViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.diagnose.result.DiagnoseResultViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiagnoseResultBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected DiagnoseResultViewModel mViewModel;

    /**
     * Set once by the constructor from the views passed in by the subclass.
     */
    public final QSNotDataNetworkView qsNotDataView;
    public final SmartRefreshLayout refreshLayout;

    protected FragmentDiagnoseResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QSNotDataNetworkView qsNotDataView
        , SmartRefreshLayout refreshLayout
        ) {
        // _localFieldCount is the number of observable listener slots the parent reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.qsNotDataView = qsNotDataView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable DiagnoseResultViewModel viewModel);
    /**
     * Returns the last view model stored through setViewModel, or null before any is stored.
     */
    @Nullable
    public DiagnoseResultViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on inflateInternal returning the binding for
        // R.layout.fragment_diagnose_result.
        return (FragmentDiagnoseResultBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diagnose_result, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiagnoseResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDiagnoseResultBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diagnose_result, null, false, bindingComponent);
    }
    public static FragmentDiagnoseResultBinding bind(@NonNull View view) {
        // Binds to a view already inflated from fragment_diagnose_result rather than inflating a
        // new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiagnoseResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDiagnoseResultBinding)bind(bindingComponent, view, R.layout.fragment_diagnose_result);
    }
}
