/*
 * Binds one right-hand area row to an AreaSelectItemViewModel. The RelativeLayout click runs the
 * right-item command, and a TextView shows the area name with its text colour following the check
 * state; the background is left alone. Dirty bits mean the following: 0x1 is a region-field
 * change, 0x2 a check change, 0x4 a replaced view model, and 0x8 a full invalidation. Setters and
 * field callbacks set bits and request a rebind, and executeBindings consumes them.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.contract.RegionEntity;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.famousdoctor.area.AreaSelectItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemAreaSelectRightBindingImpl extends ItemAreaSelectRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tvAreaName;

    /**
     * Collects two views from root: index 0 is the RelativeLayout given to the base class as
     * rlAnim, and index 1 is the area-name TextView.
     */
    public ItemAreaSelectRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Two observable slots are reserved, for mRegionEntity and isCheck. Tags are cleared after
     * caching, and the root is tagged for later lookup. invalidateAll schedules the first full
     * fill.
     */
    private ItemAreaSelectRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            );
        this.tvAreaName = (TextView) bindings[1];
        this.tvAreaName.setTag(null);
        this.rlAnim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 0x8, which every mask in executeBindings covers, so the
        // next pass rewrites name, colour and click command.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Any id other than BR.viewModel returns false. A non-null value of the wrong type fails at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AreaSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside masks 0xd, 0xe and 0xc, so replacing or clearing the view model refreshes
     * everything.
     */
    public void setViewModel(@Nullable AreaSelectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the region field and slot 1 the check flag, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRegionEntity((ObservableField<RegionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRegionEntity(ObservableField<RegionEntity> ViewModelMRegionEntity, int fieldId) {
        // Only BR._all, the id these observables send on set(), marks bit 0x1; other ids cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(ObservableBoolean ViewModelIsCheck, int fieldId) {
        // Bit 0x2 only passes mask 0xe, so a check change updates the text colour alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock-guarded snapshot and reset keeps a concurrent change from being wiped: it sets
        // new bits after the copy and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMRegionEntityAreaName = null;
        boolean isCheckGet = false;
        ObservableField<RegionEntity> viewModelMRegionEntity = null;
        RegionEntity viewModelMRegionEntityGet = null;
        ObservableBoolean viewModelIsCheck = null;
        int isCheckTextColor = 0;
        BindingCommand viewModelOnRightItemClick = null;
        AreaSelectItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd covers the region-field, view-model and full-invalidation bits.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mRegionEntity
                        viewModelMRegionEntity = viewModel.mRegionEntity;
                    }
                    // Re-points slot 0 at the current field, or at nothing without a view model,
                    // so future set() calls report with id 0.
                    updateRegistration(0, viewModelMRegionEntity);


                    if (viewModelMRegionEntity != null) {
                        // read viewModel.mRegionEntity.get()
                        viewModelMRegionEntityGet = viewModelMRegionEntity.get();
                    }


                    // Any null along the chain leaves the name null, which clears the text.
                    if (viewModelMRegionEntityGet != null) {
                        // read viewModel.mRegionEntity.get().getArea_name()
                        viewModelMRegionEntityAreaName = viewModelMRegionEntityGet.getArea_name();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    // Slot 1 follows isCheck the same way.
                    updateRegistration(1, viewModelIsCheck);

                    if (viewModelIsCheck != null) {
                        isCheckGet = viewModelIsCheck.get();
                    }


                // Branch bits record the choice: 0x20 when checked gives viewBgColorGreen229F8E
                // text, and 0x10 when unchecked or with no view model gives textColor. Both are
                // resolved through tvAreaName's resources.
                if((dirtyFlags & 0xeL) != 0) {
                    if(isCheckGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isCheck ? @color/viewBgColorGreen229F8E : @color/textColor
                    isCheckTextColor = ((isCheckGet) ? (getColorFromResource(tvAreaName, R.color.viewBgColorGreen229F8E)) : (getColorFromResource(tvAreaName, R.color.textColor)));
            }
                // onRightItemClick is not observable, so it is re-read only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRightItemClick
                        viewModelOnRightItemClick = viewModel.onRightItemClick;
                    }
            }
        }
        // For example, a change of the region field alone (0x1) passes only this mask, so colour
        // and click command stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvAreaName, viewModelMRegionEntityAreaName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvAreaName.setTextColor(isCheckTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.rlAnim, viewModelOnRightItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
