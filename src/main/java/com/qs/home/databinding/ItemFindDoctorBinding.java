/*
 * Gives typed access to the search-result doctor row's RecyclerView and its
 * FindDoctorItemViewModel variable. It builds that binding either by inflating item_find_doctor or
 * by binding a row already inflated. Overloads without a binding component forward
 * DataBindingUtil's default component to deprecated twins, which cast the result to this type. The
 * view model can only be read here; the subclass's setter stores it and schedules the rebind.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for item_find_doctor, one doctor row of the search result; recyclerView holds its disease tags.
 */
public abstract class ItemFindDoctorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel mViewModel;

    /**
     * The subclass passes the RecyclerView it found and its number of observable listener slots.
     */
    protected ItemFindDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null until then, without running
        // pending bindings.
        return mViewModel;
    }

    @NonNull
    public static ItemFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the row to root; with false root only shapes the layout
        // parameters.
        return (ItemFindDoctorBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_find_doctor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindDoctorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent; the caller attaches the returned root.
        return (ItemFindDoctorBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_find_doctor, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFindDoctorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFindDoctorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which concrete binding to build for this view.
        return (ItemFindDoctorBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_find_doctor);
    }
}
