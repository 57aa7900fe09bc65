/*
 * Declares the binding type for the fragment_my_order layout, exposing the empty-state view and
 * the refresh layout and holding a bindable MyOrderViewModel whose setter a subclass supplies.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_order, using the default binding component when none is given.
 */
package com.qs.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.user.R;
import com.qs.user.ui.myorder.myorder.MyOrderViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from views the subclass resolves from the layout.
     */
    public final QSNotDataNetworkView qsNotDataView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it, and it is null until set.
     */
    @Bindable
    protected MyOrderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     QSNotDataNetworkView qsNotDataView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qsNotDataView = qsNotDataView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable MyOrderViewModel viewModel);

    @Nullable
    public MyOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the layout mapping to a FragmentMyOrderBinding; root and attachToRoot
     * keep their usual LayoutInflater meaning.
     */
    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_order, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_my_order layout for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyOrderBinding)bind(bindingComponent, view, R.layout.fragment_my_order);
    }
}
