/*
 * Shows one patient row from a SelectPatientItemViewModel. The row holds the patient's true name,
 * a phone string passed through CommonUtils.getThemePhone, and a check icon chosen by the entity's
 * check state, with separate click commands on the whole row and on the check area. The observable
 * mPatientEntity is watched through local slot 0. Its notices, setViewModel and invalidateAll set
 * bits in mDirtyFlags and call requestRebind. executeBindings snapshots and clears the bits, reads
 * the entity once, and rebinds the two click commands only when the view model was replaced or
 * everything was invalidated.
 */
package com.qs.home.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.home.BR;
import com.qs.home.R;

public class ItemSelectPatientBindingImpl extends ItemSelectPatientBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout itemLayout;
    private final TextView nameText;
    private final TextView phoneText;
    private final RelativeLayout checkLayout;
    private final ImageView checkImage;

    // Dirty Flag
    private  long mDirtyFlags = -1L;
    /**
     * Maps five bound views, indexes 0 to 4 as assigned below; checkLayout at index 3 carries its
     * own click command, while checkImage at 4 carries only the icon.
     */
    public ItemSelectPatientBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectPatientBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, for viewModel.mPatientEntity; invalidateAll at the end queues the first
        // full bind.
        super(bindingComponent, root, 1);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.checkLayout = (RelativeLayout) bindings[3];
        this.checkLayout.setTag(null);
        this.checkImage = (ImageView) bindings[4];
        this.checkImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits are 0x1 for a patient field change, 0x2 for a replaced view model and 0x4 for a
            // full invalidate. Assigning 0x4 replaces other pending bits, which loses nothing
            // since 0x4 is in both masks used by executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the starting value -1, before the constructor's invalidateAll replaces
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false with no side effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.selectpatient.SelectPatientItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.qs.home.ui.appointment.selectpatient.SelectPatientItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks, so all three views and both click
            // commands are redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPatientEntity((ObservableField<com.qs.home.entity.PatientEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPatientEntity(ObservableField<com.qs.home.entity.PatientEntity> ViewModelMPatientEntity, int fieldId) {
        // Only BR._all notices set bit 0x1. Example: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so both
        // click commands stay as bound, while 0x1 & 0x7 = 1 refreshes name, phone and icon.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a notice during this pass sets a
            // fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        boolean viewModelMPatientEntityIsCheck = false;
        java.lang.String viewModelMPatientEntityTruename = null;
        java.lang.String commonUtilsGetThemePhoneViewModelMPatientEntityPhone = null;
        android.graphics.drawable.Drawable viewModelMPatientEntityIsCheckDrawableIcSelectGreenDrawableIcUnselectGray = null;
        java.lang.String viewModelMPatientEntityPhone = null;
        com.qs.home.entity.PatientEntity viewModelMPatientEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCheckClickCommand = null;
        com.qs.home.ui.appointment.selectpatient.SelectPatientItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.qs.home.entity.PatientEntity> viewModelMPatientEntity1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPatientEntity
                    viewModelMPatientEntity1 = viewModel.mPatientEntity;
                }
                // Runs with a null field too, keeping slot 0 on whatever field this pass read.
                updateRegistration(0, viewModelMPatientEntity1);


                if (viewModelMPatientEntity1 != null) {
                    // read viewModel.mPatientEntity.get()
                    viewModelMPatientEntity = viewModelMPatientEntity1.get();
                }


                // A null entity leaves isCheck false and both strings null, so the row shows the
                // unchecked icon and getThemePhone is called with null.
                if (viewModelMPatientEntity != null) {
                    // read viewModel.mPatientEntity.get().isCheck()
                    viewModelMPatientEntityIsCheck = viewModelMPatientEntity.isCheck();
                    // read viewModel.mPatientEntity.get().phone
                    viewModelMPatientEntityPhone = viewModelMPatientEntity.getPhone();
                    // read viewModel.mPatientEntity.get().truename
                    viewModelMPatientEntityTruename = viewModelMPatientEntity.getTruename();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMPatientEntityIsCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.mPatientEntity.get().isCheck() ? @drawable/ic_select_green : @drawable/ic_unselect_gray
                viewModelMPatientEntityIsCheckDrawableIcSelectGreenDrawableIcUnselectGray = viewModelMPatientEntityIsCheck ? getDrawableFromResource(checkImage, R.drawable.ic_select_green) : getDrawableFromResource(checkImage, R.drawable.ic_unselect_gray);
                // read com.qs.base.utils.CommonUtils.getThemePhone(viewModel.mPatientEntity.get().phone)
                commonUtilsGetThemePhoneViewModelMPatientEntityPhone = com.qs.base.utils.CommonUtils.getThemePhone(viewModelMPatientEntityPhone);

            // onItemClick and onCheckClick are read only for bits 0x2 or 0x4; both stay null when
            // the view model is null.
            if((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClickCommand = viewModel.onItemClick;
                    // read viewModel.onCheckClick
                    viewModelOnCheckClickCommand = viewModel.onCheckClick;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelOnItemClickCommand, false);
            // The check area gets its own command, bound to checkLayout rather than checkImage.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkLayout, viewModelOnCheckClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelMPatientEntityTruename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, commonUtilsGetThemePhoneViewModelMPatientEntityPhone);
            // The selection state is applied as checkImage's background drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.checkImage, viewModelMPatientEntityIsCheckDrawableIcSelectGreenDrawableIcUnselectGray);
        }
    }
}
