/*
 * Fills one home doctor row from a FamousDoctorItemViewModel and keeps it current as two
 * observables change: mDoctorEntity and observableList. A new view model or a change notification
 * ORs a bit into mDirtyFlags and requests a rebind; executeBindings then snapshots and clears the
 * bits under the lock. It recomputes only the groups whose mask matches, re-registers listeners on
 * the fields it read, and writes the views after the whole batch is computed. The follow state
 * comes from is_follow and picks both the follow icon and its label.
 */
package com.qs.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

/**
 * Binds one FamousDoctorItemViewModel to a home doctor row: avatar, name, hospital and department,
 * rate text, specialty, the disease tags, the follow button and the booking button. Dirty bits:
 * 0x1 mDoctorEntity, 0x2 observableList, 0x4 view model, 0x8 full pass.
 */
public class ItemFdoctorUBindingImpl extends ItemFdoctorUBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every bound view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Avatar, loaded as a circle image from the entity's img.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Its click runs onAttentionClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Its background, not its image source, switches between the followed and not-followed
     * drawables.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Doctor name from truename.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Hospital and department joined by CommonUtils.getInsertWhitespace.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Formatted rate text built from reception_rate and paient_tota.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Specialty line: the home_good_at_colon label followed by good_at.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Follow label that is chosen along with the icon.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Its click runs onOrderClick.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemFdoctorUBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10; index 6 is the RecyclerView handed to the base class and
        // the rest are kept as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFdoctorUBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for mDoctorEntity and 1 for observableList, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // mapBindings found each view by its tag, so every tag is cleared once its reference is
        // kept.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The full pass guarantees the layout manager is installed and every view written once,
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing, since that bit alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that the setters and change handlers also take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel.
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
            // 0x4 alone passes the 0xd, 0xe and 0xc masks, so swapping the model rewrites every
            // view and the adapter, but not the layout manager, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the object that updateRegistration stored in that slot during
                // the previous pass.
                return onChangeViewModelMDoctorEntity((android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDoctorEntity(android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> ViewModelMDoctorEntity, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks the entity dirty; 0x1
        // passes only the 0xd mask, so the list and commands are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; 0x2 passes only the 0xe mask, so a list change
        // re-runs setAdapter without touching the doctor fields.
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
            // The bits are copied and zeroed together, so a change arriving mid-pass schedules a
            // new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> viewModelMDoctorEntity1 = null;
        com.qs.home.entity.DoctorEntity.ItemData viewModelMDoctorEntity = null;
        java.lang.String viewModelMDoctorEntityReception_rate = null;
        java.lang.String viewModelMDoctorEntityImg = null;
        java.lang.String viewModelMDoctorEntityGoodAt = null;
        java.lang.String viewModelMDoctorEntityTruename = null;
        java.lang.String viewModelMDoctorEntityPaient_tota = null;
        java.lang.String viewModelMDoctorEntityDepartment_title = null;
        java.lang.String viewModelMDoctorEntityHospital = null;
        java.lang.String viewModelMDoctorEntityIs_follow = null;
        boolean viewModelMDoctorEntityIsFollowed = false;
        java.lang.String mboundView5GoodAtText = null;
        java.lang.String mboundView4AcceptsRateText = null;
        java.lang.String hospitalDepartmentText = null;
        java.lang.String mboundView9AttentionText = null;
        android.graphics.drawable.Drawable mboundView8FollowDrawable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnToDetailCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAttentionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnOrderClick = null;

        // Masks combine inputs with the view-model bit 0x4 and full-pass bit 0x8: 0xd is
        // entity-related, 0xe list-related and 0xc commands. For example, a change to
        // mDoctorEntity alone (0x1) passes only 0xd, and a list change (0x2) passes only 0xe.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mDoctorEntity
                            viewModelMDoctorEntity1 = viewModel.mDoctorEntity;
                        }
                        // Re-points slot 0 to the current entity field, dropping the old model's
                        // field; a null model leaves slot 0 empty.
                        updateRegistration(0, viewModelMDoctorEntity1);


                        if (viewModelMDoctorEntity1 != null) {
                            // read viewModel.mDoctorEntity.get()
                            viewModelMDoctorEntity = viewModelMDoctorEntity1.get();
                        }


                        // If the entity is null these eight locals stay null, and the specialty
                        // line then shows its label followed by the word null, since Java
                        // concatenation prints a null reference that way.
                        if (viewModelMDoctorEntity != null) {
                            // read viewModel.mDoctorEntity.get().reception_rate
                            viewModelMDoctorEntityReception_rate = viewModelMDoctorEntity.getReception_rate();
                            // read viewModel.mDoctorEntity.get().img
                            viewModelMDoctorEntityImg = viewModelMDoctorEntity.getImg();
                            // read viewModel.mDoctorEntity.get().good_at
                            viewModelMDoctorEntityGoodAt = viewModelMDoctorEntity.getGood_at();
                            // read viewModel.mDoctorEntity.get().truename
                            viewModelMDoctorEntityTruename = viewModelMDoctorEntity.getTruename();
                            // read viewModel.mDoctorEntity.get().paient_tota
                            viewModelMDoctorEntityPaient_tota = viewModelMDoctorEntity.getPaient_tota();
                            // read viewModel.mDoctorEntity.get().department_title
                            viewModelMDoctorEntityDepartment_title = viewModelMDoctorEntity.getDepartment_title();
                            // read viewModel.mDoctorEntity.get().hospital
                            viewModelMDoctorEntityHospital = viewModelMDoctorEntity.getHospital();
                            // read viewModel.mDoctorEntity.get().is_follow
                            viewModelMDoctorEntityIs_follow = viewModelMDoctorEntity.getIs_follow();
                        }


                        // read (@string/home_good_at_colon) + (viewModel.mDoctorEntity.get().good_at)
                        mboundView5GoodAtText = mboundView5.getResources().getString(R.string.home_good_at_colon) + viewModelMDoctorEntityGoodAt;
                        // read @string/home_accepts_rate_patient_count_s with reception_rate and paient_tota
                        mboundView4AcceptsRateText = java.lang.String.format(mboundView4.getResources().getString(R.string.home_accepts_rate_patient_count_s), viewModelMDoctorEntityReception_rate, viewModelMDoctorEntityPaient_tota);
                        // Hospital and department are passed to the helper as they are, including
                        // nulls.
                        hospitalDepartmentText = com.qs.base.utils.CommonUtils.getInsertWhitespace(viewModelMDoctorEntityHospital, viewModelMDoctorEntityDepartment_title);
                        // read CommonUtils.getInt(viewModel.mDoctorEntity.get().is_follow) == 1
                        viewModelMDoctorEntityIsFollowed = com.qs.base.utils.CommonUtils.getInt(viewModelMDoctorEntityIs_follow) == 1;
                    // The row counts as followed only when CommonUtils.getInt returns exactly 1
                    // for is_follow; any other result selects icon_follow_no1 and
                    // res_add_attention.
                    if(viewModelMDoctorEntityIsFollowed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }


                        // read viewModel.mDoctorEntity.get().is_follow == 1 ? @drawable/icon_follow_y1 : @drawable/icon_follow_no1
                        mboundView8FollowDrawable = getDrawableFromResource(mboundView8, viewModelMDoctorEntityIsFollowed ? R.drawable.icon_follow_y1 : R.drawable.icon_follow_no1);
                        // read viewModel.mDoctorEntity.get().is_follow == 1 ? @string/res_followed : @string/res_add_attention
                        mboundView9AttentionText = mboundView9.getResources().getString(viewModelMDoctorEntityIsFollowed ? R.string.res_followed : R.string.res_add_attention);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                        // All three adapter inputs come from the same model; with a null model
                        // they are all null when passed to setAdapter.
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Only the list is observed; itemBinding and adapter are plain fields, so
                        // replacing them on the same model is not noticed until setViewModel or
                        // invalidateAll.
                        updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                        // Commands are plain fields, so they are re-read only when the view model
                        // changes or on a full pass.
                        if (viewModel != null) {
                            // read viewModel.onToDetailCommand
                            viewModelOnToDetailCommand = viewModel.onToDetailCommand;
                            // read viewModel.onAttentionClick
                            viewModelOnAttentionClick = viewModel.onAttentionClick;
                            // read viewModel.onOrderClick
                            viewModelOnOrderClick = viewModel.onOrderClick;
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole row runs onToDetailCommand, mboundView10 runs onOrderClick and mboundView7
            // runs onAttentionClick; a null command from a null model is passed through as well.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnToDetailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnOrderClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnAttentionClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same circle drawable is given for both drawable arguments, and img is handed
            // over even when null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMDoctorEntityImg, R.drawable.default_load_image_circle, R.drawable.default_load_image_circle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDoctorEntityTruename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hospitalDepartmentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AcceptsRateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5GoodAtText);
            // Background and label change together because both depend on the same followed flag.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8FollowDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AttentionText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only with 0x8, that is once after construction and on each invalidateAll,
            // installing a horizontal, non-reversed linear manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ItemIds and ViewHolderFactory are passed as null, so the adapter library's defaults
            // apply.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDoctorEntity
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mDoctorEntity.get().is_follow == 1 ? @drawable/icon_follow_y1 : @drawable/icon_follow_no1
        flag 5 (0x20L): viewModel.mDoctorEntity.get().is_follow == 1 ? @drawable/icon_follow_y1 : @drawable/icon_follow_no1
    flag mapping end*/
}
