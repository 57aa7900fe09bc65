/*
 * Binds one item row: the root RelativeLayout gets viewModel.onItemClick as its click command, and
 * the TextView shows viewModel.mTitleSp. Changes arrive as bits in mDirtyFlags, from setViewModel,
 * from mTitleSp notifications or from invalidateAll. executeBindings takes and clears those bits
 * under the lock, then refreshes only what they cover.
 */
package com.qs.map.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.map.BR;

public class ItemUpdateAddressBindingImpl extends ItemUpdateAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills just slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public ItemUpdateAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUpdateAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // One observable can be registered: mTitleSp, local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit and falls inside both masks in executeBindings, so the
                // first pass sets both the click command and the title.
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
            setViewModel((com.qs.map.ui.update.UpdateAddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.map.ui.update.UpdateAddressItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads both mTitleSp and onItemClick from the new view model, null
            // included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitleSp((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitleSp(android.databinding.ObservableField<android.text.SpannableString> ViewModelMTitleSp, int fieldId) {
        // Only BR._all, as sent by ObservableField.set, marks bit 0x1. Any other id is ignored and
        // no rebind follows.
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
            // Copy-and-clear under the lock, so a change during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.qs.map.ui.update.UpdateAddressItemViewModel viewModel = mViewModel;
        // viewModel.onItemClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
        // viewModel.mTitleSp
        android.databinding.ObservableField<android.text.SpannableString> viewModelMTitleSp = null;
        // viewModel.mTitleSp.get()
        android.text.SpannableString viewModelMTitleSpGet = null;

        // Any bit rereads and re-registers mTitleSp. With a null view model the registration is
        // dropped and the title below is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mTitleSp
                    viewModelMTitleSp = viewModel.mTitleSp;
                }
                updateRegistration(0, viewModelMTitleSp);


                if (viewModelMTitleSp != null) {
                    // read viewModel.mTitleSp.get()
                    viewModelMTitleSpGet = viewModelMTitleSp.get();
                }


                // onItemClick is a plain field, so a title change alone (0x1) skips it; only 0x2
                // or 0x4 rebind the click.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onItemClick
                            viewModelOnItemClick = viewModel.onItemClick;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The SpannableString goes in as a CharSequence, so its spans reach the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitleSpGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTitleSp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
