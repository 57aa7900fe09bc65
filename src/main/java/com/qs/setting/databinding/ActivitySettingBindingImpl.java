/*
 * Binds the settings layout to a SettingViewModel. viewModel.onChangePwdClick,
 * onHelpAndCustomerServiceClick and onLogoutClick go to views 1, 2 and 4 as click commands, and
 * the text of viewModel.mPhone goes to view 3. setViewModel and an mPhone change only set dirty
 * bits under the object's lock and ask for a rebind. executeBindings later snapshots and clears
 * those bits and pushes only what they name. Bit 0x1 is mPhone, 0x2 the view model and 0x4 a full
 * rebind, so the phone text refreshes on any bit while the commands refresh only on 0x2 or 0x4.
 */
package com.qs.setting.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.setting.SettingViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the settings rows to their commands and shows the customer-service phone.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar has an id but no binding expression; 5 is its slot in the mapBindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the bound views 0-4 plus the title bar at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, mPhone, is ever registered.
        super(bindingComponent, root, 1
            , (QSTitleNavigationView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout's binding tags keeps these views from being treated as unbound
        // later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes every block run, because both masks in executeBindings (0x6 and
                // 0x7) include it.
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
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read the commands and mPhone from the new model; with a
            // null model all three commands are bound as null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhone(ObservableField<String> ViewModelMPhone, int fieldId) {
        // Only a whole-value change counts; returning true tells the caller a rebind is needed.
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
            // Clearing under the lock means a change arriving mid-bind sets fresh bits for another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMPhone = null;
        String viewModelMPhoneGet = null;
        BindingCommand viewModelOnChangePwdClick = null;
        BindingCommand viewModelOnHelpAndCustomerServiceClick = null;
        BindingCommand viewModelOnLogoutClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPhone
                    viewModelMPhone = viewModel.mPhone;
                }
                // Runs even when mPhone is null, so an observer left on a previous model's field
                // is released.
                updateRegistration(0, viewModelMPhone);

                if (viewModelMPhone != null) {
                    // read viewModel.mPhone.get()
                    viewModelMPhoneGet = viewModelMPhone.get();
                }
            // Example: a new mPhone value sets only 0x1, so 0x1 & 0x7 is nonzero but 0x1 & 0x6 is
            // zero; the commands are skipped and only view 3's text is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChangePwdClick
                        viewModelOnChangePwdClick = viewModel.onChangePwdClick;
                        // read viewModel.onHelpAndCustomerServiceClick
                        viewModelOnHelpAndCustomerServiceClick = viewModel.onHelpAndCustomerServiceClick;
                        // read viewModel.onLogoutClick
                        viewModelOnLogoutClick = viewModel.onLogoutClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnChangePwdClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnHelpAndCustomerServiceClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnLogoutClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
