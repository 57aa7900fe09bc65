/*
 * Abstract binding for the item_department_select_right layout, with the same rlAnim
 * RelativeLayout and DepartmentSelectItemViewModel variable as the left-row binding. Its static
 * inflate and bind methods go through ViewDataBinding using this layout id and cast the result.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, and setViewModel is implemented in a subclass.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class  ItemDepartmentSelectRightBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rlAnim;
    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel mViewModel;

    /**
     * _localFieldCount, the number of observables the subclass watches, passes unchanged to
     * ViewDataBinding.
     */
    protected ItemDepartmentSelectRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlAnim
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAnim = rlAnim;
    }
    /**
     * Abstract so the concrete class decides which dirty bit a new view model marks.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemDepartmentSelectRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartmentSelectRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false root lends its layout params but does not receive the view.
        return (ItemDepartmentSelectRightBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_department_select_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDepartmentSelectRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartmentSelectRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no parent layout params; the caller must attach the view.
        return (ItemDepartmentSelectRightBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_department_select_right, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDepartmentSelectRightBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDepartmentSelectRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding mapper which class to build; the result is cast to this
        // type.
        return (ItemDepartmentSelectRightBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_department_select_right);
    }
}
