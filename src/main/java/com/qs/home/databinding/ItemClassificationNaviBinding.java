/*
 * Base type for the item_classification_navi binding. It holds the ClassificationItemViewModel
 * slot and offers static inflate and bind helpers, and leaves the views and rebinding to a
 * subclass. It exposes no view fields, so its constructor takes only the observable slot count.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for item_classification_navi, one entry of the classification navigation row.
 */
public abstract class ItemClassificationNaviBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.qs.home.ui.classification.ClassificationItemViewModel mViewModel;

    protected ItemClassificationNaviBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * ItemClassificationNaviBindingImpl stores the argument in mViewModel, which getViewModel then
     * returns.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.classification.ClassificationItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.classification.ClassificationItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemClassificationNaviBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates item_classification_navi
        // and attaches it to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassificationNaviBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemClassificationNaviBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classification_navi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassificationNaviBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassificationNaviBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemClassificationNaviBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classification_navi, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClassificationNaviBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_classification_navi rather than inflating a new
        // one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassificationNaviBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which layout the view came from; the result is
        // cast to this type.
        return (ItemClassificationNaviBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_classification_navi);
    }
}
