/*
 * Binds one left-hand area row to an AreaSelectItemViewModel. The row's RelativeLayout click runs
 * the view model's left-item command, and a TextView shows the region's area name, with its
 * background and text colour following the check state. Changes are kept as bits in mDirtyFlags:
 * 0x1 means the region field changed, 0x2 the check flag changed, 0x4 the view model was replaced,
 * and 0x8 a full invalidation. setViewModel, invalidateAll and the two field callbacks set these
 * bits and request a rebind. executeBindings later consumes the bits and rewrites only the views
 * they cover.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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

public class ItemAreaSelectLeftBindingImpl extends ItemAreaSelectLeftBinding {

    /**
     * Both lookup tables are null, so mapBindings collects only the views carrying binding tags in
     * the layout, which here are the two cached below.
     */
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
     * Collects two views from root into an array: index 0 is the root RelativeLayout handed to the
     * base class as rlAnim, and index 1 is the area-name TextView.
     */
    public ItemAreaSelectLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 given to super is the number of observable slots, one for mRegionEntity and one for
     * isCheck. Binding tags are cleared once the views are cached, and the root is tagged so later
     * bind calls find this binding. Ending with invalidateAll makes the first executeBindings fill
     * every view.
     */
    private ItemAreaSelectLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Assigns rather than ORs, so any pending bits are dropped. 0x8 lies inside every mask
        // that executeBindings tests (0xf, 0xd, 0xe, 0xc), so all views are rewritten on the next
        // pass anyway.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has copied and zeroed the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A non-null
     * value of another type throws ClassCastException at the cast.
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
     * Bit 0x4 falls inside masks 0xd, 0xe and 0xc, so a new view model re-reads the name, the
     * colours and the click command. Null is accepted and leads to a null name, unchecked colours
     * and a null command.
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
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        // Returning true tells the base class this binding became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRegionEntity((ObservableField<RegionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRegionEntity(ObservableField<RegionEntity> ViewModelMRegionEntity, int fieldId) {
        // ObservableField reports value changes with BR._all, so any other field id is ignored and
        // no rebind follows. Bit 0x1 later routes only through mask 0xd, the name path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(ObservableBoolean ViewModelIsCheck, int fieldId) {
        // Bit 0x2 routes only through mask 0xe, so a check change recolours the row without
        // touching the name or click command.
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
        // Copying and zeroing under the lock means a change that arrives while the views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMRegionEntityAreaName = null;
        ObservableField<RegionEntity> viewModelMRegionEntity = null;
        RegionEntity viewModelMRegionEntityGet = null;
        ObservableBoolean viewModelIsCheck = null;
        boolean isCheckGet = false;
        int isCheckBackgroundColor = 0;
        int isCheckTextColor = 0;
        BindingCommand viewModelOnLeftItemClick = null;
        AreaSelectItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd combines the region-field bit, the view-model bit and the full-invalidation bit.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mRegionEntity
                        viewModelMRegionEntity = viewModel.mRegionEntity;
                    }
                    // Points slot 0 at the current field, or at nothing when there is no view
                    // model, so that later set() calls on it come back through onFieldChange with
                    // id 0.
                    updateRegistration(0, viewModelMRegionEntity);


                    if (viewModelMRegionEntity != null) {
                        // read viewModel.mRegionEntity.get()
                        viewModelMRegionEntityGet = viewModelMRegionEntity.get();
                    }


                    // A null anywhere along viewModel, mRegionEntity and get() leaves the name
                    // null, which clears the text.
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
                    // Slot 1 tracks isCheck the same way, reporting through onFieldChange with id
                    // 1.
                    updateRegistration(1, viewModelIsCheck);

                    if (viewModelIsCheck != null) {
                        isCheckGet = viewModelIsCheck.get();
                    }


                // The extra bits record the chosen branch: 0x20 and 0x80 when checked, 0x10 and
                // 0x40 otherwise. When checked, the background is white and the text
                // viewBgColorGreen229F8E. When unchecked, or with no view model, the background is
                // textColorGrayF0F0F0 and the text textColor. Colours are resolved through
                // tvAreaName's resources.
                if((dirtyFlags & 0xeL) != 0) {
                    if(isCheckGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read isCheck ? @color/white : @color/textColorGrayF0F0F0
                    isCheckBackgroundColor = ((isCheckGet) ? (getColorFromResource(tvAreaName, R.color.white)) : (getColorFromResource(tvAreaName, R.color.textColorGrayF0F0F0)));
                    // read isCheck ? @color/viewBgColorGreen229F8E : @color/textColor
                    isCheckTextColor = ((isCheckGet) ? (getColorFromResource(tvAreaName, R.color.viewBgColorGreen229F8E)) : (getColorFromResource(tvAreaName, R.color.textColor)));
            }
                // The click command is a plain field, not an observable, so only a replaced view
                // model or a full invalidation (mask 0xc) refreshes it.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLeftItemClick
                        viewModelOnLeftItemClick = viewModel.onLeftItemClick;
                    }
            }
        }
        // Each view is written only under its own mask. For example, a change to isCheck alone
        // (0x2) passes 0xe but fails 0xd and 0xc, so only the background and text colour are
        // rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            // The resolved int colour is wrapped in a ColorDrawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.tvAreaName, Converters.convertColorToDrawable(isCheckBackgroundColor));
            this.tvAreaName.setTextColor(isCheckTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvAreaName, viewModelMRegionEntityAreaName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.rlAnim, viewModelOnLeftItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
