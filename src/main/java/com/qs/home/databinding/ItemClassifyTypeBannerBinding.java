/*
 * Base binding for the banner item layout. It holds the single Banner view and a
 * ClassificationItemViewModel slot, and offers static inflate and bind helpers for
 * item_classify_type_banner. A subclass passes the Banner to the constructor and implements
 * setViewModel, and getViewModel returns whatever was stored in mViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for item_classify_type_banner, the banner section above the categories.
 */
public abstract class ItemClassifyTypeBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.youth.banner.Banner bannerImages;
    // variables
    @Bindable
    protected com.qs.home.ui.classification.ClassificationItemViewModel mViewModel;

    protected ItemClassifyTypeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner bannerImages
        ) {
        // The local field count goes to ViewDataBinding. bannerImages is stored without a null
        // check and cannot be reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImages = bannerImages;
    }
    /**
     * This class never assigns mViewModel itself, so storing the model is up to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.classification.ClassificationItemViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.classification.ClassificationItemViewModel getViewModel() {
        // Null until a subclass has stored a view model.
        return mViewModel;
    }

    @NonNull
    public static ItemClassifyTypeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload inflates the layout and attaches
        // it to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemClassifyTypeBannerBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classify_type_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemClassifyTypeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemClassifyTypeBannerBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.item_classify_type_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemClassifyTypeBannerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_classify_type_banner instead of inflating again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClassifyTypeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemClassifyTypeBannerBinding)bind(bindingComponent, view, com.qs.home.R.layout.item_classify_type_banner);
    }
}
