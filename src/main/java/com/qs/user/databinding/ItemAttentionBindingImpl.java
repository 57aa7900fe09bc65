/*
 * Fills one followed-doctor row from its AttentionItemViewModel: a circular photo, the name, the
 * hospital and department joined into one text, and a follow label chosen from the entity's check
 * flag. The mItemEntity field is the one observable listened to. Its changes, a new view model or
 * full invalidation set bits in mDirtyFlags, and executeBindings rereads and redraws. The row root
 * is wired to onSkipClick and the label text to onItemClick, and both commands are reread only
 * when the view model changes or everything is invalidated.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.base.entity.AttentionEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.attention.AttentionItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * 关注的医生: the row opens the doctor, its button toggles the follow. Bit 0x1 is mItemEntity,
 * 0x2 the view model, 0x4 full invalidation.
 */
public class ItemAttentionBindingImpl extends ItemAttentionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone, so every bound view is found through its binding tag,
        // at slots 0 to 4.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one for each bound view from the row root to the label text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable is tracked: mItemEntity under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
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
                // 0x4 is part of both masks tested in executeBindings, so it refreshes the whole
                // row.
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
        // Unknown ids return false; a value that is not an AttentionItemViewModel makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AttentionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttentionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects both the entity branch and the command branch, so binding this row
            // to another view model redraws every view and rewires both clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is registered; any other id returns false.
                return onChangeViewModelMItemEntity((ObservableField<AttentionEntity.ItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(ObservableField<AttentionEntity.ItemData> ViewModelMItemEntity, int fieldId) {
        // Only BR._all counts as a change; returning true makes the base class schedule a rebind.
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
            // The mask is copied and zeroed under the lock, so changes reported during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        AttentionItemViewModel viewModel = mViewModel;
        ObservableField<AttentionEntity.ItemData> viewModelMItemEntity = null;
        AttentionEntity.ItemData viewModelMItemEntityGet = null;
        String viewModelMItemEntityImg = null;
        String viewModelMItemEntityTruename = null;
        String viewModelMItemEntityHospital = null;
        String viewModelMItemEntityDepartmentName = null;
        boolean viewModelMItemEntityCheck = false;
        String hospitalDepartment = null;
        String followText = null;
        BindingCommand viewModelOnSkipClick = null;
        BindingCommand viewModelOnItemClick = null;

        // 0x7 covers every bit, so the entity values are reread on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity = viewModel.mItemEntity;
                }
                // With a null view model, this drops the listener from any entity field registered
                // before.
                updateRegistration(0, viewModelMItemEntity);

                if (viewModelMItemEntity != null) {
                    // read viewModel.mItemEntity.get()
                    viewModelMItemEntityGet = viewModelMItemEntity.get();
                }

                // With no entity, all four strings stay null and check stays false, so
                // getInsertWhitespace gets two nulls and the label becomes "+ 关注".
                if (viewModelMItemEntityGet != null) {
                    viewModelMItemEntityImg = viewModelMItemEntityGet.getImg();
                    viewModelMItemEntityTruename = viewModelMItemEntityGet.getTruename();
                    viewModelMItemEntityHospital = viewModelMItemEntityGet.getHospital();
                    viewModelMItemEntityDepartmentName = viewModelMItemEntityGet.getDepartment_name();
                    viewModelMItemEntityCheck = viewModelMItemEntityGet.isCheck();
                }
                // read CommonUtils.getInsertWhitespace(viewModel.mItemEntity.hospital, viewModel.mItemEntity.department_name)
                hospitalDepartment = CommonUtils.getInsertWhitespace(viewModelMItemEntityHospital, viewModelMItemEntityDepartmentName);
                // every row starts followed; check is flipped by each successful toggle
                followText = viewModelMItemEntityCheck ? "已关注" : "+ 关注";
            // 0x6 is the view model or full invalidation; an entity change alone, 0x1, leaves the
            // click commands as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSkipClick
                        viewModelOnSkipClick = viewModel.onSkipClick;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The row root gets onSkipClick and the label text mboundView4 gets onItemClick; with
            // a null view model both receive null.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnSkipClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null image URL is passed on to the loader, with the circle placeholder given for
            // both drawable arguments.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMItemEntityImg, R.drawable.default_load_image_circle, R.drawable.default_load_image_circle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMItemEntityTruename);
            TextViewBindingAdapter.setText(this.mboundView3, hospitalDepartment);
            // The label changes only when mItemEntity reports a change or the row is rebound; a
            // check value changed inside the same entity object without that report is not picked
            // up here.
            TextViewBindingAdapter.setText(this.mboundView4, followText);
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
