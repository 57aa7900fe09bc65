/*
 * Gives typed access to the disease-tag item's two views and its view-model variable. It builds
 * that binding either by inflating the item_doctor_item layout or by attaching to a view that is
 * already inflated. Each factory without a binding component passes DataBindingUtil's default
 * component to its deprecated twin, and the twin casts what ViewDataBinding returns to this type.
 * The view model can only be read here; assigning it goes through the abstract setter, which the
 * subclass pairs with a rebind request.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for item_doctor_item, one disease tag inside a home doctor row.
 */
public abstract class ItemDoctorItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final android.widget.TextView tagText;
    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel mViewModel;

    /**
     * The views arrive already looked up by the subclass, and _localFieldCount tells
     * ViewDataBinding how many observable listener slots to reserve for it.
     */
    protected ItemDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout tagLayout
        , android.widget.TextView tagText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.tagText = tagText;
    }
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel getViewModel() {
        // Returns the value last passed to setViewModel, or null before any call; reading it does
        // not run pending bindings.
        return mViewModel;
    }

    @NonNull
    public static ItemDoctorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated row is also added to it, as LayoutInflater does.
        return (ItemDoctorItemBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_doctor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoctorItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the returned root is not placed in any
        // container yet.
        return (ItemDoctorItemBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_doctor_item, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDoctorItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which concrete binding class to build for this
        // already inflated view.
        return (ItemDoctorItemBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_doctor_item);
    }
}
