/*
 * Holds the typed references for a layout with an ImageView ivQR and a QSTitleNavigationView
 * qsTitleNavi, plus the bindable CompletedViewModel. It also offers static inflate and bind
 * helpers tied to R.layout.activity_completed. Storing the model and updating views are left to
 * the concrete subclass through the abstract setViewModel.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qs.home.R;
import com.qs.home.ui.appointment.complete.CompletedViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

// 服务完成二维码
public abstract class ActivityCompletedBinding extends ViewDataBinding {
    @Bindable
    protected CompletedViewModel mViewModel;
    // views
    public final ImageView ivQR;
    public final QSTitleNavigationView qsTitleNavi;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass watches.
     */
    protected ActivityCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , ImageView ivQR
                                        , QSTitleNavigationView qsTitleNavi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQR = ivQR;
        this.qsTitleNavi = qsTitleNavi;
    }
    // bind methods
    public abstract void setViewModel(CompletedViewModel ViewModel);
    public CompletedViewModel getViewModel() {
        return mViewModel;
    }
    // inflate
    public static ActivityCompletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompletedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates activity_completed and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityCompletedBinding>inflateInternal(inflater, R.layout.activity_completed, root, attachToRoot, bindingComponent);
    }
    public static ActivityCompletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompletedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the returned root is unattached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ActivityCompletedBinding>inflateInternal(inflater, R.layout.activity_completed, null, false, bindingComponent);
    }
    public static ActivityCompletedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompletedBinding bind(View view, Object bindingComponent) {
        // The view must come from activity_completed; the result is cast to this type on that
        // assumption.
        return (ActivityCompletedBinding)bind(bindingComponent, view, R.layout.activity_completed);
    }
}
