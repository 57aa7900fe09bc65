/*
 * Declares the typed binding for the confirm-appointment screen layout. It exposes the title
 * navigation view as a field and holds the ConfirmAppointmentViewModel variable. Static factories
 * inflate or bind R.layout.activity_confirm_appointment, and each one ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller passes no
 * component, DataBindingUtil's default component is used; subclasses supply setViewModel, which
 * stores into mViewModel so getViewModel returns it.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.appointment.confirm.ConfirmAppointmentViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityConfirmAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final QSTitleNavigationView qsTitleNavi;

    /**
     * Takes the title view that the concrete subclass already pulled out of the mapped views, and
     * passes the observable-field count up so the base class can size its per-field listener
     * slots.
     */
    protected ActivityConfirmAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QSTitleNavigationView qsTitleNavi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qsTitleNavi = qsTitleNavi;
    }

    public abstract void setViewModel(@Nullable ConfirmAppointmentViewModel viewModel);

    @Nullable
    public ConfirmAppointmentViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected ConfirmAppointmentViewModel mViewModel;

    @NonNull
    public static ActivityConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form; attachToRoot
        // decides whether the inflated tree is added to root or only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmAppointmentBinding>inflateInternal(inflater, R.layout.activity_confirm_appointment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the default component is filled in and the overload below inflates
        // with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the new view hierarchy is detached and gets no
        // parent layout parameters.
        return ViewDataBinding.<ActivityConfirmAppointmentBinding>inflateInternal(inflater, R.layout.activity_confirm_appointment, null, false, component);
    }

    public static ActivityConfirmAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view against this layout's id and casts the generic
        // ViewDataBinding result to this type.
        return (ActivityConfirmAppointmentBinding)bind(component, view, R.layout.activity_confirm_appointment);
    }
}
