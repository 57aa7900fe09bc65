/*
 * Shows or hides the empty-state view of the default row according to the view model's isNotData
 * flag. The dirty bits follow the same scheme as the commodity row: 0x1 when isNotData changes,
 * 0x2 from setViewModel and 0x4 from invalidateAll, each set under the instance lock before a
 * rebind is requested. executeBindings takes and clears the bits, re-registers isNotData in slot 0
 * and sets qsNotDataView to VISIBLE when the flag is true and GONE otherwise.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.shoppingcart.BR;

public class ItemShoppingcartDeafultBindingImpl extends ItemShoppingcartDeafultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null; both views come back in slots 0 and 1 of the bindings array,
        // which the constructor reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemShoppingcartDeafultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot is reserved for isNotData; after storing the views the constructor
     * clears their tags, tags the root with this binding and requests the first pass.
     */
    private ItemShoppingcartDeafultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qs.widget.widget.QSNotDataNetworkView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qsNotDataView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 alone, which still passes the 0x7 test in executeBindings, so
     * the visibility is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.viewModel, returning true; other ids return false and leave the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableBoolean.set sends, marks bit 0x1 and returns
     * true to ask for a rebind.
     */
    private boolean onChangeViewModelIsNotData(ObservableBoolean ViewModelIsNotData, int fieldId) {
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
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsNotData = null;
        boolean viewModelIsNotDataGet = false;
        com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel viewModel = mViewModel;
        int viewModelIsNotDataGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNotData
                    viewModelIsNotData = viewModel.isNotData;
                }
                // Registering on every pass moves the listener to the current view model's
                // isNotData when the view model has been replaced.
                updateRegistration(0, viewModelIsNotData);


                // Example: a null view model or a null isNotData leaves the flag false, so
                // qsNotDataView ends up GONE; a true flag makes it VISIBLE.
                if (viewModelIsNotData != null) {
                    // read viewModel.isNotData.get()
                    viewModelIsNotDataGet = viewModelIsNotData.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsNotDataGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isNotData.get() ? View.VISIBLE : View.GONE
                viewModelIsNotDataGetViewVISIBLEViewGONE = viewModelIsNotDataGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.qsNotDataView.setVisibility(viewModelIsNotDataGetViewVISIBLEViewGONE);
        }
    }
}
