/*
 * Declares the view fields and the view-model slot used by bindings of the item_match_purchase
 * layout, along with the static methods that create them. The inflate overloads build that layout,
 * with or without a parent, and bind attaches to a view that already exists. The overloads without
 * a component argument forward DataBindingUtil's default component to the deprecated variants,
 * which call inflateInternal or bind and cast the result. setViewModel is abstract, so the
 * concrete binding decides how a new MatchPurchaseItemViewModel reaches the views.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.matchpurchase.MatchPurchaseItemViewModel;

public abstract class ItemMatchPurchaseBinding extends ViewDataBinding {
    /**
     * Holds the view model last passed to the concrete setViewModel; getViewModel returns it as is
     * and gives null until one is set.
     */
    @Bindable
    protected MatchPurchaseItemViewModel mViewModel;
    @NonNull
    public final FrameLayout flCheck;
    @NonNull
    public final LinearLayout llRegulation;
    @NonNull
    public final LinearLayout llSpec;
    @NonNull
    public final TextView titleTV;
    @NonNull
    public final View viewCheck;

    /**
     * The five views arrive already resolved from the layout and are stored as final references;
     * _localFieldCount is passed through to ViewDataBinding unchanged.
     */
    protected ItemMatchPurchaseBinding(Object _bindingComponent,
        View _root, int _localFieldCount,
        FrameLayout flCheck,
        LinearLayout llRegulation,
        LinearLayout llSpec,
        TextView titleTV,
        View viewCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCheck = flCheck;
        this.llRegulation = llRegulation;
        this.llSpec = llSpec;
        this.titleTV = titleTV;
        this.viewCheck = viewCheck;
    }

    public abstract void setViewModel( MatchPurchaseItemViewModel ViewModel);
    @Nullable
    public MatchPurchaseItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root at once; with false root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMatchPurchaseBinding)inflateInternal(inflater, R.layout.item_match_purchase, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // binding's root view in a hierarchy itself.
        return (ItemMatchPurchaseBinding)inflateInternal(inflater, R.layout.item_match_purchase, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMatchPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMatchPurchaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_match_purchase, since the result is cast to this type.
        return (ItemMatchPurchaseBinding)bind(bindingComponent, view, R.layout.item_match_purchase);
    }
}
