/*
 * Gives typed access to the find doctor layout by inflating R.layout.activity_find_doctor or
 * attaching to a view already inflated from it. It exposes the title bar, the doctor list and its
 * SmartRefreshLayout as public fields. It also keeps the view model that a concrete subclass binds
 * through setViewModel. Each overload without a component argument forwards with DataBindingUtil's
 * default component, so every path ends in inflateInternal or bind with the same layout id.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for activity_find_doctor: the title bar, the refresh layout and the doctor list.
 */
public abstract class ActivityFindDoctorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.find.FindDoctorViewModel mViewModel;

    /**
     * Receives views the concrete binding has already looked up. _localFieldCount is the
     * subclass's number of observable slots and goes to the base class unchanged.
     */
    protected ActivityFindDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qs.widget.widget.QSTitleNavigationView qsTitleNavi
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qsTitleNavi = qsTitleNavi;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The subclass stores the model here and schedules the rebind that refreshes the views; this
     * class holds no dirty state of its own.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.find.FindDoctorViewModel ViewModel);

    /**
     * Returns null until setViewModel has run, or after it was given null.
     */
    @Nullable
    public com.qs.home.ui.famousdoctor.find.FindDoctorViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ActivityFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFindDoctorBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.activity_find_doctor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static ActivityFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityFindDoctorBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.activity_find_doctor, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from activity_find_doctor; the cast in the overload below only
     * yields this type for that layout.
     */
    @NonNull
    public static ActivityFindDoctorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFindDoctorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityFindDoctorBinding)bind(bindingComponent, view, com.qs.home.R.layout.activity_find_doctor);
    }
}
