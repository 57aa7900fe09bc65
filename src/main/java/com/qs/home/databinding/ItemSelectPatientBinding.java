/*
 * Declares the binding type for item_select_patient, holding a bindable
 * SelectPatientItemViewModel. Static factories either inflate that layout or bind an existing
 * view. Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated overload, which casts the base-class result to this type. The concrete subclass
 * supplies setViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.home.R;
import com.qs.home.ui.appointment.selectpatient.SelectPatientItemViewModel;

public abstract class ItemSelectPatientBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a view model.
     */
    @Bindable

    protected SelectPatientItemViewModel mViewModel;

    protected ItemSelectPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setViewModel(SelectPatientItemViewModel viewModel);

    public SelectPatientItemViewModel getViewModel() {

        return mViewModel;

    }

    /**
     * Parent and attachToRoot follow LayoutInflater's usual rules: with attachToRoot false, the
     * parent only supplies layout parameters.
     */
    public static ItemSelectPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemSelectPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        return (ItemSelectPatientBinding) inflateInternal(inflater, R.layout.item_select_patient, root, attachToRoot, bindingComponent);

    }

    public static ItemSelectPatientBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemSelectPatientBinding inflate(LayoutInflater inflater, Object bindingComponent) {

        // With no parent, the root gets no layout parameters from a container and must be added by
        // the caller.
        return (ItemSelectPatientBinding) inflateInternal(inflater, R.layout.item_select_patient, null, false, bindingComponent);

    }

    public static ItemSelectPatientBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated

    public static ItemSelectPatientBinding bind(View view, Object bindingComponent) {

        // Casts the binding found or created for view against item_select_patient.
        return (ItemSelectPatientBinding) bind(bindingComponent, view, R.layout.item_select_patient);

    }

}
