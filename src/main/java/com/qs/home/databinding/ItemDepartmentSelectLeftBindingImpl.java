/*
 * Binds a DepartmentSelectItemViewModel to one row of the left list: the root RelativeLayout
 * rlAnim gets the click command, and the TextView at index 1 shows the subject title with
 * background and text colours picked from isCheck. Two observables are watched, mSubjectEntity at
 * slot 0 (bit 0x1) and isCheck at slot 1 (bit 0x2); a new view model sets 0x4 and the first full
 * pass 0x8. executeBindings clears the bits under the lock and applies masks that join one source
 * bit with 0x4 and 0x8. As a result, a title change, a check change and a new command each touch
 * only their own views.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.home.BR;

public class ItemDepartmentSelectLeftBindingImpl extends ItemDepartmentSelectLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDepartmentSelectLeftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root, passed up as rlAnim, and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentSelectLeftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to super counts the observables at slots 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // rlAnim is the root view here, so its tag is cleared before setRootTag attaches this
        // binding to it.
        this.rlAnim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks 0xc, 0xd and 0xe, so the first pass sets click,
                // colours and title.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in every mask, so a new view model redoes both registrations, the title,
            // the colours and the click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the subject entity and slot 1 the check state; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSubjectEntity((android.databinding.ObservableField<com.qs.home.entity.SubjectEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSubjectEntity(android.databinding.ObservableField<com.qs.home.entity.SubjectEntity> ViewModelMSubjectEntity, int fieldId) {
        // Sets 0x1, which only mask 0xd holds, so a new subject entity rewrites the title alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(android.databinding.ObservableBoolean ViewModelIsCheck, int fieldId) {
        // Sets 0x2, which only mask 0xe holds, so toggling isCheck recolours the row without
        // touching title or click.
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
        // Flags are copied and zeroed in the lock, so a change arriving mid-update raises fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMSubjectEntityGetTitle = null;
        com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLeftItemClickCommand = null;
        android.databinding.ObservableBoolean viewModelIsCheck = null;
        int viewModelIsCheckBackgroundColor = 0;
        int viewModelIsCheckTextColor = 0;
        android.databinding.ObservableField<com.qs.home.entity.SubjectEntity> viewModelMSubjectEntity = null;
        com.qs.home.entity.SubjectEntity viewModelMSubjectEntityGet = null;
        boolean viewModelIsCheckGet = false;

        // 0xf is the union of the four source bits; any of them enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onLeftItemClick
                    viewModelOnLeftItemClickCommand = viewModel.onLeftItemClick;
                }
            }
            // Reads run through a chain of null checks, so a missing view model, field or entity
            // leaves the title null.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mSubjectEntity
                        viewModelMSubjectEntity = viewModel.mSubjectEntity;
                    }
                    // Re-registering slot 0 moves the listener to the current view model's field,
                    // or drops it when the field is null.
                    updateRegistration(0, viewModelMSubjectEntity);


                    if (viewModelMSubjectEntity != null) {
                        // read viewModel.mSubjectEntity.get()
                        viewModelMSubjectEntityGet = viewModelMSubjectEntity.get();
                    }


                    if (viewModelMSubjectEntityGet != null) {
                        // read viewModel.mSubjectEntity.get().title
                        viewModelMSubjectEntityGetTitle = viewModelMSubjectEntityGet.getTitle();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    // Slot 1 follows isCheck the same way; a null isCheck leaves
                    // viewModelIsCheckGet false.
                    updateRegistration(1, viewModelIsCheck);


                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.get()
                        viewModelIsCheckGet = viewModelIsCheck.get();
                    }
                // These extra bits go only into the local copy, so mDirtyFlags itself is not
                // changed.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsCheckGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isCheck.get() ? @color/white : @color/textColorGrayF0F0F0
                    viewModelIsCheckBackgroundColor = ((viewModelIsCheckGet) ? (getColorFromResource(mboundView1, com.qs.home.R.color.white)) : (getColorFromResource(mboundView1, com.qs.home.R.color.textColorGrayF0F0F0)));
                    // read viewModel.isCheck.get() ? @color/viewBgColorGreen229F8E : @color/textColor
                    viewModelIsCheckTextColor = ((viewModelIsCheckGet) ? (getColorFromResource(mboundView1, com.qs.home.R.color.viewBgColorGreen229F8E)) : (getColorFromResource(mboundView1, com.qs.home.R.color.textColor)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The click command depends only on the view model, so mask 0xc covers a new view
            // model or the first pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlAnim, viewModelOnLeftItemClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The colour int becomes a ColorDrawable before it is set as the TextView background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(viewModelIsCheckBackgroundColor));
            this.mboundView1.setTextColor(viewModelIsCheckTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no entity the title is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMSubjectEntityGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSubjectEntity
        flag 1 (0x2L): viewModel.isCheck
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isCheck.get() ? @color/white : @color/textColorGrayF0F0F0
        flag 5 (0x20L): viewModel.isCheck.get() ? @color/white : @color/textColorGrayF0F0F0
        flag 6 (0x40L): viewModel.isCheck.get() ? @color/viewBgColorGreen229F8E : @color/textColor
        flag 7 (0x80L): viewModel.isCheck.get() ? @color/viewBgColorGreen229F8E : @color/textColor
    flag mapping end*/
}
