/*
 * Declares the binding for the item_confirm_order layout: five view fields, a
 * ConfirmOrderItemViewModel slot and factories that create or attach a binding. The short inflate
 * and bind overloads add DataBindingUtil's default component and pass on to the overloads that
 * take a component. Those call ViewDataBinding with R.layout.item_confirm_order. Storing the model
 * is left to a subclass through the abstract setViewModel.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.confirmorder.ConfirmOrderItemViewModel;

public abstract class ItemConfirmOrderBinding extends ViewDataBinding {
    @Bindable
    protected ConfirmOrderItemViewModel mViewModel;
    public final ImageView ivImage;
    public final RelativeLayout rlRight;
    public final TextView titleTV;
    public final TextView tvMatchTag;
    public final TextView tvSize;
    /**
     * The views arrive already found by the subclass; _localFieldCount is how many observables the
     * subclass may register.
     */
    protected ItemConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, RelativeLayout rlRight, TextView titleTV, TextView tvMatchTag, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rlRight = rlRight;
        this.titleTV = titleTV;
        this.tvMatchTag = tvMatchTag;
        this.tvSize = tvSize;
    }
    public abstract void setViewModel(@Nullable ConfirmOrderItemViewModel viewModel);
    @Nullable
    public ConfirmOrderItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding; with attachToRoot false, root only supplies
        // layout parameters.
        return (ItemConfirmOrderBinding)ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root view is unattached and gets no parent layout
        // parameters.
        return (ItemConfirmOrderBinding)ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from item_confirm_order.
        return (ItemConfirmOrderBinding)bind(component, view, R.layout.item_confirm_order);
    }
}
