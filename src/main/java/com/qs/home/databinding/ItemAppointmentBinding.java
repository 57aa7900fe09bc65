/*
 * Declares the binding for the item_appointment layout: it exposes the tvStatus view and a
 * bindable AppointmentItemViewModel, leaves setViewModel to a subclass, and offers static inflate
 * and bind factories that all resolve to that layout.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.home.R;

public abstract class ItemAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Read through getViewModel; a subclass assigns it in setViewModel.
     */
    @Bindable
    protected com.qs.home.ui.appointment.AppointmentItemViewModel mViewModel;
    /**
     * The local field count is passed straight to ViewDataBinding.
     */
    protected ItemAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
    }
    public abstract void setViewModel(@Nullable com.qs.home.ui.appointment.AppointmentItemViewModel viewModel);
    @Nullable
    public com.qs.home.ui.appointment.AppointmentItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component from DataBindingUtil and forwards to the four-argument overload.
     */
    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemAppointmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_appointment, null, false, component);
    }
    /**
     * Binds an already inflated item_appointment view, using the default component.
     */
    @NonNull
    public static ItemAppointmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast fails if the view was inflated from another layout.
     */
    @Deprecated
    public static ItemAppointmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemAppointmentBinding)bind(component, view, R.layout.item_appointment);
    }
}
