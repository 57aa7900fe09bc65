/*
 * Keeps the views of an auth-code sign-in screen in step with an AuthCodeViewModel, and pushes
 * edits in the code field back into it. Observable callbacks and setViewModel only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the view-model values whose bits are set, moves listeners onto the current observables and
 * updates the matching views. The registration slots 0 to 4 used in executeBindings must match the
 * cases of onFieldChange and the bit assigned to each observable. Text typed into the code field
 * flows back through authCodeChangedListener into viewModel.authCode, which marks bit 0x1 dirty in
 * turn.
 */
package com.qs.sign.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.sign.BR;
import com.qs.sign.R;

/**
 * Holds 12 mapped view slots that the constructor casts by index into final fields, so the layout
 * must keep the same view type in each slot.
 */
public class ActivityAuthcodeSignBindingImpl extends ActivityAuthcodeSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvLoginAgreement is found by id rather than by binding tag and lands in slot 11, which
        // the private constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLoginAgreement, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView finishButton;
    @NonNull
    private final android.widget.TextView loginTextView;
    @NonNull
    private final android.widget.TextView phoneHintTextView;
    @NonNull
    private final android.widget.EditText authCodeEditText;
    @NonNull
    private final android.widget.ImageView clearImage;
    @NonNull
    private final android.widget.TextView smsTextView;
    @NonNull
    private final android.widget.FrameLayout agreementLayout;
    @NonNull
    private final android.widget.ImageView agreementCheckImage;
    @NonNull
    private final android.widget.RelativeLayout loginLayout;
    @NonNull
    private final com.luck.picture.lib.dialog.PictureSpinView loadingView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener authCodeChangedListener = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text into viewModel.authCode, and drops the text when the
        // view model or its authCode field is null. Setting authCode fires its change callback, so
        // bit 0x1 becomes dirty and the next executeBindings writes the same text back to the
        // field.
        @Override
        public void onChange() {
            // Inverse of viewModel.authCode.get()
            java.lang.String viewModelAuthCodeGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(authCodeEditText);
            // localize variables for thread safety
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel.authCode
            android.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
            // viewModel
            com.qs.sign.ui.authcode.AuthCodeViewModel viewModel = mViewModel;



            viewModelAuthCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelAuthCodeJavaLangObjectNull) {


                viewModelAuthCode = viewModel.authCode;

                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {




                    viewModelAuthCode.set(((java.lang.String) (viewModelAuthCodeGet)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 12-element array, putting each tagged view at its tag
     * index and tvLoginAgreement at index 11 as sViewsWithIds says.
     */
    public ActivityAuthcodeSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthcodeSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching the five cases of
        // onFieldChange and updateRegistration calls 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was used to find this view, so the tag is free once mapping
        // is done; every mapped view below is treated the same way.
        this.rootLayout.setTag(null);
        this.finishButton = (android.widget.ImageView) bindings[1];
        this.finishButton.setTag(null);
        this.loginTextView = (android.widget.TextView) bindings[10];
        this.loginTextView.setTag(null);
        this.phoneHintTextView = (android.widget.TextView) bindings[2];
        this.phoneHintTextView.setTag(null);
        this.authCodeEditText = (android.widget.EditText) bindings[3];
        this.authCodeEditText.setTag(null);
        this.clearImage = (android.widget.ImageView) bindings[4];
        this.clearImage.setTag(null);
        this.smsTextView = (android.widget.TextView) bindings[5];
        this.smsTextView.setTag(null);
        this.agreementLayout = (android.widget.FrameLayout) bindings[6];
        this.agreementLayout.setTag(null);
        this.agreementCheckImage = (android.widget.ImageView) bindings[7];
        this.agreementCheckImage.setTag(null);
        this.loginLayout = (android.widget.RelativeLayout) bindings[8];
        this.loginLayout.setTag(null);
        this.loadingView = (com.luck.picture.lib.dialog.PictureSpinView) bindings[9];
        this.loadingView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs only after every view field is assigned, because it schedules executeBindings,
        // which dereferences them. The 0x40 bit it sets selects every update block, including the
        // text-watcher hookup that only that bit triggers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in, because that one bit is part of every
     * mask in executeBindings and so forces a full refresh. The field starts as all ones, but the
     * constructor's call here narrows it before any binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A non-null
     * value of another type under BR.viewModel throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.sign.ui.authcode.AuthCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every view-model mask (0x60 to 0x70) contains, so every value is read
     * again from the new model. Passing null gives null code, hint and SMS text, null click
     * commands, the unchecked icon and the logging-in state, and unregisters all five observables.
     */
    public void setViewModel(@Nullable com.qs.sign.ui.authcode.AuthCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sends a change from registration slot localFieldId to the handler for the observable
     * registered there. A true result means the binding is now dirty and must rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSmsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneHintText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMLoginText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, the id an observable reports when it is set) marks bit
     * 0x1; any other field id is ignored. The four handlers below follow the same rule with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelAuthCode(android.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the background of the agreement check image.
     */
    private boolean onChangeViewModelIsChecked(android.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the SMS button text.
     */
    private boolean onChangeViewModelSmsText(android.databinding.ObservableField<java.lang.String> ViewModelSmsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the phone hint text.
     */
    private boolean onChangeViewModelPhoneHintText(android.databinding.ObservableField<java.lang.String> ViewModelPhoneHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes both the login label and the loading view's visibility.
     */
    private boolean onChangeViewModelMLoginText(android.databinding.ObservableField<java.lang.String> ViewModelMLoginText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its mask overlaps the snapshot, and each mask is the value's
     * own bit plus 0x20 (view model replaced) and 0x40 (full refresh). For example, after
     * authCode.set the snapshot is 0x1, so only the 0x61 blocks run: they read authCode and set
     * the EditText text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // the pass sets a fresh bit and gets its own later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoginTextStatus = false;
        java.lang.String viewModelSmsTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFinishClickOnFinishClick = null;
        java.lang.String viewModelPhoneHintTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSmsClickOnSmsClick = null;
        java.lang.String viewModelAuthCodeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAgreementClickOnAgreementClick = null;
        java.lang.String viewModelMLoginTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClearClickOnClearClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoginClickOnLoginClick = null;
        android.databinding.ObservableBoolean viewModelIsChecked = null;
        java.lang.String viewModelLoginTextStatusViewmodelSignLoginViewmodelSignLogging = null;
        int viewModelLoginTextStatusInt1 = 0;
        boolean viewModelIsCheckedGet = false;
        int viewModelLoginTextStatusViewGoneViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMLoginText = null;
        com.qs.sign.ui.authcode.AuthCodeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSmsText = null;
        android.graphics.drawable.Drawable viewModelIsCheckedViewAgreementCheckImageAndroidDrawableIconLoginChooseYesViewAgreementCheckImageAndroidDrawableIconLoginChooseNo = null;
        android.databinding.ObservableField<java.lang.String> viewModelAuthCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneHintText = null;

        // 0x7f covers bits 0x1 through 0x40; when none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.authCode
                    viewModelAuthCode = null;
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.authCode
                        viewModelAuthCode = viewModel.authCode;
                    }
                    // Moves the slot-0 listener onto the current authCode observable, or drops it
                    // when that is null, so changes to a replaced model's field no longer reach
                    // this binding.
                    updateRegistration(0, viewModelAuthCode);


                    if (viewModelAuthCode != null) {
                        // read viewModel.authCode.get()
                        viewModelAuthCodeGet = viewModelAuthCode.get();
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.isChecked
                    viewModelIsChecked = null;
                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked;
                    }
                    updateRegistration(1, viewModelIsChecked);


                    // A null isChecked leaves the value false, so the unchecked icon is chosen.
                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsCheckedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isChecked.get() ? @drawable/icon_login_choose_yes : @drawable/icon_login_choose_no
                    viewModelIsCheckedViewAgreementCheckImageAndroidDrawableIconLoginChooseYesViewAgreementCheckImageAndroidDrawableIconLoginChooseNo = ((viewModelIsCheckedGet) ? (getDrawableFromResource(agreementCheckImage, R.drawable.icon_login_choose_yes)) : (getDrawableFromResource(agreementCheckImage, R.drawable.icon_login_choose_no)));
            }
            // Click commands are plain fields, not observables, so they are read again only when
            // the view model itself changes (0x20) or on a full refresh (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewModel.onAgreementClick
                    viewModelOnAgreementClickOnAgreementClick = null;
                    // read viewModel.onFinishClick
                    viewModelOnFinishClickOnFinishClick = null;
                    // read viewModel.onSmsClick
                    viewModelOnSmsClickOnSmsClick = null;
                    // read viewModel.onLoginClick
                    viewModelOnLoginClickOnLoginClick = null;
                    // read viewModel.onClearClick
                    viewModelOnClearClickOnClearClick = null;

                if(viewModel != null) {
                    // read viewModel.onAgreementClick
                    viewModelOnAgreementClickOnAgreementClick = viewModel.onAgreementClick;
                    // read viewModel.onFinishClick
                    viewModelOnFinishClickOnFinishClick = viewModel.onFinishClick;
                    // read viewModel.onSmsClick
                    viewModelOnSmsClickOnSmsClick = viewModel.onSmsClick;
                    // read viewModel.onLoginClick
                    viewModelOnLoginClickOnLoginClick = viewModel.onLoginClick;
                    // read viewModel.onClearClick
                    viewModelOnClearClickOnClearClick = viewModel.onClearClick;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.smsText
                    viewModelSmsText = null;
                if ((dirtyFlags & 0x64L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    updateRegistration(2, viewModelSmsText);


                    if (viewModelSmsText != null) {
                        // read viewModel.smsText.get()
                        viewModelSmsTextGet = viewModelSmsText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.phoneHintText
                    viewModelPhoneHintText = null;
                if ((dirtyFlags & 0x68L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.phoneHintText
                        viewModelPhoneHintText = viewModel.phoneHintText;
                    }
                    updateRegistration(3, viewModelPhoneHintText);


                    if (viewModelPhoneHintText != null) {
                        // read viewModel.phoneHintText.get()
                        viewModelPhoneHintTextGet = viewModelPhoneHintText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.mLoginText
                    viewModelMLoginText = null;
                if ((dirtyFlags & 0x70L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.mLoginText
                        viewModelMLoginText = viewModel.mLoginText;
                    }
                    updateRegistration(4, viewModelMLoginText);


                    if (viewModelMLoginText != null) {
                        // read viewModel.mLoginText.get()
                        viewModelMLoginTextGet = viewModelMLoginText.get();
                    }
                }
            }

            // When the login text is null its length stays 0. Example: "ab" has length 2, so the
            // label uses R.string.sign_login and the loading view is GONE. Null text or any other
            // length selects R.string.sign_logging_in and makes the loading view VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {
                if(viewModelMLoginTextGet != null) {
                    // read viewModel.mLoginText.get().length()
                    viewModelLoginTextStatusInt1 = viewModelMLoginTextGet.length();
                }


                // read viewModel.mLoginText.get().length() == 2
                viewModelLoginTextStatus = (viewModelLoginTextStatusInt1) == (2);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelLoginTextStatus) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.mLoginText.get().length() == 2 ? @string/sign_login : @string/sign_logging_in
                    viewModelLoginTextStatusViewmodelSignLoginViewmodelSignLogging = ((viewModelLoginTextStatus) ? (loginTextView.getResources().getString(R.string.sign_login)) : (loginTextView.getResources().getString(R.string.sign_logging_in)));

                // read viewModel.mLoginText.get().length() == 2 ? (View.GONE) : (View.VISIBLE)
                viewModelLoginTextStatusViewGoneViewVISIBLE = ((viewModelLoginTextStatus) ? (View.GONE) : (View.VISIBLE));
            }
            // The checked state is shown through the view's background, not its image source,
            // using the drawable picked from isChecked above.
            if ((dirtyFlags & 0x62L) != 0) {
                // api target 1

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.agreementCheckImage, viewModelIsCheckedViewAgreementCheckImageAndroidDrawableIconLoginChooseYesViewAgreementCheckImageAndroidDrawableIconLoginChooseNo);
            }
            // These views get the commands read from the view model, or null commands when there
            // is no view model.
            if ((dirtyFlags & 0x60L) != 0) {
                // api target 1

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.finishButton, viewModelOnFinishClickOnFinishClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearImage, viewModelOnClearClickOnClearClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.smsTextView, viewModelOnSmsClickOnSmsClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.agreementLayout, viewModelOnAgreementClickOnAgreementClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginLayout, viewModelOnLoginClickOnLoginClick, false);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.loginTextView, viewModelLoginTextStatusViewmodelSignLoginViewmodelSignLogging);
                // Visibility follows the same length test that picks the login label, so the label
                // and the loading view always change together.
                this.loadingView.setVisibility(viewModelLoginTextStatusViewGoneViewVISIBLE);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneHintTextView, viewModelPhoneHintTextGet);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeEditText, viewModelAuthCodeGet);
            }
            // Only a full refresh installs the inverse listener, so it is attached after
            // invalidateAll and not again on every text change.
            if ((dirtyFlags & 0x40L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authCodeEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authCodeChangedListener);
            }
            // Uses the value read in the 0x64 block; both share one mask, so the read and the
            // write are skipped together.
            if ((dirtyFlags & 0x64L) != 0) {
                // api target 1

                android.databinding.adapters.TextViewBindingAdapter.setText(this.smsTextView, viewModelSmsTextGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authCode
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel.smsText
        flag 3 (0x8L): viewModel.phoneHintText
        flag 4 (0x10L): viewModel.mLoginText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isChecked.get() is false
        flag 8 (0x100L): viewModel.isChecked.get() is true
        flags 9, 11 (0x200L, 0x800L): viewModel.mLoginText.get().length() != 2
        flags 10, 12 (0x400L, 0x1000L): viewModel.mLoginText.get().length() == 2
    flag mapping end*/
}
