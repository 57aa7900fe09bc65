/*
 * Keeps the diagnose screen's views in step with a DiagnoseViewModel. An observable list of item
 * models fills a RecyclerView, an ObservableBoolean chooses between that list and the empty-state
 * view, and a TextView carries the view model's result command. setViewModel and the observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views those bits cover.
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
 * mViewModel, qsNotDataView and refreshLayout come from FragmentDiagnoseBinding; this class adds
 * the remaining views and the dirty flags.
 */
public class FragmentDiagnoseBindingImpl extends FragmentDiagnoseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout is located by id into slot 4, which becomes the parent's refreshLayout
        // field.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;

    public FragmentDiagnoseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 covers slots 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDiagnoseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots match onFieldChange cases 0 and 1; slot 3 becomes qsNotDataView.
        super(bindingComponent, root, 2
            , (com.qs.widget.widget.QSNotDataNetworkView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.qsNotDataView.setTag(null);
        // Links the root view to this binding so it can later be found from the root.
        setRootTag(root);
        // Runs last so every view field is assigned first; the 0x8 bit it sets is contained in
        // every tested mask, so the first pass touches every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which suffices because 0x8 is part of masks
                // 0xf, 0xd, 0xc and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than viewModel is rejected with false and no state change.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.diagnose.DiagnoseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.home.ui.diagnose.DiagnoseViewModel ViewModel) {
        // A null view model makes executeBindings bind nulls, a false isNotData, and therefore a
        // visible list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xc and 0xe, so every view model value is reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration indexes: 0 is the list, 1 is isNotData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.diagnose.DiagnoseItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.diagnose.DiagnoseItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in mask 0xd: a list change resets the adapter and touches
                    // nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(android.databinding.ObservableBoolean ViewModelIsNotData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only in mask 0xe: only the two visibilities are recomputed.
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
        android.databinding.ObservableList<com.qs.home.ui.diagnose.DiagnoseItemViewModel> viewModelObservableList = null;
        // Read once into a local so the whole pass uses one reference.
        com.qs.home.ui.diagnose.DiagnoseViewModel viewModel = mViewModel;
        int viewModelIsNotDataViewVisibleInvisibleGone = 0;
        boolean viewModelIsNotDataGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnResultClick = null;
        android.databinding.ObservableBoolean viewModelIsNotData = null;

        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps bits that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 + 0x4 + 0x8: list, adapter and item binding are reread on a list change, a
            // new view model or the first pass.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Listener slot 0 is moved to the list just read, even if it is null.
                updateRegistration(0, viewModelObservableList);
            }
            // 0xc = 0x4 + 0x8: onResultClick is reread only for a new view model or the first
            // pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onResultClick
                        viewModelOnResultClick = viewModel.onResultClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotData
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    // Listener slot 1 follows the current isNotData field.
                    updateRegistration(1, viewModelIsNotData);


                    // Missing view model or field leaves the flag false: list shown, empty-state
                    // view hidden.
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
                    viewModelIsNotDataViewVisibleInvisibleGone = ((viewModelIsNotDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isNotData.get() ? View.GONE : View.VISIBLE
                    viewModelIsNotDataViewGoneVisible = ((viewModelIsNotDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null command is passed through when the view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnResultClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: isNotData true hides the RecyclerView (GONE) and shows qsNotDataView; false
            // does the opposite.
            this.mboundView2.setVisibility(viewModelIsNotDataViewGoneVisible);
            this.qsNotDataView.setVisibility(viewModelIsNotDataViewVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only under 0x8, on the first pass or after invalidateAll.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Item binding, list and adapter go to the RecyclerView together, with item ids and
            // view holder factory always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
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
