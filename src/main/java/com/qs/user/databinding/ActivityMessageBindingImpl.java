/*
 * Fills the notice screen from MessageViewModel: the RecyclerView gets a linear layout manager,
 * then the model's item binding, observable list and adapter, and qsNotDataView is shown or hidden
 * by isNotData. Two local observable fields are tracked, slot 0 for observableList and slot 1 for
 * isNotData, setting dirty bits 0x1 and 0x2; 0x4 marks a new view model and 0x8 comes from
 * invalidateAll. executeBindings copies and clears the bits under the lock and uses masks to redo
 * only what changed: 0xd for the adapter, 0xe for the no-data visibility and 0x8 alone for the
 * layout manager.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.message.MessageItemViewModel;
import com.qs.user.ui.message.MessageViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the notice list: adapter, items and the no-data view of MessageViewModel.
 */
public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar (slot 3) and refresh layout (slot 4) have no expressions; slots 0 to 2 are
        // the root, the list and the no-data view.
        sViewsWithIds.put(R.id.qs_title_navi, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count covering the root and the four named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable fields: observableList in slot 0 and isNotData in slot 1.
        super(bindingComponent, root, 2
            , (QSNotDataNetworkView) bindings[2]
            , (QSTitleNavigationView) bindings[3]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qsNotDataView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The first pass sets the layout manager, and, before any model is set, hides the no-data
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned only here, so setLayoutManager runs on the first pass and on any
                // later invalidateAll, not when a model is set.
                mDirtyFlags = 0x8L;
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
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under both the 0xd and 0xe masks, so a new model rereads the adapter
            // inputs and isNotData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts hold because each slot is only registered with the matching field of the
                // view model.
                return onChangeViewModelObservableList((ObservableList<MessageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MessageItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-list notification counts; other fieldIds return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(ObservableBoolean ViewModelIsNotData, int fieldId) {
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
        synchronized(this) {
            // Copy-and-clear under the lock keeps a change arriving mid-pass for a following pass
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter<MessageItemViewModel> viewModelAdapter = null;
        int viewModelIsNotDataViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsNotData = null;
        ObservableList<MessageItemViewModel> viewModelObservableList = null;
        ItemBinding<MessageItemViewModel> viewModelItemBinding = null;
        boolean viewModelIsNotDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: a list change, a new model or invalidate; an isNotData
            // change alone skips this.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelAdapter = viewModel.adapter;
                        viewModelObservableList = viewModel.observableList;
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // With a null model this registers null, dropping the listener on the old
                    // list.
                    updateRegistration(0, viewModelObservableList);
            }
            // 0xe is 0x2, 0x4 and 0x8, so a list change alone leaves the no-data view as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    updateRegistration(1, viewModelIsNotData);


                    if (viewModelIsNotData != null) {
                        viewModelIsNotDataGet = viewModelIsNotData.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsNotDataGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // Example: isNotData true gives View.VISIBLE; false, or a null model or field,
                    // gives View.GONE.
                    viewModelIsNotDataViewVISIBLEViewGONE = ((viewModelIsNotDataGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.qsNotDataView.setVisibility(viewModelIsNotDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model the item binding, list and adapter passed are all null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isNotData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isNotData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isNotData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
