/*
 * Abstract binding for the item_department_select_left layout, exposing the RelativeLayout rlAnim
 * and a DepartmentSelectItemViewModel variable. Every inflate and bind method resolves through
 * ViewDataBinding with that layout id and casts the result. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, and the subclass implements
 * setViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class  ItemDepartmentSelectLeftBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rlAnim;
    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches and goes straight to
     * ViewDataBinding.
     */
    protected ItemDepartmentSelectLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlAnim
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAnim = rlAnim;
    }
    /**
     * Abstract so the layout-specific class can choose the dirty bit a new view model raises.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDepartmentSelectLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartmentSelectLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false keeps the view out of root while still using root for layout params.
        return (ItemDepartmentSelectLeftBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_department_select_left, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDepartmentSelectLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartmentSelectLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so no parent layout params apply; the caller attaches the view.
        return (ItemDepartmentSelectLeftBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_department_select_left, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDepartmentSelectLeftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartmentSelectLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class for the view before the cast to this type.
        return (ItemDepartmentSelectLeftBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_department_select_left);
    }
}
