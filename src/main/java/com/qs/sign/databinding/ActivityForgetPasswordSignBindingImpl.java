/*
 * Keeps the forget-password layout in step with a ForgetPasswordViewModel in both directions. The
 * phone field shows viewModel.phone, edits to the field are written back, and the clear and
 * auth-code views run the model's click commands. setViewModel, invalidateAll and field callbacks
 * record changes as bits in mDirtyFlags: 0x1 for phone, 0x2 for the model reference and 0x4 for a
 * full refresh. requestRebind later runs executeBindings, which takes and clears those bits under
 * the lock and updates only the views whose masks match.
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
import com.qs.sign.R;
import com.qs.sign.ui.forgetpassword.ForgetPasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityForgetPasswordSignBindingImpl extends ActivityForgetPasswordSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-only views to array slots 4 and 5, which come after the four views
        // tagged for expressions in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 4);
        sViewsWithIds.put(R.id.tvPhoneCode, 5);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final EditText etPhone;
    @NonNull
    private final ImageView ivClearPhone;
    @NonNull
    private final TextView tvAuthCode;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the model or its phone field is null, the edit is dropped rather than
            // stored.
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                // viewModel.phone != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityForgetPasswordSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total number of views: four tagged views plus the two id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields watched, and it matches local field id 0
        // (viewModel.phone) in onFieldChange.
        super(bindingComponent, root, 1
            , (QSTitleNavigationView) bindings[4]
            , (TextView) bindings[5]
            );
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.llRoot.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.ivClearPhone = (ImageView) bindings[2];
        this.ivClearPhone.setTag(null);
        this.tvAuthCode = (TextView) bindings[3];
        this.tvAuthCode.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views reflect the model once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x4 alone already passes every mask executeBindings
                // tests (0x7, 0x6 and 0x4), so it rebinds everything.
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
        // Returns false for any variable id other than BR.viewModel, so a caller can tell that the
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the 0x7 and 0x6 masks but not the 0x4 mask. A new model therefore
            // re-reads phone and the commands without reattaching the text watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the field dirty. Any other field id
        // returns false and causes no rebind.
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
            // Copies and clears the bits under the lock. A change that arrives during the update
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneGet = null;
        BindingCommand viewModelOnAuthCodeClick = null;
        BindingCommand viewModelOnClearPhoneClick = null;
        ForgetPasswordViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhone = null;

        // A phone change, a model change or a full refresh all re-read phone. Example:
        // phone.set("138") sets 0x1, so this block runs and the 0x6 blocks are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves the listener for local id 0 onto the current phone object, or clears it
                // when that object is null, so a replaced model's field stops causing rebinds.
                updateRegistration(0, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onAuthCodeClick
                    viewModelOnAuthCodeClick = viewModel.onAuthCodeClick;
                    // read viewModel.onClearPhoneClick
                    viewModelOnClearPhoneClick = viewModel.onClearPhoneClick;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText returns early when the text is unchanged. Echoing back a value the user just
            // typed therefore leaves the field alone.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
        }
        // Click commands are reattached only on a model change or a full refresh, never on phone
        // edits, because they are plain fields rather than observables.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.ivClearPhone, viewModelOnClearPhoneClick, false);
            ViewAdapter.onClickCommand(this.tvAuthCode, viewModelOnAuthCodeClick, false);
        }
    }

}
