/*
 * Concrete binding for a department row. It shows the subject entity's title, colours that title
 * by the isCheck flag, and attaches the row's click command to the RelativeLayout. setViewModel
 * and the two observable callbacks only set dirty bits and ask for a rebind. executeBindings later
 * reads the bits and re-reads only the view model values whose masks match. It then re-registers
 * the two observables in slots 0 and 1 and writes only the affected view properties. After
 * construction, each read or write of the dirty flag field happens under synchronized(this),
 * because callers and the binding pass share it.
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

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.SubjectEntity;
import com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one second-level department row. Dirty bits: 0x1 mSubjectEntity, 0x2 isCheck, 0x4 view
 * model, 0x8 full pass; isCheck drives the text colour.
 */
public class ItemDepartmentSelectRightBindingImpl extends ItemDepartmentSelectRightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id; both the root and the title are found by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView tvTitle;

    public ItemDepartmentSelectRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Bindings array of 2: index 0 is the RelativeLayout root, index 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentSelectRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for viewModel.mSubjectEntity and 1 for viewModel.isCheck,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            );
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.rlAnim.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. It falls inside every mask in executeBindings (0xd,
                // 0xe, 0xc), so all three view properties are rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DepartmentSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DepartmentSelectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks too, so a new view model redoes the title, colour and
            // click; notifyPropertyChanged then informs listeners of the viewModel property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers come from the updateRegistration calls in executeBindings; the
                // unchecked cast relies on that slot holding this observable type.
                return onChangeViewModelMSubjectEntity((ObservableField<SubjectEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSubjectEntity(ObservableField<SubjectEntity> ViewModelMSubjectEntity, int fieldId) {
        // BR._all is the id an ObservableField reports on set(). So a plain set marks bit 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(ObservableBoolean ViewModelIsCheck, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMSubjectEntityTitle = null;
        boolean isCheckGet = false;
        ObservableField<SubjectEntity> viewModelMSubjectEntity = null;
        SubjectEntity viewModelMSubjectEntityGet = null;
        ObservableBoolean viewModelIsCheck = null;
        int isCheckTextColor = 0;
        BindingCommand viewModelOnRightItemClick = null;
        DepartmentSelectItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {



            // Mask 0xd = mSubjectEntity (0x1) | view model (0x4) | full pass (0x8); an isCheck
            // change alone (0x2) skips this block and leaves the title as it is.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSubjectEntity
                        viewModelMSubjectEntity = viewModel.mSubjectEntity;
                    }
                    // Called even when the field is null, so slot 0 stops listening to the field
                    // of a previous view model.
                    updateRegistration(0, viewModelMSubjectEntity);


                    if (viewModelMSubjectEntity != null) {
                        // read viewModel.mSubjectEntity.get()
                        viewModelMSubjectEntityGet = viewModelMSubjectEntity.get();
                    }


                    // A null view model, field or entity leaves the title null, which setText
                    // shows as empty text.
                    if (viewModelMSubjectEntityGet != null) {
                        // read viewModel.mSubjectEntity.get().getTitle()
                        viewModelMSubjectEntityTitle = viewModelMSubjectEntityGet.getTitle();
                    }
            }
            // Mask 0xe = isCheck (0x2) | view model | full pass. Example: isCheck becomes true and
            // the callback sets 0x2. Since 0x2 & 0xd is 0 and 0x2 & 0xc is 0, only this block and
            // the colour write below run.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    updateRegistration(1, viewModelIsCheck);

                    if (viewModelIsCheck != null) {
                        // With no view model or no isCheck field, isCheckGet stays false and the
                        // unchecked colour is used.
                        isCheckGet = viewModelIsCheck.get();
                    }


                if((dirtyFlags & 0xeL) != 0) {
                    if(isCheckGet) {
                            // 0x20 and 0x10 record the chosen colour branch only in this local
                            // copy; nothing later in this method tests them, and mDirtyFlags is
                            // not touched.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isCheck ? @color/viewBgColorGreen229F8E : @color/textColor
                    isCheckTextColor = ((isCheckGet) ? (getColorFromResource(tvTitle, R.color.viewBgColorGreen229F8E)) : (getColorFromResource(tvTitle, R.color.textColor)));
            }
                // Mask 0xc is view model or full pass only, so the click command is re-read only
                // when the view model itself changes or on a full pass.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRightItemClick
                        viewModelOnRightItemClick = viewModel.onRightItemClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelMSubjectEntityTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvTitle.setTextColor(isCheckTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Rewires the click on the root with the current command, which is null when no view
            // model is set.
            ViewAdapter.onClickCommand(this.rlAnim, viewModelOnRightItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
