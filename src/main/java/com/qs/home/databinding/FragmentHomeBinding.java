/*
 * Declares typed view references and a view model slot for the fragment_home layout, filled in
 * through a subclass constructor. It also offers static inflate and bind helpers that create or
 * attach the binding for that layout. The view fields are final, so the set of views is fixed once
 * the binding exists. The view model is the only changeable state: it is held in mViewModel and
 * read through getViewModel. Callers use inflate to build a new view tree and bind for a tree
 * already inflated from fragment_home.
 */
package com.qs.home.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base binding for fragment_home, the home tab: the views the fragment and its view model reach directly.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout ctoolbar;
    @NonNull
    public final com.qs.widget.widget.MyHorizintalScrollView2 horizontalScrollView;
    @NonNull
    public final android.widget.LinearLayout llDepartments;
    @NonNull
    public final android.widget.LinearLayout llIndicator;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDepartments;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommend;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.view.View viewCenter;
    @NonNull
    public final android.view.View viewIndicator1;
    @NonNull
    public final android.view.View viewIndicator2;
    @NonNull
    public final android.view.View viewIndicator3;
    // variables
    @Bindable
    protected com.qs.home.ui.famousdoctor.FamousDoctorViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register. Each view argument is stored as given, with no null check.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbar
        , android.support.design.widget.CollapsingToolbarLayout ctoolbar
        , com.qs.widget.widget.MyHorizintalScrollView2 horizontalScrollView
        , android.widget.LinearLayout llDepartments
        , android.widget.LinearLayout llIndicator
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rvDepartments
        , android.support.v7.widget.RecyclerView rvRecommend
        , android.support.v7.widget.Toolbar toolbar
        , android.view.View viewCenter
        , android.view.View viewIndicator1
        , android.view.View viewIndicator2
        , android.view.View viewIndicator3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.ctoolbar = ctoolbar;
        this.horizontalScrollView = horizontalScrollView;
        this.llDepartments = llDepartments;
        this.llIndicator = llIndicator;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rvDepartments = rvDepartments;
        this.rvRecommend = rvRecommend;
        this.toolbar = toolbar;
        this.viewCenter = viewCenter;
        this.viewIndicator1 = viewIndicator1;
        this.viewIndicator2 = viewIndicator2;
        this.viewIndicator3 = viewIndicator3;
    }
    /**
     * This class never assigns mViewModel itself, so storing the model is up to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable com.qs.home.ui.famousdoctor.FamousDoctorViewModel ViewModel);

    @Nullable
    public com.qs.home.ui.famousdoctor.FamousDoctorViewModel getViewModel() {
        // Null until a subclass has stored a view model, or after null was passed to setViewModel.
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component and leaves the work to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_home, attaching it to root only when attachToRoot is
        // true, and the resulting binding is cast to this type.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the root view is returned without a parent, and no parent
        // layout params are applied to it.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, com.qs.home.R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Attaches to an existing view tree instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which layout the view came from; the result is
        // cast to this type.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.qs.home.R.layout.fragment_home);
    }
}
