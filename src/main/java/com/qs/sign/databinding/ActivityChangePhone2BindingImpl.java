/*
 * Keeps a change-phone second-step screen in step with a ChangePhone2ViewModel. Its hint,
 * SMS-button and code texts follow three observable fields, four clickable views run the model's
 * commands, and edits in the code field flow back into viewModel.authCode. Observable callbacks
 * and setViewModel only set bits in mDirtyFlags and request a rebind; executeBindings then takes
 * and clears a snapshot of those bits and refreshes only the views whose bits are set.
 * Registration slots in executeBindings must match the cases of onFieldChange: slot 0 is smsText,
 * slot 1 is phoneHintText and slot 2 is authCode.
 */
package com.qs.sign.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.sign.BR;

/**
 * Finds all seven views by binding tag, since no id-only views or included layouts are declared.
 */
public class ActivityChangePhone2BindingImpl extends ActivityChangePhone2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView finishButton;
    @NonNull
    private final android.widget.TextView phoneHintTextView;
    @NonNull
    private final android.widget.EditText authCodeEditText;
    @NonNull
    private final android.widget.ImageView clearImage;
    @NonNull
    private final android.widget.TextView nextStepTextView;
    @NonNull
    private final android.widget.TextView smsTextView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener authCodeChangedListener = new android.databinding.InverseBindingListener() {
        // Writes the code field's text into viewModel.authCode, and drops it when the model or
        // that field is null. The set marks bit 0x4, so the next pass pushes the same text back to
        // the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            java.lang.String viewModelAuthCodeGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(authCodeEditText);
            // localize variables for thread safety
            // viewModel.authCode
            android.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel
            com.qs.sign.ui.changephone.step2.ChangePhone2ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAuthCode = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {




                    viewModelAuthCode.set(((java.lang.String) (viewModelAuthCodeGet)));
                }
            }
        }
    };

    /**
     * mapBindings fills a seven-element array from the tagged views, which the private constructor
     * then casts by index.
     */
    public ActivityChangePhone2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhone2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each case of onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishButton = (android.widget.ImageView) bindings[1];
        this.finishButton.setTag(null);
        this.phoneHintTextView = (android.widget.TextView) bindings[2];
        this.phoneHintTextView.setTag(null);
        this.authCodeEditText = (android.widget.EditText) bindings[3];
        this.authCodeEditText.setTag(null);
        this.clearImage = (android.widget.ImageView) bindings[4];
        this.clearImage.setTag(null);
        this.nextStepTextView = (android.widget.TextView) bindings[5];
        this.nextStepTextView.setTag(null);
        this.smsTextView = (android.widget.TextView) bindings[6];
        this.smsTextView.setTag(null);
        setRootTag(root);
        // Must come after all view fields are assigned, because it schedules executeBindings,
        // which uses them. It also sets 0x10, a bit that every mask below contains.
        invalidateAll();
    }

    /**
     * Overwrites the initial all-ones value with 0x10 alone. That one bit is enough for a full
     * refresh and is the only bit that attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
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
     * Accepts only BR.viewModel; other ids return false. A non-null object of another type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.sign.ui.changephone.step2.ChangePhone2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every model-dependent mask (0x18, 0x19, 0x1a, 0x1c), so a new or null model
     * reads every value again. A null model gives null texts and null click commands and
     * unregisters all three observables.
     */
    public void setViewModel(@Nullable com.qs.sign.ui.changephone.step2.ChangePhone2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the registration slot to its handler. True means the binding is now dirty and needs a
     * rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneHintText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-value change an ObservableField reports, and sets bit 0x1
     * for the SMS button text. The next two handlers use bits 0x2 and 0x4 in the same way.
     */
    private boolean onChangeViewModelSmsText(android.databinding.ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneHintText(android.databinding.ObservableField<java.lang.String> ViewModelPhoneHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked masks: a phoneHintText change leaves a snapshot of 0x2, which meets only 0x1a, so
     * only the hint is read and set. Replacing the model (0x8) meets 0x18, 0x19, 0x1a and 0x1c, so
     * everything except the watcher hookup is refreshed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the snapshot under the lock lets a change that lands during the pass
        // start its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextStepClickOnNextStepClick = null;
        java.lang.String viewModelPhoneHintTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFinishClickOnFinishClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSmsClickOnSmsClick = null;
        java.lang.String viewModelAuthCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneHintText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClearClickOnClearClick = null;
        com.qs.sign.ui.changephone.step2.ChangePhone2ViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.smsText
                    viewModelSmsText = null;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    // Moves the slot-0 listener onto the current smsText, or drops it when that is
                    // null, so a replaced model's field stops triggering updates.
                    updateRegistration(0, viewModelSmsText);


                    if (viewModelSmsText != null) {
                        // read viewModel.smsText.get()
                        viewModelSmsTextGet = viewModelSmsText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.phoneHintText
                    viewModelPhoneHintText = null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.phoneHintText
                        viewModelPhoneHintText = viewModel.phoneHintText;
                    }
                    updateRegistration(1, viewModelPhoneHintText);


                    if (viewModelPhoneHintText != null) {
                        // read viewModel.phoneHintText.get()
                        viewModelPhoneHintTextGet = viewModelPhoneHintText.get();
                    }
                }
            }
            // Commands are not observed, so they are refreshed only when the model is replaced or
            // on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel.onNextStepClick
                    viewModelOnNextStepClickOnNextStepClick = null;
                    // read viewModel.onFinishClick
                    viewModelOnFinishClickOnFinishClick = null;
                    // read viewModel.onSmsClick
                    viewModelOnSmsClickOnSmsClick = null;
                    // read viewModel.onClearClick
                    viewModelOnClearClickOnClearClick = null;

                if(viewModel != null) {
                    // read viewModel.onNextStepClick
                    viewModelOnNextStepClickOnNextStepClick = viewModel.onNextStepClick;
                    // read viewModel.onFinishClick
                    viewModelOnFinishClickOnFinishClick = viewModel.onFinishClick;
                    // read viewModel.onSmsClick
                    viewModelOnSmsClickOnSmsClick = viewModel.onSmsClick;
                    // read viewModel.onClearClick
                    viewModelOnClearClickOnClearClick = viewModel.onClearClick;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.authCode
                    viewModelAuthCode = null;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.authCode;
                    }
                    updateRegistration(2, viewModelAuthCode);


                    if (viewModelAuthCode != null) {
                        // read viewModel.authCode.get()
                        viewModelAuthCodeGet = viewModelAuthCode.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.finishButton, viewModelOnFinishClickOnFinishClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearImage, viewModelOnClearClickOnClearClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextStepTextView, viewModelOnNextStepClickOnNextStepClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.smsTextView, viewModelOnSmsClickOnSmsClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneHintTextView, viewModelPhoneHintTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeEditText, viewModelAuthCodeGet);
        }
        // Installs the inverse listener only on a full refresh, so it is not added again on every
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authCodeEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authCodeChangedListener);
        }
        // Uses the value read in the 0x19 block; both share that mask, so the read and the setText
        // are skipped together.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsTextView, viewModelSmsTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsText
        flag 1 (0x2L): viewModel.phoneHintText
        flag 2 (0x4L): viewModel.authCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
