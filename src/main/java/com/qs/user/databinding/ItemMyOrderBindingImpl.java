/*
 * Binds one order row to a MyOrderItemViewModel. It shows order number, doctor avatar, name,
 * hospital and department, patient, consultation type and amount from mItemData, plus a date text,
 * a status title, a button label and an optional hint, and routes taps to two commands. Five
 * observable fields each own a listener slot and a dirty bit (0x1 to 0x10); setViewModel sets 0x20
 * and invalidateAll sets 0x40. executeBindings clears the bits under the lock and recomputes and
 * writes only the matching groups, so a change to one field leaves the other views untouched.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.utils.CommonUtils;
import com.qs.home.entity.PlanIndexEntity;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.myorder.myorder.MyOrderItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 我的订单列表
 */
public class ItemMyOrderBindingImpl extends ItemMyOrderBinding {

    /**
     * Both null: no included layouts and no views bound by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final RelativeLayout mboundView10;
    private final TextView mboundView11;

    // 通知局部变量更改的标志
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen tagged views, indices 0 to 12, are gathered for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots match the five observable fields; index 2 is tvStatus and index 12
        // is tvSubmit, both held in the base class.
        super(bindingComponent, root, 5
                , (TextView) bindings[2]
                , (TextView) bindings[12]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in every mask used below (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so
            // a full refresh rewrites all views; it overwrites any bits already set.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((MyOrderItemViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MyOrderItemViewModel ViewModel) {
        // Bit 0x20 is also in every mask, so a new model rewrites every view. With null, every
        // slot is re-registered to nothing and each view gets what a missing model yields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 mStatusHint, 1 mDataText, 2
        // mItemData, 3 mStatusBtn, 4 statusTitle; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMStatusHint((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDataText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMItemData((ObservableField<PlanIndexEntity.ItemData>) object, fieldId);
            case 3 :
                return onChangeViewModelMStatusBtn((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMStatusHint(ObservableField<java.lang.String> ViewModelMStatusHint, int fieldId) {
        // Only BR._all, the id ObservableField sends on set, marks bit 0x1; other ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDataText(ObservableField<java.lang.String> ViewModelMDataText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMItemData(ObservableField<PlanIndexEntity.ItemData> ViewModelMItemData, int fieldId) {
        // Bit 0x4 drives the item group: seven views, including the doctor image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStatusBtn(ObservableField<java.lang.String> ViewModelMStatusBtn, int fieldId) {
        // Bit 0x8 affects only the text of tvSubmit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTitle(ObservableField<java.lang.String> ViewModelStatusTitle, int fieldId) {
        // Bit 0x10 affects only the text of tvStatus.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a change arriving during the view writes sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyOrderItemViewModel viewModel = mViewModel;
        int defaultLoadImageCircleResId = 0;
        boolean viewModelMItemDataGetTypeInt1 = false;
        int viewModelMItemDataGetTypeInt = 0;
        java.lang.String viewModelMItemDataGetTradeNo = null;
        java.lang.String viewModelMItemDataGetTradeAmount = null;
        java.lang.String viewModelMItemDataGetType = null;
        java.lang.String viewModelMItemDataGetDoctorHospital = null;
        java.lang.String viewModelMItemDataGetDoctorDepartment = null;
        java.lang.String mboundView1AndroidStringResOrderNumberColonViewModelMItemDataGetTradeNo = null;
        java.lang.String mboundView9AndroidStringResMoneyUnitSymbolViewModelMItemDataGetTradeAmount = null;
        java.lang.String mboundView7AndroidStringResRemoteConsultMboundView7AndroidStringResRemoteConsultation = null;
        boolean viewModelMStatusHintIsEmpty = false;
        int viewModelMStatusHintIsEmptyViewGONEViewVISIBLE = 0;
        ObservableField<PlanIndexEntity.ItemData> viewModelMItemData = null;
        PlanIndexEntity.ItemData viewModelMItemDataGet = null;
        java.lang.String viewModelMItemDataGetPatientName = null;
        java.lang.String viewModelMItemDataGetDoctorName = null;
        java.lang.String viewModelMItemDataGetDoctorAvatar = null;
        java.lang.String CommonUtilsGetInsertWhitespaceViewModelMItemDataGetDoctorHospitalViewModelMItemDataGetDoctorDepartment = null;
        ObservableField<java.lang.String> viewModelStatusTitle = null;
        java.lang.String viewModelStatusTitleGet = null;
        ObservableField<java.lang.String> viewModelMDataText = null;
        java.lang.String viewModelMDataTextGet = null;
        ObservableField<java.lang.String> viewModelMStatusHint = null;
        java.lang.String viewModelMStatusHintGet = null;
        ObservableField<java.lang.String> viewModelMStatusBtn = null;
        java.lang.String viewModelMStatusBtnGet = null;
        BindingCommand viewModelOnToDetailClick = null;
        BindingCommand viewModelOnItemStatusCommand = null;

        // The drawable id is needed only when the item group is redrawn, which uses the same 0x64
        // mask, so it is never 0 where it is used.
        if ((dirtyFlags & 0x64L) != 0) {
            defaultLoadImageCircleResId = R.drawable.default_load_image_circle;
        }

        // 0x7f covers every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the hint changed (0x1) or on a new model or full refresh (0x60).
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mStatusHint
                        viewModelMStatusHint = viewModel.mStatusHint;
                    }
                    // Re-points slot 0 at the current mStatusHint and drops any earlier listener;
                    // a null field leaves nothing registered.
                    updateRegistration(0, viewModelMStatusHint);


                    if (viewModelMStatusHint != null) {
                        // read viewModel.mStatusHint.get()
                        viewModelMStatusHintGet = viewModelMStatusHint.get();
                    }


                    // read StringUtils.isEmpty(viewModel.mStatusHint.get())
                    viewModelMStatusHintIsEmpty = StringUtils.isEmpty(viewModelMStatusHintGet);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelMStatusHintIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // the hint row is hidden when there is no hint
                    viewModelMStatusHintIsEmptyViewGONEViewVISIBLE = ((viewModelMStatusHintIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // Example: mDataText.set(...) sets only 0x2, so only this block and the mboundView8
            // write below run.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mDataText
                        viewModelMDataText = viewModel.mDataText;
                    }
                    updateRegistration(1, viewModelMDataText);


                    if (viewModelMDataText != null) {
                        // read viewModel.mDataText.get()
                        viewModelMDataTextGet = viewModelMDataText.get();
                    }
            }

            // For the type label, a CommonUtils.getInt result of 1 picks res_remote_consult for
            // mboundView7, and any other result picks res_remote_consultation. The order number
            // and amount lines are their string resources with the raw trade number and amount
            // appended.
            if((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mItemData
                    viewModelMItemData = viewModel.mItemData;
                }
                // Registers slot 2 on the current mItemData, so a later set on it schedules a
                // pass.
                updateRegistration(2, viewModelMItemData);

                if (viewModelMItemData != null) {
                    // read viewModel.mItemData.get()
                    viewModelMItemDataGet = viewModelMItemData.get();
                }


                // With a null model, field or item, every value read from the item stays null.
                if (viewModelMItemDataGet != null) {
                    // read viewModel.mItemData.get().getPatientName()
                    viewModelMItemDataGetPatientName = viewModelMItemDataGet.getPatient_name();
                    // read viewModel.mItemData.get().getTradeNo()
                    viewModelMItemDataGetTradeNo = viewModelMItemDataGet.getTrade_no();
                    // read viewModel.mItemData.get().getType()
                    viewModelMItemDataGetType = viewModelMItemDataGet.getType();
                    // read viewModel.mItemData.get().getTradeAmount()
                    viewModelMItemDataGetTradeAmount = viewModelMItemDataGet.getTrade_amount();
                    // read viewModel.mItemData.get().getDoctorName()
                    viewModelMItemDataGetDoctorName = viewModelMItemDataGet.getDoctor_name();
                    // read viewModel.mItemData.get().getDoctorAvatar()
                    viewModelMItemDataGetDoctorAvatar = viewModelMItemDataGet.getDoctor_avatar();
                    // read viewModel.mItemData.get().getDoctorHospital()
                    viewModelMItemDataGetDoctorHospital = viewModelMItemDataGet.getDoctor_hospital();
                    // read viewModel.mItemData.get().getDoctorDepartment()
                    viewModelMItemDataGetDoctorDepartment = viewModelMItemDataGet.getDoctor_department();
                }


                // read mboundView1.getResources().getString(R.string.res_order_number_colon) + tradeNo
                mboundView1AndroidStringResOrderNumberColonViewModelMItemDataGetTradeNo = mboundView1.getResources().getString(R.string.res_order_number_colon) + viewModelMItemDataGetTradeNo;
                // read CommonUtils.getInt(viewModel.mItemData.get().getType())
                viewModelMItemDataGetTypeInt = CommonUtils.getInt(viewModelMItemDataGetType);
                // read mboundView9.getResources().getString(R.string.res_money_unit_symbol) + tradeAmount
                mboundView9AndroidStringResMoneyUnitSymbolViewModelMItemDataGetTradeAmount = mboundView9.getResources().getString(R.string.res_money_unit_symbol) + viewModelMItemDataGetTradeAmount;
                // read CommonUtils.getInsertWhitespace(viewModel.mItemData.get().getDoctorHospital(), viewModel.mItemData.get().getDoctorDepartment())
                CommonUtilsGetInsertWhitespaceViewModelMItemDataGetDoctorHospitalViewModelMItemDataGetDoctorDepartment = CommonUtils.getInsertWhitespace(viewModelMItemDataGetDoctorHospital, viewModelMItemDataGetDoctorDepartment);
                // read CommonUtils.getInt(viewModel.mItemData.get().getType()) == 1
                viewModelMItemDataGetTypeInt1 = (viewModelMItemDataGetTypeInt) == (1);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelMItemDataGetTypeInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // val CommonUtils.getInt(viewModel.mItemData.get().getType()) == 1
                    mboundView7AndroidStringResRemoteConsultMboundView7AndroidStringResRemoteConsultation = mboundView7.getResources().getString((viewModelMItemDataGetTypeInt1) ? (R.string.res_remote_consult) : (R.string.res_remote_consultation));
            }

            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mStatusBtn
                        viewModelMStatusBtn = viewModel.mStatusBtn;
                    }
                    updateRegistration(3, viewModelMStatusBtn);


                    if (viewModelMStatusBtn != null) {
                        // read viewModel.mStatusBtn.get()
                        viewModelMStatusBtnGet = viewModelMStatusBtn.get();
                    }
            }

            // Both commands are plain fields, not observed, so they are reread only on
            // setViewModel or invalidateAll; swapping them later has no effect until one of those
            // runs.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onToDetailClick
                        viewModelOnToDetailClick = viewModel.onToDetailClick;
                        // read viewModel.onItemStatusCommand
                        viewModelOnItemStatusCommand = viewModel.onItemStatusCommand;
                    }
            }

            // statusTitle is reread and re-registered in slot 4 only for its own bit or a model
            // change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTitle
                        viewModelStatusTitle = viewModel.statusTitle;
                    }
                    updateRegistration(4, viewModelStatusTitle);


                    if (viewModelStatusTitle != null) {
                        // read viewModel.statusTitle.get()
                        viewModelStatusTitleGet = viewModelStatusTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

                // A tap on the whole row runs onToDetailClick, while a tap on tvSubmit runs
                // onItemStatusCommand.
                ViewAdapter.onClickCommand(this.mboundView0, viewModelOnToDetailClick, false);
                ViewAdapter.onClickCommand(this.tvSubmit, viewModelOnItemStatusCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringResOrderNumberColonViewModelMItemDataGetTradeNo);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView3, viewModelMItemDataGetDoctorAvatar, defaultLoadImageCircleResId, defaultLoadImageCircleResId);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMItemDataGetDoctorName);
            TextViewBindingAdapter.setText(this.mboundView5, CommonUtilsGetInsertWhitespaceViewModelMItemDataGetDoctorHospitalViewModelMItemDataGetDoctorDepartment);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMItemDataGetPatientName);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringResRemoteConsultMboundView7AndroidStringResRemoteConsultation);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringResMoneyUnitSymbolViewModelMItemDataGetTradeAmount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The hint container's visibility and the hint text change together under 0x61.
                this.mboundView10.setVisibility(viewModelMStatusHintIsEmptyViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView11, viewModelMStatusHintGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The date text changes alone under 0x62.
                TextViewBindingAdapter.setText(this.mboundView8, viewModelMDataTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusTitleGet);
        }
        // The label of tvSubmit and its click command use separate masks (0x68 and 0x60), so a new
        // label leaves the command binding as it is.
        if ((dirtyFlags & 0x68L) != 0) {

                TextViewBindingAdapter.setText(this.tvSubmit, viewModelMStatusBtnGet);
        }
    }
}
