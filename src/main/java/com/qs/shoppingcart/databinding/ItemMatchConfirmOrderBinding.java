/*
 * Declares the view fields and the view-model slot shared by bindings of the
 * item_match_confirm_order layout. It also provides the static entry points that create such
 * bindings. The constructor stores four resolved views and hands the local-field count to
 * ViewDataBinding. setViewModel is left abstract for the concrete binding to implement. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, which do the work through inflateInternal or bind and cast the result.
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
import com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderItemViewModel;

public abstract class ItemMatchConfirmOrderBinding extends ViewDataBinding {
    /**
     * Written by the concrete setViewModel; getViewModel returns it as is, and it is null until
     * one has been set.
     */
    @Bindable
    protected MatchConfirmOrderItemViewModel mViewModel;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final TextView tvSize;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
     * register; ItemMatchConfirmOrderBindingImpl passes 3.
     */
    protected ItemMatchConfirmOrderBinding(Object _bindingComponent,
        View _root, int _localFieldCount,
        ImageView ivImage,
        RelativeLayout rlRight,
        TextView titleTV,
        TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.rlRight = rlRight;
        this.titleTV = titleTV;
        this.tvSize = tvSize;
    }

    public abstract void setViewModel( MatchConfirmOrderItemViewModel ViewModel);
    @Nullable
    public MatchConfirmOrderItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMatchConfirmOrderBinding)inflateInternal(inflater, R.layout.item_match_confirm_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a hierarchy itself.
        return (ItemMatchConfirmOrderBinding)inflateInternal(inflater, R.layout.item_match_confirm_order, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMatchConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchConfirmOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_match_confirm_order, since the result is cast to this type.
        return (ItemMatchConfirmOrderBinding)bind(bindingComponent, view, R.layout.item_match_confirm_order);
    }
}
