/*
 * Binds the change-phone screen: the EditText shows and edits viewModel.phone in both directions,
 * and a clear ImageView and an auth-code TextView pass their clicks to the view model's commands.
 * setViewModel, the phone field's change callback and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then uses those bits so that only the affected values are
 * pushed into the views. Text the user types goes back into phone through the inverse listener,
 * which marks bit 0x1 and refreshes the text on the next pass.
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
import com.qs.sign.ui.changephone.ChangePhoneViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar has an id but no expressions, so it gets fixed slot 4 of the bindings
        // array, after the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.qsTitleNavi, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            ChangePhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which matches the single registration id 0 used
        // for viewModel.phone.
        super(bindingComponent, root, 1
            , (QSTitleNavigationView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds bound views by their tags; clearing the tag afterwards leaves it free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone lies inside every mask in
                // executeBindings and so already forces all the work.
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
            setViewModel((ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x7 and 0x6, so the next pass re-reads phone and both click
            // commands from the new model; a null model leaves them all null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the registration made by updateRegistration(0, viewModelPhone); a
                // true return makes the base class request a rebind.
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new value marks the phone bit; any other
        // id returns false and causes no rebind.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onAuthCodeClick
        BindingCommand viewModelOnAuthCodeClick = null;
        // viewModel.onClearPhoneClick
        BindingCommand viewModelOnClearPhoneClick = null;
        // viewModel.phone
        ObservableField<String> viewModelPhone = null;
        // viewModel.phone.get()
        String viewModelPhoneGet = null;
        // viewModel
        ChangePhoneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onAuthCodeClick
                        viewModelOnAuthCodeClick = viewModel.onAuthCodeClick;
                        // read viewModel.onClearPhoneClick
                        viewModelOnClearPhoneClick = viewModel.onClearPhoneClick;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Moves the change listener onto the current phone field; passing null drops it
                // when there is no view model.
                updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: typing "13" stores "13" in phone, the callback sets bit 0x1, and this pass
            // runs with 0x1. setText leaves the EditText alone when its text already matches, so
            // the write-back does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full refresh, because the listener object is a
            // fixed field.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Click commands are rebound only when the view model changes or on a full refresh.
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnClearPhoneClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAuthCodeClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
