/*
 * Keeps the views of the doctor search layout in step with a FindDoctorViewModel, with the search
 * text flowing both ways. setViewModel, invalidateAll and observable changes only set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits in one step and refreshes only the views whose masks they hit.
 * updateRegistration ties each observed view-model field to a local id from 0 to 2, and
 * onFieldChange maps that id back to its bit. Typing in the EditText runs the inverse listener,
 * which writes into mSearchText and so schedules the next pass itself.
 */
package com.qs.home.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;

/**
 * Binds the doctor search screen to a FindDoctorViewModel: the two-way search text, the search
 * button, the result list and the empty view. Dirty bits: 0x1 mSearchText, 0x2 observableList,
 * 0x4 isNotData, 0x8 view model, 0x10 full pass.
 */
public class ActivityFindDoctorBindingImpl extends ActivityFindDoctorBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id alone rather than by binding tag. The values are their slots
        // in the bindings array, matching bindings[5] and bindings[6] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // This is the inverse half of the two-way text binding. It is attached to mboundView1 as
        // the text watcher's change listener, and only on a full pass (bit 0x10).
        @Override
        public void onChange() {
            // Inverse of viewModel.mSearchText.get()
            //         is viewModel.mSearchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.qs.home.ui.famousdoctor.find.FindDoctorViewModel viewModel = mViewModel;
            // viewModel.mSearchText
            android.databinding.ObservableField<java.lang.String> viewModelMSearchText = null;

            // With no view model, or no mSearchText field, the typed text is dropped and nothing
            // is scheduled.
            if ((viewModel) != (null)) {

                viewModelMSearchText = viewModel.mSearchText;

                if ((viewModelMSearchText) != (null)) {

                    // Setting the field notifies the listener registered under id 0. onFieldChange
                    // then sets bit 0x1, and the next executeBindings writes the text back into
                    // mboundView1.
                    viewModelMSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFindDoctorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6. They hold the four tagged views, the
        // RecyclerView at slot 3 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFindDoctorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: the ids 0 to 2 that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 3
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass. invalidateAll replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask of executeBindings, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x10 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false and leaves state
        // untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.famousdoctor.find.FindDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.famousdoctor.find.FindDoctorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 hits every mask except the 0x10-only one. So a new view model rereads and
            // re-registers all its fields, but the text watcher and layout manager are not
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        // Raises the change on this binding's own bindable viewModel property before the pass is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for mSearchText, 1 for
        // observableList, 2 for isNotData. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSearchText(android.databinding.ObservableField<java.lang.String> ViewModelMSearchText, int fieldId) {
        // Only a whole-object change (BR._all) counts. A callback for any other property id
        // returns false and marks nothing; returning true lets the base class rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(android.databinding.ObservableBoolean ViewModelIsNotData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.famousdoctor.find.FindDoctorViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMSearchText = null;
        java.lang.String viewModelMSearchTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableList<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.home.ui.famousdoctor.find.FindDoctorItemViewModel> viewModelAdapter = null;
        android.databinding.ObservableBoolean viewModelIsNotData = null;
        boolean viewModelIsNotDataGet = false;
        int viewModelIsNotDataViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSearchClick = null;

        // 0x1f covers all five bits. With none set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: mSearchText.set("ab") sets only 0x1. Since 0x1 & 0x19 is nonzero, this
            // block and the setText below run, while the 0x1a, 0x1c and 0x18 blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSearchText
                        viewModelMSearchText = viewModel.mSearchText;
                    }
                    // Registers a listener on the current field under id 0. When the view model is
                    // null this passes null, which drops the earlier registration.
                    updateRegistration(0, viewModelMSearchText);


                    if (viewModelMSearchText != null) {
                        // read viewModel.mSearchText.get()
                        viewModelMSearchTextGet = viewModelMSearchText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // The list is observed only so that the adapter call below reruns when the
                    // list changes. itemBinding and adapter are read alongside it but are not
                    // observed themselves.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotData
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    updateRegistration(2, viewModelIsNotData);


                    // With no view model or field, the flag stays false, so the empty view gets
                    // GONE. Example: isNotData true yields VISIBLE and shows mboundView4.
                    if (viewModelIsNotData != null) {
                        // read viewModel.isNotData.get()
                        viewModelIsNotDataGet = viewModelIsNotData.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsNotDataGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isNotData.get() ? View.VISIBLE : View.GONE
                    viewModelIsNotDataViewVISIBLEViewGONE = ((viewModelIsNotDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click command is a plain field, not an observable, so it is reread only when the
            // view model changes or on a full pass.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSearchClick
                        viewModelOnSearchClick = viewModel.onSearchClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes null when the view model or its field is absent.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMSearchTextGet);
        }
        // The watcher and layout manager don't depend on the view model, so they are set only on a
        // full pass.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Rebinds the search button's click to the current view model's command; a null view
            // model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSearchClick, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelIsNotDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the view model's item binding, list and adapter, with no item ids or view
            // holder factory. A list change passes the same three values again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSearchText
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.isNotData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isNotData.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isNotData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
