/*
 * Keeps one tag TextView in step with the view model's observable tag string. A new view model, or
 * a whole-value change on its tag field, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the object's lock, re-reads
 * viewModel.tag, moves the listener onto that field and writes its current string into tagText.
 * Every bit that can be set falls inside the 0x7 mask, so any pending change rewrites the text.
 */
package com.qs.home.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;

/**
 * Binds one disease tag: viewModel.tag is shown in tagText. Dirty bits: 0x1 tag, 0x2 view model,
 * 0x4 full pass.
 */
public class ItemDoctorItemBindingImpl extends ItemDoctorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds both views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ItemDoctorItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: index 0 is the LinearLayout root and index 1 the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDoctorItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, reserved for viewModel.tag; it matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings located these views through their tags, so the tags are cleared once the
        // references are stored.
        this.tagLayout.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings writes the text even if no view
        // model is ever set; the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-pass bit already reaches every branch
                // that the narrower bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, letting a caller that sets variables by id learn
        // that this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set, but 0x2 lies inside the 0x7 mask, so the new model's
            // tag is still re-read and re-observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds what updateRegistration(0, …) stored, which is
                // viewModel.tag, so the unchecked cast matches.
                return onChangeViewModelTag((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTag(ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        // ObservableField.set notifies with BR._all, so a set() on the tag marks it dirty;
        // returning true tells the base class to request a rebind.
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
            // Taking the snapshot and zeroing together means a change during this pass sets fresh
            // bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagGet = null;
        com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelTag = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag = viewModel.tag;
                }
                // Moves the listener in slot 0 to the current tag field and drops the one on any
                // previous field; a null model or null field leaves slot 0 empty.
                updateRegistration(0, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.tag.get()
                    viewModelTagGet = viewModelTag.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes null when the model or its tag field is null, for example after
            // setViewModel(null).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelTagGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
