/*
 * Keeps the two password fields, their eye icons and three click targets in step with
 * ForgetPwd3ViewModel. Outward, a change to one of the view model's four observables reaches
 * onFieldChange, which sets its dirty bit; the framework then runs executeBindings, which reads
 * only the dirty parts and pushes them to the views. Inward, typing in either EditText runs one of
 * the inverse listeners, which writes the text back into the view model. mDirtyFlags is shared by
 * these paths and guarded by the instance's lock.
 */
package com.qs.sign.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.ui.forgetpassword.step3.ForgetPwd3ViewModel;

/**
 * Binds activity_forget_pwd3 to ForgetPwd3ViewModel. Dirty bits: 0x1 isAgainPwdShow, 0x2
 * isPwdShow, 0x4 againPassword, 0x8 password, 0x10 viewModel, 0x20 full rebind. Every block tests
 * its own bit together with 0x30, so a new view model or invalidateAll refreshes everything.
 */
public class ActivityForgetPwd3BindingImpl extends ActivityForgetPwd3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs when etNewPassword's text changes and copies it into viewModel.againPassword, not
     * password; with no view model or a null field the typed text is simply not stored.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String etNewPasswordTextString = TextViewBindingAdapter.getTextString(etNewPassword);
// localize variables for thread safety
            // viewModel
            ForgetPwd3ViewModel viewModel = mViewModel;
            // viewModel.againPassword
            ObservableField<String> viewModelAgainPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgainPassword = viewModel.againPassword;

                boolean viewModelAgainPasswordJavaLangObjectNull = false;

                viewModelAgainPasswordJavaLangObjectNull = (viewModelAgainPassword) != (null);
                if (viewModelAgainPasswordJavaLangObjectNull) {




                    viewModelAgainPassword.set(((String) (etNewPasswordTextString)));
                }
            }
        }
    };
    /**
     * Same as above for etPassword, whose text goes into viewModel.password.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String etPasswordTextString = TextViewBindingAdapter.getTextString(etPassword);
// localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            ForgetPwd3ViewModel viewModel = mViewModel;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((String) (etPasswordTextString)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // The status bar and title view have no binding expressions, so they get fixed slots 6 and
        // 7 here for mapBindings to still collect them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.qs_title_navi, 7);
    }


    public ActivityForgetPwd3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, indexes 0 to 7, that mapBindings fills from the tagged
        // views and the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwd3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is how many observables can be registered at once, matching local field ids 0 to 3 in
        // onFieldChange; slots 3 and 1 are the two EditTexts, 7 and 6 the title and status bar.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.etNewPassword.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is the only kind that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock is taken by setViewModel, the field handlers and executeBindings whenever
        // they touch mDirtyFlags.
        synchronized(this) {
                // Assigned rather than ORed: 0x20 alone already makes every block in
                // executeBindings run, so any other pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a full-rebind request not yet executed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and the
        // value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPwd3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwd3ViewModel ViewModel) {
        // The reference is written outside the lock; only the dirty bit is set under it. Null is
        // allowed: the next pass unregisters the observables, binds null commands and null text,
        // and shows closed-eye icons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 isAgainPwdShow,
        // 1 isPwdShow, 2 againPassword, 3 password. Returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAgainPwdShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsPwdShow((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAgainPassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAgainPwdShow(ObservableBoolean ViewModelIsAgainPwdShow, int fieldId) {
        // ObservableField and ObservableBoolean report set() with BR._all, so only those
        // whole-value changes mark a bit; other field ids are ignored here and in the three
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPwdShow(ObservableBoolean ViewModelIsPwdShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgainPassword(ObservableField<String> ViewModelAgainPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgainPasswordGet = null;
        android.graphics.drawable.Drawable viewModelIsAgainPwdShowBoolean0Drawable = null;
        android.graphics.drawable.Drawable viewModelIsPwdShowBoolean0Drawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAgainPasswordClickCommand = null;
        boolean viewModelIsAgainPwdShowGet = false;
        boolean viewModelIsPwdShowGet = false;
        com.qs.sign.ui.forgetpassword.step3.ForgetPwd3ViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSubmitClickCommand = null;
        android.databinding.ObservableBoolean viewModelIsAgainPwdShow = null;
        android.databinding.ObservableField<java.lang.String> viewModelAgainPassword = null;
        android.databinding.ObservableBoolean viewModelIsPwdShow = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPasswordClickCommand = null;

        // 0x3f spans all six input bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The three commands are plain fields with no observer, so they are read again only
            // for a new view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.OnSubmitClickCommand
                        viewModelOnSubmitClickCommand = viewModel.OnSubmitClickCommand;
                        // read viewModel.onAgainPasswordClick
                        viewModelOnAgainPasswordClickCommand = viewModel.onAgainPasswordClick;
                        // read viewModel.onPasswordClick
                        viewModelOnPasswordClickCommand = viewModel.onPasswordClick;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgainPwdShow
                        viewModelIsAgainPwdShow = viewModel.isAgainPwdShow;
                    }
                    // Moves the slot-0 listener to the current isAgainPwdShow, dropping the one on
                    // the old view model's field; a null view model passes null and just
                    // unregisters.
                    updateRegistration(0, viewModelIsAgainPwdShow);


                    // If the view model or its field is null the value stays false, so the
                    // closed-eye icon is chosen for mboundView4.
                    if (viewModelIsAgainPwdShow != null) {
                        // read viewModel.isAgainPwdShow.get()
                        viewModelIsAgainPwdShowGet = viewModelIsAgainPwdShow.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsAgainPwdShowGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isAgainPwdShow.get() ? @drawable/icon_register_eye_green : @drawable/icon_register_closeeye_green
                    viewModelIsAgainPwdShowBoolean0Drawable = viewModelIsAgainPwdShowGet ? getDrawableFromResource(mboundView4, R.drawable.icon_register_eye_green) : getDrawableFromResource(mboundView4, R.drawable.icon_register_closeeye_green);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPwdShow
                        viewModelIsPwdShow = viewModel.isPwdShow;
                    }
                    updateRegistration(1, viewModelIsPwdShow);


                    // Same for isPwdShow, whose icon goes on mboundView2.
                    if (viewModelIsPwdShow != null) {
                        // read viewModel.isPwdShow.get()
                        viewModelIsPwdShowGet = viewModelIsPwdShow.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsPwdShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isPwdShow.get() ? @drawable/icon_register_eye_green : @drawable/icon_register_closeeye_green
                    viewModelIsPwdShowBoolean0Drawable = viewModelIsPwdShowGet ? getDrawableFromResource(mboundView2, R.drawable.icon_register_eye_green) : getDrawableFromResource(mboundView2, R.drawable.icon_register_closeeye_green);
            }
            // Read for an againPassword change or a full rebind; a null field leaves the text
            // null, which the EditText shows as empty.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.againPassword
                        viewModelAgainPassword = viewModel.againPassword;
                    }
                    updateRegistration(2, viewModelAgainPassword);


                    if (viewModelAgainPassword != null) {
                        // read viewModel.againPassword.get()
                        viewModelAgainPasswordGet = viewModelAgainPassword.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips text equal to the current content, so the value an
        // inverse listener just wrote back is not set again and does not loop.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelAgainPasswordGet);
        }
        // Attached only on a full rebind; each watcher calls its inverse listener above on every
        // edit, and setting it again replaces the earlier watcher rather than adding a second.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The eye icon is applied as the background, using the drawable picked from isPwdShow
            // above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsPwdShowBoolean0Drawable);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no view model these commands are null, so the three views are bound to null
            // commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnPasswordClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnAgainPasswordClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnSubmitClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelIsAgainPwdShowBoolean0Drawable);
        }
    }
}
