/*
 * Declares the typed binding for the fragment_diagnose layout. It holds the DiagnoseViewModel in
 * the bindable mViewModel field and exposes the layout's empty-state view and refresh layout.
 * Static inflate and bind methods create an instance either from a LayoutInflater or from a view
 * that was already inflated. FragmentDiagnoseBindingImpl implements setViewModel, which turns a
 * new view model into rebinding work.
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
import com.qs.home.ui.diagnose.DiagnoseViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiagnoseBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected DiagnoseViewModel mViewModel;

    /**
     * Both view fields are final and are set once by the constructor from the views the subclass
     * picked out.
     */
    public final QSNotDataNetworkView qsNotDataView;
    public final SmartRefreshLayout refreshLayout;

    protected FragmentDiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QSNotDataNetworkView qsNotDataView
        , SmartRefreshLayout refreshLayout
        ) {
        // _localFieldCount sizes the parent's observable listener slots;
        // FragmentDiagnoseBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.qsNotDataView = qsNotDataView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable DiagnoseViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null before the first call.
     */
    @Nullable
    public DiagnoseViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding registered for
        // R.layout.fragment_diagnose.
        return (FragmentDiagnoseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diagnose, root, attachToRoot, bindingComponent);
    }
    public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is inflated unattached via the two-argument form below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDiagnoseBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diagnose, null, false, bindingComponent);
    }
    public static FragmentDiagnoseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_diagnose instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDiagnoseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDiagnoseBinding)bind(bindingComponent, view, R.layout.fragment_diagnose);
    }
}
