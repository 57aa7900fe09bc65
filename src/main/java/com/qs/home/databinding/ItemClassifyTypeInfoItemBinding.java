/*
 * Abstract binding for the item_classify_type_info_item layout, exposing its ImageView and a
 * RightItemViewModel variable. The static inflate and bind methods build an instance through
 * ViewDataBinding.inflateInternal or bind with that layout id and cast the result. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The
 * concrete subclass supplies setViewModel and the view updates.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class  ItemClassifyTypeInfoItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    // variables
    @Bindable
    protected com.qs.home.ui.classification.RightItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will watch and is passed
     * unchanged to ViewDataBinding.
     */
    protected ItemClassifyTypeInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    /**
     * Left abstract so the layout-specific class decides which dirty bit a new view model sets.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.classification.RightItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.classification.RightItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemClassifyTypeInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the view is not added to root, but root still supplies its
        // layout params, as LayoutInflater does.
        return (ItemClassifyTypeInfoItemBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classify_type_info_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassifyTypeInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so no parent layout params are applied and the caller must add the
        // view itself.
        return (ItemClassifyTypeInfoItemBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classify_type_info_item, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClassifyTypeInfoItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeInfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view; the result is then cast
        // to this type.
        return (ItemClassifyTypeInfoItemBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_classify_type_info_item);
    }
}
