/*
 * Keeps the attention screen's views in step with an AttentionViewModel. setViewModel,
 * invalidateAll and the change callbacks for the view model's list and isNotData fields only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock, then pushes only the affected values. The view model supplies the
 * adapter, the list and the item binding, which all go to the RecyclerView, and isNotData toggles
 * the no-data view. The two observables are registered in slots 0 and 1, and onFieldChange
 * dispatches on those same slot numbers.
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
import com.qs.user.ui.attention.AttentionItemViewModel;
import com.qs.user.ui.attention.AttentionViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityAttentionBindingImpl extends ActivityAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to fixed indexes in the bindings array:
        // the title bar at 3 and the refresh layout at 4. The root (0), the RecyclerView (1) and
        // the no-data view (2) are tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, the highest index used in the mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (QSNotDataNetworkView) bindings[2]
            , (QSTitleNavigationView) bindings[3]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on, so the views carry no stale tags
        // afterwards.
        this.mboundView0.setTag(null);
        this.qsNotDataView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flag value with 0x8, so the first pass runs every
        // block that 0x8 reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) marks a full refresh. executeBindings checks it in each mask: 0x8 &
                // 0xd and 0x8 & 0xe are both non-zero, and 0x8 alone sets the layout manager.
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
            setViewModel((AttentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than BR.viewModel, and leaves the binding
            // unchanged.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttentionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, which is part of both 0xd (the adapter path) and 0xe
            // (the visibility path).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one given to updateRegistration for observableList, and slot 1 the
                // one for isNotData.
                return onChangeViewModelObservableList((ObservableList<AttentionItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AttentionItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other field id returns false and
        // triggers no rebind.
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
            // The flags are copied and cleared under the lock, so any change that arrives during
            // this pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttentionViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter<AttentionItemViewModel> viewModelAdapter = null;
        int viewModelIsNotDataViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsNotData = null;
        ObservableList<AttentionItemViewModel> viewModelObservableList = null;
        ItemBinding<AttentionItemViewModel> viewModelItemBinding = null;
        boolean viewModelIsNotDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the list, view model and full-refresh bits. A list change alone (0x1)
            // therefore rereads the adapter fields and calls setAdapter again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // With a null view model this registers null, which drops any listener held in
                    // slot 0.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotData
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    // Same pattern for slot 1: a null isNotData leaves nothing registered.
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

            // Runs only on the 0x8 bit, which only invalidateAll and the initial flag value set.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null ItemIds and a null ViewHolderFactory, so the adapter helper's own
            // defaults apply.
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
