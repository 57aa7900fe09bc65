/*
 * Ties three image views and a button to RealnameAuthViewModel. Each image view shows the URL held
 * in its own observable field and runs its own click command; the button runs the next step
 * command. Bits 0x1, 0x2 and 0x4 stand for the front, verso and handheld URL fields in slots 0 to
 * 2. Bit 0x8 marks a new view model and 0x10 a full invalidation. executeBindings rereads only the
 * parts whose bits are set, so a change to one URL reloads just that image.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.identityauth.realnameauth.RealnameAuthViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the three ID photo cards (each shows its uploaded image and opens the picker) and the next
 * step button.
 */
public class ActivityStylistAuthBindingImpl extends ActivityStylistAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id; it sits at index 5, after the five views at 0 to 4,
        // so the array size passed is 6.
        sViewsWithIds.put(R.id.qs_title_navi, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final Button mboundView4;

    public ActivityStylistAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStylistAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each URL field.
        super(bindingComponent, root, 3
            , (QSTitleNavigationView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with only 0x10 set, which reads every field and command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so it
                // reloads every image and rebinds every click command.
                mDirtyFlags = 0x10L;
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
            setViewModel((RealnameAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RealnameAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also part of every mask, so a new model rebinds all four views and
            // re-registers all three URL fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: slot 0 front, slot 1 verso, slot 2 handheld; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(0x1L, fieldId);
            case 1 :
                return onChangeViewModelField(0x2L, fieldId);
            case 2 :
                return onChangeViewModelField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(long flag, int fieldId) {
        // Only BR._all counts, which is what ObservableField.set sends; other property ids leave
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps changes made during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealnameAuthViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMIdCardFrontUrl = null;
        ObservableField<String> viewModelMIdCardVersoUrl = null;
        ObservableField<String> viewModelMIdCardHandheldUrl = null;
        String viewModelMIdCardFrontUrlGet = null;
        String viewModelMIdCardVersoUrlGet = null;
        String viewModelMIdCardHandheldUrlGet = null;
        BindingCommand viewModelOnIdCardFrontClick = null;
        BindingCommand viewModelOnIdCardVersoClick = null;
        BindingCommand viewModelOnIdCardHandheldClick = null;
        BindingCommand viewModelOnNextStepClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines the front URL (0x1), the model (0x8) and invalidation (0x10). Example:
            // a new front URL alone gives 0x1, which passes here but fails 0x1a, 0x1c and 0x18, so
            // only the first image reloads.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIdCardFrontUrl
                        viewModelMIdCardFrontUrl = viewModel.mIdCardFrontUrl;
                    }
                    // Runs even with a null model; slot 0 then registers null and stops listening
                    // to the old model's field.
                    updateRegistration(0, viewModelMIdCardFrontUrl);
                    if (viewModelMIdCardFrontUrl != null) {
                        viewModelMIdCardFrontUrlGet = viewModelMIdCardFrontUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIdCardVersoUrl
                        viewModelMIdCardVersoUrl = viewModel.mIdCardVersoUrl;
                    }
                    updateRegistration(1, viewModelMIdCardVersoUrl);
                    if (viewModelMIdCardVersoUrl != null) {
                        viewModelMIdCardVersoUrlGet = viewModelMIdCardVersoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIdCardHandheldUrl
                        viewModelMIdCardHandheldUrl = viewModel.mIdCardHandheldUrl;
                    }
                    updateRegistration(2, viewModelMIdCardHandheldUrl);
                    if (viewModelMIdCardHandheldUrl != null) {
                        viewModelMIdCardHandheldUrlGet = viewModelMIdCardHandheldUrl.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only on a new
            // model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelOnIdCardFrontClick = viewModel.onIdCardFrontClick;
                        viewModelOnIdCardVersoClick = viewModel.onIdCardVersoClick;
                        viewModelOnIdCardHandheldClick = viewModel.onIdCardHandheldClick;
                        viewModelOnNextStepClick = viewModel.onNextStepClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model these commands are null and are still passed to each view.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnIdCardFrontClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnIdCardVersoClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnIdCardHandheldClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnNextStepClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null URL, from a null model or an unset field, is still handed to setImageUri.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelMIdCardFrontUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelMIdCardVersoUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, viewModelMIdCardHandheldUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIdCardFrontUrl
        flag 1 (0x2L): viewModel.mIdCardVersoUrl
        flag 2 (0x4L): viewModel.mIdCardHandheldUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
