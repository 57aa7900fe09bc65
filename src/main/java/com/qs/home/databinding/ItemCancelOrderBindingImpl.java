/*
 * Binds one cancel-order row to a CancelOrderItemViewModel. Clicking the LinearLayout runs
 * onCheckClick. The ImageView background shows a green selected or a gray unselected icon
 * depending on the entity's check flag, and a TextView shows the entity's value. Dirty bits mean
 * the following: 0x1 is a change of the mBaseEntity field, 0x2 a replaced view model, and 0x4 a
 * full invalidation. Setters and the field callback set bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.base.contract.BaseEntity;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.cancel.CancelOrderItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemCancelOrderBindingImpl extends ItemCancelOrderBinding {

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
    private final LinearLayout llOrder;
    @NonNull
    private final ImageView ivCheck;
    @NonNull
    private final TextView tvValue;

    /**
     * Collects three views from root: index 0 is the root LinearLayout, index 1 the check
     * ImageView, and index 2 the value TextView.
     */
    public ItemCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot is reserved, for mBaseEntity. Tags are cleared once cached, the root is
     * tagged for lookup, and invalidateAll schedules the first full fill.
     */
    private ItemCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.llOrder = (LinearLayout) bindings[0];
        this.llOrder.setTag(null);
        this.ivCheck = (ImageView) bindings[1];
        this.ivCheck.setTag(null);
        this.tvValue = (TextView) bindings[2];
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4, which lies inside both masks 0x7 and 0x6, so every
        // view is rewritten next pass.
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
     * Any id other than BR.viewModel returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CancelOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside 0x6 and 0x7, so a new or null view model refreshes the click command, the
     * icon and the text.
     */
    public void setViewModel(@Nullable CancelOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBaseEntity((ObservableField<BaseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMBaseEntity(ObservableField<BaseEntity> ViewModelMBaseEntity, int fieldId) {
        // Only BR._all, sent when the field's value is set, marks bit 0x1. Other field ids cause
        // no rebind.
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
        // Snapshot and reset under the lock, so a change during the update sets new bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMBaseEntityValue = null;
        Drawable viewModelMBaseEntityCheckDrawable = null;
        boolean viewModelMBaseEntityCheck = false;
        ObservableField<BaseEntity> viewModelMBaseEntity = null;
        BaseEntity viewModelMBaseEntityGet = null;
        BindingCommand viewModelOnCheckClick = null;
        CancelOrderItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is a plain field, so an entity change (0x1 alone) does not re-read
            // it; only bits 0x2 or 0x4 do.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onCheckClick
                        viewModelOnCheckClick = viewModel.onCheckClick;
                    }
            }

                    // The entity path runs for any dirty bit, since 0x7 covers all three.
                    if (viewModel != null) {
                        // read viewModel.mBaseEntity
                        viewModelMBaseEntity = viewModel.mBaseEntity;
                    }
                    // Points slot 0 at the current field, or at nothing when there is no view
                    // model, so later set() calls come back through onFieldChange.
                    updateRegistration(0, viewModelMBaseEntity);


                    if (viewModelMBaseEntity != null) {
                        // read viewModel.mBaseEntity.get()
                        viewModelMBaseEntityGet = viewModelMBaseEntity.get();
                    }


                    // A null anywhere along the chain leaves check false and value null, so the
                    // row shows the gray unselected icon and empty text.
                    if (viewModelMBaseEntityGet != null) {
                        // read viewModel.mBaseEntity.get().check
                        viewModelMBaseEntityCheck = viewModelMBaseEntityGet.isCheck();
                        // read viewModel.mBaseEntity.get().value
                        viewModelMBaseEntityValue = viewModelMBaseEntityGet.getValue();
                    }
                // Branch bits record the choice: 0x10 when checked gives ic_select_green, and 0x8
                // otherwise gives ic_unselect_gray. Both drawables are resolved through ivCheck's
                // resources.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMBaseEntityCheck) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.mBaseEntity.get().check ? @drawable/ic_select_green : @drawable/ic_unselect_gray
                    viewModelMBaseEntityCheckDrawable = ((viewModelMBaseEntityCheck) ? (getDrawableFromResource(ivCheck, R.drawable.ic_select_green)) : (getDrawableFromResource(ivCheck, R.drawable.ic_unselect_gray)));
        }
        // For example, an entity change alone (0x1) fails 0x6, so the click listener is left as
        // set before.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.llOrder, viewModelOnCheckClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is set as the ImageView background, not its image source.
            ViewBindingAdapter.setBackground(this.ivCheck, viewModelMBaseEntityCheckDrawable);
            TextViewBindingAdapter.setText(this.tvValue, viewModelMBaseEntityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
