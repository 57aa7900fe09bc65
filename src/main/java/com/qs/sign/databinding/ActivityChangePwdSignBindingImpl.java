/*
 * Binds the change-password screen. Three EditTexts edit viewModel.oldPassword, password and
 * againPassword in both directions. Each field has a clear ImageView that is shown only while the
 * field has text, and a submit TextView runs the submit command. setViewModel, the field callbacks
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits, re-reads only the affected fields, and pushes text, visibility and click commands to the
 * views. Each inverse listener writes typed text back into its field, whose change callback marks
 * that field's bit so the matching clear button updates.
 */
package com.qs.sign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.ui.changepwd.ChangePwdViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ActivityChangePwdSignBindingImpl extends ActivityChangePwdSignBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 8);
        // These ids have no expressions, so they get fixed slots 8 and 9, after the bound views in
        // slots 0 to 7.
        sViewsWithIds.put(R.id.qs_title_navi, 9);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final ImageView mboundView4;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.againPassword.get()
            //         is viewModel.againPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel.againPassword != null
            boolean viewModelAgainPasswordJavaLangObjectNull = false;
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.againPassword
            ObservableField<String> viewModelAgainPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAgainPassword = viewModel.againPassword;

                viewModelAgainPasswordJavaLangObjectNull = (viewModelAgainPassword) != (null);
                if (viewModelAgainPasswordJavaLangObjectNull) {

                    viewModelAgainPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the text of etOldPassword into viewModel.oldPassword, with the same null checks.
     */
    private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOldPassword);
            // localize variables for thread safety
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.oldPassword
            ObservableField<String> viewModelOldPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    viewModelOldPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the text of etPassword into viewModel.password, with the same null checks.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel
            ChangePwdViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChangePwdSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwdSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching registration ids 0, 1 and 2. Slot 5
        // (etNewPassword) is bound to againPassword, slot 1 to oldPassword and slot 3 to password.
        super(bindingComponent, root, 3
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (QSTitleNavigationView) bindings[9]
            , (View) bindings[8]
            );
        // mapBindings found these views by their tags; clearing them leaves the tags free.
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so that the first pass attaches all three text watchers
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone lies inside every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a,
                // 0x1c and 0x10), so it forces the whole pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException; any other id
            // returns false, so callers can tell the variable was not taken.
            setViewModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a new model refreshes all three
            // fields, their clear buttons and the four commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 match the updateRegistration calls for againPassword, oldPassword
        // and password; a true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgainPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgainPassword(ObservableField<String> ViewModelAgainPassword, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new againPassword value marks bit 0x1;
        // any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(ObservableField<String> ViewModelOldPassword, int fieldId) {
        // Same rule for oldPassword, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        // Same rule for password, which marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a change during this pass sets fresh bits
            // that trigger another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.OnSubmitClickCommand
        BindingCommand viewModelOnSubmitClickCommand = null;
        // viewModel.clearAgainPasswordOnClick
        BindingCommand viewModelClearAgainPasswordOnClick = null;
        // viewModel.clearPasswordOnClick
        BindingCommand viewModelClearPasswordOnClick = null;
        // viewModel.clearOldPasswordOnClick
        BindingCommand viewModelClearOldPasswordOnClick = null;
        // viewModel.againPassword
        ObservableField<String> viewModelAgainPassword = null;
        // viewModel.againPassword.get()
        String viewModelAgainPasswordGet = null;
        // viewModel.oldPassword
        ObservableField<String> viewModelOldPassword = null;
        // viewModel.oldPassword.get()
        String viewModelOldPasswordGet = null;
        // viewModel.password
        ObservableField<String> viewModelPassword = null;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // visibility of the clear buttons: VISIBLE (0) when the field has text, otherwise INVISIBLE (4)
        int againPasswordClearVisibility = 0;
        int oldPasswordClearVisibility = 0;
        int passwordClearVisibility = 0;
        // viewModel
        ChangePwdViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                // The commands depend only on the view model, so they are re-read just for bit 0x8
                // or 0x10.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.OnSubmitClickCommand
                        viewModelOnSubmitClickCommand = viewModel.OnSubmitClickCommand;
                        // read viewModel.clearAgainPasswordOnClick
                        viewModelClearAgainPasswordOnClick = viewModel.clearAgainPasswordOnClick;
                        // read viewModel.clearPasswordOnClick
                        viewModelClearPasswordOnClick = viewModel.clearPasswordOnClick;
                        // read viewModel.clearOldPasswordOnClick
                        viewModelClearOldPasswordOnClick = viewModel.clearOldPasswordOnClick;
                    }
                }

                // Mask 0x19 is againPassword's own bit plus the view-model and full-refresh bits;
                // the oldPassword and password blocks below use 0x1a and 0x1c the same way.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.againPassword
                        viewModelAgainPassword = viewModel.againPassword;
                    }
                    // Moves the listener onto the current againPassword field; null drops it, so a
                    // replaced model's field stops driving this binding.
                    updateRegistration(0, viewModelAgainPassword);

                    if (viewModelAgainPassword != null) {
                        // read viewModel.againPassword.get()
                        viewModelAgainPasswordGet = viewModelAgainPassword.get();
                    }
                    // read StringUtils.isNoEmpty(viewModel.againPassword.get())
                    boolean againPasswordNoEmpty = StringUtils.isNoEmpty(viewModelAgainPasswordGet);
                    if(againPasswordNoEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // Example: a field holding "abc" gives 0, so the clear icon appears. When
                    // isNoEmpty reports no text the value is 4, and the icon hides but keeps its
                    // space in the layout.
                    againPasswordClearVisibility = againPasswordNoEmpty ? 0x0 : 0x4;
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.oldPassword;
                    }
                    // Registration id 1 links oldPassword changes to onChangeViewModelOldPassword
                    // and bit 0x2.
                    updateRegistration(1, viewModelOldPassword);

                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
                    // read StringUtils.isNoEmpty(viewModel.oldPassword.get())
                    boolean oldPasswordNoEmpty = StringUtils.isNoEmpty(viewModelOldPasswordGet);
                    if(oldPasswordNoEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    oldPasswordClearVisibility = oldPasswordNoEmpty ? 0x0 : 0x4;
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Registration id 2 links password changes to onChangeViewModelPassword and
                    // bit 0x4.
                    updateRegistration(2, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                    // read StringUtils.isNoEmpty(viewModel.password.get())
                    boolean passwordNoEmpty = StringUtils.isNoEmpty(viewModelPasswordGet);
                    if(passwordNoEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    passwordClearVisibility = passwordNoEmpty ? 0x0 : 0x4;
                }
        }
        // Example: typing "ab" into etNewPassword sets againPassword, the callback marks 0x1, and
        // this pass runs with only 0x1. Just this block and the againPassword block above match,
        // so etOldPassword, etPassword and the commands are left untouched. setText skips the
        // EditText when its text already equals "ab", so the write-back does not loop.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, viewModelAgainPasswordGet);
            // mboundView6 is the clear button for etNewPassword; its visibility comes from the
            // againPassword block above.
            this.mboundView6.setVisibility(againPasswordClearVisibility);
        }
        // The watchers are attached only on a full refresh, because the listener objects are fixed
        // fields and later passes need not attach them again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPasswordGet);
            // mboundView2 is the clear button for etOldPassword.
            this.mboundView2.setVisibility(oldPasswordClearVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
            // mboundView4 is the clear button for etPassword.
            this.mboundView4.setVisibility(passwordClearVisibility);
        }
        // The clear buttons mboundView2, mboundView4 and mboundView6 run clearOldPasswordOnClick,
        // clearPasswordOnClick and clearAgainPasswordOnClick, and mboundView7 runs the submit
        // command. They are rebound only when the model changes or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelClearOldPasswordOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelClearPasswordOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelClearAgainPasswordOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnSubmitClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.againPassword
        flag 1 (0x2L): viewModel.oldPassword
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): StringUtils.isNoEmpty(viewModel.password.get()) is false
        flag 6 (0x40L): StringUtils.isNoEmpty(viewModel.password.get()) is true
        flag 7 (0x80L): StringUtils.isNoEmpty(viewModel.againPassword.get()) is false
        flag 8 (0x100L): StringUtils.isNoEmpty(viewModel.againPassword.get()) is true
        flag 9 (0x200L): StringUtils.isNoEmpty(viewModel.oldPassword.get()) is false
        flag 10 (0x400L): StringUtils.isNoEmpty(viewModel.oldPassword.get()) is true
    flag mapping end*/
}
