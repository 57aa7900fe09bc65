/*
 * Drives the feedback-record screen from a FeedbackRecordViewModel, using dirty bits to defer
 * work. A new view model, invalidateAll or a BR._all callback from the watched list or isNotData
 * only ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the bits under
 * the lock and updates just the views they affect. The adapter, item list and item binding go to
 * the RecyclerView, and isNotData shows or hides the no-data view. Observable slots 0 and 1 match
 * the cases in onFieldChange.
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
import com.qs.user.ui.feedback.record.FeedbackRecordItemViewModel;
import com.qs.user.ui.feedback.record.FeedbackRecordViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityFeedbackRecordBindingImpl extends ActivityFeedbackRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and refresh layout have no binding tag, so their ids map them to indexes 3
        // and 4. Indexes 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.qs_title_navi, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFeedbackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds five entries, one for each index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (QSNotDataNetworkView) bindings[2]
            , (QSTitleNavigationView) bindings[3]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.qsNotDataView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps masks 0xd and 0xe, so a full refresh rebinds the adapter and the
                // visibility, and also sets the layout manager.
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
            setViewModel((FeedbackRecordViewModel) variable);
        }
        else {
            // Unknown variable ids are rejected with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new view model refreshes the list and the
            // no-data view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers equal the slot numbers passed to updateRegistration in
                // executeBindings.
                return onChangeViewModelObservableList((ObservableList<FeedbackRecordItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<FeedbackRecordItemViewModel> ViewModelObservableList, int fieldId) {
        // Notifications with any field id other than BR._all are ignored and report no change.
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
            // Snapshot-and-clear under the lock: bits set by another thread after this point are
            // kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackRecordViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter<FeedbackRecordItemViewModel> viewModelAdapter = null;
        int viewModelIsNotDataViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsNotData = null;
        ObservableList<FeedbackRecordItemViewModel> viewModelObservableList = null;
        ItemBinding<FeedbackRecordItemViewModel> viewModelItemBinding = null;
        boolean viewModelIsNotDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the list, view model and full-refresh bits. For example, a list
            // notification sets 0x1, and 0x1 & 0xd is non-zero, so setAdapter runs again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering null, as happens when there is no view model, removes the slot 0
                    // listener.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotData
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    // The same holds for slot 1 when isNotData or the view model is missing.
                    updateRegistration(1, viewModelIsNotData);


                    if (viewModelIsNotData != null) {
                        // read viewModel.isNotData.get()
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
                    // read viewModel.isNotData.get() ? View.VISIBLE : View.GONE
                    viewModelIsNotDataViewVISIBLEViewGONE = ((viewModelIsNotDataGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.qsNotDataView.setVisibility(viewModelIsNotDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full refresh (0x8) sets the linear layout manager, so later data changes
            // leave it untouched.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null ItemIds and ViewHolderFactory leave those choices to the adapter helper's
            // defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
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
