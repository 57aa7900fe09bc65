/*
 * Binds a FamousDoctorViewModel to the home fragment layout by mirroring its observable fields and
 * lists into texts, visibilities, a background, click commands and three RecyclerView adapters.
 * Each observed value (local fields 0 to 9) and the view model variable own one bit in
 * mDirtyFlags. Change callbacks and setViewModel only set bits and request a rebind;
 * executeBindings later snapshots and clears the bits and refreshes only the views whose masks
 * match. The search EditText is two-way: an inverse listener copies typed text back into
 * mSearchText. Bit 0x800 marks a full refresh and is the only bit that installs the text watcher
 * and layout managers.
 */
package com.qs.home.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.base.entity.CurOrderEntity;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.famousdoctor.FamousDoctorItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Passes fourteen looked-up views to FragmentHomeBinding's constructor and keeps the other sixteen
 * bound views as private fields.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Stays null because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to array slots 19 to 29, after the bound
     * views in slots 0 to 18, so mapBindings can place them in the same 30-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.ctoolbar, 21);
        sViewsWithIds.put(R.id.view_center, 22);
        sViewsWithIds.put(R.id.llDepartments, 23);
        sViewsWithIds.put(R.id.horizontalScrollView, 24);
        sViewsWithIds.put(R.id.llIndicator, 25);
        sViewsWithIds.put(R.id.viewIndicator1, 26);
        sViewsWithIds.put(R.id.viewIndicator2, 27);
        sViewsWithIds.put(R.id.viewIndicator3, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Search box whose text is bound both ways to viewModel.mSearchText.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Shown only while mCurOrderEntity holds null; mboundView6, mboundView7 and mboundView9 take
     * the opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Carries three bindings: background from isShowGreen, visibility from mCurOrderEntity and the
     * onToRoomClick command.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Runs after each edit of mboundView1 and pushes the current text into viewModel.mSearchText,
     * completing the two-way binding.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSearchText.get()
            //         is viewModel.mSearchText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.qs.home.ui.famousdoctor.FamousDoctorViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mSearchText != null
            boolean viewModelMSearchTextJavaLangObjectNull = false;
            // viewModel.mSearchText
            ObservableField<java.lang.String> viewModelMSearchText = null;

            // With no view model or no mSearchText field the typed text is dropped; nothing is
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMSearchText = viewModel.mSearchText;

                viewModelMSearchTextJavaLangObjectNull = (viewModelMSearchText) != (null);
                if (viewModelMSearchTextJavaLangObjectNull) {

                    // Setting the field notifies the callback registered for local field 5, which
                    // sets bit 0x20 and schedules a pass that writes mSearchText back into
                    // mboundView1.
                    viewModelMSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 30-slot array: slots 0 to 18 hold the bound
     * views and slots 19 to 29 come from sViewsWithIds.
     */
    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 10 is the number of observable slots, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (AppBarLayout) bindings[20]
            , (CollapsingToolbarLayout) bindings[21]
            , (com.qs.widget.widget.MyHorizintalScrollView2) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (RecyclerView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (Toolbar) bindings[29]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; each bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.rvDepartments.setTag(null);
        this.rvRecommend.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x800 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping any other bits. That loses nothing because every mask
        // tested in executeBindings includes 0x800; for example 0x800 & 0xc20 is nonzero, so the
        // search text is refreshed too.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from any change until the next
     * executeBindings has taken its snapshot.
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
     * Accepts only BR.viewModel. Any other id returns false and the value is ignored; a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.FamousDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears in every mask except the 0x800-only block, so a new or null view model
     * re-reads all fields and moves all observers. The text watcher and layout managers are left
     * as they are. With null, texts become null, adapters get null lists and mboundView5 turns
     * visible.
     */
    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.FamousDoctorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; each slot routes to
     * its own handler and sets its own bit, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowGreen((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAreaName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDepartmentsList((ObservableList<FamousDoctorItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelHospitalizeName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDepartmentName((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMSearchText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMTimeSpStr((ObservableField<SpannableString>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableList((ObservableList<FamousDoctorItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelRecommendList((ObservableList<FamousDoctorItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelMCurOrderEntity((ObservableField<CurOrderEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other fieldId returns false.
     * Returning true lets the base class schedule a rebind. The nine handlers below follow the
     * same rule with bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelIsShowGreen(ObservableBoolean ViewModelIsShowGreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentsList(ObservableList<FamousDoctorItemViewModel> ViewModelDepartmentsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHospitalizeName(ObservableField<java.lang.String> ViewModelHospitalizeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentName(ObservableField<java.lang.String> ViewModelDepartmentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSearchText(ObservableField<java.lang.String> ViewModelMSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTimeSpStr(ObservableField<SpannableString> ViewModelMTimeSpStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<FamousDoctorItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(ObservableList<FamousDoctorItemViewModel> ViewModelRecommendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the doctor text and the four order-dependent visibilities.
     */
    private boolean onChangeViewModelMCurOrderEntity(ObservableField<CurOrderEntity> ViewModelMCurOrderEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every value whose mask matches the snapshot, then writes
     * to the views under the same masks, so a view is touched only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAreaNameGet = null;
        CurOrderEntity viewModelMCurOrderEntityGet = null;
        BindingCommand viewModelOnDepartmentsCommand = null;
        BindingRecyclerViewAdapter viewModelDepartmentsListAdapter = null;
        java.lang.String viewModelDepartmentNameGet = null;
        // Reads mViewModel once so every binding in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.qs.home.ui.famousdoctor.FamousDoctorViewModel viewModel = mViewModel;
        java.lang.String viewModelHospitalizeNameGet = null;
        boolean viewModelIsShowGreenBoolean = false;
        SpannableString viewModelMTimeSpStrGet = null;
        BindingCommand viewModelOnHospitalizeCommand = null;
        ItemBinding viewModelDepartmentsListItemBinding = null;
        ObservableList<FamousDoctorItemViewModel> viewModelDepartmentsList = null;
        Drawable viewModelIsShowGreenBooleanTrueViewDrawableIcon_jt_inViewGetDra = null;
        ObservableField<java.lang.String> viewModelDepartmentName = null;
        BindingCommand viewModelOnFindCommand = null;
        ObservableField<CurOrderEntity> viewModelMCurOrderEntity = null;
        ObservableField<java.lang.String> viewModelAreaName = null;
        ObservableBoolean viewModelIsShowGreen = null;
        ObservableField<SpannableString> viewModelMTimeSpStr = null;
        ObservableList<FamousDoctorItemViewModel> viewModelObservableList = null;
        BindingRecyclerViewAdapter viewModelRecommendAdapter = null;
        ItemBinding viewModelRecommendBinding = null;
        BindingCommand viewModelOnSearchClick = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        BindingCommand viewModelOnAreaSelectCommand = null;
        int viewModelIsShowGreenBooleanTrueViewDrawableIcon_jt_in = 0;
        java.lang.String viewModelMCurOrderEntityGetDoctor = null;
        BindingCommand viewModelOnToRoomClick = null;
        BindingCommand viewModelOnOrderCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<java.lang.String> viewModelHospitalizeName = null;
        boolean viewModelMCurOrderEntityJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelMSearchText = null;
        java.lang.String viewModelMSearchTextGet = null;
        ObservableList<FamousDoctorItemViewModel> viewModelRecommendList1 = null;
        int viewModelMCurOrderEntityJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelMCurOrderEntityJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0xfff covers the ten observable bits plus 0x400 and 0x800; if none is set, no view-model
        // value is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc04 combines full refresh, view model swap and departmentsList change.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentsListAdapter
                        viewModelDepartmentsListAdapter = viewModel.departmentsListAdapter;
                        // read viewModel.departmentsList
                        viewModelDepartmentsList = viewModel.departmentsList;
                        // read viewModel.itemDepartmentsListBinding
                        viewModelDepartmentsListItemBinding = viewModel.itemDepartmentsListBinding;
                    }
                    // Moves the slot 2 listener to the current list; when the view model is null
                    // the list stays null and any earlier listener is dropped.
                    updateRegistration(2, viewModelDepartmentsList);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGreen
                        viewModelIsShowGreen = viewModel.isShowGreen;
                    }
                    // Registration must happen before get() so later changes to isShowGreen reach
                    // onChangeViewModelIsShowGreen.
                    updateRegistration(0, viewModelIsShowGreen);


                    // A missing isShowGreen leaves the flag false, so the grey icon is chosen.
                    if (viewModelIsShowGreen != null) {
                        // read viewModel.isShowGreen.get()
                        viewModelIsShowGreenBoolean = viewModelIsShowGreen.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsShowGreenBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isShowGreen.get() ? @drawable/icon_jt_in : @drawable/icon_jt_in_grey
                    viewModelIsShowGreenBooleanTrueViewDrawableIcon_jt_in = ((viewModelIsShowGreenBoolean) ? (R.drawable.icon_jt_in) : (R.drawable.icon_jt_in_grey));
                    // The drawable is resolved from mboundView9's resources; isShowGreen true
                    // gives icon_jt_in, false gives icon_jt_in_grey.
                    viewModelIsShowGreenBooleanTrueViewDrawableIcon_jt_inViewGetDra = getDrawableFromResource(mboundView9, viewModelIsShowGreenBooleanTrueViewDrawableIcon_jt_in);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area_name
                        viewModelAreaName = viewModel.area_name;
                    }
                    updateRegistration(1, viewModelAreaName);


                    if (viewModelAreaName != null) {
                        // read viewModel.area_name.get()
                        viewModelAreaNameGet = viewModelAreaName.get();
                    }
            }
            // The seven commands are plain fields with no observer, so they are read again only on
            // a view model swap or full refresh.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAreaSelectCommand
                        viewModelOnAreaSelectCommand = viewModel.onAreaSelectCommand;
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                        // read viewModel.onFindCommand
                        viewModelOnFindCommand = viewModel.onFindCommand;
                        // read viewModel.onToRoomClick
                        viewModelOnToRoomClick = viewModel.onToRoomClick;
                        // read viewModel.onHospitalizeCommand
                        viewModelOnHospitalizeCommand = viewModel.onHospitalizeCommand;
                        // read viewModel.onOrderCommand
                        viewModelOnOrderCommand = viewModel.onOrderCommand;
                        // read viewModel.onDepartmentsCommand
                        viewModelOnDepartmentsCommand = viewModel.onDepartmentsCommand;
                    }
            }
            // 0xd00 combines full refresh, view model swap and recommendList change.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendBinding
                        viewModelRecommendBinding = viewModel.recommendBinding;
                        // read viewModel.recommendAdapter
                        viewModelRecommendAdapter = viewModel.recommendAdapter;
                        // read viewModel.recommendList
                        viewModelRecommendList1 = viewModel.recommendList;
                    }
                    // Slot 8 observes the list itself, so replacing its contents as a whole sets
                    // bit 0x100.
                    updateRegistration(8, viewModelRecommendList1);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospitalize_name
                        viewModelHospitalizeName = viewModel.hospitalize_name;
                    }
                    // Slot 3 drives the text of mboundView17.
                    updateRegistration(3, viewModelHospitalizeName);


                    if (viewModelHospitalizeName != null) {
                        // read viewModel.hospitalize_name.get()
                        viewModelHospitalizeNameGet = viewModelHospitalizeName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department_name
                        viewModelDepartmentName = viewModel.department_name;
                    }
                    // Slot 4 drives the text of mboundView15.
                    updateRegistration(4, viewModelDepartmentName);


                    if (viewModelDepartmentName != null) {
                        // read viewModel.department_name.get()
                        viewModelDepartmentNameGet = viewModelDepartmentName.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Slot 7 observes the list shown in recyclerView.
                    updateRegistration(7, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSearchText
                        viewModelMSearchText = viewModel.mSearchText;
                    }
                    // Slot 5 is the same field the inverse listener writes to.
                    updateRegistration(5, viewModelMSearchText);


                    if (viewModelMSearchText != null) {
                        // read viewModel.mSearchText.get()
                        viewModelMSearchTextGet = viewModelMSearchText.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTimeSpStr
                        viewModelMTimeSpStr = viewModel.mTimeSpStr;
                    }
                    // Slot 6 supplies the styled text of mboundView6.
                    updateRegistration(6, viewModelMTimeSpStr);


                    if (viewModelMTimeSpStr != null) {
                        // read viewModel.mTimeSpStr.get()
                        viewModelMTimeSpStrGet = viewModelMTimeSpStr.get();
                    }
            }
            // Example: if only the order changes, the snapshot is 0x200, and 0x200 & 0xe00 is
            // nonzero, so this block runs while the 0xc00 command block does not.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCurOrderEntity
                        viewModelMCurOrderEntity = viewModel.mCurOrderEntity;
                    }
                    updateRegistration(9, viewModelMCurOrderEntity);


                    // A null view model, a null field or an empty field all count as no current
                    // order.
                    if (viewModelMCurOrderEntity != null) {
                        // read viewModel.mCurOrderEntity.get()
                        viewModelMCurOrderEntityGet = viewModelMCurOrderEntity.get();
                    }


                    // read viewModel.mCurOrderEntity.get() == null
                    viewModelMCurOrderEntityJavaLangObjectNull = (viewModelMCurOrderEntityGet) == (null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelMCurOrderEntityJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(!viewModelMCurOrderEntityJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // The doctor stays null without an order, which clears mboundView8.
                    if (viewModelMCurOrderEntityGet != null) {
                        // read viewModel.mCurOrderEntity.get().doctor
                        viewModelMCurOrderEntityGetDoctor = viewModelMCurOrderEntityGet.getDoctor();
                    }
                    // read viewModel.mCurOrderEntity.get() == null ? View.VISIBLE : View.GONE
                    viewModelMCurOrderEntityJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelMCurOrderEntityJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.mCurOrderEntity.get() == null ? View.GONE : View.VISIBLE
                    viewModelMCurOrderEntityJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelMCurOrderEntityJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Also runs after the inverse listener stores typed text, writing the field's value back
        // into the box.
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMSearchTextGet);
        }
        // Only a full refresh installs these, so calling setViewModel does not add the watcher
        // again.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-change hook is supplied, the inverse listener, so every edit of the
            // search box updates mSearchText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
                        , mboundView1androidTextAttrChanged);

            // recyclerView gets a vertical linear layout and rvRecommend a horizontal,
            // non-reversed one; rvDepartments gets no layout manager here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvRecommend, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
        }
        // Rebinds all seven click commands together; with a null view model each command passed is
        // null.
        if ((dirtyFlags & 0xc00L) != 0) {

            // mboundView12, 14 and 16 open area, department and hospital selection, whose names
            // appear in mboundView13, 15 and 17.
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnAreaSelectCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelOnDepartmentsCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelOnHospitalizeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSearchClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnFindCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnOrderCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelOnToRoomClick, false);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelAreaNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelDepartmentNameGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewModelHospitalizeNameGet);
        }
        // Example: a null order gives mboundView5 VISIBLE and mboundView6, 7 and 9 GONE; a present
        // order reverses all four and shows its doctor in mboundView8.
        if ((dirtyFlags & 0xe00L) != 0) {

            this.mboundView5.setVisibility(viewModelMCurOrderEntityJavaLangObjectNullViewVISIBLEViewGONE);
            // mboundView6 takes its visibility from the order and its text from mTimeSpStr, two
            // independent bindings.
            this.mboundView6.setVisibility(viewModelMCurOrderEntityJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelMCurOrderEntityJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMCurOrderEntityGetDoctor);
            this.mboundView9.setVisibility(viewModelMCurOrderEntityJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Runs on its own bit 0x40, so the time text can update while the view stays hidden.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMTimeSpStrGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Uses the drawable chosen in the read phase under the same 0xc01 mask, so it is never
            // stale.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, viewModelIsShowGreenBooleanTrueViewDrawableIcon_jt_inViewGetDra);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Supplies item layout, items and adapter together; no item ids and no view holder
            // factory are given. Each of the three lists uses the same pattern under its own mask.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Departments list under mask 0xc04.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDepartments, viewModelDepartmentsListItemBinding, viewModelDepartmentsList, viewModelDepartmentsListAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Recommend list under mask 0xd00; it scrolls horizontally because of the layout
            // manager set at full refresh.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRecommend, viewModelRecommendBinding, viewModelRecommendList1, viewModelRecommendAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
