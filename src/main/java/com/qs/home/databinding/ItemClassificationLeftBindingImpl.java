/*
 * Shows one left-hand category row: the category name from the view model's ClassifyEntity,
 * colours that depend on whether the row is checked, and a click command on the row. setViewModel
 * and the two observable callbacks set bits in mDirtyFlags. executeBindings takes and clears them
 * under synchronized(this), re-reads only the affected parts of the view model, and re-subscribes
 * to mClassifyEntity and isCheck. It then writes the text, colours and click handler. The root
 * RelativeLayout is also rlAnim, so the click command covers the whole row.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.home.BR;

/**
 * Dirty bits: 0x1 is mClassifyEntity, 0x2 is isCheck, 0x4 is the view model and 0x8 is the full
 * pass. Bits 0x10–0x80 record which isCheck colour branch was taken within one pass.
 */
public class ItemClassificationLeftBindingImpl extends ItemClassificationLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemClassificationLeftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no ids to look up, mapBindings collects just the two tagged views: the root in slot
        // 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClassificationLeftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for mClassifyEntity and 1 for isCheck.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlAnim.setTag(null);
        setRootTag(root);
        // The full-pass bit makes the first executeBindings fill the text, colours and click
        // handler even with no view model. In that case the text is null and the unchecked colours
        // are used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xc, 0xd and 0xe masks, so earlier bits can be dropped.
                mDirtyFlags = 0x8L;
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
            // 0x4 falls in all three masks, so a new view model rebinds the click command, the
            // name and the colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings; any other
                // slot marks nothing.
                return onChangeViewModelMClassifyEntity((android.databinding.ObservableField<com.qs.home.entity.ClassifyEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMClassifyEntity(android.databinding.ObservableField<com.qs.home.entity.ClassifyEntity> ViewModelMClassifyEntity, int fieldId) {
        // Only BR._all marks the field dirty; other ids return false and leave mDirtyFlags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(android.databinding.ObservableBoolean ViewModelIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives during the
            // pass set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMClassifyEntityGetCateName = null;
        com.qs.home.ui.classification.ClassificationItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLeftItemClickCommand = null;
        android.databinding.ObservableBoolean viewModelIsCheck = null;
        int viewModelIsCheckBackgroundColor = 0;
        int viewModelIsCheckTextColor = 0;
        android.databinding.ObservableField<com.qs.home.entity.ClassifyEntity> viewModelMClassifyEntity = null;
        com.qs.home.entity.ClassifyEntity viewModelMClassifyEntityGet = null;
        boolean viewModelIsCheckGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is view model or full pass. The click command is not observed, so entity or
            // isCheck changes do not re-read it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLeftItemClick
                    viewModelOnLeftItemClickCommand = viewModel.onLeftItemClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mClassifyEntity
                        viewModelMClassifyEntity = viewModel.mClassifyEntity;
                    }
                    // Points slot 0 at the ObservableField the view model holds now, so setting a
                    // new ClassifyEntity into it raises bit 0x1.
                    updateRegistration(0, viewModelMClassifyEntity);


                    if (viewModelMClassifyEntity != null) {
                        // read viewModel.mClassifyEntity.get()
                        viewModelMClassifyEntityGet = viewModelMClassifyEntity.get();
                    }


                    // A null view model, field or entity leaves the name null, and setText then
                    // receives null.
                    if (viewModelMClassifyEntityGet != null) {
                        // read viewModel.mClassifyEntity.get().cate_name
                        viewModelMClassifyEntityGetCateName = viewModelMClassifyEntityGet.getCate_name();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    // Slot 1 follows the current isCheck object in the same way.
                    updateRegistration(1, viewModelIsCheck);


                    // Without an isCheck value the row is treated as unchecked.
                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.get()
                        viewModelIsCheckGet = viewModelIsCheck.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsCheckGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isCheck.get() ? @color/white : @color/textColorGrayF0F0F0
                    viewModelIsCheckBackgroundColor = ((viewModelIsCheckGet) ? (getColorFromResource(mboundView1, com.qs.home.R.color.white)) : (getColorFromResource(mboundView1, com.qs.home.R.color.textColorGrayF0F0F0)));
                    // read viewModel.isCheck.get() ? @color/viewBgColorGreen229F8E : @color/textColor
                    viewModelIsCheckTextColor = ((viewModelIsCheckGet) ? (getColorFromResource(mboundView1, com.qs.home.R.color.viewBgColorGreen229F8E)) : (getColorFromResource(mboundView1, com.qs.home.R.color.textColor)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for view model or full-pass changes. With no view model the command passed on
            // is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlAnim, viewModelOnLeftItemClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int colour is wrapped in a drawable for setBackground, and both colours come
            // from mboundView1's resources. Example: checked gives a white background with
            // viewBgColorGreen229F8E text; unchecked gives a textColorGrayF0F0F0 background with
            // textColor text.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(viewModelIsCheckBackgroundColor));
            this.mboundView1.setTextColor(viewModelIsCheckTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Only 0xd passes reach here, so toggling isCheck leaves the text as it was.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMClassifyEntityGetCateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
