/*
 * Shows one navigation entry of the classification screen: its title, read from the view model's
 * mNaviEntity, and a click command on the entry's root LinearLayout. setViewModel and changes to
 * mNaviEntity set bits in mDirtyFlags. executeBindings takes and clears them under
 * synchronized(this) and re-subscribes to mNaviEntity. It then writes the title, and also the
 * click handler when the view model or a full pass is involved.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;

/**
 * Binds one navigation entry of the classification screen: its title. Dirty bits: 0x1 mNaviEntity, 0x2 view
 * model, 0x4 full pass.
 */
public class ItemClassificationNaviBindingImpl extends ItemClassificationNaviBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemClassificationNaviBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ids to look up, mapBindings fills two slots: the root in 0 and the title
        // TextView in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClassificationNaviBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for mNaviEntity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass thus sets the click handler and title even before a view model arrives;
        // the title is null until then.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The value must be a ClassificationItemViewModel or null, or the cast throws
            // ClassCastException. Other ids change nothing and return false.
            setViewModel((com.qs.home.ui.classification.ClassificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.classification.ClassificationItemViewModel ViewModel) {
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
                // Slot 0 is the only one registered, holding an ObservableField of BaseEntity.
                return onChangeViewModelMNaviEntity((android.databinding.ObservableField<com.qs.base.contract.BaseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNaviEntity(android.databinding.ObservableField<com.qs.base.contract.BaseEntity> ViewModelMNaviEntity, int fieldId) {
        // Only BR._all marks the entity dirty; other ids return false and change nothing.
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
            // Zeroing under the lock keeps changes made during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.classification.ClassificationItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.qs.base.contract.BaseEntity> viewModelMNaviEntity = null;
        com.qs.base.contract.BaseEntity viewModelMNaviEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNaviClick = null;
        java.lang.String viewModelMNaviEntityGetTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is view model or full pass. An entity change alone (0x1) skips this and leaves
            // the click command unread.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onNaviClick
                        viewModelOnNaviClick = viewModel.onNaviClick;
                    }
            }

                // This part has no narrower mask, so every pass, whichever bit is set, re-reads
                // mNaviEntity and re-registers slot 0.
                if (viewModel != null) {
                    // read viewModel.mNaviEntity
                    viewModelMNaviEntity = viewModel.mNaviEntity;
                }
                updateRegistration(0, viewModelMNaviEntity);


                if (viewModelMNaviEntity != null) {
                    // read viewModel.mNaviEntity.get()
                    viewModelMNaviEntityGet = viewModelMNaviEntity.get();
                }


                // A missing view model, field or entity leaves the title null.
                if (viewModelMNaviEntityGet != null) {
                    // read viewModel.mNaviEntity.get().title
                    viewModelMNaviEntityGetTitle = viewModelMNaviEntityGet.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after mNaviEntity changes, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so this
            // call is skipped and only the title below is rewritten.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnNaviClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers all three bits, so every pass rewrites the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMNaviEntityGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mNaviEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
