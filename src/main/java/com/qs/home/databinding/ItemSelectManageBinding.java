/*
 * Declares the binding type for the item_select_manage layout. It holds the bindable
 * SelectManageItemViewModel and offers static factories that either inflate that layout or wrap an
 * already inflated view. Each factory without a component argument fills in DataBindingUtil's
 * default component and calls its overload, which casts the base-class result to this type.
 * Storing the view model is left to a concrete subclass.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.appointment.selectmanage.SelectManageItemViewModel;

public abstract class ItemSelectManageBinding extends ViewDataBinding {

    /**
     * Filled in only through a subclass's setViewModel and null until then.
     */
    @Bindable

    protected SelectManageItemViewModel mViewModel;

    protected ItemSelectManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(SelectManageItemViewModel viewModel);

    /**
     * Returns the last view model set, or null.
     */
    public SelectManageItemViewModel getViewModel() {

        return mViewModel;

    }

    public static ItemSelectManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemSelectManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        return (ItemSelectManageBinding) inflateInternal(inflater, R.layout.item_select_manage, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * container itself.
     */
    public static ItemSelectManageBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemSelectManageBinding inflate(LayoutInflater inflater, Object bindingComponent) {

        return (ItemSelectManageBinding) inflateInternal(inflater, R.layout.item_select_manage, null, false, bindingComponent);

    }

    /**
     * Expects a view inflated from item_select_manage; the result of bind is cast to this type.
     */
    public static ItemSelectManageBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemSelectManageBinding bind(View view, Object bindingComponent) {

        return (ItemSelectManageBinding) bind(bindingComponent, view, R.layout.item_select_manage);

    }

}
