/*
 * Keeps three text views in step with the notice held in the view model's mDetailEntity field.
 * setViewModel, a change to that field and invalidateAll each set a bit in mDirtyFlags under the
 * object lock, then ask for a rebind. executeBindings later takes and clears the bits in one
 * locked step. It re-registers the field in slot 0, reads title, createtime and content, and
 * writes them to the views. Any of the three bits rewrites all three views, because they all hang
 * off the same entity.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.entity.NoticeEntity;
import com.qs.user.ui.message.detail.MsgDetailViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Shows the notice held in mDetailEntity: title, time and content.
 */
public class ActivityMsgDetailBindingImpl extends ActivityMsgDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id; mapBindings places it at index 4, after the views at
        // 0 to 3, which is why the array size passed is 5.
        sViewsWithIds.put(R.id.qs_title_navi, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds viewModel.mDetailEntity.
        super(bindingComponent, root, 1
            , (QSTitleNavigationView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to find each view are cleared once the view is captured; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views get their text even before any view model is set;
        // with no model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone passes the 0x7 mask in executeBindings, so
                // every view is rebound.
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
            setViewModel((MsgDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MsgDetailViewModel ViewModel) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDetailEntity((ObservableField<NoticeEntity.ItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDetailEntity(ObservableField<NoticeEntity.ItemData> ViewModelMDetailEntity, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set on mDetailEntity ends here as bit
        // 0x1; notices for other property ids are ignored.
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
            // Reading and clearing in one locked step means a change that arrives mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgDetailViewModel viewModel = mViewModel;
        ObservableField<NoticeEntity.ItemData> viewModelMDetailEntity = null;
        NoticeEntity.ItemData viewModelMDetailEntityGet = null;
        String viewModelMDetailEntityTitle = null;
        String viewModelMDetailEntityCreatetime = null;
        String viewModelMDetailEntityContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDetailEntity
                    viewModelMDetailEntity = viewModel.mDetailEntity;
                }
                // Re-registering on every pass moves the listener to the field of the current
                // model; with a null model, null is registered and the old listener is dropped.
                updateRegistration(0, viewModelMDetailEntity);

                if (viewModelMDetailEntity != null) {
                    // read viewModel.mDetailEntity.get()
                    viewModelMDetailEntityGet = viewModelMDetailEntity.get();
                }

                // A null model, field or entity leaves all three strings null, so the views are
                // cleared rather than left showing old text.
                if (viewModelMDetailEntityGet != null) {
                    // read viewModel.mDetailEntity.title
                    viewModelMDetailEntityTitle = viewModelMDetailEntityGet.getTitle();
                    // read viewModel.mDetailEntity.createtime
                    viewModelMDetailEntityCreatetime = viewModelMDetailEntityGet.getCreatetime();
                    // read viewModel.mDetailEntity.content
                    viewModelMDetailEntityContent = viewModelMDetailEntityGet.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
            // title, time and content are all rewritten.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMDetailEntityTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMDetailEntityCreatetime);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMDetailEntityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDetailEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
