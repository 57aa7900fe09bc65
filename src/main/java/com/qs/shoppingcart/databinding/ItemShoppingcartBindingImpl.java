/*
 * Binds one shopping cart row layout to a ShoppingCartItemViewModel. It keeps references to the
 * row's views and watches four observables on the view model. It pushes their values into texts,
 * colors, backgrounds, visibilities, the checkbox state and click commands. setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags; executeBindings later snapshots
 * and clears those bits and refreshes just the view groups whose bits are set. The checkbox is
 * two-way: checkedAttrChanged writes user toggles back into viewModel.isCheck, and that write
 * returns through onFieldChange as an ordinary change.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.qs.base.utils.CommonUtils;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Bit layout of mDirtyFlags: 0x1 mInvalidCount, 0x2 mCartInfoEntity, 0x4 isCheck, 0x8 isShowClear,
 * 0x10 the viewModel variable itself, 0x20 a full invalidate. Bits above 0x20 exist only in the
 * local copy inside executeBindings, where they record which side of a condition was taken.
 */
public class ItemShoppingcartBindingImpl extends ItemShoppingcartBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and hasPendingBindings
     * has no child bindings to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots 20 to 23 in the bindings
     * array, after the expression-bound views in slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads: ivImage becomes bindings[20], rlRight
        // 21, llTitle 22 and llSize 23, and they are handed to the superclass in that slot order.
        sViewsWithIds.put(R.id.ivImage, 20);
        sViewsWithIds.put(R.id.rlRight, 21);
        sViewsWithIds.put(R.id.llTitle, 22);
        sViewsWithIds.put(R.id.llSize, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * mboundView16, mboundView17 and mboundView18 carry the reduce, change-count and add commands;
     * mboundView16's background color also depends on whether cart_num exceeds 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Shows cart_num as text and also receives onChangeCountClick.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Gets the rounded background chosen from isValid and positionStatus, plus the onToDetailClick
     * command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * The selection checkbox; its checked state is the only two-way binding in this class.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes. It copies the new state into
        // viewModel.isCheck only when both the view model and that observable exist, so a toggle
        // with no view model bound is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheck.get()
            //         is viewModel.isCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel viewModel = mViewModel;
            // viewModel.isCheck != null
            boolean viewModelIsCheckJavaLangObjectNull = false;
            // viewModel.isCheck
            android.databinding.ObservableBoolean viewModelIsCheck = null;
            // viewModel.isCheck.set((boolean) callbackArg_0)
            boolean viewModelIsCheckSetCallbackArg_0 = false;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsCheck = viewModel.isCheck;

                viewModelIsCheckJavaLangObjectNull = (viewModelIsCheck) != (null);
                if (viewModelIsCheckJavaLangObjectNull) {

                    viewModelIsCheckSetCallbackArg_0 = callbackArg_0;
                    // Setting the observable notifies its callbacks, which reach onFieldChange
                    // with local id 2 and mark bit 0x4. The next executeBindings then writes the
                    // same value back to the checkbox.
                    viewModelIsCheck.set(viewModelIsCheckSetCallbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemShoppingcartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of binding slots: the 20 expression-bound views plus the 4 id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemShoppingcartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange. The six views passed here become superclass
        // fields, with titleTV and tvSize coming from bindings 10 and 11.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to locate this view; every bound view below
        // is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleTV.setTag(null);
        this.tvSize.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model is set; with none set they get the null defaults from executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x20 lies inside every group mask (0x30, 0x31, 0x32,
                // 0x34, 0x38), so this one bit already forces every group to refresh and also
                // reinstalls the checkbox listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including a full invalidate, means executeBindings has not yet
            // consumed the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves state
        // unchanged, so callers can tell the variable is not supported here.
        if (BR.viewModel == variableId) {
            // A value of another type under this id fails the cast with ClassCastException; null
            // is accepted and clears the view model.
            setViewModel((com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so replacing the view model re-reads all its
            // fields. It also moves each observable registration onto the new instance's
            // observables.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's own viewModel property know it changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // mInvalidCount, 1 mCartInfoEntity, 2 isCheck, 3 isShowClear. Any other id is ignored and
        // reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInvalidCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMCartInfoEntity((android.databinding.ObservableField<com.qs.base.contract.CartInfoEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowClear((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInvalidCount(android.databinding.ObservableField<java.lang.String> ViewModelMInvalidCount, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set and ObservableBoolean.set
        // send) dirties the binding. A notification for a specific property id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, marking bit 0x2, which feeds the 0x32 group that drives most of the row's
     * texts, colors and backgrounds.
     */
    private boolean onChangeViewModelMCartInfoEntity(android.databinding.ObservableField<com.qs.base.contract.CartInfoEntity> ViewModelMCartInfoEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4; reached both from view-model code and from the checkbox's own inverse
     * listener.
     */
    private boolean onChangeViewModelIsCheck(android.databinding.ObservableBoolean ViewModelIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which refreshes only mboundView2's visibility.
     */
    private boolean onChangeViewModelIsShowClear(android.databinding.ObservableBoolean ViewModelIsShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model once and computes every displayed value for the dirty groups, then
     * applies them to the views in a second pass. A local left at its default (null, 0, false)
     * stands for a missing view model, observable or entity.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while this method runs sets
            // a fresh bit in mDirtyFlags and stays there for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel viewModel = mViewModel;
        BindingCommand viewModelOnClearInvalidGoodsClick = null;
        BindingCommand viewModelOnReduceClick = null;
        BindingCommand viewModelOnChangeCountClick = null;
        BindingCommand viewModelOnToDetailClick = null;
        BindingCommand viewModelOnAddClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelMInvalidCount = null;
        java.lang.String viewModelMInvalidCountGet = null;
        android.databinding.ObservableField<com.qs.base.contract.CartInfoEntity> viewModelMCartInfoEntity = null;
        com.qs.base.contract.CartInfoEntity viewModelMCartInfoEntityGet = null;
        int viewModelMCartInfoEntityCartNum = 0;
        int viewModelMCartInfoEntityIsMatching = 0;
        java.lang.String viewModelMCartInfoEntityFname = null;
        boolean viewModelMCartInfoEntityIsShowOrderRefund = false;
        boolean viewModelMCartInfoEntityIsValid = false;
        java.lang.String viewModelMCartInfoEntityFproductPrices = null;
        java.lang.String viewModelMCartInfoEntityNewUserPriceTag = null;
        com.qs.base.contract.MatchingCrowdEntity viewModelMCartInfoEntityMatchingCrowd = null;
        java.lang.String stringValueOfViewModelMCartInfoEntityCartNum = null;
        boolean viewModelMCartInfoEntityCartNumInt1 = false;
        boolean viewModelMCartInfoEntityIsMatchingInt1 = false;
        int viewModelMCartInfoEntityIsShowOrderRefundViewVISIBLEViewGONE = 0;
        int viewModelMCartInfoEntityIsValidViewVISIBLEViewGONE = 0;
        int viewModelMCartInfoEntityIsValidViewVISIBLEViewINVISIBLE = 0;
        int viewModelMCartInfoEntityIsValidViewGONEViewVISIBLE = 0;
        int viewModelMCartInfoEntityIsValidViewINVISIBLEViewVISIBLE = 0;
        int viewModelMCartInfoEntityIsValidMboundView14TextColor = 0;
        int viewModelMCartInfoEntityIsValidTitleTVTextColor = 0;
        android.graphics.drawable.Drawable viewModelMCartInfoEntityIsValidMboundView14ResRoundYellow18MboundView14ResRoundGray18 = null;
        java.lang.String mboundView14ResourcesResMoneyUnitSymbolViewModelMCartInfoEntityFproductPrices = null;
        boolean stringUtilsIsNoEmptyViewModelMCartInfoEntityNewUserPriceTag = false;
        java.lang.String commonUtilsGetMatchTagContent = null;
        java.lang.String commonUtilsGetMatchTagSize = null;
        java.lang.String viewModelMCartInfoEntityMatchingCrowdTag = null;
        int viewModelMCartInfoEntityCartNumInt1MboundView16ViewBgColorGrayF2F2F2MboundView16ViewBgColorGrayF8F8F8 = 0;
        int viewModelMCartInfoEntityIsMatchingInt1ViewVISIBLEViewGONE = 0;
        int stringUtilsIsNoEmptyViewModelMCartInfoEntityNewUserPriceTagViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsCheck = null;
        boolean viewModelIsCheckGet = false;
        android.databinding.ObservableBoolean viewModelIsShowClear = null;
        boolean viewModelIsShowClearGet = false;
        int viewModelIsShowClearGetViewVISIBLEViewGONE = 0;
        int viewModelMCartInfoEntityPositionStatus = 0;
        boolean viewModelMCartInfoEntityPositionStatusInt0 = false;
        boolean viewModelMCartInfoEntityPositionStatusInt1 = false;
        boolean viewModelMCartInfoEntityPositionStatusIntMinus1 = false;
        android.graphics.drawable.Drawable positionStatusIntMinus1MboundView5ResRoundWhiteMboundView5ResRoundWhite8 = null;
        android.graphics.drawable.Drawable positionStatusInt1MboundView5ResRoundWhite0088 = null;
        android.graphics.drawable.Drawable positionStatusInt0MboundView5ResRoundWhite8800 = null;
        android.graphics.drawable.Drawable viewModelMCartInfoEntityIsValidMboundView5ResRoundWhite8 = null;

        // 0x3f covers every bit that outside calls can set; the blocks below each test their own
        // subset.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are plain fields, not observables, so they are re-read only when the view
            // model itself changes (0x10) or on a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClearInvalidGoodsClick
                        viewModelOnClearInvalidGoodsClick = viewModel.onClearInvalidGoodsClick;
                        // read viewModel.onReduceClick
                        viewModelOnReduceClick = viewModel.onReduceClick;
                        // read viewModel.onChangeCountClick
                        viewModelOnChangeCountClick = viewModel.onChangeCountClick;
                        // read viewModel.onToDetailClick
                        viewModelOnToDetailClick = viewModel.onToDetailClick;
                        // read viewModel.onAddClick
                        viewModelOnAddClick = viewModel.onAddClick;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mInvalidCount
                        viewModelMInvalidCount = viewModel.mInvalidCount;
                    }
                    // Called even when the observable is null. It drops the listener from whatever
                    // observable held slot 0 before and, when non-null, listens to the new one, so
                    // a replaced view model stops driving this row.
                    updateRegistration(0, viewModelMInvalidCount);


                    if (viewModelMInvalidCount != null) {
                        // read viewModel.mInvalidCount.get()
                        viewModelMInvalidCountGet = viewModelMInvalidCount.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mCartInfoEntity
                        viewModelMCartInfoEntity = viewModel.mCartInfoEntity;
                    }
                    updateRegistration(1, viewModelMCartInfoEntity);


                    if (viewModelMCartInfoEntity != null) {
                        // read viewModel.mCartInfoEntity.get()
                        viewModelMCartInfoEntityGet = viewModelMCartInfoEntity.get();
                    }


                    // With no entity, every derived value keeps its default: cart_num 0,
                    // is_matching 0, isValid false and null strings. The row then renders with its
                    // invalid styling and a cart count of "0".
                    if (viewModelMCartInfoEntityGet != null) {
                        // read viewModel.mCartInfoEntity.get().cart_num
                        viewModelMCartInfoEntityCartNum = viewModelMCartInfoEntityGet.getCart_num();
                        // read viewModel.mCartInfoEntity.get().is_matching
                        viewModelMCartInfoEntityIsMatching = viewModelMCartInfoEntityGet.getIs_matching();
                        // read viewModel.mCartInfoEntity.get().fname
                        viewModelMCartInfoEntityFname = viewModelMCartInfoEntityGet.getFname();
                        // read viewModel.mCartInfoEntity.get().is_show_order_refund
                        viewModelMCartInfoEntityIsShowOrderRefund = viewModelMCartInfoEntityGet.isIs_show_order_refund();
                        // read viewModel.mCartInfoEntity.get().isValid()
                        viewModelMCartInfoEntityIsValid = viewModelMCartInfoEntityGet.isValid();
                        // read viewModel.mCartInfoEntity.get().fproduct_prices
                        viewModelMCartInfoEntityFproductPrices = viewModelMCartInfoEntityGet.getFproduct_prices();
                        // read viewModel.mCartInfoEntity.get().new_user_price_tag
                        viewModelMCartInfoEntityNewUserPriceTag = viewModelMCartInfoEntityGet.getNew_user_price_tag();
                        // read viewModel.mCartInfoEntity.get().matching_crowd
                        viewModelMCartInfoEntityMatchingCrowd = viewModelMCartInfoEntityGet.getMatching_crowd();
                    }
                    // Inside the 0x32 block this inner test always passes; it records the
                    // is_show_order_refund branch as a local-only bit.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModelMCartInfoEntityIsShowOrderRefund) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x32L) != 0) {
                        // The bit that matters later is 0x400000 from the false branch: it starts
                        // the positionStatus chain that picks mboundView5's background for invalid
                        // items.
                        if(viewModelMCartInfoEntityIsValid) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                // read String.valueOf(viewModel.mCartInfoEntity.get().cart_num)
                stringValueOfViewModelMCartInfoEntityCartNum = java.lang.String.valueOf(viewModelMCartInfoEntityCartNum);
                // read viewModel.mCartInfoEntity.get().cart_num > 1
                viewModelMCartInfoEntityCartNumInt1 = (viewModelMCartInfoEntityCartNum) > (1);
                // read viewModel.mCartInfoEntity.get().is_matching == 1
                viewModelMCartInfoEntityIsMatchingInt1 = (viewModelMCartInfoEntityIsMatching) == (1);
                // The refund marker mboundView8 is shown only when is_show_order_refund is true,
                // and removed from layout otherwise.
                viewModelMCartInfoEntityIsShowOrderRefundViewVISIBLEViewGONE = ((viewModelMCartInfoEntityIsShowOrderRefund) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For an invalid item the results are: mboundView1 and mboundView15 GONE,
                // mboundView19 VISIBLE, checkbox INVISIBLE, mboundView7 VISIBLE, and
                // textColorGray999999 on the title and price. A valid item gets the reverse.
                viewModelMCartInfoEntityIsValidViewVISIBLEViewGONE = ((viewModelMCartInfoEntityIsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelMCartInfoEntityIsValidViewVISIBLEViewINVISIBLE = ((viewModelMCartInfoEntityIsValid) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                viewModelMCartInfoEntityIsValidViewGONEViewVISIBLE = ((viewModelMCartInfoEntityIsValid) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Colors are resolved from resources each time this group refreshes, using the
                // target view's own context.
                viewModelMCartInfoEntityIsValidMboundView14TextColor = ((viewModelMCartInfoEntityIsValid) ? (getColorFromResource(mboundView14, R.color.textColor)) : (getColorFromResource(mboundView14, R.color.textColorGray999999)));
                viewModelMCartInfoEntityIsValidTitleTVTextColor = ((viewModelMCartInfoEntityIsValid) ? (getColorFromResource(titleTV, R.color.textColor)) : (getColorFromResource(titleTV, R.color.textColorGray999999)));
                viewModelMCartInfoEntityIsValidViewINVISIBLEViewVISIBLE = ((viewModelMCartInfoEntityIsValid) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // The price badge mboundView14 switches between a yellow and a gray rounded shape
                // with the same isValid test that picks its text color.
                viewModelMCartInfoEntityIsValidMboundView14ResRoundYellow18MboundView14ResRoundGray18 = ((viewModelMCartInfoEntityIsValid) ? (getDrawableFromResource(mboundView14, R.drawable.res_round_yellow_18)) : (getDrawableFromResource(mboundView14, R.drawable.res_round_gray_18)));
                // Price text is the currency symbol resource followed by fproduct_prices; for
                // "12.50" it is the symbol then 12.50. A null price is appended as the letters
                // null, per Java string concatenation.
                mboundView14ResourcesResMoneyUnitSymbolViewModelMCartInfoEntityFproductPrices = (mboundView14.getResources().getString(R.string.res_money_unit_symbol)) + (viewModelMCartInfoEntityFproductPrices);
                // read StringUtils.isNoEmpty(viewModel.mCartInfoEntity.get().new_user_price_tag)
                stringUtilsIsNoEmptyViewModelMCartInfoEntityNewUserPriceTag = StringUtils.isNoEmpty(viewModelMCartInfoEntityNewUserPriceTag);
                // read CommonUtils.getMatchTagContent(viewModel.mCartInfoEntity.get().matching_crowd)
                commonUtilsGetMatchTagContent = CommonUtils.getMatchTagContent(viewModelMCartInfoEntityMatchingCrowd);
                // read CommonUtils.getMatchTagSize(viewModel.mCartInfoEntity.get().matching_crowd)
                commonUtilsGetMatchTagSize = CommonUtils.getMatchTagSize(viewModelMCartInfoEntityMatchingCrowd);
                    // Records the cart_num branch; cart_num 2 takes the true side and cart_num 0
                    // or 1 the false side.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModelMCartInfoEntityCartNumInt1) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    // is_matching exactly 1 shows mboundView9 with the crowd tag; any other value,
                    // including the default 0, hides it.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModelMCartInfoEntityIsMatchingInt1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // A new_user_price_tag that StringUtils.isNoEmpty accepts shows mboundView13
                    // with that text; otherwise mboundView13 is GONE.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(stringUtilsIsNoEmptyViewModelMCartInfoEntityNewUserPriceTag) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // The tag is read only when matching_crowd exists; otherwise mboundView9 is
                    // given null text.
                    if (viewModelMCartInfoEntityMatchingCrowd != null) {
                        // read viewModel.mCartInfoEntity.get().matching_crowd.tag
                        viewModelMCartInfoEntityMatchingCrowdTag = viewModelMCartInfoEntityMatchingCrowd.getTag();
                    }
                // Example: cart_num 3 selects viewBgColorGrayF2F2F2 for mboundView16, while
                // cart_num 1 selects viewBgColorGrayF8F8F8.
                viewModelMCartInfoEntityCartNumInt1MboundView16ViewBgColorGrayF2F2F2MboundView16ViewBgColorGrayF8F8F8 = ((viewModelMCartInfoEntityCartNumInt1) ? (getColorFromResource(mboundView16, R.color.viewBgColorGrayF2F2F2)) : (getColorFromResource(mboundView16, R.color.viewBgColorGrayF8F8F8)));
                viewModelMCartInfoEntityIsMatchingInt1ViewVISIBLEViewGONE = ((viewModelMCartInfoEntityIsMatchingInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stringUtilsIsNoEmptyViewModelMCartInfoEntityNewUserPriceTagViewVISIBLEViewGONE = ((stringUtilsIsNoEmptyViewModelMCartInfoEntityNewUserPriceTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    // Slot 2 must be registered so that both view-model writes and the inverse
                    // listener's writes come back through onFieldChange.
                    updateRegistration(2, viewModelIsCheck);


                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.get()
                        viewModelIsCheckGet = viewModelIsCheck.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowClear
                        viewModelIsShowClear = viewModel.isShowClear;
                    }
                    // Slot 3 follows the same rule as the other registrations: a null observable
                    // only removes the old listener.
                    updateRegistration(3, viewModelIsShowClear);


                    if (viewModelIsShowClear != null) {
                        // read viewModel.isShowClear.get()
                        viewModelIsShowClearGet = viewModelIsShowClear.get();
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsShowClearGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }

                // true shows mboundView2 and false removes it from layout; with no view model the
                // default false hides it.
                viewModelIsShowClearGetViewVISIBLEViewGONE = ((viewModelIsShowClearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        // background of mboundView5: valid items use res_round_white_8, invalid ones pick a shape by positionStatus
        if ((dirtyFlags & 0x400000L) != 0) {

                // This chain runs only for invalid items, including the no-entity case. It reads
                // the entity again, and the re-registration of slot 1 targets the same observable
                // registered above.
                if (viewModel != null) {
                    // read viewModel.mCartInfoEntity
                    viewModelMCartInfoEntity = viewModel.mCartInfoEntity;
                }
                updateRegistration(1, viewModelMCartInfoEntity);


                if (viewModelMCartInfoEntity != null) {
                    // read viewModel.mCartInfoEntity.get()
                    viewModelMCartInfoEntityGet = viewModelMCartInfoEntity.get();
                }


                // positionStatus stays 0 when the entity is null, so a missing entity takes the
                // first link's shape.
                if (viewModelMCartInfoEntityGet != null) {
                    // read viewModel.mCartInfoEntity.get().positionStatus
                    viewModelMCartInfoEntityPositionStatus = viewModelMCartInfoEntityGet.getPositionStatus();
                }


                // read viewModel.mCartInfoEntity.get().positionStatus == 0
                viewModelMCartInfoEntityPositionStatusInt0 = (viewModelMCartInfoEntityPositionStatus) == (0);
            if ((dirtyFlags & 0x400000L) != 0) {
                // positionStatus 0 ends the chain; any other value sets 0x400000000 so the next
                // link tests for 1.
                if(viewModelMCartInfoEntityPositionStatusInt0) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }

        // Second link, reached only for invalid items whose positionStatus is not 0.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCartInfoEntity
                    viewModelMCartInfoEntity = viewModel.mCartInfoEntity;
                }
                updateRegistration(1, viewModelMCartInfoEntity);


                if (viewModelMCartInfoEntity != null) {
                    // read viewModel.mCartInfoEntity.get()
                    viewModelMCartInfoEntityGet = viewModelMCartInfoEntity.get();
                }


                if (viewModelMCartInfoEntityGet != null) {
                    // read viewModel.mCartInfoEntity.get().positionStatus
                    viewModelMCartInfoEntityPositionStatus = viewModelMCartInfoEntityGet.getPositionStatus();
                }


                // read viewModel.mCartInfoEntity.get().positionStatus == 1
                viewModelMCartInfoEntityPositionStatusInt1 = (viewModelMCartInfoEntityPositionStatus) == (1);
            if ((dirtyFlags & 0x400000000L) != 0) {
                // 1 ends the chain; anything else sets 0x400 so the third link tests for -1.
                if(viewModelMCartInfoEntityPositionStatusInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Third link, for positionStatus neither 0 nor 1. It reuses the value read by the earlier
        // link without reading the entity again.
        if ((dirtyFlags & 0x400L) != 0) {

                // read viewModel.mCartInfoEntity.get().positionStatus == -1
                viewModelMCartInfoEntityPositionStatusIntMinus1 = (viewModelMCartInfoEntityPositionStatus) == (-1);
            if ((dirtyFlags & 0x400L) != 0) {
                if(viewModelMCartInfoEntityPositionStatusIntMinus1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // -1 selects res_round_white; any other value, for example 5, falls back to
                // res_round_white_8, the same shape used for valid items.
                positionStatusIntMinus1MboundView5ResRoundWhiteMboundView5ResRoundWhite8 = ((viewModelMCartInfoEntityPositionStatusIntMinus1) ? (getDrawableFromResource(mboundView5, R.drawable.res_round_white)) : (getDrawableFromResource(mboundView5, R.drawable.res_round_white_8)));
        }

        if ((dirtyFlags & 0x400000000L) != 0) {

                // Trace for an invalid item with positionStatus 1: 0x400000 and 0x400000000 are
                // set but 0x400 is not, so this picks res_round_white_0_0_8_8. The -1 drawable
                // stays null and is not consulted.
                positionStatusInt1MboundView5ResRoundWhite0088 = ((viewModelMCartInfoEntityPositionStatusInt1) ? (getDrawableFromResource(mboundView5, R.drawable.res_round_white_0_0_8_8)) : (positionStatusIntMinus1MboundView5ResRoundWhiteMboundView5ResRoundWhite8));
        }

        if ((dirtyFlags & 0x400000L) != 0) {

                // Trace for positionStatus 0: only 0x400000 is set, so this picks
                // res_round_white_8_8_0_0. The later links never ran, and their null drawables sit
                // on the untaken side.
                positionStatusInt0MboundView5ResRoundWhite8800 = ((viewModelMCartInfoEntityPositionStatusInt0) ? (getDrawableFromResource(mboundView5, R.drawable.res_round_white_8_8_0_0)) : (positionStatusInt1MboundView5ResRoundWhite0088));
        }

        if ((dirtyFlags & 0x32L) != 0) {

                // Valid items take res_round_white_8 directly; for them 0x400000 was never set, so
                // the chain did not run and its null result is on the untaken side.
                viewModelMCartInfoEntityIsValidMboundView5ResRoundWhite8 = ((viewModelMCartInfoEntityIsValid) ? (getDrawableFromResource(mboundView5, R.drawable.res_round_white_8)) : (positionStatusInt0MboundView5ResRoundWhite8800));
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelMCartInfoEntityIsValidViewVISIBLEViewGONE);
            // The 0x32 group writes every value derived from the cart entity, so all of them
            // refresh together whenever the entity observable fires, the view model changes or
            // everything is invalidated.
            TextViewBindingAdapter.setText(this.mboundView12, commonUtilsGetMatchTagContent);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelMCartInfoEntityNewUserPriceTag);
            this.mboundView13.setVisibility(stringUtilsIsNoEmptyViewModelMCartInfoEntityNewUserPriceTagViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView14, viewModelMCartInfoEntityIsValidMboundView14ResRoundYellow18MboundView14ResRoundGray18);
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14ResourcesResMoneyUnitSymbolViewModelMCartInfoEntityFproductPrices);
            this.mboundView14.setTextColor(viewModelMCartInfoEntityIsValidMboundView14TextColor);
            this.mboundView15.setVisibility(viewModelMCartInfoEntityIsValidViewVISIBLEViewGONE);
            // Converters.convertColorToDrawable wraps the resolved color int in a ColorDrawable,
            // which the background setter needs.
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(viewModelMCartInfoEntityCartNumInt1MboundView16ViewBgColorGrayF2F2F2MboundView16ViewBgColorGrayF8F8F8));
            TextViewBindingAdapter.setText(this.mboundView17, stringValueOfViewModelMCartInfoEntityCartNum);
            this.mboundView19.setVisibility(viewModelMCartInfoEntityIsValidViewGONEViewVISIBLE);
            // Receives the drawable chosen by isValid and, for invalid items, by the
            // positionStatus chain.
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelMCartInfoEntityIsValidMboundView5ResRoundWhite8);
            // The checkbox and mboundView7 swap places: a valid item shows the checkbox and makes
            // mboundView7 INVISIBLE, an invalid one does the reverse. Both keep their layout
            // space.
            this.mboundView6.setVisibility(viewModelMCartInfoEntityIsValidViewVISIBLEViewINVISIBLE);
            this.mboundView7.setVisibility(viewModelMCartInfoEntityIsValidViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelMCartInfoEntityIsShowOrderRefundViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMCartInfoEntityMatchingCrowdTag);
            this.mboundView9.setVisibility(viewModelMCartInfoEntityIsMatchingInt1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleTV, viewModelMCartInfoEntityFname);
            this.titleTV.setTextColor(viewModelMCartInfoEntityIsValidTitleTVTextColor);
            TextViewBindingAdapter.setText(this.tvSize, commonUtilsGetMatchTagSize);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView16, viewModelOnReduceClick, false);
            // Commands are rebound only under 0x30, so a command field that the view model
            // replaces later is picked up only after the next setViewModel or invalidateAll.
            ViewAdapter.onClickCommand(this.mboundView17, viewModelOnChangeCountClick, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelOnAddClick, false);
            // mboundView4 takes the clear-invalid-goods command; with no view model each command
            // passed here is null.
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClearInvalidGoodsClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnToDetailClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsShowClearGetViewVISIBLEViewGONE);
        }
        // mboundView3's text tracks slot 0 only, together with view-model changes and full
        // invalidates.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMInvalidCountGet);
        }
        // Written when isCheck or the view model changed. After a user toggle, this echoes back
        // the value the inverse listener just stored.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelIsCheckGet);
        }
        // The inverse listener is installed only on a full invalidate (0x20): once during the
        // first pass after construction and again after each invalidateAll. The null argument
        // means no other OnCheckedChangeListener is chained.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener) null, checkedAttrChanged);
        }
    }

}
