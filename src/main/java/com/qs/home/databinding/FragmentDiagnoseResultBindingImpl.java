/*
 * Keeps a diagnosis result screen's list and its empty-state view in step with a
 * DiagnoseResultViewModel. setViewModel and the two observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the view model parts they cover, and re-subscribes to the observable list and boolean. It
 * then pushes the adapter, layout manager and visibilities onto the views. mDirtyFlags is shared
 * between these callers and is only read or written inside synchronized(this).
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

/**
 * Binds fragment_diagnose_result to a DiagnoseResultViewModel: 0x1 list, 0x2 isNotData, 0x4 view
 * model, 0x8 initial. The list and the no-data view get opposite visibilities.
 */
public class FragmentDiagnoseResultBindingImpl extends FragmentDiagnoseResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout has no binding expression, so it is found by id and put at slot 3 of the
        // bindings array, where the constructor hands it to the base class.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;

    public FragmentDiagnoseResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree, and the private constructor
        // below reads slots 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiagnoseResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the item list and slot 1 for isNotData,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.qs.widget.widget.QSNotDataNetworkView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.qsNotDataView.setTag(null);
        setRootTag(root);
        // Setting the full-pass bit makes the first executeBindings run every branch, so the
        // layout manager, adapter and visibilities are set even before a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone passes the 0xd, 0xe and 0x8 masks
                // in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, including the all-ones start value the field holds until
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value must be a DiagnoseResultViewModel or null
        // or the cast throws ClassCastException. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.diagnose.result.DiagnoseResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.home.ui.diagnose.result.DiagnoseResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads the adapter,
            // list, item binding and isNotData together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers are the slots given to updateRegistration in executeBindings;
                // any other slot marks nothing and returns false.
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.diagnose.result.DiagnoseResultItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.diagnose.result.DiagnoseResultItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty; for other ids mDirtyFlags is left
        // unchanged and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(android.databinding.ObservableBoolean ViewModelIsNotData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsNotDataViewGoneVisible = 0;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList<com.qs.home.ui.diagnose.result.DiagnoseResultItemViewModel> viewModelObservableList = null;
        com.qs.home.ui.diagnose.result.DiagnoseResultViewModel viewModel = mViewModel;
        int viewModelIsNotDataViewVisibleViewGone = 0;
        boolean viewModelIsNotDataGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableBoolean viewModelIsNotData = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list, view model or full pass. With a null view model all three values stay
            // null, so setAdapter later receives nulls.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registering slot 0 points the listener at the list the view model holds now,
                // so a replaced list is watched instead of the old one.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotData
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    // Slot 1 follows the current isNotData object in the same way, since a new
                    // view model may hold a different ObservableBoolean.
                    updateRegistration(1, viewModelIsNotData);


                    // With no view model or no isNotData the value stays false, which shows the
                    // list and hides the empty-state view.
                    if (viewModelIsNotData != null) {
                        // read viewModel.isNotData.get()
                        viewModelIsNotDataGet = viewModelIsNotData.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsNotDataGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isNotData.get() ? View.VISIBLE : View.GONE
                    viewModelIsNotDataViewVisibleViewGone = ((viewModelIsNotDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isNotData.get() ? View.GONE : View.VISIBLE
                    viewModelIsNotDataViewGoneVisible = ((viewModelIsNotDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isNotData true gives the RecyclerView GONE and qsNotDataView VISIBLE, and
            // false gives the reverse, so exactly one of the two is shown. A list change alone
            // (0x1) skips this block.
            this.mboundView1.setVisibility(viewModelIsNotDataViewGoneVisible);
            this.qsNotDataView.setVisibility(viewModelIsNotDataViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-pass bit reaches here, so the linear layout manager is set on the
            // first pass and after invalidateAll, not on list or view model changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // ItemIds and ViewHolderFactory are passed as null, so only the item binding, list and
            // adapter come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.observableList
        0x2L: viewModel.isNotData
        0x4L: viewModel
        0x8L: initial binding
    */
}
