/*
 * Binds one date cell to a SelectDoctorItemViewModel's observable mItemData. The isAll flag shows
 * or hides mboundView1 and mboundView3. The isCheck flag picks green or gray backgrounds and white
 * or gray text, and mboundView2's click goes to onDateClick. As in the other bindings, setters and
 * callbacks OR bits into mDirtyFlags (0x1 item data, 0x2 view model, 0x4 full refresh), and
 * executeBindings consumes them.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

public class ItemSelectDoctorDateBindingImpl extends ItemSelectDoctorDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to array slots 4 to 7. The constructor passes those slots to the
        // superclass as ivIcon, tvTitle, tvDate and tvStatus, so the indices here and there must
        // match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * All bits set at first, then replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;


    public ItemSelectDoctorDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelectDoctorDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, mItemData, is tracked as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, so a full refresh rebinds
                // every view and the click.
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
        // Only BR.viewModel is accepted, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel ViewModel) {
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
                return onChangeViewModelMItemData((android.databinding.ObservableField<com.qs.home.entity.ScheduleTableEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemData(android.databinding.ObservableField<com.qs.home.entity.ScheduleTableEntity> ViewModelMItemData, int fieldId) {
        // Only a BR._all notification on mItemData marks bit 0x1 and asks for a rebind.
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
            // Snapshots and clears the flags under the lock, so bits set afterwards wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMItemDataIsCheck = false;
        android.databinding.ObservableField<com.qs.home.entity.ScheduleTableEntity> viewModelMItemData1 = null;
        com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel viewModel = mViewModel;
        com.qs.home.entity.ScheduleTableEntity viewModelMItemData = null;
        boolean viewModelMItemDataIsAll = false;
        int mboundView3TextColor = 0;
        int visibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDateClick = null;
        android.graphics.drawable.Drawable mboundView2Background = null;
        android.graphics.drawable.Drawable mboundView3Background = null;

        if ((dirtyFlags & 0x7L) != 0) {


                        // With no view model or no item, isAll and isCheck stay false. The views
                        // then get GONE visibility, gray backgrounds and gray text.
                        if (viewModel != null) {
                            // read viewModel.mItemData
                            viewModelMItemData1 = viewModel.mItemData;
                        }
                        // Re-points local id 0 at the current mItemData so its changes come back
                        // through onFieldChange case 0.
                        updateRegistration(0, viewModelMItemData1);


                        if (viewModelMItemData1 != null) {
                            // read viewModel.mItemData.get()
                            viewModelMItemData = viewModelMItemData1.get();
                        }


                        if (viewModelMItemData != null) {
                            // read viewModel.mItemData.get().isAll
                            viewModelMItemDataIsAll = viewModelMItemData.isAll();
                            // read viewModel.mItemData.get().isCheck
                            viewModelMItemDataIsCheck = viewModelMItemData.isCheck();
                        }
                    if(viewModelMItemDataIsAll) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    if(viewModelMItemDataIsCheck) {
                            dirtyFlags |= 0x10L | 0x40L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L | 0x200L;
                    }
                    // read viewModel.mItemData.get().isAll ? VISIBLE : GONE
                    visibility = viewModelMItemDataIsAll ? 0 : 8;
                    // read viewModel.mItemData.get().isCheck ? @drawable/res_round_green_8 : @drawable/res_round_gray_8
                    mboundView2Background = getDrawableFromResource(mboundView2, viewModelMItemDataIsCheck ? R.drawable.res_round_green_8 : R.drawable.res_round_gray_8);
                    mboundView3Background = viewModelMItemDataIsCheck ? getDrawableFromResource(mboundView3, R.drawable.res_round_green_8) : getDrawableFromResource(mboundView3, R.drawable.res_round_gray_8);
                    // read viewModel.mItemData.get().isCheck ? @color/white : @color/textColorGray5E5E5E
                    mboundView3TextColor = viewModelMItemDataIsCheck ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.textColorGray5E5E5E);
            // Excludes bit 0x1, so an item-data change alone neither rereads onDateClick nor
            // rebinds the click.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel != null ? viewModel.onDateClick : null
                    viewModelOnDateClick = ((viewModel != null) ? viewModel.onDateClick : null);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The same isAll visibility applies to both mboundView1 and mboundView3.
            this.mboundView1.setVisibility(visibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView3.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Binds mboundView2's click to onDateClick, or null when there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDateClick, false);
        }
    }
}
