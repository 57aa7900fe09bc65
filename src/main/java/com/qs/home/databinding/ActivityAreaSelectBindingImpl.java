/*
 * Binds an AreaSelectViewModel to two RecyclerViews and a loading view. The left list uses
 * observableList, adapter and itemBinding; the right list uses rightList, rightAdapter and
 * rightBinding; the loading view shows only while isLoading is true. The three observables sit in
 * registration slots 0 to 2 and set dirty bits 0x1, 0x2 and 0x4. A new view model sets 0x8 and a
 * full invalidation sets 0x10. executeBindings snapshots these bits and rereads and rewrites only
 * the groups whose mask they hit.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

public class ActivityAreaSelectBindingImpl extends ActivityAreaSelectBinding {

    /**
     * Only the title bar is looked up by id, in slot 4, after the bound views in slots 0 to 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final com.qs.widget.widget.DefualtLoadView mboundView3;

    public ActivityAreaSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAreaSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable registered in executeBindings: the left
        // list, the right list and isLoading.
        super(bindingComponent, root, 3
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qs.widget.widget.DefualtLoadView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 appears in every mask (0x1f, 0x19, 0x1a, 0x1c and 0x10), so a full invalidation
     * rebinds both lists, both layout managers and the loading view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.area.AreaSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in 0x19, 0x1a and 0x1c but not 0x10, so a new view model rebinds the
     * adapters and the loading view while keeping the layout managers.
     */
    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.area.AreaSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the left list, 1 the right list and 2 isLoading, matching the updateRegistration
     * calls. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.famousdoctor.area.AreaSelectItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelRightList((android.databinding.ObservableList<com.qs.home.ui.famousdoctor.area.AreaSelectItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.famousdoctor.area.AreaSelectItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightList(android.databinding.ObservableList<com.qs.home.ui.famousdoctor.area.AreaSelectItemViewModel> ViewModelRightList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the loading view's group (mask 0x1c). Notifications other than BR._all are
     * ignored.
     */
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending bits. All reads happen first, under the masks, then the view writes use
     * the same masks, so a group whose bits are clear keeps its current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        int ViewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.qs.home.ui.famousdoctor.area.AreaSelectViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRightBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelRightAdapter = null;
        android.databinding.ObservableList viewModelRightList = null;
        android.databinding.ObservableBoolean viewModelIsLoading = null;

        // 0x1f is the union of all five bits, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: a change to the left list, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(0, viewModelObservableList);
            }
            // 0x1a is 0x2 | 0x8 | 0x10; the same pattern, for the right list.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightAdapter
                        viewModelRightAdapter = viewModel.rightAdapter;
                        // read viewModel.rightList
                        viewModelRightList = viewModel.rightList;
                        // read viewModel.rightBinding
                        viewModelRightBinding = viewModel.rightBinding;
                    }
                    updateRegistration(1, viewModelRightList);
            }
            // 0x1c is 0x4 | 0x8 | 0x10. Registering slot 2 here makes later isLoading changes set
            // 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(2, viewModelIsLoading);


                    // With no view model, or a null isLoading, the value stays false. For example,
                    // before setViewModel is called the loading view is set to GONE.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (viewModel.isLoading.get()) ? (View.VISIBLE) : (View.GONE)
                ViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Both RecyclerViews get a default linear layout manager, and only on a full invalidation,
        // since the managers depend on no model value.
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelRightBinding, viewModelRightList, viewModelRightAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // GONE rather than INVISIBLE, so the loading view takes no space when it is hidden.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(ViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
