/*
 * Abstract base binding for the doctor detail line item. It exposes the layout's single id'd
 * TextView as tvText and provides static factories that inflate or bind the layout and cast the
 * result to this type. The non-deprecated factories add the default DataBindingComponent and defer
 * to the deprecated overloads that accept one. There is no setViewModel or getter, and the Impl
 * only clears flags in its pass.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for item_doctor_detail, one recommendation line of the doctor detail. The layout has no variable.
 */
public abstract class ItemDoctorDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvText;

    protected ItemDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvText
        ) {
        // The Impl passes 0 local fields since nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static ItemDoctorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires that the binding registered for item_doctor_detail is this class;
        // attachToRoot decides whether the view is added to root.
        return (ItemDoctorDetailBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_doctor_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDoctorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A parentless inflate returns a detached view.
        return (ItemDoctorDetailBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_doctor_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ItemDoctorDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDoctorDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an item_doctor_detail layout.
        return (ItemDoctorDetailBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_doctor_detail);
    }
}
