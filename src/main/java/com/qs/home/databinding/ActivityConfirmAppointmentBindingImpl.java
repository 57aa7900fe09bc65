/*
 * Implements the confirm-appointment binding by copying eight observable fields of
 * ConfirmAppointmentViewModel, plus its two click commands, into sixteen views: a doctor header,
 * patient name and phone, visit type and time, and three money lines. A 64-bit dirty mask links
 * the parts. Each observable change, setViewModel and invalidateAll set bits through synchronized
 * blocks. executeBindings takes and clears the mask, rereads only the groups whose bits are set,
 * re-registers their listeners through updateRegistration, and writes only the affected views. The
 * flag-mapping comment at the end of the class gives the bit for each source.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

public class ActivityConfirmAppointmentBindingImpl extends ActivityConfirmAppointmentBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title navigation view is found by its id; it is placed in slot 16 of the
        // bindings array, after the tag-numbered views in slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityConfirmAppointmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects 17 views into an array indexed as described
        // above, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 matches the local field ids 0 to 7 that onFieldChange and updateRegistration
        // use for the view model's observable fields.
        super(bindingComponent, root, 8
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapping has used it, so the tag data is no longer left
        // on the view after construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, which is how a later bind(view) lookup on the same
        // root finds this instance.
        setRootTag(root);
        // Schedules the first full pass so the views are filled even before a view model is set;
        // with a null view model every value written is null, zero or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, not or-ing, 0x200 replaces any pending bits. Every group test in
                // executeBindings uses a mask containing 0x200 (0x301, 0x302 and so on), so the
                // next pass recomputes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the ones set by observable changes that have not been
            // executed yet, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the binding untouched and
        // returns false so the caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.confirm.ConfirmAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.home.ui.appointment.confirm.ConfirmAppointmentViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every group mask in executeBindings, so a new view model
            // re-reads all eight observable fields, moves the listener registrations to the new
            // model's fields, and refreshes the click commands.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed, then asks for a
        // rebind on the next frame.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration in executeBindings (0 for
        // mDetailEntity through 7 for time_text). Each case casts the sender back to its
        // ObservableField type and sets that field's bit; ids outside 0 to 7 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDetailEntity((android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPayMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMVipMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMPatientEntity((android.databinding.ObservableField<com.qs.home.entity.PatientEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelMHisDoctorEntity((android.databinding.ObservableField<com.qs.home.entity.HisDoctorEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDetailEntity(android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> MDetailEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; any
        // other property id is ignored and false is returned, which means no rebind is requested
        // for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 selects the doctor header group (mask 0x301): image, name and
                    // hospital-department line.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeText(android.databinding.ObservableField<java.lang.String> TypeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the visit-type text group (mask 0x302).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMoney(android.databinding.ObservableField<java.lang.String> MMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the total money line (mask 0x304).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPayMoney(android.databinding.ObservableField<java.lang.String> MPayMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the pay money line (mask 0x308).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMVipMoney(android.databinding.ObservableField<java.lang.String> MVipMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the VIP money line and its container visibility (mask
                    // 0x310).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPatientEntity(android.databinding.ObservableField<com.qs.home.entity.PatientEntity> MPatientEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 selects the patient name and phone group (mask 0x320).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHisDoctorEntity(android.databinding.ObservableField<com.qs.home.entity.HisDoctorEntity> MHisDoctorEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 selects the handling-doctor row and its visibility (mask 0x340).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(android.databinding.ObservableField<java.lang.String> TimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 selects the visit-time text group (mask 0x380).
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a field that changes while this pass
        // runs sets a fresh bit and is picked up by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDetailEntityImg = null;
        java.lang.String viewModelMDetailEntityTrueName = null;
        java.lang.String viewModelTypeTextGet = null;
        java.lang.String mboundView11JavaLangStringViewModelMMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMMoney = null;
        java.lang.String mboundView14JavaLangStringViewModelMPayMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMPayMoney = null;
        java.lang.String mboundView13JavaLangStringViewModelMVipMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMVipMoney = null;
        java.lang.String viewModelMDetailEntityHospital = null;
        java.lang.String viewModelTimeTextGet = null;
        java.lang.String temp = null;
        java.lang.String viewModelMPatientEntityPhone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPayClickAndroidDatabindingCommands = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSelectClickAndroidDatabindingCommands = null;
        java.lang.String viewModelMDetailEntityDepartmentTitle = null;
        // The view model is read once into a local. A setViewModel call during the pass sets 0x100
        // again, so the new model is used on the next pass.
        com.qs.home.ui.appointment.confirm.ConfirmAppointmentViewModel viewModel = mViewModel;
        java.lang.String viewModelMPatientEntityTrueName = null;
        java.lang.String mViewModelMVipMoneyGetValue = null;
        boolean mViewModelMVipMoneyGetValueEmpty = false;
        int viewModelMDetailEntityDepartmentTitleViewModelMDetailEntityHospitalViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMHisDoctorEntityHandleDoctorName = null;
        android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> viewModelMDetailEntity = null;
        android.databinding.ObservableField<java.lang.String> viewModelTypeText = null;
        android.databinding.ObservableField<java.lang.String> viewModelMMoney = null;
        java.lang.String mViewModelMPayMoneyGetValue = null;
        java.lang.String mViewModelMMoneyGetValue = null;
        java.lang.String viewModelMDetailEntityDepartmentTitleViewModelMDetailEntityHospital = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPayMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelMVipMoney = null;
        android.databinding.ObservableField<com.qs.home.entity.PatientEntity> viewModelMPatientEntity = null;
        int mViewModelMVipMoneyGetValueEmptyVMVipMoneyVISIBLEViewGONE = 0;
        com.qs.home.entity.DoctorEntity.ItemData viewModelMDetailEntityGetValue = null;
        android.databinding.ObservableField<com.qs.home.entity.HisDoctorEntity> viewModelMHisDoctorEntity = null;
        int viewModelMHisDoctorEntityEmptyVMHisDoctorEntityVISIBLEViewGONE = 0;
        com.qs.home.entity.HisDoctorEntity mViewModelMHisDoctorEntityGetValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        com.qs.home.entity.PatientEntity viewModelMPatientEntityGetValue = null;

        // 0x3ff covers bits 0 to 9, which are every source bit; the per-group tests below then
        // pick the work. For example, a change only to mVipMoney gives dirtyFlags 0x10, so only
        // the 0x310 block and, after the batch, only mboundView12 and mboundView13 are touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDetailEntity
                        viewModelMDetailEntity = viewModel.mDetailEntity;
                    }
                    // Called even when the field is null: updateRegistration drops the listener on
                    // the previously observed field in slot 0 and attaches one to the current
                    // field, so a replaced view model stops driving this view.
                    updateRegistration(0, viewModelMDetailEntity);


                    if (viewModelMDetailEntity != null) {
                        // read viewModel.mDetailEntity.get()
                        viewModelMDetailEntityGetValue = viewModelMDetailEntity.get();
                    }


                    if ((dirtyFlags & 0x301L) != 0) {
                        // With no doctor entity, the four detail strings stay null, which clears
                        // the image, name and department text below.
                        if (viewModelMDetailEntityGetValue != null) {
                            // read viewModel.mDetailEntity.get().trueName
                            viewModelMDetailEntityTrueName = viewModelMDetailEntityGetValue.getTruename();
                            // read viewModel.mDetailEntity.get().hospital
                            viewModelMDetailEntityHospital = viewModelMDetailEntityGetValue.getHospital();
                            // read viewModel.mDetailEntity.get().img
                            viewModelMDetailEntityImg = viewModelMDetailEntityGetValue.getImg();
                            // read viewModel.mDetailEntity.get().departmentTitle
                            viewModelMDetailEntityDepartmentTitle = viewModelMDetailEntityGetValue.getDepartment_title();
                        }


                        if (viewModelMDetailEntityGetValue == null) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }


                        // read CommonUtils.getInsertWhitespace(viewModel.mDetailEntity.get().hospital, viewModel.mDetailEntity.get().departmentTitle)
                        viewModelMDetailEntityDepartmentTitleViewModelMDetailEntityHospital = com.qs.base.utils.CommonUtils.getInsertWhitespace(viewModelMDetailEntityHospital, viewModelMDetailEntityDepartmentTitle);


                        // read ((viewModel.mDetailEntity.get()) == (null)) ? (View.INVISIBLE) : (View.VISIBLE)
                        viewModelMDetailEntityDepartmentTitleViewModelMDetailEntityHospitalViewVISIBLEViewGONE = ((viewModelMDetailEntityGetValue) == (null)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeText
                        viewModelTypeText = viewModel.typeText;
                    }
                    // Slot 1 must match case 1 in onFieldChange so a later set on typeText marks
                    // bit 0x2.
                    updateRegistration(1, viewModelTypeText);


                    if (viewModelTypeText != null) {
                        // read viewModel.typeText.get()
                        viewModelTypeTextGet = viewModelTypeText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMoney
                        viewModelMMoney = viewModel.mMoney;
                    }
                    updateRegistration(2, viewModelMMoney);


                    if (viewModelMMoney != null) {
                        // read viewModel.mMoney.get()
                        mViewModelMMoneyGetValue = viewModelMMoney.get();
                    }


                    // read Resources.getString(R.string.res_money_unit_symbol) + viewModel.mMoney.get()
                    mboundView11JavaLangStringViewModelMMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMMoney = mboundView11.getResources().getString(R.string.res_money_unit_symbol) + mViewModelMMoneyGetValue;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPayMoney
                        viewModelMPayMoney = viewModel.mPayMoney;
                    }
                    updateRegistration(3, viewModelMPayMoney);


                    if (viewModelMPayMoney != null) {
                        // read viewModel.mPayMoney.get()
                        mViewModelMPayMoneyGetValue = viewModelMPayMoney.get();
                    }


                    // read Resources.getString(R.string.res_money_unit_symbol) + viewModel.mPayMoney.get()
                    mboundView14JavaLangStringViewModelMPayMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMPayMoney = mboundView14.getResources().getString(R.string.res_money_unit_symbol) + mViewModelMPayMoneyGetValue;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVipMoney
                        viewModelMVipMoney = viewModel.mVipMoney;
                    }
                    updateRegistration(4, viewModelMVipMoney);


                    if (viewModelMVipMoney != null) {
                        // read viewModel.mVipMoney.get()
                        mViewModelMVipMoneyGetValue = viewModelMVipMoney.get();
                    }


                    // read StringUtils.isEmpty(viewModel.mVipMoney.get())
                    mViewModelMVipMoneyGetValueEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(mViewModelMVipMoneyGetValue);


                    // read Resources.getString(R.string.res_money_unit_symbol) + viewModel.mVipMoney.get()
                    mboundView13JavaLangStringViewModelMVipMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMVipMoney = mboundView13.getResources().getString(R.string.res_money_unit_symbol) + mViewModelMVipMoneyGetValue;


                    if ((dirtyFlags & 0x310L) != 0) {
                        if(mViewModelMVipMoneyGetValueEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read StringUtils.isEmpty(viewModel.mVipMoney.get()) ? View.GONE : View.VISIBLE
                    mViewModelMVipMoneyGetValueEmptyVMVipMoneyVISIBLEViewGONE = (mViewModelMVipMoneyGetValueEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPatientEntity
                        viewModelMPatientEntity = viewModel.mPatientEntity;
                    }
                    updateRegistration(5, viewModelMPatientEntity);


                    if (viewModelMPatientEntity != null) {
                        // read viewModel.mPatientEntity.get()
                        viewModelMPatientEntityGetValue = viewModelMPatientEntity.get();
                    }


                    if ((dirtyFlags & 0x320L) != 0) {
                        if (viewModelMPatientEntityGetValue != null) {
                            // read viewModel.mPatientEntity.get().phone
                            viewModelMPatientEntityPhone = viewModelMPatientEntityGetValue.getPhone();
                            // read viewModel.mPatientEntity.get().trueName
                            viewModelMPatientEntityTrueName = viewModelMPatientEntityGetValue.getTruename();
                        }


                        // read CommonUtils.getThemePhone(viewModel.mPatientEntity.get().phone)
                        temp = com.qs.base.utils.CommonUtils.getThemePhone(viewModelMPatientEntityPhone);
                }
            }
            // Commands are plain fields, not observables, so they are only re-read when the view
            // model or the whole binding is invalidated (bits 0x100 and 0x200), never through
            // updateRegistration.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onPayClick
                        viewModelOnPayClickAndroidDatabindingCommands = viewModel.onPayClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.onSelectClick
                        viewModelOnSelectClickAndroidDatabindingCommands = viewModel.onSelectClick;
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHisDoctorEntity
                        viewModelMHisDoctorEntity = viewModel.mHisDoctorEntity;
                    }
                    updateRegistration(6, viewModelMHisDoctorEntity);


                    if (viewModelMHisDoctorEntity != null) {
                        // read viewModel.mHisDoctorEntity.get()
                        mViewModelMHisDoctorEntityGetValue = viewModelMHisDoctorEntity.get();
                    }


                    // The handling doctor's name is read only when an entity is present; otherwise
                    // mboundView5 gets null text.
                    if (mViewModelMHisDoctorEntityGetValue != null) {
                        // read viewModel.mHisDoctorEntity.get().handleDoctorName
                        viewModelMHisDoctorEntityHandleDoctorName = mViewModelMHisDoctorEntityGetValue.getHandle_doctor_name();
                    }


                    if ((dirtyFlags & 0x340L) != 0) {
                        if(mViewModelMHisDoctorEntityGetValue == null) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read ((viewModel.mHisDoctorEntity.get()) == (null)) ? (View.GONE) : (View.VISIBLE)
                    viewModelMHisDoctorEntityEmptyVMHisDoctorEntityVISIBLEViewGONE = ((mViewModelMHisDoctorEntityGetValue) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.time_text;
                    }
                    updateRegistration(7, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // The doctor image is loaded as a circle; the two drawable resources are passed to the
            // image adapter alongside the possibly null URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMDetailEntityImg, com.qs.home.R.drawable.circle_bg_white, com.qs.home.R.drawable.default_load_image_circle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDetailEntityTrueName);
            // Name and department lines share one visibility value, so they appear and disappear
            // together with the doctor entity.
            this.mboundView2.setVisibility(viewModelMDetailEntityDepartmentTitleViewModelMDetailEntityHospitalViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMDetailEntityDepartmentTitleViewModelMDetailEntityHospital);
            this.mboundView3.setVisibility(viewModelMDetailEntityDepartmentTitleViewModelMDetailEntityHospitalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // mboundView10 shows the formatted phone and mboundView8 the patient name. mboundView8
            // also receives the select command further down, so the name area is clickable too.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, temp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMPatientEntityTrueName);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11JavaLangStringViewModelMMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMMoney);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The container visibility and the VIP text are both written under bit 0x10, so the
            // text is refreshed even while the container is hidden.
            this.mboundView12.setVisibility(mViewModelMVipMoneyGetValueEmptyVMVipMoneyVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13JavaLangStringViewModelMVipMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMVipMoney);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14JavaLangStringViewModelMPayMoneyResourcesGetStringResResMoneyUnitSymbolviewModelMPayMoney);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Pay click goes to mboundView15; the select command is attached to both mboundView8
            // and mboundView9, so either view triggers it. With a null view model, null commands
            // are passed to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelOnPayClickAndroidDatabindingCommands, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnSelectClickAndroidDatabindingCommands, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnSelectClickAndroidDatabindingCommands, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Row visibility and the doctor-name text are written together whenever bit 0x40,
            // 0x100 or 0x200 is set.
            this.mboundView4.setVisibility(viewModelMHisDoctorEntityEmptyVMHisDoctorEntityVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMHisDoctorEntityHandleDoctorName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Plain text copies of typeText and time_text, each written only when its own bit or a
            // view-model-wide bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTypeTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTimeTextGet);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDetailEntity
        flag 1 (0x2L): viewModel.typeText
        flag 2 (0x4L): viewModel.mMoney
        flag 3 (0x8L): viewModel.mPayMoney
        flag 4 (0x10L): viewModel.mVipMoney
        flag 5 (0x20L): viewModel.mPatientEntity
        flag 6 (0x40L): viewModel.mHisDoctorEntity
        flag 7 (0x80L): viewModel.timeText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): StringUtils.isEmpty(viewModel.mVipMoney.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): StringUtils.isEmpty(viewModel.mVipMoney.get()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): (viewModel.mHisDoctorEntity.get()) == (null) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): (viewModel.mHisDoctorEntity.get()) == (null) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): (viewModel.mDetailEntity.get()) == (null) ? View.INVISIBLE : View.VISIBLE
        flag 15 (0x8000L): (viewModel.mDetailEntity.get()) == (null) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
