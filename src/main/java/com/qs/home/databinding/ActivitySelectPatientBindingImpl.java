/*
 * Binds the select-patient screen to a SelectPatientViewModel: the RecyclerView's adapter and
 * list, the empty-state view's visibility, and the add and next-step click commands. Only the
 * model's observable list is watched, in slot 0. setViewModel and list changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes those bits under the lock and
 * refreshes the matching views. The layout manager is set only on a full rebind.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.selectpatient.SelectPatientItemViewModel;
import com.qs.home.ui.appointment.selectpatient.SelectPatientViewModel;
import com.qs.widget.widget.QSNotDataNetworkView;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySelectPatientBindingImpl extends ActivitySelectPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is resolved by id, into slot 5; the other five slots come from the
        // layout's tagged views.
        sViewsWithIds.put(R.id.qsTitleNavi, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;

    /**
     * The constructor's invalidateAll replaces this starting value. Bits: 0x1 means the list
     * changed, 0x2 the model was replaced, and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectPatientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the model's item list.
        super(bindingComponent, root, 1
            , (QSNotDataNetworkView) bindings[3]
            , (QSTitleNavigationView) bindings[5]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.qsNotDataView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings sets the layout manager, which no
        // other pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6 and is the only bit that sets the layout
                // manager, so this refreshes every view.
                mDirtyFlags = 0x4L;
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
            setViewModel((SelectPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the 0x7 and 0x6 masks, so the adapter, visibility and commands are all
            // taken from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<SelectPatientItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<SelectPatientItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all notifications from the list dirty the binding; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps changes that arrive
            // mid-update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectPatientViewModel viewModel = mViewModel;
        ItemBinding<SelectPatientItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<SelectPatientItemViewModel> viewModelAdapter = null;
        ObservableList<SelectPatientItemViewModel> viewModelObservableList = null;
        int viewModelObservableListSize = 0;
        int viewModelObservableListSizeViewVISIBLEViewGONE = 0;
        BindingCommand viewModelOnAddClick = null;
        BindingCommand viewModelOnNextStepClick = null;

        // The list, adapter and item binding share the 0x7 mask, so any pending bit makes them all
        // be read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            // This moves the slot 0 listener to the current list, or removes it when the list is
            // null.
            updateRegistration(0, viewModelObservableList);


            // A null list leaves the size at 0, so the empty-state view is shown.
            if (viewModelObservableList != null) {
                // read viewModel.observableList.size()
                viewModelObservableListSize = viewModelObservableList.size();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelObservableListSize == 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // An empty list shows qsNotDataView and any items hide it. For example, size 0 gives
            // VISIBLE and size 3 gives GONE.
            viewModelObservableListSizeViewVISIBLEViewGONE = ((viewModelObservableListSize) == (0)) ? (View.VISIBLE) : (View.GONE);

            // 0x6 means a model swap or a full rebind; a list change alone (0x1) keeps the old
            // commands.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.onNextStepClick
                viewModelOnNextStepClick = viewModel.onNextStepClick;
                // read viewModel.onAddClick
                viewModelOnAddClick = viewModel.onAddClick;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The add command goes to the mboundView1 row and the next-step command to
            // mboundView4.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAddClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnNextStepClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Visibility and adapter are updated in the same block, so both follow the same
                // list snapshot.
                this.qsNotDataView.setVisibility(viewModelObservableListSizeViewVISIBLEViewGONE);
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A linear layout manager is set only on a full rebind.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
}
