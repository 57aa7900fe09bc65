/*
 * Binds one confirm-order row to a ConfirmOrderItemViewModel. Setting the view model, or a change
 * to its mProductInfo field, marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads the product's store name, pay price and matching-crowd data and writes them into the
 * row's text views. Bit 0x1 records a new mProductInfo value, 0x2 a new view model and 0x4 a full
 * invalidation. The single 0x7 mask in executeBindings therefore reruns every read whichever of
 * these happened. The listener on mProductInfo lives in local field slot 0 and is re-attached on
 * each pass, so it follows a replaced view model or field object.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.confirmorder.ConfirmOrderItemViewModel;

public class ItemConfirmOrderBindingImpl extends ItemConfirmOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivImage and rlRight are located by id, into binding slots 6 and 7; slots 0 to 5 are
        // filled by mapBindings from the layout's tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.rlRight, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-slot array, enough for indices 0
        // through 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observable local fields, matching the single slot 0
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null once it is stored in a field, so the
        // binding tags read by mapBindings do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTV.setTag(null);
        this.tvMatchTag.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even before a view
        // model is set; with a null view model all texts become null and tvMatchTag is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone already selects every read in
                // executeBindings, so any pending 0x1 or 0x2 bit is covered.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((ConfirmOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is OR-ed under the lock so it merges with bits set by field-change callbacks
            // instead of overwriting them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the mProductInfo field registered in executeBindings; this layout has
                // no other slot, so every other id returns false and causes no rebind.
                return onChangeViewModelMProductInfo((android.databinding.ObservableField<com.qs.base.contract.SkuOrderEntity.ProductInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMProductInfo(android.databinding.ObservableField<com.qs.base.contract.SkuOrderEntity.ProductInfo> ViewModelMProductInfo, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks bit
        // 0x1; returning true makes the base class schedule a rebind.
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
            // Flags are copied and cleared together under the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMProductInfoObjectStore_name = null;
        android.databinding.ObservableField<com.qs.base.contract.SkuOrderEntity.ProductInfo> viewModelMProductInfo = null;
        com.qs.shoppingcart.ui.confirmorder.ConfirmOrderItemViewModel viewModel = mViewModel;
        com.qs.base.contract.SkuOrderEntity.ProductInfo viewModelMProductInfoObject = null;
        java.lang.String viewModelMProductInfoObjectPay_price = null;
        java.lang.String viewModelMatchCrowdTag = null;
        java.lang.String matchTagSize = null;
        java.lang.String matchTagContent = null;
        java.lang.String viewModelMProductInfoObjectPay_priceWithUnit = null;
        com.qs.base.contract.MatchingCrowdEntity viewModelMatchCrowd = null;
        int viewModelMatchCrowdIs_matching = 0;
        int viewModelMatchCrowdIs_matchingInt1Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mProductInfo
                    viewModelMProductInfo = viewModel.mProductInfo;
                }
                // Re-registers slot 0 on the field the current view model holds; when the view
                // model or its field is null, the previous listener is dropped.
                updateRegistration(0, viewModelMProductInfo);


                if (viewModelMProductInfo != null) {
                    // read viewModel.mProductInfo.get()
                    viewModelMProductInfoObject = viewModelMProductInfo.get();
                }


                // If the view model, its field or the field's value is null, the store name and
                // crowd stay null, so titleTV, tvMatchTag and the crowd-derived texts receive
                // null.
                if (viewModelMProductInfoObject != null) {
                    // read viewModel.mProductInfo.get().store_name
                    viewModelMProductInfoObjectStore_name = viewModelMProductInfoObject.getStore_name();
                    // read viewModel.mProductInfo.get().pay_price
                    viewModelMProductInfoObjectPay_price = viewModelMProductInfoObject.getPay_price();
                    // read viewModel.mProductInfo.get().matching_crowd
                    viewModelMatchCrowd = viewModelMProductInfoObject.getMatching_crowd();
                }


                // read @string/res_money_unit_symbol + viewModel.mProductInfo.get().pay_price
                viewModelMProductInfoObjectPay_priceWithUnit = (mboundView5.getResources().getString(R.string.res_money_unit_symbol)) + (viewModelMProductInfoObjectPay_price);
                // read com.qs.base.utils.CommonUtils.getMatchTagSize(viewModel.mProductInfo.get().matching_crowd)
                matchTagSize = com.qs.base.utils.CommonUtils.getMatchTagSize(viewModelMatchCrowd);
                // read com.qs.base.utils.CommonUtils.getMatchTagContent(viewModel.mProductInfo.get().matching_crowd)
                matchTagContent = com.qs.base.utils.CommonUtils.getMatchTagContent(viewModelMatchCrowd);


                if (viewModelMatchCrowd != null) {
                    // read viewModel.mProductInfo.get().matching_crowd.tag
                    viewModelMatchCrowdTag = viewModelMatchCrowd.getTag();
                    // read viewModel.mProductInfo.get().matching_crowd.is_matching
                    viewModelMatchCrowdIs_matching = viewModelMatchCrowd.getIs_matching();
                }


                // read viewModel.mProductInfo.get().matching_crowd.is_matching == 1
                boolean viewModelMatchCrowdIs_matchingInt1 = (viewModelMatchCrowdIs_matching) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMatchCrowdIs_matchingInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.mProductInfo.get().matching_crowd.is_matching == 1 ? View.VISIBLE : View.GONE
                viewModelMatchCrowdIs_matchingInt1Visibility = ((viewModelMatchCrowdIs_matchingInt1) ? (0) : (8));
        }
        // Views are written only when a bit in 0x7 was set, so a pass with no dirty bits leaves
        // the row as it was.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, matchTagContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMProductInfoObjectPay_priceWithUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelMProductInfoObjectStore_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchTag, viewModelMatchCrowdTag);
            this.tvMatchTag.setVisibility(viewModelMatchCrowdIs_matchingInt1Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, matchTagSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
