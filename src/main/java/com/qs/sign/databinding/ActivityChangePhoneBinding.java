/*
 * Holds the view references and view model for the activity_change_phone layout. It keeps the
 * title navigation view and the ChangePhoneViewModel variable. Static inflate and bind factories
 * pass the layout to the data binding runtime and cast the result back to this type. Subclasses
 * supply setViewModel, which stores the model and schedules a rebind.
 */
package com.qs.sign.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.sign.R;
import com.qs.sign.ui.changephone.ChangePhoneViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {

    public final QSTitleNavigationView qsTitleNavi;
    @Bindable
    protected ChangePhoneViewModel mViewModel;

    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QSTitleNavigationView qsTitleNavi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qsTitleNavi = qsTitleNavi;
    }

    public abstract void setViewModel(ChangePhoneViewModel viewModel);

    public ChangePhoneViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding registered for activity_change_phone is of this type;
        // with attachToRoot true the inflated view is also added to root.
        return (ActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }

    public static ActivityChangePhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePhoneBinding bind(View view, Object component) {
        // view must be the root of an inflated activity_change_phone layout for the cast to
        // succeed.
        return (ActivityChangePhoneBinding) bind(component, view, R.layout.activity_change_phone);
    }
}
