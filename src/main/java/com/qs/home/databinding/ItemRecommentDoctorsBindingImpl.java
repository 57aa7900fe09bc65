/*
 * Binds a FamousDoctorItemViewModel into a row of five views found by mapBindings. Setting the
 * view model or a change in its observed mDoctorEntity field sets a dirty bit under the instance
 * lock and requests a rebind. executeBindings then takes and clears those bits, reads every value
 * null-safely and updates only the view groups whose bits are set. The click command depends on
 * the view model alone, while the avatar and the three texts also follow the entity.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

/**
 * Binds one recommended doctor card: avatar, name, title and hospital; a tap opens the doctor. Dirty bits: 0x1 mDoctorEntity, 0x2 view
 * model, 0x4 full pass.
 */
public class ItemRecommentDoctorsBindingImpl extends ItemRecommentDoctorsBinding {

    /**
     * Null: the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no views with an id need collecting beyond the five bound ones.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows the entity's img as a circle; mboundView2 to mboundView4 show truename,
     * positional_titles and hospital, and mboundView0 takes the click.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRecommentDoctorsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 by binding index, so index 0 to 4
        // match mboundView0 to mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommentDoctorsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which updateRegistration uses for mDoctorEntity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the full-pass bit 0x4 alone already passes both the
                // 0x6 and the 0x7 masks in executeBindings.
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
        // Only viewModel is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new view model refreshes the click command as
            // well as the texts and image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelMDoctorEntity((android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDoctorEntity(android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> ViewModelMDoctorEntity, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField raises on set) marks the
        // entity dirty; other ids return false and cause no rebind.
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
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> viewModelMDoctorEntity = null;
        com.qs.home.entity.DoctorEntity.ItemData viewModelMDoctorEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRecommendDoctorClick = null;
        java.lang.String viewModelMDoctorEntityGetImg = null;
        java.lang.String viewModelMDoctorEntityGetTruename = null;
        java.lang.String viewModelMDoctorEntityGetPositionaltitles = null;
        java.lang.String viewModelMDoctorEntityGetHospital = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is read only for bits 0x2 or 0x4; with dirtyFlags 0x1, 0x1 & 0x6
            // is 0, so only the texts and image refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRecommendDoctorClick
                        viewModelOnRecommendDoctorClick = viewModel.onRecommendDoctorClick;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.mDoctorEntity
                    viewModelMDoctorEntity = viewModel.mDoctorEntity;
                }
                // Moves the slot-0 listener to the current field, so later set calls on it reach
                // onFieldChange; a null here means nothing is observed.
                updateRegistration(0, viewModelMDoctorEntity);


                if (viewModelMDoctorEntity != null) {
                    // read viewModel.mDoctorEntity.get()
                    viewModelMDoctorEntityGet = viewModelMDoctorEntity.get();
                }


                // With no view model, field or entity, all four strings stay null and are passed
                // to the views as null.
                if (viewModelMDoctorEntityGet != null) {
                    // read viewModel.mDoctorEntity.get().img
                    viewModelMDoctorEntityGetImg = viewModelMDoctorEntityGet.getImg();
                    // read viewModel.mDoctorEntity.get().truename
                    viewModelMDoctorEntityGetTruename = viewModelMDoctorEntityGet.getTruename();
                    // read viewModel.mDoctorEntity.get().positional_titles
                    viewModelMDoctorEntityGetPositionaltitles = viewModelMDoctorEntityGet.getPositional_titles();
                    // read viewModel.mDoctorEntity.get().hospital
                    viewModelMDoctorEntityGetHospital = viewModelMDoctorEntityGet.getHospital();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnRecommendDoctorClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // default_load_image_circle is given for both drawable arguments of the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMDoctorEntityGetImg, R.drawable.default_load_image_circle, R.drawable.default_load_image_circle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDoctorEntityGetTruename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMDoctorEntityGetPositionaltitles);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMDoctorEntityGetHospital);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDoctorEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
