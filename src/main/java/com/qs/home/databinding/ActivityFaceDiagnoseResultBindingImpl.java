/*
 * Keeps the face diagnosis result screen in step with its view model. A seven-bit dirty mask
 * records what changed: five bits for observable fields of the model, one for a new model and one
 * for a full refresh. executeBindings snapshots that mask and recomputes only the values whose
 * bits are set. It then writes eight labelled texts, three button visibilities and three click
 * commands to the views. Listeners registered through updateRegistration feed changes back through
 * onFieldChange, which sets a bit and makes the next pass refresh just the affected views.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_face_diagnose_result to a FaceDiagnoseResultViewModel: the patient, doctor and
 * diagnosis texts of mDetailEntity and mSexText, and the three document buttons, each shown by its
 * flag and running its click command.
 */
public class ActivityFaceDiagnoseResultBindingImpl extends ActivityFaceDiagnoseResultBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llBottom and qsTitleNavi are found by id at slots 12 and 13, after the twelve tagged
        // views in slots 0 to 11. Those two slots are handed to the super constructor.
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.qsTitleNavi, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ActivityFaceDiagnoseResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: twelve tagged views plus the two id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and clears its tag after lookup. It then calls
     * invalidateAll so the first pass binds everything.
     */
    private ActivityFaceDiagnoseResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 mDetailEntity, 1 mSexText, 2 isPrescriptionShow, 3 isCheckShow,
        // 4 isInspectionSheetShow.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[12]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because 0x40 is inside every mask that
                // executeBindings tests. A full refresh recomputes all values no matter which
                // other bits were set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit means a pass is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; any other id returns false and changes nothing. A value
     * of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.diagnose.facediagnose.FaceDiagnoseResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which is inside every mask, so a new model refreshes all texts, visibilities
     * and commands. It also re-registers all five slots on the new model's fields. Passing null
     * leaves every label with an empty value and hides all three buttons.
     */
    public void setViewModel(@Nullable com.qs.home.ui.diagnose.facediagnose.FaceDiagnoseResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so it must match the order 0 to
     * 4 used in executeBindings. Each handler returns whether it set a dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDetailEntity((android.databinding.ObservableField<com.qs.base.entity.ADetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMSexText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPrescriptionShow((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsCheckShow((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsInspectionSheetShow((android.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 4 sets no bit and asks for no rebind.
        return false;
    }
    /**
     * Reacts only to a whole-value change reported as BR._all; any other field id returns false.
     * This applies to all five handlers below.
     */
    private boolean onChangeViewModelMDetailEntity(android.databinding.ObservableField<com.qs.base.entity.ADetailEntity> ViewModelMDetailEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSexText(android.databinding.ObservableField<java.lang.String> ViewModelMSexText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrescriptionShow(android.databinding.ObservableBoolean ViewModelIsPrescriptionShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckShow(android.databinding.ObservableBoolean ViewModelIsCheckShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInspectionSheetShow(android.databinding.ObservableBoolean ViewModelIsInspectionSheetShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each compute block and its matching apply block test the same mask. For example, a change to
     * mSexText alone sets 0x2, so only the 0x62 blocks run and only mboundView2 is rewritten. If
     * one mask changes without the other, a still-null local would be written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass never mixes fields from two models if setViewModel runs
        // meanwhile.
        com.qs.home.ui.diagnose.facediagnose.FaceDiagnoseResultViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.qs.base.entity.ADetailEntity> viewModelMDetailEntity = null;
        com.qs.base.entity.ADetailEntity viewModelMDetailEntityGet = null;
        java.lang.String viewModelMDetailEntityPatientname = null;
        java.lang.String viewModelMDetailEntityAge = null;
        java.lang.String viewModelMDetailEntityDoctorname = null;
        java.lang.String viewModelMDetailEntityIllness = null;
        java.lang.String viewModelMDetailEntityResultnote = null;
        java.lang.String viewModelMDetailEntityRemarknote = null;
        java.lang.String viewModelMDetailEntityHandledoctorname = null;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;
        java.lang.String text5 = null;
        java.lang.String text6 = null;
        java.lang.String text7 = null;
        java.lang.String text11 = null;
        android.databinding.ObservableField<java.lang.String> viewModelMSexText = null;
        java.lang.String viewModelMSexTextGet = null;
        android.databinding.ObservableBoolean viewModelIsPrescriptionShow = null;
        boolean viewModelIsPrescriptionShowGet = false;
        int viewModelIsPrescriptionShowViewVisibleViewGone = 0;
        android.databinding.ObservableBoolean viewModelIsCheckShow = null;
        boolean viewModelIsCheckShowGet = false;
        int viewModelIsCheckShowViewVisibleViewGone = 0;
        android.databinding.ObservableBoolean viewModelIsInspectionSheetShow = null;
        boolean viewModelIsInspectionSheetShowGet = false;
        int viewModelIsInspectionSheetShowViewVisibleViewGone = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPrescriptionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCheckClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnInspectionSheetClick = null;

        // 0x7f covers all seven bits; with none set, no value is computed and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The click commands are plain fields rather than observables. They are reread only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPrescriptionClick
                        viewModelOnPrescriptionClick = viewModel.onPrescriptionClick;
                        // read viewModel.onCheckClick
                        viewModelOnCheckClick = viewModel.onCheckClick;
                        // read viewModel.onInspectionSheetClick
                        viewModelOnInspectionSheetClick = viewModel.onInspectionSheetClick;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDetailEntity
                        viewModelMDetailEntity = viewModel.mDetailEntity;
                    }
                    // Moves the slot 0 listener to the field the model holds now, or drops it when
                    // that is null. Later changes to the field then reach onFieldChange with id 0.
                    updateRegistration(0, viewModelMDetailEntity);


                    if (viewModelMDetailEntity != null) {
                        // read viewModel.mDetailEntity.get()
                        viewModelMDetailEntityGet = viewModelMDetailEntity.get();
                    }


                    // With no entity, all seven strings stay null and each label below ends with
                    // an empty string. For example, if getAge() returns 30, text3 is the age label
                    // followed by 30; if it returns null, text3 is the label alone.
                    if (viewModelMDetailEntityGet != null) {
                        // read viewModel.mDetailEntity.get().getPatient_name()
                        viewModelMDetailEntityPatientname = viewModelMDetailEntityGet.getPatient_name();
                        // read viewModel.mDetailEntity.get().getAge()
                        viewModelMDetailEntityAge = viewModelMDetailEntityGet.getAge();
                        // read viewModel.mDetailEntity.get().getDoctor_name()
                        viewModelMDetailEntityDoctorname = viewModelMDetailEntityGet.getDoctor_name();
                        // read viewModel.mDetailEntity.get().getIllness()
                        viewModelMDetailEntityIllness = viewModelMDetailEntityGet.getIllness();
                        // read viewModel.mDetailEntity.get().getResultnote()
                        viewModelMDetailEntityResultnote = viewModelMDetailEntityGet.getResultnote();
                        // read viewModel.mDetailEntity.get().getRemarknote()
                        viewModelMDetailEntityRemarknote = viewModelMDetailEntityGet.getRemarknote();
                        // read viewModel.mDetailEntity.get().getHandle_doctor_name()
                        viewModelMDetailEntityHandledoctorname = viewModelMDetailEntityGet.getHandle_doctor_name();
                    }

                    // read ("就诊人：") + (viewModel.mDetailEntity.get().getPatient_name() ?? "")
                    text1 = ("就诊人：") + (((viewModelMDetailEntityPatientname) != (null)) ? (viewModelMDetailEntityPatientname) : (""));
                    // read ("年龄：") + (viewModel.mDetailEntity.get().getAge() ?? "")
                    text3 = ("年龄：") + (((viewModelMDetailEntityAge) != (null)) ? (viewModelMDetailEntityAge) : (""));
                    // read ("医生：") + (viewModel.mDetailEntity.get().getDoctor_name() ?? "")
                    text4 = ("医生：") + (((viewModelMDetailEntityDoctorname) != (null)) ? (viewModelMDetailEntityDoctorname) : (""));
                    // read ("病情描述：") + (viewModel.mDetailEntity.get().getIllness() ?? "")
                    text5 = ("病情描述：") + (((viewModelMDetailEntityIllness) != (null)) ? (viewModelMDetailEntityIllness) : (""));
                    // read ("诊断结果：") + (viewModel.mDetailEntity.get().getResultnote() ?? "")
                    text6 = ("诊断结果：") + (((viewModelMDetailEntityResultnote) != (null)) ? (viewModelMDetailEntityResultnote) : (""));
                    // read ("医嘱：") + (viewModel.mDetailEntity.get().getRemarknote() ?? "")
                    text7 = ("医嘱：") + (((viewModelMDetailEntityRemarknote) != (null)) ? (viewModelMDetailEntityRemarknote) : (""));
                    // read ("经管医生：") + (viewModel.mDetailEntity.get().getHandle_doctor_name() ?? "")
                    text11 = ("经管医生：") + (((viewModelMDetailEntityHandledoctorname) != (null)) ? (viewModelMDetailEntityHandledoctorname) : (""));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSexText
                        viewModelMSexText = viewModel.mSexText;
                    }
                    // Slot 1 follows the sex text field the same way slot 0 follows the detail
                    // entity.
                    updateRegistration(1, viewModelMSexText);


                    if (viewModelMSexText != null) {
                        // read viewModel.mSexText.get()
                        viewModelMSexTextGet = viewModelMSexText.get();
                    }
                    // read ("性别：") + (viewModel.mSexText.get() ?? "")
                    text2 = ("性别：") + (((viewModelMSexTextGet) != (null)) ? (viewModelMSexTextGet) : (""));
            }
            // The three visibility blocks work the same way, on slots 2, 3 and 4 with bits 0x4,
            // 0x8 and 0x10.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrescriptionShow
                        viewModelIsPrescriptionShow = viewModel.isPrescriptionShow;
                    }
                    updateRegistration(2, viewModelIsPrescriptionShow);


                    // When the model or the field is null, the flag stays false and the button
                    // becomes GONE, so it takes no space in the layout.
                    if (viewModelIsPrescriptionShow != null) {
                        // read viewModel.isPrescriptionShow.get()
                        viewModelIsPrescriptionShowGet = viewModelIsPrescriptionShow.get();
                    }
                    // read viewModel.isPrescriptionShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsPrescriptionShowViewVisibleViewGone = ((viewModelIsPrescriptionShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckShow
                        viewModelIsCheckShow = viewModel.isCheckShow;
                    }
                    updateRegistration(3, viewModelIsCheckShow);


                    if (viewModelIsCheckShow != null) {
                        // read viewModel.isCheckShow.get()
                        viewModelIsCheckShowGet = viewModelIsCheckShow.get();
                    }
                    // read viewModel.isCheckShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsCheckShowViewVisibleViewGone = ((viewModelIsCheckShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInspectionSheetShow
                        viewModelIsInspectionSheetShow = viewModel.isInspectionSheetShow;
                    }
                    updateRegistration(4, viewModelIsInspectionSheetShow);


                    if (viewModelIsInspectionSheetShow != null) {
                        // read viewModel.isInspectionSheetShow.get()
                        viewModelIsInspectionSheetShowGet = viewModelIsInspectionSheetShow.get();
                    }
                    // read viewModel.isInspectionSheetShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsInspectionSheetShowViewVisibleViewGone = ((viewModelIsInspectionSheetShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // The seven entity texts are written together, because one change to mDetailEntity can
            // alter any of them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, text5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, text6);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, text7);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, text11);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView8, 9 and 10 are the prescription, check and inspection sheet buttons. Each
            // has its visibility set from its own flag.
            this.mboundView8.setVisibility(viewModelIsPrescriptionShowViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView9.setVisibility(viewModelIsCheckShowViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView10.setVisibility(viewModelIsInspectionSheetShowViewVisibleViewGone);
        }
        // Rebinds all three commands together whenever the model is replaced or a full refresh
        // runs. The false argument is passed to ViewAdapter.onClickCommand unchanged.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnPrescriptionClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnCheckClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnInspectionSheetClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDetailEntity
        flag 1 (0x2L): viewModel.mSexText
        flag 2 (0x4L): viewModel.isPrescriptionShow
        flag 3 (0x8L): viewModel.isCheckShow
        flag 4 (0x10L): viewModel.isInspectionSheetShow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
