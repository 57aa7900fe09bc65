/*
 * Concrete binding for the diagnose row. It attaches the view model's detail command as the click
 * handler on the root layout and puts the observable SpannableString field's text into the
 * TextView. Changes arrive through setViewModel, the field's change callback or invalidateAll.
 * Each of these only records a dirty bit under the instance lock and schedules a rebind.
 * executeBindings then takes and clears the bits and writes just the views they cover, so setting
 * the field again redraws the text without rewiring the click.
 */
package com.qs.home.databinding;

import android.view.View;

import com.qs.home.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds item_diagnose to a DiagnoseItemViewModel: the row's click runs onToDetailCommand and the
 * text shows mSpStr (countdown or status), which the countdown thread keeps setting.
 */
public class ItemDiagnoseBindingImpl extends ItemDiagnoseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view has an id; mapBindings finds them by binding tags, the root at index 0 and
        // the text at index 1.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemDiagnoseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDiagnoseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, used for viewModel.mSpStr.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags after mapping removes the binding markers from both views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-pass bit lies in every mask, so any earlier
                // bits are covered anyway.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.diagnose.DiagnoseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.qs.home.ui.diagnose.DiagnoseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Setting a new view model changes both the click and the text, so a rebind is requested
        // right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSpStr((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSpStr(android.databinding.ObservableField<android.text.SpannableString> ViewModelMSpStr, int fieldId) {
        // ObservableField.set reports BR._all; returning true makes the base class schedule a
        // rebind with bit 0x1 set.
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
        com.qs.home.ui.diagnose.DiagnoseItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.text.SpannableString> viewModelMSpStr = null;
        android.text.SpannableString viewModelMSpStrGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnToDetailCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 is view model or full pass; a text-only change (0x1) skips re-reading the
            // command.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onToDetailCommand
                        viewModelOnToDetailCommand = viewModel.onToDetailCommand;
                    }
            }

                // The text path runs for any dirty bit, so slot 0 is re-registered on each pass; a
                // null field unregisters it when there is no view model.
                if (viewModel != null) {
                    // read viewModel.mSpStr
                    viewModelMSpStr = viewModel.mSpStr;
                }
                updateRegistration(0, viewModelMSpStr);


                if (viewModelMSpStr != null) {
                    // read viewModel.mSpStr.get()
                    viewModelMSpStrGet = viewModelMSpStr.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after mSpStr.set the dirty value is 0x1. Since 0x1 & 0x6 = 0, this write is
            // skipped, while 0x1 & 0x7 ≠ 0 lets the text write below run.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnToDetailCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or field gives null text, which the TextView shows as empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMSpStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSpStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
