/*
 * Binds a ClassificationItemViewModel to a layout whose root LinearLayout holds weekRecyclerView,
 * handing that RecyclerView the view model's list, item binding and adapter, and giving it a
 * three-column grid once. Setting the view model, or any change to the watched list, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the values they cover. Bit 0x1 stands for the list, 0x2 for the view model
 * and 0x4 for the first full pass.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.home.BR;

public class ItemClassifyTypeInfoBindingImpl extends ItemClassifyTypeInfoBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra
     * id-to-index entries for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemClassifyTypeInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root LinearLayout and index 1 the RecyclerView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClassifyTypeInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 given to super is the count of observables this binding watches, namely the list
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find the views are cleared once the views sit in fields,
        // and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.weekRecyclerView.setTag(null);
        setRootTag(root);
        // Scheduling the first pass here means the layout manager and adapter are set without any
        // explicit call from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x4 is enough, because 0x4 lies inside the 0x7 adapter mask and is the only
        // bit that sets the layout manager; it also replaces the all-ones initial value.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false and changes nothing; a non-matching object
        // for viewModel fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.classification.ClassificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.classification.ClassificationItemViewModel ViewModel) {
        // The list registration is not touched here; bit 0x2 makes executeBindings read the new
        // view model's list and re-register it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only watched observable, so every other local id returns false and
                // causes no rebind.
                return onChangeViewModelSpecialObservableList((android.databinding.ObservableList<com.qs.home.ui.classification.RightItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpecialObservableList(android.databinding.ObservableList<com.qs.home.ui.classification.RightItemViewModel> ViewModelSpecialObservableList, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true, which tells the base
        // class to schedule a rebind.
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
        // Flags are copied and zeroed inside the lock, so a change that arrives while views update
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.classification.ClassificationItemViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.qs.home.ui.classification.RightItemViewModel> viewModelSpecialObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemSpecialBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelSpecialAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model all three values stay null, and the registration below
                // then drops the listener at slot 0.
                if (viewModel != null) {
                    // read viewModel.specialObservableList
                    viewModelSpecialObservableList = viewModel.specialObservableList;
                    // read viewModel.specialAdapter
                    viewModelSpecialAdapter = viewModel.specialAdapter;
                    // read viewModel.itemSpecialBinding
                    viewModelItemSpecialBinding = viewModel.itemSpecialBinding;
                }
                // Registering the current list at slot 0 moves the listener to the new list after
                // a view model swap, so later edits reach onChangeViewModelSpecialObservableList.
                updateRegistration(0, viewModelSpecialObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the first pass (0x4) sets the grid of 3 columns; a later list change (0x1) or
            // new view model (0x2) leaves the existing layout manager in place.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.weekRecyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No item-id source or view-holder factory is supplied; both are passed as typed
            // nulls.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.weekRecyclerView, viewModelItemSpecialBinding, viewModelSpecialObservableList, viewModelSpecialAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.specialObservableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
