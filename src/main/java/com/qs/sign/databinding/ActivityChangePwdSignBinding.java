/*
 * Holds the view references for the activity_change_pwd_sign layout: three password EditTexts, the
 * title bar and the status bar view, plus the ChangePwdViewModel variable. Static inflate and bind
 * factories pass the layout to the data binding runtime and cast the result back to this type. The
 * factories without a component argument use DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setViewModel.
 */
package com.qs.sign.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qs.sign.R;
import com.qs.sign.ui.changepwd.ChangePwdViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityChangePwdSignBinding extends ViewDataBinding {

    /**
     * Despite its name, ActivityChangePwdSignBindingImpl binds this field to
     * viewModel.againPassword.
     */
    public final EditText etNewPassword;
    public final EditText etOldPassword;
    /**
     * ActivityChangePwdSignBindingImpl binds this field to viewModel.password, and binds
     * etOldPassword to viewModel.oldPassword.
     */
    public final EditText etPassword;
    public final QSTitleNavigationView qsTitleNavi;
    public final View viewStatusBar;
    @Bindable
    protected ChangePwdViewModel mViewModel;

    protected ActivityChangePwdSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etNewPassword
        , EditText etOldPassword
        , EditText etPassword
        , QSTitleNavigationView qsTitleNavi
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.etPassword = etPassword;
        this.qsTitleNavi = qsTitleNavi;
        this.viewStatusBar = viewStatusBar;
    }

    public abstract void setViewModel(ChangePwdViewModel viewModel);

    public ChangePwdViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityChangePwdSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePwdSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding registered for activity_change_pwd_sign is of this
        // type; with attachToRoot true the view is also added to root.
        return (ActivityChangePwdSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_pwd_sign, root, attachToRoot, component);
    }

    public static ActivityChangePwdSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePwdSignBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityChangePwdSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_pwd_sign, null, false, component);
    }

    public static ActivityChangePwdSignBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePwdSignBinding bind(View view, Object component) {
        // view must be the root of an inflated activity_change_pwd_sign layout for the cast to
        // succeed.
        return (ActivityChangePwdSignBinding) bind(component, view, R.layout.activity_change_pwd_sign);
    }
}
