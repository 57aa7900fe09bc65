/*
 * Binds the appointment-time screen's views to an AppointmentTimeViewModel. The doctor detail held
 * in mDetailEntity fills the name, hospital and department, acceptance-rate, avatar, good-at and
 * follow widgets; observableList feeds rvDate; onAttentionClick is wired to mboundView5.
 * setViewModel and onFieldChange each OR a bit into mDirtyFlags and schedule a rebind, and
 * executeBindings later takes and clears those bits and rewrites only the views whose inputs
 * changed. Bit 0x1 is the detail field, 0x2 the list, 0x4 the view-model reference and 0x8 a full
 * invalidation, so each view group tests a mask built from these bits.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

public class ActivityAppointmentTimeBindingImpl extends ActivityAppointmentTimeBinding {

    /**
     * No included layouts. sViewsWithIds lists views that are reached only by id and have no
     * binding expressions, giving each a slot (10 to 13) after the bound views in slots 0 to 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 10);
        sViewsWithIds.put(R.id.flowlayout, 11);
        sViewsWithIds.put(R.id.tvIntroduction, 12);
        sViewsWithIds.put(R.id.ivShow, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root's view tree and fills a 14-element array, slots 0 to 13, which
     * the private constructor then casts into typed fields.
     */
    public ActivityAppointmentTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local fields matches the two observables registered in executeBindings:
        // slot 0 is the detail field and slot 1 is the list. bindings[9] is rvDate, which the base
        // class stores.
        super(bindingComponent, root, 2
            , (com.qs.widget.widget.FlowLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvDate.setTag(null);
        // Ends with invalidateAll so the first executeBindings fills every view, not just the ones
        // a later change marks.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the bit 0x8. Every mask in executeBindings contains 0x8 (0xd, 0xe,
     * 0xc, 0xf and 0x8 itself), so this one bit reruns every view group, including the layout
     * manager setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, so callers can tell whether executeBindings still
     * has work to do.
     */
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
     * A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.time.AppointmentTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which masks 0xd, 0xe and 0xc contain, so swapping the view model refreshes the
     * detail views, the list adapter and the click command. The horizontal layout manager stays,
     * because its block tests only 0x8.
     */
    @Override
    public void setViewModel(@Nullable com.qs.home.ui.appointment.time.AppointmentTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the detail ObservableField and 1
     * is the list. Returning true tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDetailEntity((android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.appointment.time.AppointmentTimeItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification carrying BR._all marks the detail views dirty; any other fieldId returns
     * false and changes nothing.
     */
    private boolean onChangeViewModelMDetailEntity(android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> ViewModelMDetailEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only masks 0xe and 0xf contain, so a list change refreshes the rvDate
     * adapter without touching the detail views.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.appointment.time.AppointmentTimeItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. It reads every value first under the dirty-bit
     * checks, then writes the views. Values whose group is not dirty stay null or 0 and are never
     * written, so stale widgets are not overwritten with blanks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that lands while this method runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.appointment.time.AppointmentTimeViewModel viewModel = mViewModel;
        int defaultLoadImageCircle = 0;
        android.databinding.ObservableField<com.qs.home.entity.DoctorEntity.ItemData> viewModelMDetailEntity = null;
        com.qs.home.entity.DoctorEntity.ItemData viewModelMDetailEntityGet = null;
        java.lang.String viewModelMDetailEntityTruename = null;
        java.lang.String viewModelMDetailEntityHospital = null;
        java.lang.String viewModelMDetailEntityImg = null;
        java.lang.String viewModelMDetailEntityIsFollow = null;
        java.lang.String viewModelMDetailEntityGoodAt = null;
        java.lang.String viewModelMDetailEntityPaientTota = null;
        java.lang.String viewModelMDetailEntityReceptionRate = null;
        java.lang.String viewModelMDetailEntityDepartmentTitle = null;
        boolean viewModelMDetailEntityJavaLangObjectNull = false;
        int commonUtilsGetIntViewModelMDetailEntityIsFollow = 0;
        boolean viewModelIsFollowed = false;
        java.lang.String goodAtText = null;
        java.lang.String acceptsRatePatientCountText = null;
        java.lang.String commonUtilsGetInsertWhitespaceHospitalDepartmentTitle = null;
        int viewModelMDetailEntityJavaLangObjectNullInvisibleVisible = 0;
        java.lang.String viewModelIsFollowedText = null;
        android.graphics.drawable.Drawable viewModelIsFollowedDrawable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        android.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAttentionClick = null;

        // The circle placeholder resource is needed only when the avatar is rebound, which happens
        // under the same 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {
            // read @drawable/default_load_image_circle
            defaultLoadImageCircle = R.drawable.default_load_image_circle;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mDetailEntity
                    viewModelMDetailEntity = viewModel.mDetailEntity;
                }
                // Points slot 0's listener at the current field. With no view model the field is
                // null, and the registration is dropped.
                updateRegistration(0, viewModelMDetailEntity);

                if (viewModelMDetailEntity != null) {
                    // read viewModel.mDetailEntity.get()
                    viewModelMDetailEntityGet = viewModelMDetailEntity.get();
                }

                // With no detail entity, every string below stays null and the views are hidden
                // further down.
                if (viewModelMDetailEntityGet != null) {
                    // read viewModel.mDetailEntity.get().truename
                    viewModelMDetailEntityTruename = viewModelMDetailEntityGet.getTruename();
                    // read viewModel.mDetailEntity.get().hospital
                    viewModelMDetailEntityHospital = viewModelMDetailEntityGet.getHospital();
                    // read viewModel.mDetailEntity.get().img
                    viewModelMDetailEntityImg = viewModelMDetailEntityGet.getImg();
                    // read viewModel.mDetailEntity.get().is_follow
                    viewModelMDetailEntityIsFollow = viewModelMDetailEntityGet.getIs_follow();
                    // read viewModel.mDetailEntity.get().good_at
                    viewModelMDetailEntityGoodAt = viewModelMDetailEntityGet.getGood_at();
                    // read viewModel.mDetailEntity.get().paient_tota
                    viewModelMDetailEntityPaientTota = viewModelMDetailEntityGet.getPaient_tota();
                    // read viewModel.mDetailEntity.get().reception_rate
                    viewModelMDetailEntityReceptionRate = viewModelMDetailEntityGet.getReception_rate();
                    // read viewModel.mDetailEntity.get().department_title
                    viewModelMDetailEntityDepartmentTitle = viewModelMDetailEntityGet.getDepartment_title();
                }


                // read viewModel.mDetailEntity.get() == null
                viewModelMDetailEntityJavaLangObjectNull = (viewModelMDetailEntityGet) == (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelMDetailEntityJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read CommonUtils.getInt(viewModel.mDetailEntity.get().is_follow)
                commonUtilsGetIntViewModelMDetailEntityIsFollow = com.qs.base.utils.CommonUtils.getInt(viewModelMDetailEntityIsFollow);
                // read @string/home_good_at_colon + (viewModel.mDetailEntity.get().good_at)
                goodAtText = mboundView8.getResources().getString(R.string.home_good_at_colon) + viewModelMDetailEntityGoodAt;
                // read String.format(@string/home_accepts_rate_patient_count_s, reception_rate, paient_tota)
                acceptsRatePatientCountText = java.lang.String.format(mboundView3.getResources().getString(R.string.home_accepts_rate_patient_count_s), viewModelMDetailEntityReceptionRate, viewModelMDetailEntityPaientTota);
                // read CommonUtils.getInsertWhitespace(hospital, department_title)
                commonUtilsGetInsertWhitespaceHospitalDepartmentTitle = com.qs.base.utils.CommonUtils.getInsertWhitespace(viewModelMDetailEntityHospital, viewModelMDetailEntityDepartmentTitle);
                // read (viewModel.mDetailEntity.get() == null) ? (View.INVISIBLE) : (View.VISIBLE)
                viewModelMDetailEntityJavaLangObjectNullInvisibleVisible = ((viewModelMDetailEntityJavaLangObjectNull) ? (4) : (0));
                // read CommonUtils.getInt(viewModel.mDetailEntity.get().is_follow) == 1
                viewModelIsFollowed = (commonUtilsGetIntViewModelMDetailEntityIsFollow) == (1);


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsFollowed) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }


                // read (is_follow == 1) ? (@string/res_followed) : (@string/res_add_attention)
                viewModelIsFollowedText = mboundView7.getResources().getString(((viewModelIsFollowed) ? (R.string.res_followed) : (R.string.res_add_attention)));
                // read (is_follow == 1) ? (@drawable/icon_follow_y1) : (@drawable/icon_follow_no1)
                viewModelIsFollowedDrawable = getDrawableFromResource(mboundView6, ((viewModelIsFollowed) ? (R.drawable.icon_follow_y1) : (R.drawable.icon_follow_no1)));
            }
            // The list group reruns on a list change (0x2), a new view model (0x4) or a full
            // invalidation (0x8). Registering slot 1 here is what lets later list changes set 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelObservableList);
            }
            // The click command depends only on the view-model reference, not on any observable,
            // hence mask 0xc.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onAttentionClick
                    viewModelOnAttentionClick = viewModel.onAttentionClick;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMDetailEntityTruename);
            // The visibility is 4 (INVISIBLE) when mDetailEntity holds null and 0 (VISIBLE)
            // otherwise. Hidden views keep their space in the layout.
            this.mboundView1.setVisibility(viewModelMDetailEntityJavaLangObjectNullInvisibleVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commonUtilsGetInsertWhitespaceHospitalDepartmentTitle);
            this.mboundView2.setVisibility(viewModelMDetailEntityJavaLangObjectNullInvisibleVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, acceptsRatePatientCountText);
            this.mboundView3.setVisibility(viewModelMDetailEntityJavaLangObjectNullInvisibleVisible);
            // The same circle drawable resource is passed for both drawable arguments of the
            // avatar loader.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView4, viewModelMDetailEntityImg, defaultLoadImageCircle, defaultLoadImageCircle);
            // When CommonUtils.getInt(is_follow) returns 1, the icon_follow_y1 background and the
            // res_followed text are used; any other result gives icon_follow_no1 and
            // res_add_attention.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelIsFollowedDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelIsFollowedText);
            // With a null entity, goodAtText is the label followed by the literal "null" from
            // string concatenation, but mboundView8 is then INVISIBLE, so it does not show.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, goodAtText);
            this.mboundView8.setVisibility(viewModelMDetailEntityJavaLangObjectNullInvisibleVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnAttentionClick, false);
        }
        // Runs only on a full invalidation, because the layout manager depends on no model value.
        if ((dirtyFlags & 0x8L) != 0) {
            // horizontal linear layout for the date list
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvDate, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // No ItemIds or ViewHolderFactory is supplied; only the view model's item binding,
            // list and adapter are passed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDate, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
