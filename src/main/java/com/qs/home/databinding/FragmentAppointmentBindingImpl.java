/*
 * Keeps the appointment screen's views in step with an AppointmentViewModel. A list of item models
 * feeds a RecyclerView, an ObservableBoolean switches between that list and an empty-state view,
 * and two rows carry the view model's consult and diagnose commands. setViewModel and the two
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views whose bits are
 * set. The list and the boolean are watched through listener slots 0 and 1, which executeBindings
 * re-points whenever it rereads them.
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
 * The view model reference is the inherited mViewModel; this class adds the views that have no
 * public field and the dirty-flag bookkeeping.
 */
public class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include table to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout is found by its id and stored in array slot 5, which the private
        // constructor hands to the parent as refreshLayout.
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;

    public FragmentAppointmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 covers slots 0 through 5, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable listener slots, matching cases 0 and 1 in onFieldChange;
        // slot 4 becomes qsNotDataView and slot 5 becomes refreshLayout.
        super(bindingComponent, root, 2
            , (com.qs.widget.widget.QSNotDataNetworkView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.qsNotDataView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Must come after every view field is assigned. It sets the initial-binding bit 0x8, and
        // because 0x8 is in every mask executeBindings tests, the first pass sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; 0x8 alone is enough
                // because masks 0xf, 0xd, 0xc, 0xe and 0x8 all contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.AppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.home.ui.appointment.AppointmentViewModel ViewModel) {
        // Null is allowed: executeBindings then leaves every value it would read from the view
        // model null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe, so a new view model rereads the list, adapter,
            // item binding, both commands and isNotData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index given to updateRegistration in executeBindings: 0 for the
        // item list, 1 for isNotData. The result tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.appointment.AppointmentItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.appointment.AppointmentItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a fieldId equal to BR._all marks the list dirty; any other id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies in mask 0xd but not 0xc or 0xe, so a list change resets the
                    // adapter and leaves the click handlers and visibility alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(android.databinding.ObservableBoolean ViewModelIsNotData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0xe only, so flipping isNotData just recomputes the two
                    // visibilities.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults (null, false, 0) are what the views receive when mViewModel is null.
        long dirtyFlags = 0;
        int viewModelIsNotDataViewVisibleInvisibleGone = 0;
        int viewModelIsNotDataViewGoneVisible = 0;
        boolean viewModelIsNotDataGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDiagnoseClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList<com.qs.home.ui.appointment.AppointmentItemViewModel> viewModelObservableList = null;
        // The view model is copied to a local once, so the whole pass works on one reference.
        com.qs.home.ui.appointment.AppointmentViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnConsultClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.databinding.ObservableBoolean viewModelIsNotData = null;

        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by another thread after this point stay
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = list 0x1 + view model 0x4 + initial 0x8, so the list, adapter and item binding
            // are reread when any of these changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points listener slot 0 at the list just read, which may be null, so later
                // changes to it arrive through onFieldChange case 0.
                updateRegistration(0, viewModelObservableList);
            }
            // 0xc = view model 0x4 + initial 0x8: the commands are plain fields, reread only on a
            // new view model or on the first pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onConsultClick
                        viewModelOnConsultClick = viewModel.onConsultClick;
                        // read viewModel.onDiagnoseClick
                        viewModelOnDiagnoseClick = viewModel.onDiagnoseClick;
                    }
            }
            // 0xe = isNotData 0x2 + view model 0x4 + initial 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotData
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    // Slot 1 follows whichever ObservableBoolean the current view model holds.
                    updateRegistration(1, viewModelIsNotData);


                    // With no view model or no isNotData the flag stays false, which shows the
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
                    viewModelIsNotDataViewVisibleInvisibleGone = ((viewModelIsNotDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isNotData.get() ? View.GONE : View.VISIBLE
                    viewModelIsNotDataViewGoneVisible = ((viewModelIsNotDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both rows are rebound together under mask 0xc; a null command from a null view model
            // is passed on unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnConsultClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDiagnoseClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked case: isNotData true gives the RecyclerView GONE and qsNotDataView VISIBLE,
            // and false gives the reverse, so exactly one of the two is shown.
            this.mboundView3.setVisibility(viewModelIsNotDataViewGoneVisible);
            this.qsNotDataView.setVisibility(viewModelIsNotDataViewVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The linear layout manager is set only under 0x8, that is on the first pass or after
            // invalidateAll, and never on list or view model changes alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding, list and adapter read under mask 0xd are applied together; item
            // ids and view holder factory are always passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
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
