/*
 * Binds the second forget-password step's layout to a ForgetPwd2ViewModel. Two text views and the
 * auth-code field show the model's smsText, phoneHintText and authCode, edits to the auth-code
 * field are written back, and four views run the model's click commands. The three observable
 * fields (local ids 0 to 2) set dirty bits 0x1, 0x2 and 0x4, setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears these bits under the lock, then
 * re-reads only the affected model values and updates only the affected views.
 */
package com.qs.sign.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.sign.BR;
import com.qs.sign.ui.forgetpassword.step2.ForgetPwd2ViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityForgetPwd2BindingImpl extends ActivityForgetPwd2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no included layouts, so every view comes from binding
        // tags into slots 0 to 6.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivFinish;
    @NonNull
    private final TextView tvPhoneHint;
    @NonNull
    private final EditText etAuthCode;
    @NonNull
    private final ImageView ivClear;
    @NonNull
    private final TextView tvNextStep;
    @NonNull
    private final TextView tvSms;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAuthCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.authCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAuthCode);
            // localize variables for thread safety
            ForgetPwd2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.authCode
            ObservableField<String> viewModelAuthCode = null;
            // viewModel.authCode != null
            boolean viewModelAuthCodeJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null model or a null authCode field drops the edit.
            if (viewModelJavaLangObjectNull) {

                viewModelAuthCode = viewModel.authCode;

                // viewModel.authCode != null
                viewModelAuthCodeJavaLangObjectNull = (viewModelAuthCode) != (null);
                if (viewModelAuthCodeJavaLangObjectNull) {

                    viewModelAuthCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, until invalidateAll in the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public ActivityForgetPwd2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapped from the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwd2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable fields (smsText, phoneHintText and authCode) match the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivFinish = (ImageView) bindings[1];
        this.ivFinish.setTag(null);
        this.tvPhoneHint = (TextView) bindings[2];
        this.tvPhoneHint.setTag(null);
        this.etAuthCode = (EditText) bindings[3];
        this.etAuthCode.setTag(null);
        this.ivClear = (ImageView) bindings[4];
        this.ivClear.setTag(null);
        this.tvNextStep = (TextView) bindings[5];
        this.tvNextStep.setTag(null);
        this.tvSms = (TextView) bindings[6];
        this.tvSms.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is in every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x18, 0x1c
                // and 0x10). A full refresh therefore updates every view and reattaches the text
                // watcher.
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
            setViewModel((ForgetPwd2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetPwd2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x10. All values are re-read and the click commands
            // reattached, but the text watcher is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is smsText, 1 is
        // phoneHintText and 2 is authCode. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneHintText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsText(ObservableField<String> ViewModelSmsText, int fieldId) {
        // Only BR._all counts as a change. Returning true lets the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneHintText(ObservableField<String> ViewModelPhoneHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthCode(ObservableField<String> ViewModelAuthCode, int fieldId) {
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
            // The bits are cleared before any view is touched, so a set() made during this pass
            // marks them again and causes another pass.
            mDirtyFlags = 0;
        }
        String viewModelSmsTextGet = null;
        BindingCommand viewModelOnNextStepClick = null;
        BindingCommand viewModelOnFinishClick = null;
        String viewModelPhoneHintTextGet = null;
        String viewModelAuthCodeGet = null;
        BindingCommand viewModelOnSmsClick = null;
        BindingCommand viewModelOnClearClick = null;
        ObservableField<String> viewModelSmsText = null;
        ForgetPwd2ViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhoneHintText = null;
        ObservableField<String> viewModelAuthCode = null;

        // 0x1f covers all five bits, so any dirty bit enters this read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the smsText bit 0x1 plus 0x8 and 0x10. Example: smsText.set(...) sets only
            // 0x1, so just this block and the tvSms update at the end run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsText
                        viewModelSmsText = viewModel.smsText;
                    }
                    // Re-registers local id 0 on the current smsText object, or clears it when
                    // null, so an old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelSmsText);


                    if (viewModelSmsText != null) {
                        // read viewModel.smsText.get()
                        viewModelSmsTextGet = viewModelSmsText.get();
                    }
            }
            // 0x1a is the phoneHintText bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneHintText
                        viewModelPhoneHintText = viewModel.phoneHintText;
                    }
                    updateRegistration(1, viewModelPhoneHintText);


                    if (viewModelPhoneHintText != null) {
                        // read viewModel.phoneHintText.get()
                        viewModelPhoneHintTextGet = viewModelPhoneHintText.get();
                    }
            }
            // 0x18 means a model change or a full refresh. The commands are plain fields, so no
            // field callback re-reads them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNextStepClick
                        viewModelOnNextStepClick = viewModel.onNextStepClick;
                        // read viewModel.onFinishClick
                        viewModelOnFinishClick = viewModel.onFinishClick;
                        // read viewModel.onSmsClick
                        viewModelOnSmsClick = viewModel.onSmsClick;
                        // read viewModel.onClearClick
                        viewModelOnClearClick = viewModel.onClearClick;
                    }
            }
            // 0x1c is the authCode bit 0x4 plus 0x8 and 0x10. A keystroke written back by the
            // listener sets 0x4 and leads back here.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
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
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.ivFinish, viewModelOnFinishClick, false);
            ViewAdapter.onClickCommand(this.ivClear, viewModelOnClearClick, false);
            ViewAdapter.onClickCommand(this.tvNextStep, viewModelOnNextStepClick, false);
            ViewAdapter.onClickCommand(this.tvSms, viewModelOnSmsClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvPhoneHint, viewModelPhoneHintTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText compares the value with the current text first, so echoing a just-typed
            // value back does not reset the field.
            TextViewBindingAdapter.setText(this.etAuthCode, viewModelAuthCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAuthCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAuthCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvSms, viewModelSmsTextGet);
        }
    }

}
