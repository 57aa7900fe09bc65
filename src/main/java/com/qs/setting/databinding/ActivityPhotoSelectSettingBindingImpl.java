/*
 * Keeps one text view in step with the view model's btnText observable field. setViewModel,
 * invalidateAll and onChangeViewModelBtnText each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the bits, registers btnText as local field 0, reads its string and
 * writes it to mboundView1. The title bar and the recycler are captured for the base class but are
 * not bound here.
 */
package com.qs.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.photoselect.PhotoSelectViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binds the photo selection's button text, which counts the picked images.
 */
public class ActivityPhotoSelectSettingBindingImpl extends ActivityPhotoSelectSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 2);
        // The recycler goes to slot 3 of the 4-slot bindings array; slots 0 and 1 are the tagged
        // root layout and text view.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityPhotoSelectSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoSelectSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used: btnText, registered as id 0.
        super(bindingComponent, root, 1
            , (QSTitleNavigationView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which lies inside the 0x7 mask, so the first pass reads btnText
                // and sets the text.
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
            setViewModel((PhotoSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view-model bit 0x2 falls in the same 0x7 mask as a field change, so a new model
            // re-reads btnText at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(ObservableField<String> ViewModelBtnText, int fieldId) {
        // Only a whole-field notification (BR._all) marks btnText dirty.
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
            // Zeroing the word under the lock lets a change made during the write set a new bit
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        PhotoSelectViewModel viewModel = mViewModel;
        ObservableField<String> viewModelBtnText = null;
        String viewModelBtnTextGet = null;

        // All three flags lead to the single target, so a new field value, a new model or an
        // invalidation each re-read btnText.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.btnText;
                }
                // Called even when the field is null, so local id 0 tracks the current model's
                // field and not a replaced one.
                updateRegistration(0, viewModelBtnText);

                if (viewModelBtnText != null) {
                    // read viewModel.btnText.get()
                    viewModelBtnTextGet = viewModelBtnText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or field gives a null string here.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBtnTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
