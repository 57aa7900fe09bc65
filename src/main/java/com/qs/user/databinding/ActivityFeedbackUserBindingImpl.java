/*
 * Two-way binds the feedback screen to a FeedbackViewModel. The model's mFeedback text fills the
 * EditText, and edits flow back through an inverse listener that writes into that same field. The
 * model's two commands are attached as click handlers, one on the submit button and one on the
 * inner layout. As in the other bindings, setViewModel, invalidateAll and mFeedback notifications
 * only set bits in mDirtyFlags, and executeBindings consumes them under the lock. The text watcher
 * is attached only on the full-refresh bit.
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
import android.widget.RelativeLayout;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.feedback.FeedbackViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityFeedbackUserBindingImpl extends ActivityFeedbackUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status-bar view and title bar are located by id at indexes 4 and 5. The button (3),
        // the EditText (1) and the RelativeLayout (2) are tagged.
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.qs_title_navi, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.mFeedback
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Reads the current view model on every edit, so the text goes to whichever model is
            // bound at that moment.
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMFeedback = viewModel.mFeedback;
                // When the view model or its field is null, the edited text is dropped.
                if (viewModelMFeedback != null) {
                    viewModelMFeedback.set(callbackArg_0);
                }
            }
        }
    };

    public ActivityFeedbackUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is enough, because only mFeedback is watched.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (QSTitleNavigationView) bindings[5]
            , (View) bindings[4]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 so the first pass also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both 0x7 and 0x6, so a full refresh rebinds the text, both
                // commands and the watcher.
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
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches the 0x7 text path and the 0x6 command path, but not the watcher step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches updateRegistration(0, viewModelMFeedback) below.
                return onChangeViewModelMFeedback((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFeedback(ObservableField<String> ViewModelMFeedback, int fieldId) {
        // Only BR._all counts; other field ids return false and do not rebind.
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
            // Clearing under the lock keeps bits that arrive during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMFeedbackGet = null;
        BindingCommand viewModelOnSubmitClickCommand = null;
        FeedbackViewModel viewModel = mViewModel;
        BindingCommand viewModelOnHideSoftKeyboard = null;
        ObservableField<String> viewModelMFeedback = null;

        // 0x7 is any dirty bit: a text change (0x1), a new model (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mFeedback
                    viewModelMFeedback = viewModel.mFeedback;
                }
                // A null field unregisters slot 0, so a previous model's field no longer triggers
                // rebinds.
                updateRegistration(0, viewModelMFeedback);


                // Left as null when the field is missing, which clears the EditText.
                if (viewModelMFeedback != null) {
                    // read viewModel.mFeedback.get()
                    viewModelMFeedbackGet = viewModelMFeedback.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {  // 6  = (1L << 1) | (1L << 2)

                if (viewModel != null) {
                    // read viewModel.OnSubmitClickCommand
                    viewModelOnSubmitClickCommand = viewModel.OnSubmitClickCommand;
                    // read viewModel.onHideSoftKeyboard
                    viewModelOnHideSoftKeyboard = viewModel.onHideSoftKeyboard;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command is passed through unchanged when there is no view model.
            ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnSubmitClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnHideSoftKeyboard, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches. Without
            // that check, text just written back by the inverse listener would be set again, which
            // would reset the cursor and loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMFeedbackGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only full refreshes reach this step, so the inverse listener is attached at
            // construction and not re-added on every model or text change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFeedback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
