/*
 * Binds one appointment list row to an AppointmentItemViewModel: a doctor avatar and name, a type
 * title, content text, a status text and a click command on the whole row. Setting the view model,
 * or a change in any of its four observed fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set. updateRegistration slots 0 to 3 tie each ObservableField to the matching
 * case in onFieldChange.
 */
package com.qs.home.databinding;

import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAppointmentBindingImpl extends ItemAppointmentBinding  {

    /**
     * Both stay null, so mapBindings gets no table of included layouts and no table of extra view
     * ids for this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings fills a six-slot array from the root; slots 0 to 4 become the private views
     * below and slot 5 becomes the public tvStatus.
     */
    public ItemAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching registration
        // slots 0 to 3 and the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x20 and the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit; every mask tested in executeBindings includes it, so
                // the next pass rewrites every view and re-registers every listener.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.AppointmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.qs.home.ui.appointment.AppointmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is included in all four field masks and in 0x30, so the next pass rereads
            // every field of the new model and moves each listener to its ObservableFields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMItemData((android.databinding.ObservableField<com.qs.home.entity.PlanIndexEntity.ItemData>) object, fieldId);
            case 2 :
                return onChangeViewModelMContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeTitle(android.databinding.ObservableField<java.lang.String> ViewModelTypeTitle, int fieldId) {
        // Only a whole-value change, reported as BR._all as ObservableField.set does, marks the
        // field dirty; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItemData(android.databinding.ObservableField<com.qs.home.entity.PlanIndexEntity.ItemData> ViewModelMItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMContent(android.databinding.ObservableField<java.lang.String> ViewModelMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(android.databinding.ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that lands during this
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeTitleGet = null;
        java.lang.String viewModelMItemDataGetDoctorAvatar = null;
        java.lang.String viewModelMItemDataGetDoctorName = null;
        java.lang.String viewModelMContentGet = null;
        com.qs.home.ui.appointment.AppointmentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTypeTitle = null;
        android.databinding.ObservableField<com.qs.home.entity.PlanIndexEntity.ItemData> viewModelMItemData = null;
        int viewModelMItemDataDataBindingGetPlaceHolder = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMContent = null;
        com.qs.home.entity.PlanIndexEntity.ItemData viewModelMItemDataGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatusTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnToDetailCommand = null;

        // Example: when only mContent's value changes, dirtyFlags is 0x4; this block is entered,
        // only the 0x34 branch reads a value, and below only mboundView4 is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


                // A null view model leaves every value null, so the texts and the click command
                // are cleared; the placeholder id is still set whenever the 0x32 branch runs.
                if (viewModel != null) {
                    // read viewModel.onToDetailCommand
                    viewModelOnToDetailCommand = viewModel.onToDetailCommand;
                }


            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeTitle
                            viewModelTypeTitle = viewModel.typeTitle;
                        }
                        // Moves the slot 0 listener to the current field, or drops it when the
                        // field is null, so changes on a replaced model's field stop reaching this
                        // binding.
                        updateRegistration(0, viewModelTypeTitle);


                        if (viewModelTypeTitle != null) {
                            // read viewModel.typeTitle.get()
                            viewModelTypeTitleGet = viewModelTypeTitle.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mItemData
                            viewModelMItemData = viewModel.mItemData;
                        }
                        updateRegistration(1, viewModelMItemData);


                        if (viewModelMItemData != null) {
                            // read viewModel.mItemData.get()
                            viewModelMItemDataGet = viewModelMItemData.get();
                        }


                        // A missing ItemData leaves avatar and name null, which clears the name
                        // text and hands a null avatar to the image adapter.
                        if (viewModelMItemDataGet != null) {
                            // read viewModel.mItemData.get().getDoctor_avatar()
                            viewModelMItemDataGetDoctorAvatar = viewModelMItemDataGet.getDoctor_avatar();
                            // read viewModel.mItemData.get().getDoctor_name()
                            viewModelMItemDataGetDoctorName = viewModelMItemDataGet.getDoctor_name();
                        }

                // The same circular default drawable is later passed for both drawable arguments
                // of setCircleImageUri.
                viewModelMItemDataDataBindingGetPlaceHolder = R.drawable.default_load_image_circle;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mContent
                            viewModelMContent = viewModel.mContent;
                        }
                        updateRegistration(2, viewModelMContent);


                        if (viewModelMContent != null) {
                            // read viewModel.mContent.get()
                            viewModelMContentGet = viewModelMContent.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusTitle
                            viewModelStatusTitle = viewModel.statusTitle;
                        }
                        updateRegistration(3, viewModelStatusTitle);


                        if (viewModelStatusTitle != null) {
                            // read viewModel.statusTitle.get()
                            viewModelStatusTitleGet = viewModelStatusTitle.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Reapplied only when the view model was replaced or everything was invalidated
            // (0x30), because onToDetailCommand is a plain field with no listener.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnToDetailCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMItemDataGetDoctorAvatar, viewModelMItemDataDataBindingGetPlaceHolder, viewModelMItemDataDataBindingGetPlaceHolder);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMItemDataGetDoctorName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMContentGet);
        }
        // tvStatus is the public view from slot 5 and is refreshed like the private ones, on
        // statusTitle, view model or catch-all bits.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeTitle
        flag 1 (0x2L): viewModel.mItemData
        flag 2 (0x4L): viewModel.mContent
        flag 3 (0x8L): viewModel.statusTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
