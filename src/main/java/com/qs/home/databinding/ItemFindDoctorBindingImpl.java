/*
 * Fills one search-result doctor row from a FindDoctorItemViewModel and keeps it current as four
 * observables change: schedule_title, mDoctorEntity, schedule_status and observableList. A new
 * model or a change notification ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears those bits under the lock, recomputes only the groups whose mask matches,
 * re-registers listeners on the fields it read, and then writes the views. The badge view
 * mboundView7 takes its text from schedule_title and its background from schedule_status, which is
 * mapped to one of three drawables.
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
 * Binds one FindDoctorItemViewModel to a doctor row: avatar, name, hospital and department, rate
 * text, specialty, a status badge (mboundView7) and a nested horizontal list.
 */
public class ItemFindDoctorBindingImpl extends ItemFindDoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every view is found by its binding tag.
        sIncludes = null;

        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x20. Bits: 0x1
     * schedule_title, 0x2 mDoctorEntity, 0x4 schedule_status, 0x8 observableList, 0x10 view model,
     * 0x20 full pass; bits from 0x40 up are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ItemFindDoctorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7; index 6 is the RecyclerView for the base class and the rest
        // become private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFindDoctorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, the same ids onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags were only needed by mapBindings to find the views, so each is cleared after its
        // reference is kept.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ensures one full pass writes every view and installs the layout manager before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing, because that bit passes every mask that gates
                // work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and change handlers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 passes every input mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new model rewrites
            // all views except the layout manager, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches what updateRegistration stored in that slot during the last
                // pass.
                return onChangeViewModelScheduleTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDoctorEntity((android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData>) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleStatus((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleTitle(android.databinding.ObservableField<java.lang.String> ViewModelScheduleTitle, int fieldId) {
        // Only BR._all marks the title dirty; 0x1 passes only 0x31, so just the badge text is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDoctorEntity(android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> ViewModelMDoctorEntity, int fieldId) {
        // 0x2 passes only 0x32, so an entity change rewrites avatar, name, hospital, rate and
        // specialty and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleStatus(android.databinding.ObservableInt ViewModelScheduleStatus, int fieldId) {
        // ObservableInt.set also notifies with BR._all; 0x4 passes only 0x34, re-picking the badge
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> ViewModelObservableList, int fieldId) {
        // 0x8 passes only 0x38, which re-runs setAdapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The bits are copied and zeroed together, so a change during the pass triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelScheduleTitle1 = null;
        java.lang.String viewModelScheduleTitle = null;
        android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> viewModelMDoctorEntity1 = null;
        com.qs.home.entity.DoctorEntity.ItemData viewModelMDoctorEntity = null;
        java.lang.String viewModelMDoctorEntityReception_rate = null;
        java.lang.String viewModelMDoctorEntityImg = null;
        java.lang.String viewModelMDoctorEntityGoodAt = null;
        java.lang.String viewModelMDoctorEntityTruename = null;
        java.lang.String viewModelMDoctorEntityPaient_tota = null;
        java.lang.String viewModelMDoctorEntityDepartment_title = null;
        java.lang.String viewModelMDoctorEntityHospital = null;
        java.lang.String mboundView5GoodAtText = null;
        java.lang.String mboundView4AcceptsRateText = null;
        java.lang.String hospitalDepartmentText = null;
        // Stays 0 unless the entity group runs, and it is used only by the writes gated on that
        // same mask.
        int drawableDefaultLoadImageCircle = 0;
        android.databinding.ObservableInt viewModelScheduleStatus2 = null;
        int viewModelScheduleStatus = 0;
        boolean viewModelScheduleStatusEqualsInt1 = false;
        boolean viewModelScheduleStatusEqualsInt0 = false;
        android.graphics.drawable.Drawable viewModelScheduleStatusEqualsInt0Drawable = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnToDetailCommand = null;

        if ((dirtyFlags & 0x32L) != 0) {
            drawableDefaultLoadImageCircle = R.drawable.default_load_image_circle;
        }
        // 0x3f is the union of all input bits; inside it each group tests its own mask that
        // includes 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.schedule_title
                            viewModelScheduleTitle1 = viewModel.schedule_title;
                        }
                        // Re-points slot 0 to the current title field and drops any older field; a
                        // null model leaves the slot empty.
                        updateRegistration(0, viewModelScheduleTitle1);


                        if (viewModelScheduleTitle1 != null) {
                            // read viewModel.schedule_title.get()
                            viewModelScheduleTitle = viewModelScheduleTitle1.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mDoctorEntity
                            viewModelMDoctorEntity1 = viewModel.mDoctorEntity;
                        }
                        // Same re-registration for slot 1 with the entity field.
                        updateRegistration(1, viewModelMDoctorEntity1);


                        if (viewModelMDoctorEntity1 != null) {
                            // read viewModel.mDoctorEntity.get()
                            viewModelMDoctorEntity = viewModelMDoctorEntity1.get();
                        }


                        // If the entity is null these seven locals stay null, and the specialty
                        // line then shows its label followed by the word null, as Java
                        // concatenation prints a null reference.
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
                        }


                        // read (@string/home_good_at_colon) + (viewModel.mDoctorEntity.get().good_at)
                        mboundView5GoodAtText = mboundView5.getResources().getString(R.string.home_good_at_colon) + viewModelMDoctorEntityGoodAt;
                        // read @string/home_accepts_rate_patient_count_s with reception_rate and paient_tota
                        mboundView4AcceptsRateText = java.lang.String.format(mboundView4.getResources().getString(R.string.home_accepts_rate_patient_count_s), viewModelMDoctorEntityReception_rate, viewModelMDoctorEntityPaient_tota);
                        // Hospital and department are handed to the helper as they are, nulls
                        // included.
                        hospitalDepartmentText = com.qs.base.utils.CommonUtils.getInsertWhitespace(viewModelMDoctorEntityHospital, viewModelMDoctorEntityDepartment_title);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Only the list is observed; itemBinding and adapter are plain fields read
                        // again only on a model change or full pass.
                        updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.schedule_status
                            viewModelScheduleStatus2 = viewModel.schedule_status;
                        }
                        updateRegistration(2, viewModelScheduleStatus2);


                        // When the model or its field is null the status keeps its default 0, so
                        // the badge takes the gray background.
                        if (viewModelScheduleStatus2 != null) {
                            // read viewModel.schedule_status.get()
                            viewModelScheduleStatus = viewModelScheduleStatus2.get();
                        }


                        // read viewModel.schedule_status.get() == 1
                        viewModelScheduleStatusEqualsInt1 = viewModelScheduleStatus == 1;
                    // Records the status branch in the local bits: 0x80 for status 1 and 0x40 for
                    // anything else, which triggers the second test below.
                    if(viewModelScheduleStatusEqualsInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // The detail command is a plain field, refreshed only with 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onToDetailCommand
                            viewModelOnToDetailCommand = viewModel.onToDetailCommand;
                        }
            }
        }
        // Worked cases: status 1 sets 0x80, skips this block and picks green below; status 0 sets
        // 0x40 and picks res_round_gray_999999_28dp; any other value, such as 2, picks
        // yellow_left_to_right_bg_28dp.
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.schedule_status.get() == 0
                viewModelScheduleStatusEqualsInt0 = viewModelScheduleStatus == 0;
            if(viewModelScheduleStatusEqualsInt0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
                // Only the not-1 branch loads a drawable here, so status 1 never builds the gray
                // or yellow one.
                viewModelScheduleStatusEqualsInt0Drawable = getDrawableFromResource(mboundView7, viewModelScheduleStatusEqualsInt0 ? R.drawable.res_round_gray_999999_28dp : R.drawable.yellow_left_to_right_bg_28dp);
        }
        // When status is 1 the green drawable is used; otherwise the drawable chosen above is
        // used.
        if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.schedule_status.get() == 1 ? @drawable/green_left_to_right_bg_28dp : (status == 0 ? gray : yellow)
                mboundView7Background = viewModelScheduleStatusEqualsInt1 ? getDrawableFromResource(mboundView7, R.drawable.green_left_to_right_bg_28dp) : viewModelScheduleStatusEqualsInt0Drawable;
        }

        // Clicking anywhere on the row runs onToDetailCommand; a null command from a null model is
        // passed through.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnToDetailCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The same circle drawable id is given for both drawable arguments, and img is passed
            // even when null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMDoctorEntityImg, drawableDefaultLoadImageCircle, drawableDefaultLoadImageCircle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDoctorEntityTruename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hospitalDepartmentText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AcceptsRateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5GoodAtText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The badge background and the badge text below come from separate observables, so a
            // title change leaves the colour alone and a status change leaves the text alone.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelScheduleTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only on a full pass (0x20), installing a horizontal, non-reversed linear layout
            // manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // ItemIds and ViewHolderFactory are null, leaving the adapter library's defaults; a
            // null model passes null list, binding and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
