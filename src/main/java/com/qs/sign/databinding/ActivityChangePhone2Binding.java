/*
 * Declares the typed binding for the activity_change_phone_2 layout. It holds the
 * ChangePhone2ViewModel and offers static factories that either inflate that layout or bind an
 * existing view, casting the result to this type. The actual view updates are left to a subclass
 * through setViewModel.
 */
package com.qs.sign.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.sign.R;
import com.qs.sign.ui.changephone.step2.ChangePhone2ViewModel;

public abstract class ActivityChangePhone2Binding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityChangePhone2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    @Bindable
    protected ChangePhone2ViewModel mViewModel;
    public abstract void setViewModel(@Nullable ChangePhone2ViewModel viewModel);
    @Nullable
    public ChangePhone2ViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Same as the four-argument overload, using the default DataBindingComponent from
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_change_phone_2 and casts the resulting binding to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChangePhone2Binding)inflateInternal(inflater, R.layout.activity_change_phone_2 , root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePhone2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChangePhone2Binding)inflateInternal(inflater, R.layout.activity_change_phone_2 , null, false, bindingComponent);
    }
    /**
     * Expects a view that was inflated from activity_change_phone_2.
     */
    public static ActivityChangePhone2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePhone2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChangePhone2Binding)bind(bindingComponent, view, R.layout.activity_change_phone_2);
    }
}
