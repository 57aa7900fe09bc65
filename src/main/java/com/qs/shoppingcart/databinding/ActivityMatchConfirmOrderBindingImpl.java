/*
 * Keeps the views of a match order confirmation screen in step with a MatchConfirmOrderViewModel
 * through Android data binding. The constructor maps the inflated view tree into fields and then
 * calls invalidateAll. setViewModel and the per-field change callbacks set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits, reads only
 * the observables whose bits are set, and registers listeners on them. It then pushes text,
 * visibility, drawables, click commands and the list adapter into the views. Two text watchers
 * carry edits in the promo code and remark boxes back into the view model.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;

/**
 * Each observable of the view model owns one local field id from 0 to 15 and the dirty bit of the
 * same number. Bit 16 stands for the view model reference itself and bit 17 for a full
 * invalidation. The ids, the cases in onFieldChange, the updateRegistration calls and the masks in
 * executeBindings must all agree.
 */
public class ActivityMatchConfirmOrderBindingImpl extends ActivityMatchConfirmOrderBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots here. The view with id
        // qsTitleNavi lands at slot 38 and the one with id llRight at slot 39 of the 40-slot array
        // that the constructor builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 38);
        sViewsWithIds.put(R.id.llRight, 39);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field below holds slot N of the bindings array. Slots 4 and 17 are absent
     * from this list because the constructor hands them to the superclass as tvPhone and
     * etPromoCode.
     */
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.RecyclerView mboundView10;
    @android.support.annotation.NonNull
    private final android.widget.EditText mboundView11;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView12;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView13;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView14;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView15;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView16;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView18;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView19;
    @android.support.annotation.NonNull
    private final android.view.View mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView20;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView21;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView22;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView23;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView24;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView25;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView26;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView27;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView28;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView29;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView30;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView31;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView32;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView33;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView34;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView35;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView36;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView37;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView7;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView8;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView9;

    // listeners
    @android.support.annotation.NonNull
    private android.databinding.InverseBindingListener etPromoCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of etPromoCode changes. It reads mViewModel at the moment of the
        // edit, not at setup time, so the watcher installed once by the first bind keeps feeding
        // whichever view model is current.
        @Override
        public void onChange() {
            // Inverse of viewModel.mPromoCode.get()
            //         is viewModel.mPromoCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPromoCode);
            // localize variables for thread safety
            // viewModel.mPromoCode != null
            boolean viewModelMPromoCodeJavaLangObjectNull = false;
            // viewModel.mPromoCode
            android.databinding.ObservableField<java.lang.String> viewModelMPromoCode = null;
            // viewModel
            com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // When no view model is attached, or its mPromoCode field is null, the typed text is
            // dropped and nothing else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMPromoCode = viewModel.mPromoCode;

                viewModelMPromoCodeJavaLangObjectNull = (viewModelMPromoCode) != (null);
                if (viewModelMPromoCodeJavaLangObjectNull) {




                    // Setting the observable notifies its listeners, which marks bit 2 and
                    // schedules a rebind. That rebind calls setText on etPromoCode with the value
                    // just stored.
                    viewModelMPromoCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the promo code watcher for the remark box in slot 11. User edits go into
     * viewModel.mRemark under the same two null checks, and the resulting bit 11 rebind sends the
     * stored value back through setText.
     */
    @android.support.annotation.NonNull
    private android.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mRemark.get()
            //         is viewModel.mRemark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.mRemark != null
            boolean viewModelMRemarkJavaLangObjectNull = false;
            // viewModel.mRemark
            android.databinding.ObservableField<java.lang.String> viewModelMRemark = null;
            // viewModel
            com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMRemark = viewModel.mRemark;

                viewModelMRemarkJavaLangObjectNull = (viewModelMRemark) != (null);
                if (viewModelMRemarkJavaLangObjectNull) {




                    viewModelMRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 40-slot array, using the
     * layout's binding tags for slots 0 to 37 and sViewsWithIds for slots 38 and 39. It then hands
     * the array to the private constructor.
     */
    public ActivityMatchConfirmOrderBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMatchConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 16 tells the base class how many observable listener slots to allocate: one
        // for each local field id 0 to 15 used by updateRegistration and onFieldChange. Slots 17,
        // 39, 38 and 4 become the superclass view fields, in that order.
        super(bindingComponent, root, 16
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[39]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[38]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view has its binding tag cleared once mapping has read it. This covers
        // etPromoCode here, tvPhone at the end, and every mboundView field in between.
        this.etPromoCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.support.v7.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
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
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.RelativeLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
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
        this.tvPhone.setTag(null);
        // Stores this binding on the root view so that it can be found again from the view tree.
        setRootTag(root);
        // Must come last. It marks bit 17, so the first executeBindings installs the text watchers
        // and the layout manager and evaluates every view model block. It also overwrites the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Used for the first bind and whenever every expression must be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by bit
                // 17 alone. Nothing is lost, because every mask that executeBindings tests against
                // the stored bits includes 0x20000.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; only executeBindings clears the bits.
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
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted. Any other id leaves the
     * binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel) variable);
        }
        else {
            // For example, passing any BR id other than viewModel reaches this branch; the object
            // is not stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, because every read in executeBindings is guarded and values fall back to
     * null, 0 or false. For example, the pay type becomes 0, so both payment icons show
     * ic_unselect, and the match count text is formatted with 0. The updateRegistration calls then
     * receive null observables.
     */
    public void setViewModel(@android.support.annotation.Nullable com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every view model mask. The next pass therefore re-reads every
            // field of the new model and moves each listener registration to the new observables.
            // Bit 17 is not set, so the text watchers are not reinstalled.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of this binding object. requestRebind schedules
        // executeBindings instead of running it here.
        super.requestRebind();
    }

    /**
     * Called by the listeners that updateRegistration attaches. localFieldId is the first argument
     * that executeBindings passed when registering, so case N must stay paired with
     * updateRegistration(N, ...) and with dirty bit 1 << N. A true result makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMatchCount((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsFreeTryOn((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMPromoCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMAddressEntity((android.databinding.ObservableField<com.qs.base.contract.AddressEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelMCouponInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMPromoDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMTotalOriginalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMCommonConfigEntity((android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity>) object, fieldId);
            case 8 :
                return onChangeViewModelIsCouponShow((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMMatchOrderEntity((android.databinding.ObservableField<com.qs.base.contract.MatchOrderEntity>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPromoCodeShow((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelMRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelMTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMPayType((android.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelMPromoCodeEntity((android.databinding.ObservableField<com.qs.base.entity.PromoCodeEntity>) object, fieldId);
        }
        // Ids outside 0 to 15 report no change.
        return false;
    }
    /**
     * Each helper below follows the same rule: only a whole-object change, signalled by BR._all,
     * marks the field's bit. For example, a new mMatchCount value ORs 0x1 into mDirtyFlags and
     * returns true, while any other property id returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelMMatchCount(android.databinding.ObservableInt ViewModelMMatchCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFreeTryOn(android.databinding.ObservableBoolean ViewModelIsFreeTryOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPromoCode(android.databinding.ObservableField<java.lang.String> ViewModelMPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAddressEntity(android.databinding.ObservableField<com.qs.base.contract.AddressEntity> ViewModelMAddressEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCouponInfo(android.databinding.ObservableField<java.lang.String> ViewModelMCouponInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPromoDesc(android.databinding.ObservableField<java.lang.String> ViewModelMPromoDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalOriginalPrice(android.databinding.ObservableField<java.lang.String> ViewModelMTotalOriginalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCommonConfigEntity(android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity> ViewModelMCommonConfigEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCouponShow(android.databinding.ObservableBoolean ViewModelIsCouponShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMatchOrderEntity(android.databinding.ObservableField<com.qs.base.contract.MatchOrderEntity> ViewModelMMatchOrderEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPromoCodeShow(android.databinding.ObservableBoolean ViewModelIsPromoCodeShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRemark(android.databinding.ObservableField<java.lang.String> ViewModelMRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list registration reports item insertions, removals and changes as well. Any such change
     * sets bit 12 and reruns the setAdapter call with the current item binding and adapter.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalPrice(android.databinding.ObservableField<java.lang.String> ViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPayType(android.databinding.ObservableInt ViewModelMPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPromoCodeEntity(android.databinding.ObservableField<com.qs.base.entity.PromoCodeEntity> ViewModelMPromoCodeEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first phase computes every needed value from the view model
     * snapshot. The second phase writes to the views. Each write is guarded by the same mask as
     * the value it uses, so a view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any work starts. A change that
        // arrives while views are being written therefore sets fresh bits in mDirtyFlags and leads
        // to another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once; all blocks below use this snapshot even if setViewModel runs in
        // the meantime.
        com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelMMatchCount = null;
        int viewModelMMatchCountGet = 0;
        java.lang.String mboundView35AndroidStringCartMatchTotalStartViewModelMMatchCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnChooseAddressClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSubmitClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWechatPayClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAlipayPayClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCouponClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnVipCardOpenClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPromoCodeClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAddAddressClick = null;
        android.databinding.ObservableBoolean viewModelIsFreeTryOn = null;
        boolean viewModelIsFreeTryOnGet = false;
        int viewModelIsFreeTryOnViewVISIBLEViewGONE = 0;
        int viewModelIsFreeTryOnViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMPromoCode = null;
        java.lang.String viewModelMPromoCodeGet = null;
        android.databinding.ObservableField<com.qs.base.contract.AddressEntity> viewModelMAddressEntity = null;
        com.qs.base.contract.AddressEntity viewModelMAddressEntityGet = null;
        java.lang.String viewModelMAddressEntityDetail = null;
        java.lang.String viewModelMAddressEntityRealName = null;
        java.lang.String viewModelMAddressEntityPhone = null;
        boolean viewModelMAddressEntityJavaLangObjectNull = false;
        java.lang.String mboundView6AndroidStringCartShippingAddressColonViewModelMAddressEntityDetail = null;
        java.lang.String mboundView5AndroidStringCartConsigneeColonViewModelMAddressEntityRealName = null;
        int viewModelMAddressEntityJavaLangObjectNullViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMCouponInfo = null;
        java.lang.String viewModelMCouponInfoGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPromoDesc = null;
        java.lang.String viewModelMPromoDescGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTotalOriginalPrice = null;
        java.lang.String viewModelMTotalOriginalPriceGet = null;
        java.lang.String mboundView9AndroidStringResMoneyUnitSymbolViewModelMTotalOriginalPrice = null;
        android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity> viewModelMCommonConfigEntity = null;
        com.qs.base.contract.CommonConfigEntity viewModelMCommonConfigEntityGet = null;
        java.lang.String viewModelMCommonConfigEntityReminder = null;
        boolean stringUtilsIsEmptyViewModelMCommonConfigEntityReminder = false;
        int stringUtilsIsEmptyViewModelMCommonConfigEntityReminderViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelIsCouponShow = null;
        boolean viewModelIsCouponShowGet = false;
        int viewModelIsCouponShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<com.qs.base.contract.MatchOrderEntity> viewModelMMatchOrderEntity = null;
        com.qs.base.contract.MatchOrderEntity viewModelMMatchOrderEntityGet = null;
        java.lang.String viewModelMMatchOrderEntityDiscount = null;
        java.lang.String viewModelMMatchOrderEntitySpread = null;
        com.qs.base.contract.MatchOrderEntity.CardInfo viewModelMMatchOrderEntityCard = null;
        java.lang.String viewModelMMatchOrderEntityCardExplain1 = null;
        java.lang.String viewModelMMatchOrderEntityCardExplain2 = null;
        int viewModelMMatchOrderEntityCardStatus = 0;
        boolean viewModelMMatchOrderEntityCardStatusInt1 = false;
        int viewModelMMatchOrderEntityCardIsOpen = 0;
        boolean viewModelMMatchOrderEntityCardIsOpenInt0 = false;
        boolean viewModelMMatchOrderEntityCardStatusInt1CardIsOpenInt0 = false;
        int viewModelMMatchOrderEntityCardStatusInt1CardIsOpenInt0ViewGONEViewVISIBLE = 0;
        java.lang.String mboundView12AndroidStringCartMatchDiscountHintViewModelMMatchOrderEntity = null;
        android.databinding.ObservableBoolean viewModelIsPromoCodeShow = null;
        boolean viewModelIsPromoCodeShowGet = false;
        int viewModelIsPromoCodeShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMRemark = null;
        java.lang.String viewModelMRemarkGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTotalPrice = null;
        java.lang.String viewModelMTotalPriceGet = null;
        java.lang.String mboundView36AndroidStringResMoneyUnitSymbolViewModelMTotalPrice = null;
        android.databinding.ObservableInt viewModelMPayType = null;
        int viewModelMPayTypeGet = 0;
        boolean viewModelMPayTypeInt1 = false;
        boolean viewModelMPayTypeInt2 = false;
        android.graphics.drawable.Drawable viewModelMPayTypeInt1MboundView32IcSelectMboundView32IcUnselect = null;
        android.graphics.drawable.Drawable viewModelMPayTypeInt2MboundView34IcSelectMboundView34IcUnselect = null;
        android.databinding.ObservableField<com.qs.base.entity.PromoCodeEntity> viewModelMPromoCodeEntity = null;
        com.qs.base.entity.PromoCodeEntity viewModelMPromoCodeEntityGet = null;
        java.lang.String viewModelMPromoCodeEntityMeet = null;
        java.lang.String viewModelMPromoCodeEntityDiscounts = null;
        java.lang.String viewModelMPromoCodeEntityUseTime = null;
        java.lang.String viewModelMPromoCodeEntityCode = null;
        int viewModelMPromoCodeEntityType = 0;
        boolean viewModelMPromoCodeEntityJavaLangObjectNull = false;
        boolean viewModelMPromoCodeEntityTypeInt1 = false;
        int viewModelMPromoCodeEntityJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMPromoCodeEntityJavaLangObjectNullMboundView18ResGetMboundView18ResCancel = null;
        java.lang.String viewModelMPromoCodeEntityTypeInt1MboundView23ResMoneyUnitMboundView23ResDiscountUnit = null;

        // 0x3ffff covers bits 0 to 17. When none of them is set, the whole compute phase is
        // skipped and every value keeps its default.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The mask 0x30001 combines bit 0 (mMatchCount), bit 16 (new view model) and bit 17
            // (full invalidation). Every block below uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        viewModelMMatchCount = viewModel.mMatchCount;
                    }
                    // Registration happens even when the field is null, which drops any listener
                    // left on an observable from an earlier view model.
                    updateRegistration(0, viewModelMMatchCount);


                    if (viewModelMMatchCount != null) {
                        viewModelMMatchCountGet = viewModelMMatchCount.get();
                    }


                    // With no view model the count stays 0, so the cart_match_total_start pattern
                    // is formatted with 0. For a count of 3, the pattern receives 3 as its single
                    // argument.
                    mboundView35AndroidStringCartMatchTotalStartViewModelMMatchCount = java.lang.String.format(mboundView35.getResources().getString(R.string.cart_match_total_start), viewModelMMatchCountGet);
            }
            // The eight click commands are plain fields, not observables. They are therefore
            // re-read only when the view model itself changes (bit 16) or on a full invalidation.
            // Replacing a command field later has no effect on the views until one of those
            // happens.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        viewModelOnChooseAddressClick = viewModel.onChooseAddressClick;
                        viewModelOnSubmitClick = viewModel.onSubmitClick;
                        viewModelOnWechatPayClick = viewModel.onWechatPayClick;
                        viewModelOnAlipayPayClick = viewModel.onAlipayPayClick;
                        viewModelOnCouponClick = viewModel.onCouponClick;
                        viewModelOnVipCardOpenClick = viewModel.onVipCardOpenClick;
                        viewModelOnPromoCodeClick = viewModel.onPromoCodeClick;
                        viewModelOnAddAddressClick = viewModel.onAddAddressClick;
                    }
            }
            // isFreeTryOn is observed under local id 1, and its value drives four visibilities in
            // the write phase.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        viewModelIsFreeTryOn = viewModel.isFreeTryOn;
                    }
                    updateRegistration(1, viewModelIsFreeTryOn);


                    if (viewModelIsFreeTryOn != null) {
                        viewModelIsFreeTryOnGet = viewModelIsFreeTryOn.get();
                    }
                // This inner test repeats the outer mask. The bits it ORs lie above bit 17 and
                // exist only in the local dirtyFlags. They record which branch the value took
                // during this pass.
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewModelIsFreeTryOnGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // One flag drives two opposite visibilities. True shows slot 13 and hides
                    // slots 30, 31 and 33; false does the reverse.
                    viewModelIsFreeTryOnViewVISIBLEViewGONE = ((viewModelIsFreeTryOnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewModelIsFreeTryOnViewGONEViewVISIBLE = ((viewModelIsFreeTryOnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        viewModelMPromoCode = viewModel.mPromoCode;
                    }
                    updateRegistration(2, viewModelMPromoCode);


                    if (viewModelMPromoCode != null) {
                        viewModelMPromoCodeGet = viewModelMPromoCode.get();
                    }
            }
            // The address observable is read under id 3. Its entity feeds slots 5, 6, 7 and
            // tvPhone.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        viewModelMAddressEntity = viewModel.mAddressEntity;
                    }
                    updateRegistration(3, viewModelMAddressEntity);


                    if (viewModelMAddressEntity != null) {
                        viewModelMAddressEntityGet = viewModelMAddressEntity.get();
                    }


                    // When the entity is missing, detail, real name and phone all stay null.
                    if (viewModelMAddressEntityGet != null) {
                        viewModelMAddressEntityDetail = viewModelMAddressEntityGet.getDetail();
                        viewModelMAddressEntityRealName = viewModelMAddressEntityGet.getReal_name();
                        viewModelMAddressEntityPhone = viewModelMAddressEntityGet.getPhone();
                    }
                    // A null address is what makes slot 7 visible; any present address hides it.
                    viewModelMAddressEntityJavaLangObjectNull = (viewModelMAddressEntityGet) == (null);
                if((dirtyFlags & 0x30008L) != 0) {
                    if(viewModelMAddressEntityJavaLangObjectNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // Both labels are built by concatenating a localized prefix with the value.
                    // When the value is null, Java string concatenation appends the text null
                    // after the prefix.
                    mboundView6AndroidStringCartShippingAddressColonViewModelMAddressEntityDetail = (mboundView6.getResources().getString(R.string.cart_shipping_address_colon)) + (viewModelMAddressEntityDetail);
                    mboundView5AndroidStringCartConsigneeColonViewModelMAddressEntityRealName = (mboundView5.getResources().getString(R.string.cart_consignee_colon)) + (viewModelMAddressEntityRealName);
                    viewModelMAddressEntityJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMAddressEntityJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Coupon info is a plain string that goes straight to slot 15.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        viewModelMCouponInfo = viewModel.mCouponInfo;
                    }
                    updateRegistration(4, viewModelMCouponInfo);


                    if (viewModelMCouponInfo != null) {
                        viewModelMCouponInfoGet = viewModelMCouponInfo.get();
                    }
            }
            // Mask 0x31000 re-reads the adapter parts when the list observable fires (bit 12) or
            // when the view model changes. The fields itemBinding and adapter have no dirty bits
            // of their own.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        viewModelItemBinding = viewModel.itemBinding;
                        viewModelAdapter = viewModel.adapter;
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list receives a listener. Swapping itemBinding or adapter inside
                    // the view model is not seen until the list changes or the view model is
                    // replaced.
                    updateRegistration(12, viewModelObservableList);
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        viewModelMPromoDesc = viewModel.mPromoDesc;
                    }
                    updateRegistration(5, viewModelMPromoDesc);


                    if (viewModelMPromoDesc != null) {
                        viewModelMPromoDescGet = viewModelMPromoDesc.get();
                    }
            }
            // Original price under id 6; its only output is the text of slot 9.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        viewModelMTotalOriginalPrice = viewModel.mTotalOriginalPrice;
                    }
                    updateRegistration(6, viewModelMTotalOriginalPrice);


                    if (viewModelMTotalOriginalPrice != null) {
                        viewModelMTotalOriginalPriceGet = viewModelMTotalOriginalPrice.get();
                    }


                    // The currency prefix comes from res_money_unit_symbol and is joined to the
                    // price string. For example, a price of "99.00" yields that prefix followed by
                    // 99.00, and a null price yields the prefix followed by null.
                    mboundView9AndroidStringResMoneyUnitSymbolViewModelMTotalOriginalPrice = (mboundView9.getResources().getString(R.string.res_money_unit_symbol)) + (viewModelMTotalOriginalPriceGet);
            }
            // The common config entity is read under id 7, and only its reminder text is used.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        viewModelMCommonConfigEntity = viewModel.mCommonConfigEntity;
                    }
                    updateRegistration(7, viewModelMCommonConfigEntity);


                    if (viewModelMCommonConfigEntity != null) {
                        viewModelMCommonConfigEntityGet = viewModelMCommonConfigEntity.get();
                    }


                    if (viewModelMCommonConfigEntityGet != null) {
                        viewModelMCommonConfigEntityReminder = viewModelMCommonConfigEntityGet.getReminder();
                    }


                    // StringUtils.isEmpty on the reminder decides the visibility of two views at
                    // once.
                    stringUtilsIsEmptyViewModelMCommonConfigEntityReminder = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(viewModelMCommonConfigEntityReminder);
                if((dirtyFlags & 0x30080L) != 0) {
                    if(stringUtilsIsEmptyViewModelMCommonConfigEntityReminder) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // An empty reminder hides both slot 1, which shows the reminder text, and slot
                    // 2. A non-empty reminder shows both.
                    stringUtilsIsEmptyViewModelMCommonConfigEntityReminderViewGONEViewVISIBLE = ((stringUtilsIsEmptyViewModelMCommonConfigEntityReminder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // isCouponShow under id 8 controls only the visibility of the slot 14 row.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        viewModelIsCouponShow = viewModel.isCouponShow;
                    }
                    updateRegistration(8, viewModelIsCouponShow);


                    if (viewModelIsCouponShow != null) {
                        viewModelIsCouponShowGet = viewModelIsCouponShow.get();
                    }
                if((dirtyFlags & 0x30100L) != 0) {
                    if(viewModelIsCouponShowGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    viewModelIsCouponShowViewVISIBLEViewGONE = ((viewModelIsCouponShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The match order entity is read under id 9. It supplies the discount hint and the
            // card block in slots 26 to 28.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        viewModelMMatchOrderEntity = viewModel.mMatchOrderEntity;
                    }
                    updateRegistration(9, viewModelMMatchOrderEntity);


                    if (viewModelMMatchOrderEntity != null) {
                        viewModelMMatchOrderEntityGet = viewModelMMatchOrderEntity.get();
                    }


                    if (viewModelMMatchOrderEntityGet != null) {
                        viewModelMMatchOrderEntityDiscount = viewModelMMatchOrderEntityGet.getDiscount();
                        viewModelMMatchOrderEntityCard = viewModelMMatchOrderEntityGet.getCard();
                        viewModelMMatchOrderEntitySpread = viewModelMMatchOrderEntityGet.getSpread();
                    }


                    // The card may be absent even when the order is present. Its status then stays
                    // 0 and both explanation texts stay null.
                    if (viewModelMMatchOrderEntityCard != null) {
                        viewModelMMatchOrderEntityCardExplain2 = viewModelMMatchOrderEntityCard.getExplain_2();
                        viewModelMMatchOrderEntityCardStatus = viewModelMMatchOrderEntityCard.getStatus();
                        viewModelMMatchOrderEntityCardExplain1 = viewModelMMatchOrderEntityCard.getExplain_1();
                    }
                    // Formats cart_match_discount_hint with the discount and spread strings as its
                    // two arguments, in that order.
                    mboundView12AndroidStringCartMatchDiscountHintViewModelMMatchOrderEntity = java.lang.String.format(mboundView12.getResources().getString(R.string.cart_match_discount_hint), viewModelMMatchOrderEntityDiscount, viewModelMMatchOrderEntitySpread);


                    // Status 1 takes the true branch. Any other status sets 0x10000000000, which
                    // the step after this phase checks before reading is_open.
                    viewModelMMatchOrderEntityCardStatusInt1 = (viewModelMMatchOrderEntityCardStatus) == (1);
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModelMMatchOrderEntityCardStatusInt1) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // isPromoCodeShow under id 10 controls the visibility of the slot 16 container.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        viewModelIsPromoCodeShow = viewModel.isPromoCodeShow;
                    }
                    updateRegistration(10, viewModelIsPromoCodeShow);


                    if (viewModelIsPromoCodeShow != null) {
                        viewModelIsPromoCodeShowGet = viewModelIsPromoCodeShow.get();
                    }
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModelIsPromoCodeShowGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    viewModelIsPromoCodeShowViewVISIBLEViewGONE = ((viewModelIsPromoCodeShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The remark observable under id 11 is written into slot 11. Edits in slot 11 flow
            // back through mboundView11androidTextAttrChanged.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        viewModelMRemark = viewModel.mRemark;
                    }
                    updateRegistration(11, viewModelMRemark);


                    if (viewModelMRemark != null) {
                        viewModelMRemarkGet = viewModelMRemark.get();
                    }
            }
            // Mask 0x32000 means bit 13, the total price, plus the view model and invalidation
            // bits.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        viewModelMTotalPrice = viewModel.mTotalPrice;
                    }
                    updateRegistration(13, viewModelMTotalPrice);


                    if (viewModelMTotalPrice != null) {
                        viewModelMTotalPriceGet = viewModelMTotalPrice.get();
                    }


                    // Same concatenation as for the original price: the res_money_unit_symbol
                    // string followed by the total price string.
                    mboundView36AndroidStringResMoneyUnitSymbolViewModelMTotalPrice = (mboundView36.getResources().getString(R.string.res_money_unit_symbol)) + (viewModelMTotalPriceGet);
            }
            // The pay type under id 14 picks which of the two payment icons appears selected.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        viewModelMPayType = viewModel.mPayType;
                    }
                    updateRegistration(14, viewModelMPayType);


                    if (viewModelMPayType != null) {
                        viewModelMPayTypeGet = viewModelMPayType.get();
                    }


                    // The value 1 selects slot 32 and the value 2 selects slot 34. Any other
                    // value, including 0 when no view model is set, leaves both unselected. For
                    // type 2, slot 32 gets ic_unselect and slot 34 gets ic_select.
                    viewModelMPayTypeInt1 = (viewModelMPayTypeGet) == (1);
                    viewModelMPayTypeInt2 = (viewModelMPayTypeGet) == (2);
                if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModelMPayTypeInt1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModelMPayTypeInt2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // Each ternary loads only the drawable it chooses, using the resources of the
                    // target image view.
                    viewModelMPayTypeInt1MboundView32IcSelectMboundView32IcUnselect = ((viewModelMPayTypeInt1) ? (getDrawableFromResource(mboundView32, R.drawable.ic_select)) : (getDrawableFromResource(mboundView32, R.drawable.ic_unselect)));
                    viewModelMPayTypeInt2MboundView34IcSelectMboundView34IcUnselect = ((viewModelMPayTypeInt2) ? (getDrawableFromResource(mboundView34, R.drawable.ic_select)) : (getDrawableFromResource(mboundView34, R.drawable.ic_unselect)));
            }
            // The promo code entity under id 15 fills slots 18 to 24.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        viewModelMPromoCodeEntity = viewModel.mPromoCodeEntity;
                    }
                    updateRegistration(15, viewModelMPromoCodeEntity);


                    if (viewModelMPromoCodeEntity != null) {
                        viewModelMPromoCodeEntityGet = viewModelMPromoCodeEntity.get();
                    }


                    if (viewModelMPromoCodeEntityGet != null) {
                        viewModelMPromoCodeEntityMeet = viewModelMPromoCodeEntityGet.getMeet();
                        viewModelMPromoCodeEntityDiscounts = viewModelMPromoCodeEntityGet.getDiscounts();
                        viewModelMPromoCodeEntityUseTime = viewModelMPromoCodeEntityGet.getUse_time();
                        viewModelMPromoCodeEntityType = viewModelMPromoCodeEntityGet.getType();
                        viewModelMPromoCodeEntityCode = viewModelMPromoCodeEntityGet.getCode();
                    }
                    // With a null entity, slot 19 is hidden and slot 18 shows res_get, while the
                    // code, use time, discounts and meet texts stay null. Any non-null entity
                    // shows slot 19 and sets slot 18 to res_cancel.
                    viewModelMPromoCodeEntityJavaLangObjectNull = (viewModelMPromoCodeEntityGet) == (null);
                if((dirtyFlags & 0x38000L) != 0) {
                    if(viewModelMPromoCodeEntityJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // Type 1 chooses res_money_unit for slot 23; any other type chooses
                    // res_discount_unit. A null entity leaves the type at 0 and so takes
                    // res_discount_unit.
                    viewModelMPromoCodeEntityTypeInt1 = (viewModelMPromoCodeEntityType) == (1);
                    viewModelMPromoCodeEntityJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelMPromoCodeEntityJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelMPromoCodeEntityJavaLangObjectNullMboundView18ResGetMboundView18ResCancel = ((viewModelMPromoCodeEntityJavaLangObjectNull) ? (mboundView18.getResources().getString(R.string.res_get)) : (mboundView18.getResources().getString(R.string.res_cancel)));
                if((dirtyFlags & 0x38000L) != 0) {
                    if(viewModelMPromoCodeEntityTypeInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    viewModelMPromoCodeEntityTypeInt1MboundView23ResMoneyUnitMboundView23ResDiscountUnit = ((viewModelMPromoCodeEntityTypeInt1) ? (mboundView23.getResources().getString(R.string.res_money_unit)) : (mboundView23.getResources().getString(R.string.res_discount_unit)));
            }
        }
        // only read when the card status is not 1
        if ((dirtyFlags & 0x10000000000L) != 0) {

                // The bit is present only when the order block ran and the status was not 1. A
                // missing card leaves is_open at 0.
                if (viewModelMMatchOrderEntityCard != null) {
                    viewModelMMatchOrderEntityCardIsOpen = viewModelMMatchOrderEntityCard.getIs_open();
                }


                viewModelMMatchOrderEntityCardIsOpenInt0 = (viewModelMMatchOrderEntityCardIsOpen) == (0);
        }

        if ((dirtyFlags & 0x30200L) != 0) {

                // Slot 26 is hidden when the card status is 1, or when the status is something
                // else and is_open is 0. Example: status 2 with is_open 1 gives false, so VISIBLE.
                // No card gives status 0 and is_open 0, hence true and GONE.
                viewModelMMatchOrderEntityCardStatusInt1CardIsOpenInt0 = ((viewModelMMatchOrderEntityCardStatusInt1) ? (true) : (viewModelMMatchOrderEntityCardIsOpenInt0));
            if((dirtyFlags & 0x30200L) != 0) {
                if(viewModelMMatchOrderEntityCardStatusInt1CardIsOpenInt0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                viewModelMMatchOrderEntityCardStatusInt1CardIsOpenInt0ViewGONEViewVISIBLE = ((viewModelMMatchOrderEntityCardStatusInt1CardIsOpenInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The write phase starts here. Each block reuses the mask of the values it writes.
        if ((dirtyFlags & 0x30004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPromoCode, viewModelMPromoCodeGet);
        }
        // This block tests bit 17 only, so it runs on the first bind and after invalidateAll but
        // not on setViewModel. The two inverse text watchers and the linear layout manager are
        // installed here and stay across view model swaps.
        if ((dirtyFlags & 0x20000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPromoCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPromoCodeandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView10, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
        // The reminder text and the visibility of slots 1 and 2 change together, all driven by bit
        // 7.
        if ((dirtyFlags & 0x30080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMCommonConfigEntityReminder);
            this.mboundView1.setVisibility(stringUtilsIsEmptyViewModelMCommonConfigEntityReminderViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(stringUtilsIsEmptyViewModelMCommonConfigEntityReminderViewGONEViewVISIBLE);
        }
        // setAdapter receives the item binding, the observable list and the adapter taken from the
        // view model in the same pass, so the three always come from one snapshot.
        if ((dirtyFlags & 0x31000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The remark is written into slot 11 here. The watcher installed under bit 17 carries user
        // edits back to mRemark.
        if ((dirtyFlags & 0x30800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelMRemarkGet);
        }
        // The order entity drives four views together: the hint text in slot 12, the card row
        // visibility in slot 26, and the two explanation texts in slots 27 and 28.
        if ((dirtyFlags & 0x30200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringCartMatchDiscountHintViewModelMMatchOrderEntity);
            this.mboundView26.setVisibility(viewModelMMatchOrderEntityCardStatusInt1CardIsOpenInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelMMatchOrderEntityCardExplain1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelMMatchOrderEntityCardExplain2);
        }
        // Slot 13 and slots 30, 31 and 33 receive opposite visibilities from the same isFreeTryOn
        // value.
        if ((dirtyFlags & 0x30002L) != 0) {

            this.mboundView13.setVisibility(viewModelIsFreeTryOnViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(viewModelIsFreeTryOnViewGONEViewVISIBLE);
            this.mboundView31.setVisibility(viewModelIsFreeTryOnViewGONEViewVISIBLE);
            this.mboundView33.setVisibility(viewModelIsFreeTryOnViewGONEViewVISIBLE);
        }
        // The coupon row's visibility is set here; its click command is bound in the command block
        // below.
        if ((dirtyFlags & 0x30100L) != 0) {

            this.mboundView14.setVisibility(viewModelIsCouponShowViewVISIBLEViewGONE);
        }
        // Slots 14, 18, 29, 3, 31, 33, 37 and 8 receive onCouponClick, onPromoCodeClick,
        // onVipCardOpenClick, onChooseAddressClick, onWechatPayClick, onAlipayPayClick,
        // onSubmitClick and onAddAddressClick, in that order. When no view model is set, each
        // receives a null command.
        if ((dirtyFlags & 0x30000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnCouponClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelOnPromoCodeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView29, viewModelOnVipCardOpenClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnChooseAddressClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView31, viewModelOnWechatPayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView33, viewModelOnAlipayPayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView37, viewModelOnSubmitClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnAddAddressClick, false);
        }
        // The coupon info string is written unchanged, null included.
        if ((dirtyFlags & 0x30010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMCouponInfoGet);
        }
        // The visibility of slot 16 follows isPromoCodeShow.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.mboundView16.setVisibility(viewModelIsPromoCodeShowViewVISIBLEViewGONE);
        }
        // Slot 18 gets its text here and its click command in the block above. Slots 19 to 24 show
        // the entity's code, use time, discounts, unit and meet values.
        if ((dirtyFlags & 0x38000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMPromoCodeEntityJavaLangObjectNullMboundView18ResGetMboundView18ResCancel);
            this.mboundView19.setVisibility(viewModelMPromoCodeEntityJavaLangObjectNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelMPromoCodeEntityCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelMPromoCodeEntityUseTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelMPromoCodeEntityDiscounts);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelMPromoCodeEntityTypeInt1MboundView23ResMoneyUnitMboundView23ResDiscountUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelMPromoCodeEntityMeet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelMPromoDescGet);
        }
        // The two payment icons are always written together, so exactly one or neither shows
        // ic_select.
        if ((dirtyFlags & 0x34000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView32, viewModelMPayTypeInt1MboundView32IcSelectMboundView32IcUnselect);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView34, viewModelMPayTypeInt2MboundView34IcSelectMboundView34IcUnselect);
        }
        // Writes the count text that was formatted in the compute phase.
        if ((dirtyFlags & 0x30001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, mboundView35AndroidStringCartMatchTotalStartViewModelMMatchCount);
        }
        // Writes the total price label built from the currency prefix and the price string.
        if ((dirtyFlags & 0x32000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, mboundView36AndroidStringResMoneyUnitSymbolViewModelMTotalPrice);
        }
        // Consignee and address labels go to slots 5 and 6 and the phone to tvPhone, while the
        // visibility of slot 7 follows whether the address is null.
        if ((dirtyFlags & 0x30008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringCartConsigneeColonViewModelMAddressEntityRealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringCartShippingAddressColonViewModelMAddressEntityDetail);
            this.mboundView7.setVisibility(viewModelMAddressEntityJavaLangObjectNullViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelMAddressEntityPhone);
        }
        // Writes the original price label to slot 9 whenever bit 6, 16 or 17 was set.
        if ((dirtyFlags & 0x30040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringResMoneyUnitSymbolViewModelMTotalOriginalPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mMatchCount
        flag 1 (0x2L): viewModel.isFreeTryOn
        flag 2 (0x4L): viewModel.mPromoCode
        flag 3 (0x8L): viewModel.mAddressEntity
        flag 4 (0x10L): viewModel.mCouponInfo
        flag 5 (0x20L): viewModel.mPromoDesc
        flag 6 (0x40L): viewModel.mTotalOriginalPrice
        flag 7 (0x80L): viewModel.mCommonConfigEntity
        flag 8 (0x100L): viewModel.isCouponShow
        flag 9 (0x200L): viewModel.mMatchOrderEntity
        flag 10 (0x400L): viewModel.isPromoCodeShow
        flag 11 (0x800L): viewModel.mRemark
        flag 12 (0x1000L): viewModel.observableList
        flag 13 (0x2000L): viewModel.mTotalPrice
        flag 14 (0x4000L): viewModel.mPayType
        flag 15 (0x8000L): viewModel.mPromoCodeEntity
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
