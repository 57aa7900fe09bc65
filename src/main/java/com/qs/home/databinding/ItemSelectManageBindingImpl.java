/*
 * Shows one doctor row from a SelectManageItemViewModel: a round avatar, the handling doctor's
 * name, a title-plus-department line, a check icon picked by the doctor's check state, and a click
 * command on the whole row. The view model's observable mDoctorEntity is watched through local
 * slot 0. Its change notices, setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits, reads the entity once, derives each display value, then
 * applies them. The click command is refreshed only when the view model itself changed or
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

public class ItemSelectManageBindingImpl extends ItemSelectManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout itemLayout;
    private final ImageView avatarImage;
    private final TextView nameText;
    private final TextView departmentText;
    private final ImageView checkImage;

    // Dirty Flag
    private  long mDirtyFlags = -1L;
    /**
     * Maps five bound views out of root, at indexes 0 to 4 in the order the fields are assigned
     * below.
     */
    public ItemSelectManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for viewModel.mDoctorEntity. The view tags are cleared
        // once mapBindings has located the views, and invalidateAll queues the first full bind.
        super(bindingComponent, root, 1);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.departmentText = (TextView) bindings[3];
        this.departmentText.setTag(null);
        this.checkImage = (ImageView) bindings[4];
        this.checkImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits are 0x1 for an entity field change, 0x2 for a replaced view model and 0x4 for a
            // full invalidate. Both masks in executeBindings, 0x7 and 0x6, contain 0x4, so a full
            // invalidate refreshes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, leaving the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.selectmanage.SelectManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.qs.home.ui.appointment.selectmanage.SelectManageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model rebinds the click command as well as
            // the entity-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDoctorEntity((ObservableField<com.qs.home.entity.HisDoctorEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDoctorEntity(ObservableField<com.qs.home.entity.HisDoctorEntity> ViewModelMDoctorEntity, int fieldId) {
        // Only whole-object notices (BR._all) on the entity field set bit 0x1, and any other field
        // id is ignored. Example: the field announces a new entity, dirtyFlags becomes 0x1, and
        // since 0x1 & 0x6 is zero the row's click command is kept while texts and icons are
        // redone.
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
            // The flags are swapped out under the lock, so a notice arriving mid-rebind sets a new
            // bit instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, the field or the entity is null:
        // unchecked, with null texts and a null avatar.
        boolean viewModelMDoctorEntityIsCheck = false;
        java.lang.String viewModelMDoctorEntityHandleDoctorName = null;
        android.graphics.drawable.Drawable viewModelMDoctorEntityIsCheckDrawableIcSelectGreenDrawableIcUnselectGray = null;
        java.lang.String viewModelMDoctorEntityDepartmentViewModelMDoctorEntityOrgTitle = null;
        java.lang.String viewModelMDoctorEntityAvatar = null;
        java.lang.String viewModelMDoctorEntityOrgTitle = null;
        com.qs.home.entity.HisDoctorEntity viewModelMDoctorEntity = null;
        int defaultLoadImageCircle = 0;
        com.qs.home.ui.appointment.selectmanage.SelectManageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMDoctorEntityDepartment = null;
        android.databinding.ObservableField<com.qs.home.entity.HisDoctorEntity> viewModelMDoctorEntity1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Assigned only inside the 0x7 branch, so it stays 0 when no 0x7 bit is set; the
                // branch that uses it below is skipped in exactly that case.
                defaultLoadImageCircle = R.drawable.default_load_image_circle;

                if (viewModel != null) {
                    // read viewModel.mDoctorEntity
                    viewModelMDoctorEntity1 = viewModel.mDoctorEntity;
                }
                // Called whether or not the field is null, so slot 0 always follows the field read
                // in this pass.
                updateRegistration(0, viewModelMDoctorEntity1);


                if (viewModelMDoctorEntity1 != null) {
                    // read viewModel.mDoctorEntity.get()
                    viewModelMDoctorEntity = viewModelMDoctorEntity1.get();
                }


                // With a null entity all five values keep their defaults. The row then shows empty
                // texts and the unchecked icon, since the ic_select_green or ic_unselect_gray
                // choice reads only isCheck.
                if (viewModelMDoctorEntity != null) {
                    // read viewModel.mDoctorEntity.get().department
                    viewModelMDoctorEntityDepartment = viewModelMDoctorEntity.getDepartment();
                    // read viewModel.mDoctorEntity.get().isCheck()
                    viewModelMDoctorEntityIsCheck = viewModelMDoctorEntity.isCheck();
                    // read viewModel.mDoctorEntity.get().handle_doctor_name
                    viewModelMDoctorEntityHandleDoctorName = viewModelMDoctorEntity.getHandle_doctor_name();
                    // read viewModel.mDoctorEntity.get().org_title
                    viewModelMDoctorEntityOrgTitle = viewModelMDoctorEntity.getOrg_title();
                    // read viewModel.mDoctorEntity.get().avatar
                    viewModelMDoctorEntityAvatar = viewModelMDoctorEntity.getAvatar();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMDoctorEntityIsCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.mDoctorEntity.get().isCheck() ? @drawable/ic_select_green : @drawable/ic_unselect_gray
                viewModelMDoctorEntityIsCheckDrawableIcSelectGreenDrawableIcUnselectGray = viewModelMDoctorEntityIsCheck ? getDrawableFromResource(checkImage, R.drawable.ic_select_green) : getDrawableFromResource(checkImage, R.drawable.ic_unselect_gray);
                // read com.qs.base.utils.CommonUtils.getInsertWhitespace(viewModel.mDoctorEntity.get().org_title,viewModel.mDoctorEntity.get().department)
                viewModelMDoctorEntityDepartmentViewModelMDoctorEntityOrgTitle = com.qs.base.utils.CommonUtils.getInsertWhitespace(viewModelMDoctorEntityOrgTitle,viewModelMDoctorEntityDepartment);

            // The click command is read only under bit 0x2 or 0x4, so a change to the entity field
            // alone never rereads viewModel.onClick.
            if((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClickCommand = viewModel.onClick;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes false as the adapter's third argument; the command passed is null when the
            // view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar URL may be null; the default_load_image_circle id is given for both of
            // the adapter's drawable arguments.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.avatarImage, viewModelMDoctorEntityAvatar, defaultLoadImageCircle, defaultLoadImageCircle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelMDoctorEntityHandleDoctorName);
            // The department line is whatever CommonUtils.getInsertWhitespace returns for
            // org_title and department, and it is computed even when both are null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, viewModelMDoctorEntityDepartmentViewModelMDoctorEntityOrgTitle);
            // The check state is shown as the checkImage background, not as its source image.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.checkImage, viewModelMDoctorEntityIsCheckDrawableIcSelectGreenDrawableIcUnselectGray);
        }
    }
}
