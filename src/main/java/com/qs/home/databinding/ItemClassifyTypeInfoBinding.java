/*
 * Abstract base binding for the classification grid item layout. It exposes the RecyclerView found
 * in that layout and the classification item view model. Its static factories inflate or bind the
 * layout and cast the result to this type. The non-deprecated factories fill in the default
 * DataBindingComponent and delegate to the deprecated overloads that take one explicitly. The
 * generated Impl subclass supplies setViewModel and the binding passes.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for item_classify_type_info: one section of second-level categories shown as a grid.
 */
public abstract class ItemClassifyTypeInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView weekRecyclerView;
    // variables
    @Bindable
    protected com.qs.home.ui.classification.ClassificationItemViewModel mViewModel;

    protected ItemClassifyTypeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView weekRecyclerView
        ) {
        // _localFieldCount is the number of observable slots the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.weekRecyclerView = weekRecyclerView;
    }
    public abstract void setViewModel(@Nullable com.qs.home.ui.classification.ClassificationItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.classification.ClassificationItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemClassifyTypeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding registered for item_classify_type_info is this
        // class or a subclass. The view is attached to root only when attachToRoot is true.
        return (ItemClassifyTypeInfoBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classify_type_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassifyTypeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view comes back unattached and no parent layout
        // params are applied.
        return (ItemClassifyTypeInfoBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classify_type_info, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClassifyTypeInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated item_classify_type_info layout for the cast to
        // succeed.
        return (ItemClassifyTypeInfoBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_classify_type_info);
    }
}
