/*
 * Binds the confirm-order screen's views to a ConfirmOrderViewModel. The view model's observable
 * fields and click commands drive text, visibility, icons, a list adapter and click handlers, and
 * two edit boxes write their text back. Each change source owns one bit of mDirtyFlags.
 * setViewModel, invalidateAll and the onChangeViewModel handlers set bits under the instance lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads only the view
 * model parts whose bits are set, re-registers listeners on those observables and pushes the
 * derived values into the views. The constructor must call invalidateAll so the first pass binds
 * everything and installs the text watchers and the list layout manager.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.base.contract.AddressEntity;
import com.qs.base.contract.CommonConfigEntity;
import com.qs.base.contract.SkuOrderEntity;
import com.qs.base.entity.PromoCodeEntity;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.confirmorder.ConfirmOrderViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds the views located by tag, the pending dirty bits and the two write-back listeners. The
 * view model reference it reads is the inherited mViewModel, which only setViewModel replaces
 * here.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null here and no child bindings
     * are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives array slots to views that carry an id but no binding tag. The tagged views fill slots
     * 0 to 33, so these two take 34 and 35, which is why mapBindings is asked for 36 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // qsTitleNavi and llRight are found by id and handed to the parent binding from slots 34
        // and 35; nothing in executeBindings writes to them.
        sViewsWithIds.put(R.id.qsTitleNavi, 34);
        sViewsWithIds.put(R.id.llRight, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Holds the order item list; its layout manager is set in the full-rebind pass and its adapter
     * on a view model or list change.
     */
    @NonNull
    private final RecyclerView mboundView10;
    /**
     * Remark edit box, two-way bound to mRemark: setText writes into it and
     * mboundView11androidTextAttrChanged copies edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView28;
    /**
     * Selection icon for pay type 1; it gets ic_select when mPayType is 1 and ic_unselect
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView29;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * Selection icon for pay type 2; it gets ic_select when mPayType is 2 and ic_unselect
     * otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Invoked by the text watcher that the full-rebind pass attaches to etPromoCode, on each text
     * change. It reads the current text and stores it in viewModel.mPromoCode. If no view model is
     * bound, or its mPromoCode is null, the edit is dropped and only the view keeps the text.
     */
    private InverseBindingListener etPromoCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mPromoCode.get()
            //         is viewModel.mPromoCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPromoCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.shoppingcart.ui.confirmorder.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.mPromoCode != null
            boolean viewModelMPromoCodeJavaLangObjectNull = false;
            // viewModel.mPromoCode
            android.databinding.ObservableField<java.lang.String> viewModelMPromoCode = null;



            // The null test runs on the local copy, so the later field read uses the same view
            // model that was tested.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMPromoCode = viewModel.mPromoCode;

                viewModelMPromoCodeJavaLangObjectNull = (viewModelMPromoCode) != (null);
                if (viewModelMPromoCodeJavaLangObjectNull) {




                    // If the field reports the change, this binding hears it under local id 0 and
                    // marks bit 0x1. The next pass then passes the same text back to etPromoCode
                    // through setText.
                    viewModelMPromoCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the promo code listener, but from the remark box mboundView11 into
     * viewModel.mRemark. The text is dropped when no view model or no mRemark is present.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mRemark.get()
            //         is viewModel.mRemark.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.shoppingcart.ui.confirmorder.ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel.mRemark != null
            boolean viewModelMRemarkJavaLangObjectNull = false;
            // viewModel.mRemark
            android.databinding.ObservableField<java.lang.String> viewModelMRemark = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMRemark = viewModel.mRemark;

                viewModelMRemarkJavaLangObjectNull = (viewModelMRemark) != (null);
                if (viewModelMRemarkJavaLangObjectNull) {




                    // A reported change comes back to this binding under local id 7 and marks bit
                    // 0x80, so the next pass writes mRemark back into mboundView11.
                    viewModelMRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds one bit per change source. Bits 0x1 to 0x800 stand for the twelve observables in
     * local-id order (0x1 for id 0 up to 0x800 for id 11), 0x1000 for a new view model and 0x2000
     * for a full rebind. The starting value -1L sets every bit until the constructor's
     * invalidateAll replaces it with 0x2000. Every read and write in this class happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the 36 view slots under root, using the tagged views plus the two ids in
     * sViewsWithIds, and passes the array to the private constructor.
     */
    public ActivityConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local ids, 0 through 11, that updateRegistration and
        // onFieldChange share. The parent receives the four views it exposes, from slots 15, 35,
        // 34 and 4.
        super(bindingComponent, root, 12
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[34]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags served only to locate views during mapBindings; each is cleared once its
        // view is held in a field.
        this.etPromoCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.RelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvPhone is held by the parent binding but still needs its tag cleared like the views
        // held here.
        this.tvPhone.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first pass. Without it no view would show view model data, and the text
        // watchers and layout manager set under bit 0x2000 would not be installed.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000. Every section of executeBindings tests a mask that includes 0x2000,
     * such as 0x3001 or 0x3800, so all views are recomputed. The 0x2000-only block that installs
     * the watchers and the layout manager runs in this kind of pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2000 already selects every section, so any
                // bits it overwrites would have been covered anyway.
                mDirtyFlags = 0x2000L;
        }
        // Defers the pass to the framework's rebind scheduling. Several changes made in a row
        // collapse into one pass because their bits accumulate until executeBindings takes them.
        requestRebind();
    }

    /**
     * Any set bit means a change has been recorded that executeBindings has not yet consumed. The
     * bit can come from an observable, a new view model or invalidateAll.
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
     * Only BR.viewModel is accepted. For any other id nothing is stored and false is returned, so
     * the caller learns the variable does not belong to this layout. A value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.shoppingcart.ui.confirmorder.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.shoppingcart.ui.confirmorder.ConfirmOrderViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass that sees 0x1000 reads the new
        // view model. Null is accepted: the next pass reads no fields, unregisters all twelve
        // observables and binds values derived from null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 selects every section, because each section's mask includes it, so a new view
            // model rebinds every view.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that its viewModel property changed; the rebind
        // request follows so the views catch up.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration notifies. localFieldId is
     * the index used at registration, so case 0 is mPromoCode and case 11 is mPromoCodeEntity.
     * Returning true tells the framework to schedule a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPromoCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMAddressEntity((android.databinding.ObservableField<com.qs.base.contract.AddressEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelMCouponInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMSkuOrderEntity((android.databinding.ObservableField<com.qs.base.contract.SkuOrderEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelMPromoDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMCommonConfigEntity((android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPromoCodeShow((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.shoppingcart.ui.confirmorder.ConfirmOrderItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelMTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMPayType((android.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelMPromoCodeEntity((android.databinding.ObservableField<com.qs.base.entity.PromoCodeEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all, which ObservableField.set sends) marks bit 0x1 and
     * returns true. A notification naming a specific property id is ignored and schedules nothing.
     * The other handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelMPromoCode(android.databinding.ObservableField<java.lang.String> ViewModelMPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which recomputes the consignee line, the address detail, the phone text and the
     * no-address panel mboundView7.
     */
    private boolean onChangeViewModelMAddressEntity(android.databinding.ObservableField<com.qs.base.contract.AddressEntity> ViewModelMAddressEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which rewrites the coupon text in mboundView13.
     */
    private boolean onChangeViewModelMCouponInfo(android.databinding.ObservableField<java.lang.String> ViewModelMCouponInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which recomputes the price text and the card row: visibility of mboundView24 and
     * the two explain texts.
     */
    private boolean onChangeViewModelMSkuOrderEntity(android.databinding.ObservableField<com.qs.base.contract.SkuOrderEntity> ViewModelMSkuOrderEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, which rewrites mboundView23 from mPromoDesc.
     */
    private boolean onChangeViewModelMPromoDesc(android.databinding.ObservableField<java.lang.String> ViewModelMPromoDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which rewrites the reminder text and the shared visibility of mboundView1 and
     * mboundView2.
     */
    private boolean onChangeViewModelMCommonConfigEntity(android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity> ViewModelMCommonConfigEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, which recomputes the visibility of mboundView14.
     */
    private boolean onChangeViewModelIsPromoCodeShow(android.databinding.ObservableBoolean ViewModelIsPromoCodeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, which writes mRemark back into the remark box.
     */
    private boolean onChangeViewModelMRemark(android.databinding.ObservableField<java.lang.String> ViewModelMRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x100, which re-runs setAdapter on mboundView10 with the list, item binding and
     * adapter read from the view model.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.shoppingcart.ui.confirmorder.ConfirmOrderItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200, which rewrites the total price text in mboundView32.
     */
    private boolean onChangeViewModelMTotalPrice(android.databinding.ObservableField<java.lang.String> ViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x400, which re-picks the icons of both pay options, mboundView29 and mboundView31.
     */
    private boolean onChangeViewModelMPayType(android.databinding.ObservableInt ViewModelMPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x800, which recomputes the promo code block: button text, detail panel visibility and
     * the five detail texts.
     */
    private boolean onChangeViewModelMPromoCodeEntity(android.databinding.ObservableField<com.qs.base.entity.PromoCodeEntity> ViewModelMPromoCodeEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It snapshots the dirty bits and clears them under the lock, so a change
     * notified during the pass sets fresh bits and schedules another pass instead of being lost.
     * It then computes every needed value first and writes to the views last, guarding each write
     * with the same mask that guarded its computation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ConfirmOrderViewModel viewModel = mViewModel;
        // viewModel.onChooseAddressClick
        BindingCommand viewModelOnChooseAddressClick = null;
        // viewModel.onSubmitClick
        BindingCommand viewModelOnSubmitClick = null;
        // viewModel.onWechatPayClick
        BindingCommand viewModelOnWechatPayClick = null;
        // viewModel.onAlipayPayClick
        BindingCommand viewModelOnAlipayPayClick = null;
        // viewModel.onCouponClick
        BindingCommand viewModelOnCouponClick = null;
        // viewModel.onVipCardOpenClick
        BindingCommand viewModelOnVipCardOpenClick = null;
        // viewModel.onPromoCodeClick
        BindingCommand viewModelOnPromoCodeClick = null;
        // viewModel.onAddAddressClick
        BindingCommand viewModelOnAddAddressClick = null;
        // viewModel.mPromoCode
        ObservableField<String> viewModelMPromoCode = null;
        // viewModel.mPromoCode.get()
        String viewModelMPromoCodeGet = null;
        // viewModel.mAddressEntity
        ObservableField<AddressEntity> viewModelMAddressEntity = null;
        // viewModel.mAddressEntity.get()
        AddressEntity viewModelMAddressEntityGet = null;
        // viewModel.mAddressEntity.get().getDetail()
        String viewModelMAddressEntityGetDetail = null;
        // viewModel.mAddressEntity.get().getReal_name()
        String viewModelMAddressEntityGetRealName = null;
        // viewModel.mAddressEntity.get().getPhone()
        String viewModelMAddressEntityGetPhone = null;
        // viewModel.mAddressEntity.get() == null
        boolean viewModelMAddressEntityGetJavaLangObjectNull = false;
        // @string/cart_shipping_address_colon + viewModel.mAddressEntity.get().getDetail()
        String viewModelMAddressEntityGetDetailResStringCartShippingAddressColon = null;
        // @string/cart_consignee_colon + viewModel.mAddressEntity.get().getReal_name()
        String viewModelMAddressEntityGetRealNameResStringCartConsigneeColon = null;
        // viewModel.mAddressEntity.get() == null ? View.VISIBLE : View.GONE
        int viewModelMAddressEntityGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // viewModel.mCouponInfo
        ObservableField<String> viewModelMCouponInfo = null;
        // viewModel.mCouponInfo.get()
        String viewModelMCouponInfoGet = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.adapter
        BindingRecyclerViewAdapter viewModelAdapter = null;
        // viewModel.observableList
        ObservableList viewModelObservableList = null;
        // viewModel.mSkuOrderEntity
        ObservableField<SkuOrderEntity> viewModelMSkuOrderEntity = null;
        // viewModel.mSkuOrderEntity.get()
        SkuOrderEntity viewModelMSkuOrderEntityGet = null;
        // viewModel.mSkuOrderEntity.get().getCard()
        SkuOrderEntity.CardInfo viewModelMSkuOrderEntityGetCard = null;
        // viewModel.mSkuOrderEntity.get().getPrice()
        String viewModelMSkuOrderEntityGetPrice = null;
        // viewModel.mSkuOrderEntity.get().getCard().getExplain_1()
        String viewModelMSkuOrderEntityGetCardExplain1 = null;
        // viewModel.mSkuOrderEntity.get().getCard().getExplain_2()
        String viewModelMSkuOrderEntityGetCardExplain2 = null;
        // viewModel.mSkuOrderEntity.get().getCard().getStatus()
        int viewModelMSkuOrderEntityGetCardStatus = 0;
        // viewModel.mSkuOrderEntity.get().getCard().getStatus() == 1
        boolean viewModelMSkuOrderEntityGetCardStatusInt1 = false;
        // viewModel.mSkuOrderEntity.get().getCard().getIs_open()
        int viewModelMSkuOrderEntityGetCardIsOpen = 0;
        // viewModel.mSkuOrderEntity.get().getCard().getIs_open() == 0
        boolean viewModelMSkuOrderEntityGetCardIsOpenInt0 = false;
        // getStatus() == 1 ? true : getIs_open() == 0
        boolean viewModelMSkuOrderEntityGetCardStatusInt1BooleanTrueViewModelMSkuOrderEntityGetCardIsOpenInt0 = false;
        // (getStatus() == 1 ? true : getIs_open() == 0) ? View.GONE : View.VISIBLE
        int viewModelMSkuOrderEntityGetCardStatusInt1ViewGONEViewVISIBLE = 0;
        // @string/res_money_unit_symbol + viewModel.mSkuOrderEntity.get().getPrice()
        String viewModelMSkuOrderEntityGetPriceResStringResMoneyUnitSymbol = null;
        // viewModel.mPromoDesc
        ObservableField<String> viewModelMPromoDesc = null;
        // viewModel.mPromoDesc.get()
        String viewModelMPromoDescGet = null;
        // viewModel.mCommonConfigEntity
        ObservableField<CommonConfigEntity> viewModelMCommonConfigEntity = null;
        // viewModel.mCommonConfigEntity.get()
        CommonConfigEntity viewModelMCommonConfigEntityGet = null;
        // viewModel.mCommonConfigEntity.get().getReminder()
        String viewModelMCommonConfigEntityGetReminder = null;
        // StringUtils.isEmpty(viewModel.mCommonConfigEntity.get().getReminder())
        boolean stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminder = false;
        // StringUtils.isEmpty(viewModel.mCommonConfigEntity.get().getReminder()) ? View.GONE : View.VISIBLE
        int stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminderViewGONEViewVISIBLE = 0;
        // viewModel.isPromoCodeShow
        ObservableBoolean viewModelIsPromoCodeShow = null;
        // viewModel.isPromoCodeShow.get()
        boolean viewModelIsPromoCodeShowGet = false;
        // viewModel.isPromoCodeShow.get() ? View.VISIBLE : View.GONE
        int viewModelIsPromoCodeShowGetViewVISIBLEViewGONE = 0;
        // viewModel.mRemark
        ObservableField<String> viewModelMRemark = null;
        // viewModel.mRemark.get()
        String viewModelMRemarkGet = null;
        // viewModel.mTotalPrice
        ObservableField<String> viewModelMTotalPrice = null;
        // viewModel.mTotalPrice.get()
        String viewModelMTotalPriceGet = null;
        // @string/res_money_unit_symbol + viewModel.mTotalPrice.get()
        String viewModelMTotalPriceGetResStringResMoneyUnitSymbol = null;
        // viewModel.mPayType
        ObservableInt viewModelMPayType = null;
        // viewModel.mPayType.get()
        int viewModelMPayTypeGet = 0;
        // viewModel.mPayType.get() == 1
        boolean viewModelMPayTypeGetInt1 = false;
        // viewModel.mPayType.get() == 2
        boolean viewModelMPayTypeGetInt2 = false;
        // viewModel.mPayType.get() == 1 ? @drawable/ic_select : @drawable/ic_unselect
        Drawable viewModelMPayTypeGetInt1MboundView29DrawableIcSelect = null;
        // viewModel.mPayType.get() == 2 ? @drawable/ic_select : @drawable/ic_unselect
        Drawable viewModelMPayTypeGetInt2MboundView31DrawableIcSelect = null;
        // viewModel.mPromoCodeEntity
        ObservableField<PromoCodeEntity> viewModelMPromoCodeEntity = null;
        // viewModel.mPromoCodeEntity.get()
        PromoCodeEntity viewModelMPromoCodeEntityGet = null;
        // viewModel.mPromoCodeEntity.get().getMeet()
        String viewModelMPromoCodeEntityGetMeet = null;
        // viewModel.mPromoCodeEntity.get().getDiscounts()
        String viewModelMPromoCodeEntityGetDiscounts = null;
        // viewModel.mPromoCodeEntity.get().getUse_time()
        String viewModelMPromoCodeEntityGetUseTime = null;
        // viewModel.mPromoCodeEntity.get().getType()
        int viewModelMPromoCodeEntityGetType = 0;
        // viewModel.mPromoCodeEntity.get().getCode()
        String viewModelMPromoCodeEntityGetCode = null;
        // viewModel.mPromoCodeEntity.get() == null
        boolean viewModelMPromoCodeEntityGetJavaLangObjectNull = false;
        // viewModel.mPromoCodeEntity.get().getType() == 1
        boolean viewModelMPromoCodeEntityGetTypeInt1 = false;
        // viewModel.mPromoCodeEntity.get() == null ? @string/res_get : @string/res_cancel
        String viewModelMPromoCodeEntityGetJavaLangObjectNullResStringResGetResStringResCancel = null;
        // viewModel.mPromoCodeEntity.get() == null ? View.GONE : View.VISIBLE
        int viewModelMPromoCodeEntityGetJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // viewModel.mPromoCodeEntity.get().getType() == 1 ? @string/res_money_unit : @string/res_discount_unit
        String viewModelMPromoCodeEntityGetTypeInt1ResStringResMoneyUnitResStringResDiscountUnit = null;

        // 0x3fff covers the fourteen low bits: the twelve observables, the view model and the full
        // rebind. Bits above them start at zero in the snapshot and are set only within this pass,
        // to record which side of a test was taken.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Commands are plain fields, not observables. They are read only when the view model
            // is replaced or everything is rebound, so a new command object on the same view model
            // reaches the views only after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x3000L) != 0) && viewModel != null) {
                // read viewModel.onChooseAddressClick
                viewModelOnChooseAddressClick = viewModel.onChooseAddressClick;
                // read viewModel.onSubmitClick
                viewModelOnSubmitClick = viewModel.onSubmitClick;
                // read viewModel.onWechatPayClick
                viewModelOnWechatPayClick = viewModel.onWechatPayClick;
                // read viewModel.onAlipayPayClick
                viewModelOnAlipayPayClick = viewModel.onAlipayPayClick;
                // read viewModel.onCouponClick
                viewModelOnCouponClick = viewModel.onCouponClick;
                // read viewModel.onVipCardOpenClick
                viewModelOnVipCardOpenClick = viewModel.onVipCardOpenClick;
                // read viewModel.onPromoCodeClick
                viewModelOnPromoCodeClick = viewModel.onPromoCodeClick;
                // read viewModel.onAddAddressClick
                viewModelOnAddAddressClick = viewModel.onAddAddressClick;
            }
            // Mask 0x3001 means the promo code field notified, a new view model was set, or a full
            // rebind was requested.
            if (((dirtyFlags & 0x3001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mPromoCode
                        viewModelMPromoCode = viewModel.mPromoCode;
                    }
                    // Registering under local id 0 moves this binding's listener to the current
                    // field object. Passing null, when no view model is bound, drops the old
                    // registration.
                    updateRegistration(0, viewModelMPromoCode);


                    // With no field, the text stays null and null is passed to setText on
                    // etPromoCode.
                    if (viewModelMPromoCode != null) {
                        // read viewModel.mPromoCode.get()
                        viewModelMPromoCodeGet = viewModelMPromoCode.get();
                    }
            }
            // Mask 0x3002 covers the address field, a new view model or a full rebind.
            if (((dirtyFlags & 0x3002L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mAddressEntity
                        viewModelMAddressEntity = viewModel.mAddressEntity;
                    }
                    // Local id 2 is for mCouponInfo, so the address uses id 1 to match case 1 in
                    // onFieldChange and bit 0x2.
                    updateRegistration(1, viewModelMAddressEntity);


                    if (viewModelMAddressEntity != null) {
                        // read viewModel.mAddressEntity.get()
                        viewModelMAddressEntityGet = viewModelMAddressEntity.get();
                    }


                    // A null address leaves detail, name and phone null, and the null test below
                    // then makes mboundView7 VISIBLE.
                    if (viewModelMAddressEntityGet != null) {
                        // read viewModel.mAddressEntity.get().getDetail()
                        viewModelMAddressEntityGetDetail = viewModelMAddressEntityGet.getDetail();
                        // read viewModel.mAddressEntity.get().getReal_name()
                        viewModelMAddressEntityGetRealName = viewModelMAddressEntityGet.getReal_name();
                        // read viewModel.mAddressEntity.get().getPhone()
                        viewModelMAddressEntityGetPhone = viewModelMAddressEntityGet.getPhone();
                    }


                    // read viewModel.mAddressEntity.get() == null
                    viewModelMAddressEntityGetJavaLangObjectNull = (viewModelMAddressEntityGet) == (null);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelMAddressEntityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read @string/cart_shipping_address_colon + viewModel.mAddressEntity.get().getDetail()
                    viewModelMAddressEntityGetDetailResStringCartShippingAddressColon = mboundView6.getResources().getString(R.string.cart_shipping_address_colon) + viewModelMAddressEntityGetDetail;
                    // read @string/cart_consignee_colon + viewModel.mAddressEntity.get().getReal_name()
                    viewModelMAddressEntityGetRealNameResStringCartConsigneeColon = mboundView5.getResources().getString(R.string.cart_consignee_colon) + viewModelMAddressEntityGetRealName;


                    // read viewModel.mAddressEntity.get() == null ? View.VISIBLE : View.GONE
                    viewModelMAddressEntityGetJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMAddressEntityGetJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x3004 covers the coupon text; the field is registered under local id 2 so
            // later sets mark bit 0x4.
            if (((dirtyFlags & 0x3004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mCouponInfo
                        viewModelMCouponInfo = viewModel.mCouponInfo;
                    }
                    updateRegistration(2, viewModelMCouponInfo);


                    if (viewModelMCouponInfo != null) {
                        // read viewModel.mCouponInfo.get()
                        viewModelMCouponInfoGet = viewModelMCouponInfo.get();
                    }
            }
            // The list, its item binding and its adapter are read together, but only the list is
            // observed, under local id 8. Replacing itemBinding or adapter on the same view model
            // is picked up only with a new view model or a full rebind.
            if (((dirtyFlags & 0x3100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(8, viewModelObservableList);
            }
            // Mask 0x3008 covers the SKU order. Status is read here, while the card's open flag is
            // read after this batch and only when bit 0x40000 shows that status was not 1.
            if (((dirtyFlags & 0x3008L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mSkuOrderEntity
                        viewModelMSkuOrderEntity = viewModel.mSkuOrderEntity;
                    }
                    updateRegistration(3, viewModelMSkuOrderEntity);


                    if (viewModelMSkuOrderEntity != null) {
                        // read viewModel.mSkuOrderEntity.get()
                        viewModelMSkuOrderEntityGet = viewModelMSkuOrderEntity.get();
                    }


                    // With no SKU entity the card stays null and the price stays null, so the
                    // price text becomes the money symbol followed by the text null.
                    if (viewModelMSkuOrderEntityGet != null) {
                        // read viewModel.mSkuOrderEntity.get().getCard()
                        viewModelMSkuOrderEntityGetCard = viewModelMSkuOrderEntityGet.getCard();
                        // read viewModel.mSkuOrderEntity.get().getPrice()
                        viewModelMSkuOrderEntityGetPrice = viewModelMSkuOrderEntityGet.getPrice();
                    }


                    // With no card, status stays 0 and both explain texts stay null.
                    if (viewModelMSkuOrderEntityGetCard != null) {
                        // read viewModel.mSkuOrderEntity.get().getCard().getExplain_1()
                        viewModelMSkuOrderEntityGetCardExplain1 = viewModelMSkuOrderEntityGetCard.getExplain_1();
                        // read viewModel.mSkuOrderEntity.get().getCard().getStatus()
                        viewModelMSkuOrderEntityGetCardStatus = viewModelMSkuOrderEntityGetCard.getStatus();
                        // read viewModel.mSkuOrderEntity.get().getCard().getExplain_2()
                        viewModelMSkuOrderEntityGetCardExplain2 = viewModelMSkuOrderEntityGetCard.getExplain_2();
                    }


                    // read @string/res_money_unit_symbol + viewModel.mSkuOrderEntity.get().getPrice()
                    viewModelMSkuOrderEntityGetPriceResStringResMoneyUnitSymbol = mboundView9.getResources().getString(R.string.res_money_unit_symbol) + viewModelMSkuOrderEntityGetPrice;
                    // read viewModel.mSkuOrderEntity.get().getCard().getStatus() == 1
                    viewModelMSkuOrderEntityGetCardStatusInt1 = (viewModelMSkuOrderEntityGetCardStatus) == (1);
                // Sets 0x80000 when status is 1 and 0x40000 otherwise. The 0x40000 bit is what
                // lets the block after this batch read getIs_open.
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelMSkuOrderEntityGetCardStatusInt1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Mask 0x3010 covers mPromoDesc, registered under local id 4.
            if (((dirtyFlags & 0x3010L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mPromoDesc
                        viewModelMPromoDesc = viewModel.mPromoDesc;
                    }
                    updateRegistration(4, viewModelMPromoDesc);


                    if (viewModelMPromoDesc != null) {
                        // read viewModel.mPromoDesc.get()
                        viewModelMPromoDescGet = viewModelMPromoDesc.get();
                    }
            }
            // Mask 0x3020 covers the common config. When the entity or its field is absent, the
            // reminder passed to StringUtils.isEmpty is null.
            if (((dirtyFlags & 0x3020L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mCommonConfigEntity
                        viewModelMCommonConfigEntity = viewModel.mCommonConfigEntity;
                    }
                    updateRegistration(5, viewModelMCommonConfigEntity);


                    if (viewModelMCommonConfigEntity != null) {
                        // read viewModel.mCommonConfigEntity.get()
                        viewModelMCommonConfigEntityGet = viewModelMCommonConfigEntity.get();
                    }


                    // getReminder is read only from a non-null entity; the result feeds both the
                    // reminder text and the visibility test.
                    if (viewModelMCommonConfigEntityGet != null) {
                        // read viewModel.mCommonConfigEntity.get().getReminder()
                        viewModelMCommonConfigEntityGetReminder = viewModelMCommonConfigEntityGet.getReminder();
                    }


                    // read StringUtils.isEmpty(viewModel.mCommonConfigEntity.get().getReminder())
                    stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminder = StringUtils.isEmpty(viewModelMCommonConfigEntityGetReminder);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminder) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.mCommonConfigEntity.get().getReminder()) ? View.GONE : View.VISIBLE
                    stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminderViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminder) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x3040 covers isPromoCodeShow. A missing ObservableBoolean leaves the flag
            // false, which maps to GONE.
            if (((dirtyFlags & 0x3040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isPromoCodeShow
                        viewModelIsPromoCodeShow = viewModel.isPromoCodeShow;
                    }
                    updateRegistration(6, viewModelIsPromoCodeShow);


                    if (viewModelIsPromoCodeShow != null) {
                        // read viewModel.isPromoCodeShow.get()
                        viewModelIsPromoCodeShowGet = viewModelIsPromoCodeShow.get();
                    }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelIsPromoCodeShowGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isPromoCodeShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsPromoCodeShowGetViewVISIBLEViewGONE = ((viewModelIsPromoCodeShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x3080 covers mRemark, registered under local id 7, the same id its write-back
            // listener's change comes back on.
            if (((dirtyFlags & 0x3080L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mRemark
                        viewModelMRemark = viewModel.mRemark;
                    }
                    updateRegistration(7, viewModelMRemark);


                    if (viewModelMRemark != null) {
                        // read viewModel.mRemark.get()
                        viewModelMRemarkGet = viewModelMRemark.get();
                    }
            }
            // Mask 0x3200 covers the total price. For example, if the field holds "12.50", the
            // text becomes res_money_unit_symbol followed by 12.50.
            if (((dirtyFlags & 0x3200L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mTotalPrice
                        viewModelMTotalPrice = viewModel.mTotalPrice;
                    }
                    updateRegistration(9, viewModelMTotalPrice);


                    if (viewModelMTotalPrice != null) {
                        // read viewModel.mTotalPrice.get()
                        viewModelMTotalPriceGet = viewModelMTotalPrice.get();
                    }


                    // read @string/res_money_unit_symbol + viewModel.mTotalPrice.get()
                    viewModelMTotalPriceGetResStringResMoneyUnitSymbol = mboundView32.getResources().getString(R.string.res_money_unit_symbol) + viewModelMTotalPriceGet;
            }
            // Mask 0x3400 covers the pay type. A missing ObservableInt reads as 0, so neither
            // option is marked selected.
            if (((dirtyFlags & 0x3400L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mPayType
                        viewModelMPayType = viewModel.mPayType;
                    }
                    updateRegistration(10, viewModelMPayType);


                    if (viewModelMPayType != null) {
                        // read viewModel.mPayType.get()
                        viewModelMPayTypeGet = viewModelMPayType.get();
                    }


                    // read viewModel.mPayType.get() == 1
                    viewModelMPayTypeGetInt1 = (viewModelMPayTypeGet) == (1);
                    // read viewModel.mPayType.get() == 2
                    viewModelMPayTypeGetInt2 = (viewModelMPayTypeGet) == (2);
                // Records whether pay type equals 1 in the high bits; the drawable choice below
                // reads the boolean directly.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelMPayTypeGetInt1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelMPayTypeGetInt2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.mPayType.get() == 1 ? @drawable/ic_select : @drawable/ic_unselect
                    viewModelMPayTypeGetInt1MboundView29DrawableIcSelect = ((viewModelMPayTypeGetInt1) ? (getDrawableFromResource(mboundView29, R.drawable.ic_select)) : (getDrawableFromResource(mboundView29, R.drawable.ic_unselect)));
                    // read viewModel.mPayType.get() == 2 ? @drawable/ic_select : @drawable/ic_unselect
                    viewModelMPayTypeGetInt2MboundView31DrawableIcSelect = ((viewModelMPayTypeGetInt2) ? (getDrawableFromResource(mboundView31, R.drawable.ic_select)) : (getDrawableFromResource(mboundView31, R.drawable.ic_unselect)));
            }
            // Mask 0x3800 covers the promo code entity, registered under local id 11.
            if (((dirtyFlags & 0x3800L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mPromoCodeEntity
                        viewModelMPromoCodeEntity = viewModel.mPromoCodeEntity;
                    }
                    updateRegistration(11, viewModelMPromoCodeEntity);


                    if (viewModelMPromoCodeEntity != null) {
                        // read viewModel.mPromoCodeEntity.get()
                        viewModelMPromoCodeEntityGet = viewModelMPromoCodeEntity.get();
                    }


                    // With no entity the five detail values stay null and type stays 0.
                    if (viewModelMPromoCodeEntityGet != null) {
                        // read viewModel.mPromoCodeEntity.get().getMeet()
                        viewModelMPromoCodeEntityGetMeet = viewModelMPromoCodeEntityGet.getMeet();
                        // read viewModel.mPromoCodeEntity.get().getDiscounts()
                        viewModelMPromoCodeEntityGetDiscounts = viewModelMPromoCodeEntityGet.getDiscounts();
                        // read viewModel.mPromoCodeEntity.get().getUse_time()
                        viewModelMPromoCodeEntityGetUseTime = viewModelMPromoCodeEntityGet.getUse_time();
                        // read viewModel.mPromoCodeEntity.get().getType()
                        viewModelMPromoCodeEntityGetType = viewModelMPromoCodeEntityGet.getType();
                        // read viewModel.mPromoCodeEntity.get().getCode()
                        viewModelMPromoCodeEntityGetCode = viewModelMPromoCodeEntityGet.getCode();
                    }


                    // read viewModel.mPromoCodeEntity.get() == null
                    viewModelMPromoCodeEntityGetJavaLangObjectNull = (viewModelMPromoCodeEntityGet) == (null);
                // Records the null test for the entity in two high bits, one for the button text
                // choice and one for the panel visibility.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelMPromoCodeEntityGetJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.mPromoCodeEntity.get().getType() == 1
                    viewModelMPromoCodeEntityGetTypeInt1 = (viewModelMPromoCodeEntityGetType) == (1);
                    // read viewModel.mPromoCodeEntity.get() == null ? @string/res_get : @string/res_cancel
                    viewModelMPromoCodeEntityGetJavaLangObjectNullResStringResGetResStringResCancel = ((viewModelMPromoCodeEntityGetJavaLangObjectNull) ? (mboundView16.getResources().getString(R.string.res_get)) : (mboundView16.getResources().getString(R.string.res_cancel)));
                    // read viewModel.mPromoCodeEntity.get() == null ? View.GONE : View.VISIBLE
                    viewModelMPromoCodeEntityGetJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelMPromoCodeEntityGetJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // Records whether type equals 1; the unit string choice below reads the boolean
                // directly.
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelMPromoCodeEntityGetTypeInt1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.mPromoCodeEntity.get().getType() == 1 ? @string/res_money_unit : @string/res_discount_unit
                    viewModelMPromoCodeEntityGetTypeInt1ResStringResMoneyUnitResStringResDiscountUnit = ((viewModelMPromoCodeEntityGetTypeInt1) ? (mboundView21.getResources().getString(R.string.res_money_unit)) : (mboundView21.getResources().getString(R.string.res_discount_unit)));
            }
        }
        // batch finished

        // the open state is only read when the card status is not 1
        if ((dirtyFlags & 0x40000L) != 0) {

                // This block also runs when the card is null, since status then defaults to 0.
                // is_open then stays 0, the test against 0 yields true, and the card row is
                // hidden.
                if (viewModelMSkuOrderEntityGetCard != null) {
                    // read viewModel.mSkuOrderEntity.get().getCard().getIs_open()
                    viewModelMSkuOrderEntityGetCardIsOpen = viewModelMSkuOrderEntityGetCard.getIs_open();
                }


                // read viewModel.mSkuOrderEntity.get().getCard().getIs_open() == 0
                viewModelMSkuOrderEntityGetCardIsOpenInt0 = (viewModelMSkuOrderEntityGetCardIsOpen) == (0);
        }

        // The card row is hidden when status is 1 or is_open is 0. For example, status 2 with
        // is_open 1 gives false and mboundView24 is VISIBLE. Status 2 with is_open 0, or status 1
        // with any is_open, gives GONE.
        if ((dirtyFlags & 0x3008L) != 0) {

                // read getStatus() == 1 ? true : getIs_open() == 0
                viewModelMSkuOrderEntityGetCardStatusInt1BooleanTrueViewModelMSkuOrderEntityGetCardIsOpenInt0 = ((viewModelMSkuOrderEntityGetCardStatusInt1) ? (true) : (viewModelMSkuOrderEntityGetCardIsOpenInt0));
            if((dirtyFlags & 0x3008L) != 0) {
                // The branch bit is recorded in the same way as the earlier tests; the visibility
                // below is taken from the boolean itself.
                if(viewModelMSkuOrderEntityGetCardStatusInt1BooleanTrueViewModelMSkuOrderEntityGetCardIsOpenInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read (getStatus() == 1 ? true : getIs_open() == 0) ? View.GONE : View.VISIBLE
                viewModelMSkuOrderEntityGetCardStatusInt1ViewGONEViewVISIBLE = ((viewModelMSkuOrderEntityGetCardStatusInt1BooleanTrueViewModelMSkuOrderEntityGetCardIsOpenInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.etPromoCode, viewModelMPromoCodeGet);
        }
        // Runs in a full-rebind pass, which invalidateAll starts. The two text watchers and the
        // linear layout manager depend on no view model value, so they are not set again on each
        // field change.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.etPromoCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPromoCodeandroidTextAttrChanged);
            // The layout manager is set before any pass that sets the adapter, since both run in
            // the same full-rebind pass and this block comes first.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView10, LayoutManagers.linear());
            // api target 1
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
        // mboundView1 and mboundView2 share one visibility value, so the reminder text and that
        // view are shown or hidden together.
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMCommonConfigEntityGetReminder);
            this.mboundView1.setVisibility(stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminderViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(stringUtilsIsEmptyViewModelMCommonConfigEntityGetReminderViewGONEViewVISIBLE);
        }
        // With no view model, null list, item binding and adapter are passed to setAdapter.
        if ((dirtyFlags & 0x3100L) != 0) {
            // api target 1
            BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Writes mRemark back into the remark box. After a user edit the field already holds the
        // typed text, so the same text is written back.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView11, viewModelMRemarkGet);
        }
        // Binds the eight click targets to the view model's commands, each with false as the last
        // argument. With no view model each target gets a null command.
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnCouponClick, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelOnPromoCodeClick, false);
            ViewAdapter.onClickCommand(this.mboundView27, viewModelOnVipCardOpenClick, false);
            ViewAdapter.onClickCommand(this.mboundView28, viewModelOnWechatPayClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnChooseAddressClick, false);
            ViewAdapter.onClickCommand(this.mboundView30, viewModelOnAlipayPayClick, false);
            ViewAdapter.onClickCommand(this.mboundView33, viewModelOnSubmitClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnAddAddressClick, false);
        }
        // Shows mCouponInfo in mboundView13, or null when the field or the view model is absent.
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMCouponInfoGet);
        }
        // mboundView14 is VISIBLE exactly while isPromoCodeShow is true.
        if ((dirtyFlags & 0x3040L) != 0) {
            // api target 1
            this.mboundView14.setVisibility(viewModelIsPromoCodeShowGetViewVISIBLEViewGONE);
        }
        // With no promo code entity, mboundView16 shows res_get, mboundView17 is GONE and the five
        // detail texts get null. Once an entity is set, mboundView16 shows res_cancel and
        // mboundView17 becomes VISIBLE.
        if ((dirtyFlags & 0x3800L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView16, viewModelMPromoCodeEntityGetJavaLangObjectNullResStringResGetResStringResCancel);
            this.mboundView17.setVisibility(viewModelMPromoCodeEntityGetJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelMPromoCodeEntityGetCode);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelMPromoCodeEntityGetUseTime);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelMPromoCodeEntityGetDiscounts);
            // Type 1 shows res_money_unit and any other type shows res_discount_unit. With no
            // entity the type defaults to 0, which gives res_discount_unit.
            TextViewBindingAdapter.setText(this.mboundView21, viewModelMPromoCodeEntityGetTypeInt1ResStringResMoneyUnitResStringResDiscountUnit);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelMPromoCodeEntityGetMeet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView23, viewModelMPromoDescGet);
        }
        // The card row visibility, the two explain texts and the price text all come from the same
        // SKU entity snapshot taken in this pass.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1
            this.mboundView24.setVisibility(viewModelMSkuOrderEntityGetCardStatusInt1ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView25, viewModelMSkuOrderEntityGetCardExplain1);
            TextViewBindingAdapter.setText(this.mboundView26, viewModelMSkuOrderEntityGetCardExplain2);
            // The money symbol is prefixed even when the price is null, in which case the text
            // reads as the symbol followed by null.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMSkuOrderEntityGetPriceResStringResMoneyUnitSymbol);
        }
        // Pay type 1 marks mboundView29 selected and mboundView31 unselected, and pay type 2 does
        // the reverse. Any other value, including 0, leaves both unselected.
        if ((dirtyFlags & 0x3400L) != 0) {
            // api target 1
            ImageViewBindingAdapter.setImageDrawable(this.mboundView29, viewModelMPayTypeGetInt1MboundView29DrawableIcSelect);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView31, viewModelMPayTypeGetInt2MboundView31DrawableIcSelect);
        }
        // A null total gives the money symbol followed by the text null, by Java string
        // concatenation.
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView32, viewModelMTotalPriceGetResStringResMoneyUnitSymbol);
        }
        // The name and detail lines get their label resources prefixed. With no address they read
        // as the label followed by null.
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMAddressEntityGetRealNameResStringCartConsigneeColon);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMAddressEntityGetDetailResStringCartShippingAddressColon);
            // mboundView7 is VISIBLE exactly when no address is set, and GONE as soon as
            // mAddressEntity holds one.
            this.mboundView7.setVisibility(viewModelMAddressEntityGetJavaLangObjectNullViewVISIBLEViewGONE);
            // The phone is written without a label, so it is null and passed to setText as such
            // when no address is set.
            TextViewBindingAdapter.setText(this.tvPhone, viewModelMAddressEntityGetPhone);
        }
    }

}
