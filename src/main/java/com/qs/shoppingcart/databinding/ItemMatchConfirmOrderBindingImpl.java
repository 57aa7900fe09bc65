/*
 * Binds one matched-order row to a MatchConfirmOrderItemViewModel and watches three observables.
 * These are the item's mProductInfo field (slot 0), the parent view model's isFreeTryOn flag (slot
 * 1) and the item's parentViewModel field (slot 2). Each change ORs a bit into mDirtyFlags: 0x1,
 * 0x2 and 0x4 for the slots, 0x8 for a new view model and 0x10 for a full invalidation. Each
 * change also requests a rebind. executeBindings then recomputes only the groups whose mask
 * overlaps the dirty bits: click commands under 0x18, product texts, visibilities and background
 * under 0x19, and the try-on row under 0x1e. Slot 1 is reached through slot 2, so a new parent
 * view model moves the isFreeTryOn listener on the next pass.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMatchConfirmOrderBindingImpl extends ItemMatchConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivImage, rlRight and titleTV are located by id into slots 11 to 13; tvSize and the ten
        // private views come from slots 0 to 10 filled through the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 11);
        sViewsWithIds.put(R.id.rlRight, 12);
        sViewsWithIds.put(R.id.titleTV, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemMatchConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover every index from 0 through 13 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMatchConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for mProductInfo, 1 for isFreeTryOn and 2 for parentViewModel,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it is stored, so the binding tags read
        // by mapBindings do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies inside all three group masks, so the first pass writes every
        // view even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting pending bits loses nothing, because 0x10 alone selects every group
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, which lasts until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MatchConfirmOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchConfirmOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x18, 0x19 and 0x1e, so a new view model refreshes the click
            // commands, the product views and the try-on row together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the ids given to updateRegistration in executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMProductInfo((android.databinding.ObservableField<com.qs.base.contract.MatchOrderEntity.FD>) object, fieldId);
            case 1 :
                return onChangeViewModelParentViewModelIsFreeTryOn((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelParentViewModel((android.databinding.ObservableField<com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMProductInfo(android.databinding.ObservableField<com.qs.base.contract.MatchOrderEntity.FD> ViewModelMProductInfo, int fieldId) {
        // Bit 0x1 lies only in the 0x19 group, so a new product value redraws the product views
        // without touching the click handlers or mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentViewModelIsFreeTryOn(android.databinding.ObservableBoolean ViewModelParentViewModelIsFreeTryOn, int fieldId) {
        // Bit 0x2 lies only in the 0x1e group: toggling isFreeTryOn re-reads the parent chain and
        // updates the visibility of mboundView7 alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParentViewModel(android.databinding.ObservableField<com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel> ViewModelParentViewModel, int fieldId) {
        // Bit 0x4 also selects the 0x1e group, which re-reads parentViewModel.get() and moves the
        // slot 1 listener to the new parent's isFreeTryOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMProductInfoObjectIs_matching = 0;
        com.qs.base.contract.MatchOrderEntity.FD viewModelMProductInfoObject = null;
        int viewModelMProductInfoObjectCart_numInt1Color = 0;
        android.databinding.ObservableBoolean viewModelParentViewModelIsFreeTryOn = null;
        com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel viewModelParentViewModelGet = null;
        java.lang.String viewModelMProductInfoObjectFproduct_prices = null;
        boolean viewModelMProductInfoObjectIs_matchingInt1 = false;
        android.databinding.ObservableField<com.qs.base.contract.MatchOrderEntity.FD> viewModelMProductInfo = null;
        java.lang.String viewModelMatchCrowdTag = null;
        android.databinding.ObservableField<com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderViewModel> viewModelParentViewModel = null;
        boolean viewModelMProductInfoObjectIs_eraly_autumnInt1 = false;
        BindingCommand viewModelOnReduceClick = null;
        java.lang.String matchTagSize = null;
        java.lang.String viewModelMProductInfoObjectCart_numString = null;
        boolean viewModelParentViewModelIsFreeTryOnGet = false;
        boolean viewModelMProductInfoObjectIs_show_order_refund = false;
        com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMProductInfoObjectFproduct_pricesWithUnit = null;
        int viewModelMProductInfoObjectIs_eraly_autumn = 0;
        java.lang.String matchTagContent = null;
        boolean viewModelMProductInfoObjectCart_numInt1 = false;
        BindingCommand viewModelOnAddClick = null;
        int viewModelMProductInfoObjectIs_show_order_refundInt0 = 0;
        int viewModelMProductInfoObjectCart_num = 0;
        com.qs.base.contract.MatchingCrowdEntity viewModelMProductInfoObjectMatching_crowd = null;
        int viewModelMProductInfoObjectIs_matchingInt1Visibility = 0;
        int viewModelMProductInfoObjectIs_eraly_autumnInt1Visibility = 0;
        int viewModelParentViewModelIsFreeTryOnGetVisibility = 0;

        // 0x1f is the union of the five event bits; when none is set, no value is read and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields read from the view model, not observables, so they are
            // refreshed only for a new view model or full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onReduceClick
                        viewModelOnReduceClick = viewModel.onReduceClick;
                        // read viewModel.onAddClick
                        viewModelOnAddClick = viewModel.onAddClick;
                    }
            }

            // 0x19 selects this block for a product value change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mProductInfo
                        viewModelMProductInfo = viewModel.mProductInfo;
                    }
                // Slot 0 follows whichever ObservableField the current view model holds, and the
                // old listener is dropped when the view model or field is null.
                updateRegistration(0, viewModelMProductInfo);


                    if (viewModelMProductInfo != null) {
                        // read viewModel.mProductInfo.get()
                        viewModelMProductInfoObject = viewModelMProductInfo.get();
                    }


                    // With a null view model, field or value, is_matching, is_eraly_autumn and
                    // cart_num stay 0 and is_show_order_refund stays false. The refund, matching
                    // and autumn views are then hidden, and the count shows "0".
                    if (viewModelMProductInfoObject != null) {
                        // read viewModel.mProductInfo.get().is_matching
                        viewModelMProductInfoObjectIs_matching = viewModelMProductInfoObject.getIs_matching();
                        // read viewModel.mProductInfo.get().fproduct_prices
                        viewModelMProductInfoObjectFproduct_prices = viewModelMProductInfoObject.getFproduct_prices();
                        // read viewModel.mProductInfo.get().matching_crowd
                        viewModelMProductInfoObjectMatching_crowd = viewModelMProductInfoObject.getMatching_crowd();
                        // read viewModel.mProductInfo.get().is_eraly_autumn
                        viewModelMProductInfoObjectIs_eraly_autumn = viewModelMProductInfoObject.getIs_eraly_autumn();
                        // read viewModel.mProductInfo.get().is_show_order_refund
                        viewModelMProductInfoObjectIs_show_order_refund = viewModelMProductInfoObject.isIs_show_order_refund();
                        // read viewModel.mProductInfo.get().cart_num
                        viewModelMProductInfoObjectCart_num = viewModelMProductInfoObject.getCart_num();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMProductInfoObjectIs_show_order_refund) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.mProductInfo.get().is_matching) == (1)
                    viewModelMProductInfoObjectIs_matchingInt1 = (viewModelMProductInfoObjectIs_matching) == (1);
                    // read @string/res_money_unit_symbol + viewModel.mProductInfo.get().fproduct_prices
                    viewModelMProductInfoObjectFproduct_pricesWithUnit = (mboundView6.getResources().getString(R.string.res_money_unit_symbol)) + (viewModelMProductInfoObjectFproduct_prices);
                    // read com.qs.base.utils.CommonUtils.getMatchTagSize(viewModel.mProductInfo.get().matching_crowd)
                    matchTagSize = com.qs.base.utils.CommonUtils.getMatchTagSize(viewModelMProductInfoObjectMatching_crowd);
                    // read com.qs.base.utils.CommonUtils.getMatchTagContent(viewModel.mProductInfo.get().matching_crowd)
                    matchTagContent = com.qs.base.utils.CommonUtils.getMatchTagContent(viewModelMProductInfoObjectMatching_crowd);
                    // read (viewModel.mProductInfo.get().is_eraly_autumn) == (1)
                    viewModelMProductInfoObjectIs_eraly_autumnInt1 = (viewModelMProductInfoObjectIs_eraly_autumn) == (1);
                    // read viewModel.mProductInfo.get().is_show_order_refund ? 0 : 8
                    viewModelMProductInfoObjectIs_show_order_refundInt0 = ((viewModelMProductInfoObjectIs_show_order_refund) ? (0) : (8));
                    // read String.valueOf(viewModel.mProductInfo.get().cart_num)
                    viewModelMProductInfoObjectCart_numString = java.lang.String.valueOf(viewModelMProductInfoObjectCart_num);
                    // read (viewModel.mProductInfo.get().cart_num) > (1)
                    viewModelMProductInfoObjectCart_numInt1 = (viewModelMProductInfoObjectCart_num) > (1);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMProductInfoObjectIs_matchingInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMProductInfoObjectIs_eraly_autumnInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMProductInfoObjectCart_numInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.mProductInfo.get().matching_crowd.tag
                    viewModelMatchCrowdTag = ((viewModelMProductInfoObjectMatching_crowd) != (null) ? (viewModelMProductInfoObjectMatching_crowd.getTag()) : (null));
                    // read viewModel.mProductInfo.get().is_matching == 1 ? View.VISIBLE : View.GONE
                    viewModelMProductInfoObjectIs_matchingInt1Visibility = ((viewModelMProductInfoObjectIs_matchingInt1) ? (0) : (8));
                    // read viewModel.mProductInfo.get().is_eraly_autumn == 1 ? View.VISIBLE : View.GONE
                    viewModelMProductInfoObjectIs_eraly_autumnInt1Visibility = ((viewModelMProductInfoObjectIs_eraly_autumnInt1) ? (0) : (8));
                    // read viewModel.mProductInfo.get().cart_num > 1 ? @color/viewBgColorGrayF2F2F2 : @color/viewBgColorGrayF8F8F8
                    viewModelMProductInfoObjectCart_numInt1Color = ((viewModelMProductInfoObjectCart_numInt1) ? (getColorFromResource(mboundView8, R.color.viewBgColorGrayF2F2F2)) : (getColorFromResource(mboundView8, R.color.viewBgColorGrayF8F8F8)));

            }


            // 0x1e covers an isFreeTryOn change, a parentViewModel change, a new view model and a
            // full invalidation, but not a product change.
            if ((dirtyFlags & 0x1eL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.parentViewModel
                        viewModelParentViewModel = viewModel.parentViewModel;
                    }
                // Slot 2 is registered before the nested read, so a later set on parentViewModel
                // brings the pass back into this block.
                updateRegistration(2, viewModelParentViewModel);


                    if (viewModelParentViewModel != null) {
                        // read viewModel.parentViewModel.get()
                        viewModelParentViewModelGet = viewModelParentViewModel.get();
                    }


                    if (viewModelParentViewModelGet != null) {
                        // read viewModel.parentViewModel.get().isFreeTryOn
                        viewModelParentViewModelIsFreeTryOn = viewModelParentViewModelGet.isFreeTryOn;
                    }
                // Slot 1 is re-pointed to the current parent's isFreeTryOn, or released when any
                // link of the chain is null.
                updateRegistration(1, viewModelParentViewModelIsFreeTryOn);


                    if (viewModelParentViewModelIsFreeTryOn != null) {
                        // read viewModel.parentViewModel.get().isFreeTryOn.get()
                        viewModelParentViewModelIsFreeTryOnGet = viewModelParentViewModelIsFreeTryOn.get();
                    }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelParentViewModelIsFreeTryOnGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !(viewModel.parentViewModel.get().isFreeTryOn.get())
                    viewModelParentViewModelIsFreeTryOnGet = !(viewModelParentViewModelIsFreeTryOnGet);
                    // read !(viewModel.parentViewModel.get().isFreeTryOn.get()) ? View.VISIBLE : View.GONE
                    viewModelParentViewModelIsFreeTryOnGetVisibility = ((viewModelParentViewModelIsFreeTryOnGet) ? (0) : (8));
            }
        }
        // Click handlers are reattached only when the commands may have changed: mboundView10
        // takes onAddClick and mboundView8 takes onReduceClick.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnAddClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnReduceClick, false);
        }
        // All product-driven views are written together, each from a value computed in the 0x19
        // block above.
        if ((dirtyFlags & 0x19L) != 0) {

            // is_show_order_refund true shows mboundView1 (0); false hides it (8).
            this.mboundView1.setVisibility(viewModelMProductInfoObjectIs_show_order_refundInt0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMatchCrowdTag);
            this.mboundView2.setVisibility(viewModelMProductInfoObjectIs_matchingInt1Visibility);
            this.mboundView3.setVisibility(viewModelMProductInfoObjectIs_eraly_autumnInt1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, matchTagContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMProductInfoObjectFproduct_pricesWithUnit);
            // For example, cart_num 3 gives the text "3" and the viewBgColorGrayF2F2F2 background
            // on mboundView8, while cart_num 1 or 0 gives viewBgColorGrayF8F8F8; the color is
            // wrapped in a drawable before being set.
            ViewBindingAdapter.setBackground(this.mboundView8, Converters.convertColorToDrawable(viewModelMProductInfoObjectCart_numInt1Color));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMProductInfoObjectCart_numString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, matchTagSize);
        }
        // mboundView7 is shown when isFreeTryOn is false or unreachable through a null link, and
        // hidden when it is true, because the flag was negated before being mapped to 0 or 8.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView7.setVisibility(viewModelParentViewModelIsFreeTryOnGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
