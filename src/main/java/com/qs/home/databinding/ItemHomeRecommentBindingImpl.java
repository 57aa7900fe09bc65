/*
 * Shows a department's title and wires a click command onto the row. A new view model or an
 * ObservableField change only sets bits in mDirtyFlags under the lock and requests a rebind.
 * executeBindings then copies and clears the bits, follows viewModel to mSubjectEntity to its
 * title, and applies the results. Only the mSubjectEntity field is observed, re-registered on each
 * pass. onDepartmentsClick is read as a plain field, so it refreshes only when the view model is
 * replaced or a full pass runs.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;

/**
 * Binds one department of the home strip: its title; a tap opens the department screen. Dirty bits: 0x1 mSubjectEntity, 0x2 view
 * model, 0x4 full pass.
 */
public class ItemHomeRecommentBindingImpl extends ItemHomeRecommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the department title, while mboundView0 is the row root that receives the click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHomeRecommentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the LinearLayout root and slot 1 the
        // TextView. Both tables are null because the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent; one local field slot, id 0, is kept for mSubjectEntity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same happens for the TextView
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with only the full-pass bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass, and after any setter call or
            // entity change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh both the click command and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings for viewModel.mSubjectEntity.
                return onChangeViewModelMSubjectEntity((android.databinding.ObservableField<com.qs.home.entity.SubjectEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSubjectEntity(android.databinding.ObservableField<com.qs.home.entity.SubjectEntity> ViewModelMSubjectEntity, int fieldId) {
        // A set() on mSubjectEntity reports BR._all and marks 0x1, which refreshes only the title.
        // Other field ids return false.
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
            // Taking and zeroing the bits under the lock means a change that lands mid-pass starts
            // a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.qs.home.entity.SubjectEntity> viewModelMSubjectEntity = null;
        com.qs.home.entity.SubjectEntity viewModelMSubjectEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDepartmentsClick = null;
        java.lang.String viewModelMSubjectEntityGetTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 is the view model bit or the full-pass bit. The command is a plain field
            // with nothing to observe, so a change to mSubjectEntity alone (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onDepartmentsClick
                        viewModelOnDepartmentsClick = viewModel.onDepartmentsClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.mSubjectEntity
                    viewModelMSubjectEntity = viewModel.mSubjectEntity;
                }
                // Listens to the current mSubjectEntity field. A null model passes null and drops
                // the previous listener.
                updateRegistration(0, viewModelMSubjectEntity);


                if (viewModelMSubjectEntity != null) {
                    // read viewModel.mSubjectEntity.get()
                    viewModelMSubjectEntityGet = viewModelMSubjectEntity.get();
                }


                // Each step of viewModel.mSubjectEntity.get().getTitle() is null-checked, so a
                // missing model, field or entity leaves the title null instead of throwing.
                if (viewModelMSubjectEntityGet != null) {
                    // read viewModel.mSubjectEntity.get().title
                    viewModelMSubjectEntityGetTitle = viewModelMSubjectEntityGet.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after mSubjectEntity.set(entity), dirtyFlags is 0x1. Since 0x1 & 0x6 is 0,
            // this step is skipped and the command already attached stays in place.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnDepartmentsClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit; a null title clears the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMSubjectEntityGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSubjectEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
