/*
 * Keeps the identity form and SubmitAuditViewModel in step in both directions. From model to view,
 * executeBindings copies mName, mIdCard, area and detailAddress into their text views when the
 * matching bit is set, and wires the area and submit commands. From view to model, three
 * InverseBindingListeners copy edited text from the name, ID number and address fields back into
 * their observable fields. These listeners are attached only in a full invalidation pass. The area
 * view is one-way and gets its text only from viewModel.area.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.identityauth.submitaudit.SubmitAuditViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the identity form: name, ID number and address two-ways, the picked area, and the area
 * and submit clicks. Bits 0x1 to 0x8 are mName, mIdCard, area and detailAddress, 0x10 the view
 * model and 0x20 full invalidation.
 */
public class ActivitySubmitAuditBindingImpl extends ActivitySubmitAuditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id; it sits at index 6, after the six views at 0 to 5, so
        // the array size passed is 7.
        sViewsWithIds.put(R.id.qs_title_navi, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final Button mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.mName
            SubmitAuditViewModel viewModel = mViewModel;
            // The model is read when the text changes, not when the listener is created, so edits
            // go to the current model; with no model or no field the edit is dropped.
            if (viewModel != null && viewModel.mName != null) {
                viewModel.mName.set(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.mIdCard
            SubmitAuditViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mIdCard != null) {
                // The set notifies with BR._all, which sets 0x2 and schedules a pass that writes
                // the text back; TextViewBindingAdapter.setText skips the write when the contents
                // are unchanged, so typing is not disturbed.
                viewModel.mIdCard.set(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.detailAddress
            SubmitAuditViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.detailAddress != null) {
                viewModel.detailAddress.set(TextViewBindingAdapter.getTextString(mboundView4));
            }
        }
    };

    public ActivitySubmitAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 mName, 1 mIdCard, 2 area, 3 detailAddress.
        super(bindingComponent, root, 4
            , (QSTitleNavigationView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x20 set, so it reads every field and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings and is the only bit that attaches
                // the text watchers.
                mDirtyFlags = 0x20L;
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
            setViewModel((SubmitAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubmitAuditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 rereads every field and command but does not attach the watchers again; the
            // watchers read mViewModel at edit time, so they already follow the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: 0 mName, 1 mIdCard, 2 area, 3 detailAddress.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps changes made during the pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubmitAuditViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMName = null;
        ObservableField<String> viewModelMIdCard = null;
        ObservableField<String> viewModelArea = null;
        ObservableField<String> viewModelDetailAddress = null;
        String viewModelMNameGet = null;
        String viewModelMIdCardGet = null;
        String viewModelAreaGet = null;
        String viewModelDetailAddressGet = null;
        BindingCommand viewModelOnAddressClick = null;
        BindingCommand viewModelOnSubmitClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 combines mName (0x1), the model (0x10) and invalidation (0x20); the other field
            // blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mName
                        viewModelMName = viewModel.mName;
                    }
                    // Runs even with a null model, registering null so the listener on the old
                    // model's field is dropped.
                    updateRegistration(0, viewModelMName);
                    if (viewModelMName != null) {
                        viewModelMNameGet = viewModelMName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mIdCard
                        viewModelMIdCard = viewModel.mIdCard;
                    }
                    updateRegistration(1, viewModelMIdCard);
                    if (viewModelMIdCard != null) {
                        viewModelMIdCardGet = viewModelMIdCard.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.area;
                    }
                    updateRegistration(2, viewModelArea);
                    if (viewModelArea != null) {
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailAddress
                        viewModelDetailAddress = viewModel.detailAddress;
                    }
                    updateRegistration(3, viewModelDetailAddress);
                    if (viewModelDetailAddress != null) {
                        viewModelDetailAddressGet = viewModelDetailAddress.get();
                    }
            }
            // Commands are not observed, so they follow only the model and invalidation bits,
            // 0x30.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        viewModelOnAddressClick = viewModel.onAddressClick;
                        viewModelOnSubmitClick = viewModel.onSubmitClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: typing in the name field sets 0x1, so only this setText runs; the other
            // fields and the click bindings are skipped.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMIdCardGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The area view shows viewModel.area and opens the picker through onAddressClick, but
            // it has no watcher, so its text never flows back.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAddressClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnSubmitClick, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // TextViewBindingAdapter.setTextWatcher replaces any earlier watcher on the view; the
            // null before, on and after callbacks leave only the inverse listener active, and the
            // same listener instance is reused on each full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mName
        flag 1 (0x2L): viewModel.mIdCard
        flag 2 (0x4L): viewModel.area
        flag 3 (0x8L): viewModel.detailAddress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
