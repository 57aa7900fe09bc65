/*
 * Connects the case-upload views to a CaseUploadViewModel. etContent shows and edits mContent in
 * both directions, and the TextView at index 2 runs onSubmitClick when tapped. The view model
 * setter, mContent changes and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits, reads what the view model exposes, and updates the
 * views those bits cover. Typed text reaches mContent through the inverse listener; mContent then
 * notifies, and another pass writes the same text back to etContent.
 */
package com.qs.home.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.upload.CaseUploadViewModel;

/**
 * Local field id 0 is mContent, the only observable registered, so the superclass receives a count
 * of 1.
 */
public class ActivityCaseUploadBindingImpl extends ActivityCaseUploadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Title bar, list and second title are found by view id at indexes 3 to 5; indexes 0 to 2 are
     * found through binding tags, giving 6 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.tvTitle2, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the EditText's text into mContent when both the view model and mContent exist;
        // otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mContent.get()
            //         is viewModel.mContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CaseUploadViewModel viewModel = mViewModel;
            // viewModel.mContent != null
            boolean viewModelMContentJavaLangObjectNull = false;
            // viewModel.mContent
            android.databinding.ObservableField<java.lang.String> viewModelMContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMContent = viewModel.mContent;

                viewModelMContentJavaLangObjectNull = (viewModelMContent) != (null);
                if (viewModelMContentJavaLangObjectNull) {




                    viewModelMContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCaseUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCaseUploadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // etContent arrives from the superclass at index 1, so its tag is cleared here like those
        // of the views kept locally.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the initial pass with flag 0x4, so the watcher, text and click command are all
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x7 and 0x6, so this single bit runs every group.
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
        // Any id other than BR.viewModel is ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.upload.CaseUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.home.ui.appointment.upload.CaseUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read both mContent and onSubmitClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMContent(android.databinding.ObservableField<java.lang.String> ViewModelMContent, int fieldId) {
        // Only a whole-object notification sets flag 0x1. For example, typing "abc" sets mContent,
        // lands here, and the next pass runs with dirty flags 0x1.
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
        // The flags are copied and reset under the lock; anything marked during the pass waits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.appointment.upload.CaseUploadViewModel viewModel = mViewModel;
        java.lang.String viewModelMContentGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSubmitClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelMContent = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // 0x6 excludes the mContent flag, so a text change alone does not rebind the click
                // command.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSubmitClick
                            viewModelOnSubmitClick = viewModel.onSubmitClick;
                        }
                }


                // Unlike onSubmitClick, mContent is read for any of the three flags. With a null
                // view model, the registration below drops the listener and the text becomes null.
                if (viewModel != null) {
                    // read viewModel.mContent
                    viewModelMContent = viewModel.mContent;
                }
                updateRegistration(0, viewModelMContent);


                if (viewModelMContent != null) {
                    // read viewModel.mContent.get()
                    viewModelMContentGet = viewModelMContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelMContentGet);
        }
        // Only the initial pass attaches the inverse listener as a text watcher; later passes do
        // not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSubmitClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
