/*
 * Declares the typed binding for the consult-result screen layout. It exposes the bottom
 * LinearLayout and the title navigation view as fields and holds the ConsultResultViewModel
 * variable. Static factories inflate or bind R.layout.activity_consult_result and pass
 * DataBindingUtil's default component when none is given. The concrete subclass implements
 * setViewModel and stores the model in mViewModel, which getViewModel returns.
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
import android.widget.LinearLayout;

import com.qs.home.R;
import com.qs.home.ui.diagnose.consultresult.ConsultResultViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityConsultResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final QSTitleNavigationView qsTitleNavi;

    /**
     * Both views are located by the concrete subclass and passed in; the local field count is
     * handed to the base class, which sizes its observable listener slots from it.
     */
    protected ActivityConsultResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBottom, QSTitleNavigationView qsTitleNavi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottom = llBottom;
        this.qsTitleNavi = qsTitleNavi;
    }

    public abstract void setViewModel(@Nullable ConsultResultViewModel viewModel);

    @Nullable
    public ConsultResultViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected ConsultResultViewModel mViewModel;

    @NonNull
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and defers to the four-argument form; attachToRoot controls
        // whether the new tree is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConsultResultBinding>inflateInternal(inflater, R.layout.activity_consult_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConsultResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the result is a detached
        // hierarchy with no parent layout parameters.
        return ViewDataBinding.<ActivityConsultResultBinding>inflateInternal(inflater, R.layout.activity_consult_result, null, false, component);
    }

    public static ActivityConsultResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsultResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view using this layout's id, then casts
        // the generic ViewDataBinding to this type.
        return (ActivityConsultResultBinding)bind(component, view, R.layout.activity_consult_result);
    }
}
