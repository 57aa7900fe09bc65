/*
 * Binds a recommendation list item layout whose only bound view is a root LinearLayout, with a
 * ShoppingCartItemViewModel as its one variable. The public constructor maps the root's views into
 * an array, and the private one takes the root from index 0, clears its tag and schedules a first
 * rebind. One mDirtyFlags value, guarded by synchronizing on this, records pending work:
 * invalidateAll sets it, executeBindings takes and clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel;

public class ItemShoppingcartRecommendBindingImpl extends ItemShoppingcartRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemShoppingcartRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the single bound view, the root; the null
        // includes and ids tables mean no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShoppingcartRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 here means no observable fields are tracked locally, which is why
        // onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag marks the root as belonging to this
        // binding, so the view can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the same lock that executeBindings uses to read and
                // clear it, so the two never interleave; requestRebind is called after the lock is
                // released.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and a non-matching object for viewModel fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((ShoppingCartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShoppingCartItemViewModel ViewModel) {
        // The model is stored without setting a dirty flag or requesting a rebind, so a new model
        // does not by itself schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags to 0 under the lock makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
