/*
 * Binds one feedback record row: the root LinearLayout runs the view model's onItemClick, and the
 * two TextViews show the record's content and createtime. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later reads the bits, walks
 * viewModel, then mItemEntity, then the ItemData it holds, and pushes the values into the views.
 * Bit 0x1 comes from the mItemEntity observable, 0x2 from a new view model, and 0x4 from
 * invalidateAll.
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
import com.qs.user.entity.FeedbackEntity;
import com.qs.user.ui.feedback.record.FeedbackRecordItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * 反馈记录列表项: the row click, and the feedback's text and time (bit 0x1 is mItemEntity, 0x2
 * the view model, 0x4 full invalidation).
 */
public class ItemFeedbackRecordBindingImpl extends ItemFeedbackRecordBinding {

    /**
     * No included layouts and no views with ids, so mapBindings finds the three bound views only
     * by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemFeedbackRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views of the row into an array indexed by their
        // binding order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observables this binding can watch: only viewModel.mItemEntity, at
        // local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags leaves the views' tags free once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the view model set before it, or nulls
        // if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the bit both rebind masks include, so all views
                // are updated on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rebinds the click command as well as both texts, because a new view model
            // brings a new onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the mItemEntity field registered in executeBindings.
                return onChangeViewModelMItemEntity((ObservableField<FeedbackEntity.ItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(ObservableField<FeedbackEntity.ItemData> ViewModelMItemEntity, int fieldId) {
        // Only whole-value changes (BR._all) count; ObservableField.set reports that id, so a new
        // ItemData sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty and must rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackRecordItemViewModel viewModel = mViewModel;
        BindingCommand viewModelOnItemClick = null;
        ObservableField<FeedbackEntity.ItemData> viewModelMItemEntity = null;
        FeedbackEntity.ItemData viewModelMItemEntityGet = null;
        java.lang.String viewModelMItemEntityContent = null;
        java.lang.String viewModelMItemEntityCreatetime = null;

        // 0x7 is any dirty bit, so every pass re-reads the item and its texts.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity = viewModel.mItemEntity;
                }
                // Re-registers the observer on the current view model's field; with a null view
                // model the field is null and the old registration goes away.
                updateRegistration(0, viewModelMItemEntity);

                if (viewModelMItemEntity != null) {
                    // read viewModel.mItemEntity.get()
                    viewModelMItemEntityGet = viewModelMItemEntity.get();
                }

                // A null view model, field or item leaves both texts null, and both TextViews are
                // bound to null.
                if (viewModelMItemEntityGet != null) {
                    // read viewModel.mItemEntity.content
                    viewModelMItemEntityContent = viewModelMItemEntityGet.getContent();
                    // read viewModel.mItemEntity.createtime
                    viewModelMItemEntityCreatetime = viewModelMItemEntityGet.getCreatetime();
                }
            // Only bits 0x2 and 0x4 refetch the click command; for example a new ItemData sets
            // only 0x1, so the texts change but the click binding stays.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The false is the argument ViewAdapter.onClickCommand takes alongside the command.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMItemEntityContent);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMItemEntityCreatetime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mItemEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
