/*
 * Gives the recommended-doctor card a typed binding: a nullable FamousDoctorItemViewModel field
 * with an abstract setter, plus static factories for the item_recomment_doctors layout. No view
 * fields are declared here. Every factory ends in ViewDataBinding, either inflating the layout or
 * binding a view already built from it, and casts the result. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for item_recomment_doctors, one card of the recommended doctors.
 */
public abstract class ItemRecommentDoctorsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel mViewModel;

    /**
     * Passes no views; _localFieldCount sizes the observed-field table held by ViewDataBinding.
     */
    protected ItemRecommentDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses must store the model and schedule a rebind; getViewModel then returns what was
     * stored.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }

    @NonNull
    public static ItemRecommentDoctorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommentDoctorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the card and returns its binding. With attachToRoot false, root
        // only supplies layout parameters.
        return (ItemRecommentDoctorsBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_recomment_doctors, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommentDoctorsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommentDoctorsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the card is inflated detached and gets no layout parameters from a
        // parent.
        return (ItemRecommentDoctorsBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_recomment_doctors, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRecommentDoctorsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecommentDoctorsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_recomment_doctors rather than inflating a new
        // one.
        return (ItemRecommentDoctorsBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_recomment_doctors);
    }
}
