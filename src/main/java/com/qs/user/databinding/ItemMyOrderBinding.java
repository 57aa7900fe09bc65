/*
 * Declares the two views that callers can reach, tvStatus and tvSubmit, and the view-model slot
 * for an order row built from item_my_order. Its static helpers inflate that layout or attach to
 * an already inflated view, and return the result typed as this class. The concrete subclass
 * supplies setViewModel and the updates to each view.
 */
package com.qs.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.user.R;
import com.qs.user.ui.myorder.myorder.MyOrderItemViewModel;

public abstract class ItemMyOrderBinding extends ViewDataBinding {

    // views
    public final TextView tvStatus;
    public final TextView tvSubmit;
    // variables
    @Bindable
    protected MyOrderItemViewModel mViewModel;

    protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvStatus
            , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(MyOrderItemViewModel ViewModel);

    /**
     * Returns the last model given to setViewModel, or null before one is set.
     */
    public MyOrderItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemMyOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, bindingComponent);
    }

    public static ItemMyOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyOrderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemMyOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from item_my_order; the layout id ties the binding to that
     * layout.
     */
    public static ItemMyOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyOrderBinding bind(View view, Object bindingComponent) {
        return (ItemMyOrderBinding) bind(bindingComponent, view, R.layout.item_my_order);
    }
}
