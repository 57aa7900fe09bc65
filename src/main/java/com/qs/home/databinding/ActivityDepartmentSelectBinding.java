/*
 * Gives typed access to the department select layout by inflating
 * R.layout.activity_department_select or attaching to a view already inflated from it. It exposes
 * the title bar and the left list as public fields and keeps the view model that a concrete
 * subclass binds through setViewModel. Each overload without a component argument forwards with
 * DataBindingUtil's default component. Every path therefore ends in inflateInternal or bind with
 * the same layout id.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for activity_department_select: the title bar and the left (first level) list.
 */
public abstract class ActivityDepartmentSelectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLeft;
    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.department.DepartmentSelectViewModel mViewModel;

    /**
     * Called by the concrete binding with views it has already looked up in the layout.
     * _localFieldCount is the number of observable slots that subclass tracks, and it is passed to
     * the base class unchanged.
     */
    protected ActivityDepartmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qs.widget.widget.QSTitleNavigationView qsTitleNavi
        , android.support.v7.widget.RecyclerView rvLeft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qsTitleNavi = qsTitleNavi;
        this.rvLeft = rvLeft;
    }
    /**
     * The subclass implements this so that it can store the model, mark it dirty and schedule a
     * rebind. getViewModel only reads back whatever was last stored.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.department.DepartmentSelectViewModel ViewModel);

    /**
     * Returns null until setViewModel has run, or after it was given null.
     */
    @Nullable
    public com.qs.home.ui.famousdoctor.department.DepartmentSelectViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDepartmentSelectBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.activity_department_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static ActivityDepartmentSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityDepartmentSelectBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.activity_department_select, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from activity_department_select; the cast in the overload below only
     * yields this type for that layout.
     */
    @NonNull
    public static ActivityDepartmentSelectBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDepartmentSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDepartmentSelectBinding)bind(bindingComponent, view, com.qs.home.R.layout.activity_department_select);
    }
}
