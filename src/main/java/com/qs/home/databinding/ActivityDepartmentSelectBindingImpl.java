/*
 * Binds a department selection screen's views to a DepartmentSelectViewModel. A search EditText is
 * kept in two-way sync with the model's mSearchText, and a clickable TextView runs onSearchClick.
 * Two RecyclerViews are fed from the model's two item lists, and a loading view is shown while
 * isLoading is true. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and refreshes just the views whose
 * inputs changed. The four observables are tracked as local fields 0 to 3, which onFieldChange
 * maps back to their flags.
 */
package com.qs.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.famousdoctor.department.DepartmentSelectItemViewModel;
import com.qs.home.ui.famousdoctor.department.DepartmentSelectViewModel;
import com.qs.widget.widget.DefualtLoadView;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityDepartmentSelectBindingImpl extends ActivityDepartmentSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No layouts are included; the title navigation view is given slot 6 of the bindings array
        // so mapBindings finds it by id even though no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 6);
    }

    /**
     * Views collected by mapBindings at fixed slots: 0 root, 1 search box, 2 search trigger, 4
     * right list, 5 loading view; slot 3 (rvLeft) and slot 6 (title) go to the superclass instead.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    private final DefualtLoadView mboundView5;
    /**
     * Reverse half of the two-way text binding: when the EditText's text changes it is copied into
     * viewModel.mSearchText, and with no model or no field the edit is simply not stored. Setting
     * the field then raises flag 0x1 through onFieldChange, so the next pass writes that text back
     * to the view.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mSearchTextJava = TextViewBindingAdapter.getTextString(mboundView1);
            DepartmentSelectViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> mSearchText = viewModel.mSearchText;
                if (mSearchText != null) {
                    mSearchText.set(mSearchTextJava);
                }
            }
        }
    };
    /**
     * Pending work as bits: 0x1 search text, 0x2 observableList, 0x4 rightList, 0x8 isLoading,
     * 0x10 viewModel replaced, 0x20 full bind. Starting at -1 (all bits set) makes
     * hasPendingBindings true before the first pass; every read and write is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    private ActivityDepartmentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3 in onFieldChange; bindings[6]
        // and bindings[3] become the superclass's title view and rvLeft.
        super(bindingComponent, root, 4
                , (QSTitleNavigationView) bindings[6]
                , (RecyclerView) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once the views have been collected, so the layout's binding markers do
        // not remain on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DefualtLoadView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvLeft.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which every mask in executeBindings includes, so the first pass
        // binds every view.
        invalidateAll();
    }

    public ActivityDepartmentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six views handled in the constructor plus the title view listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already reaches every block of
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((DepartmentSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DepartmentSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the one for 0x20 alone, so a new model, or null,
            // rereads all its fields and re-registers listeners on its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 mSearchText, 1
        // observableList, 2 rightList, 3 isLoading. Returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSearchText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<DepartmentSelectItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRightList((ObservableList<DepartmentSelectItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSearchText(ObservableField<String> ViewModelMSearchText, int fieldId) {
        // Only the BR._all notification marks the field dirty; any other field id returns false
        // and causes no rebind, and the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<DepartmentSelectItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightList(ObservableList<DepartmentSelectItemViewModel> ViewModelRightList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so changes arriving while binding set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<DepartmentSelectItemViewModel> viewModelRightListItemBinding = null;
        BindingCommand viewModelOnSearchClick = null;
        int viewModelIsLoadingGetVALUEViewVISIBLEViewGONE = 0;
        BindingRecyclerViewAdapter<DepartmentSelectItemViewModel> viewModelRightListAdapter = null;
        boolean javaLangObjectViewModelIsLoadingGet = false;
        String javaLangStringViewModelMSearchTextGet = null;
        ObservableList<DepartmentSelectItemViewModel> viewModelRightList = null;
        ObservableField<String> viewModelMSearchText = null;
        ObservableList<DepartmentSelectItemViewModel> viewModelObservableList = null;
        ItemBinding<DepartmentSelectItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<DepartmentSelectItemViewModel> viewModelAdapter = null;
        ObservableBoolean viewModelIsLoading = null;
        DepartmentSelectViewModel viewModel = mViewModel;

        // Each read block tests its own bit plus 0x10 and 0x20. Example: after isLoading.set(true)
        // only 0x8 is set, so only the 0x38 blocks run, reading true and making the loading view
        // VISIBLE, while the search, list and click blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mSearchText
                    viewModelMSearchText = viewModel.mSearchText;
                }
                // Moves listener slot 0 to the current field, or clears it when null, so a
                // replaced model's field no longer triggers this binding.
                updateRegistration(0, viewModelMSearchText);


                if (viewModelMSearchText != null) {
                    // read viewModel.mSearchText.get()
                    javaLangStringViewModelMSearchTextGet = viewModelMSearchText.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rightList
                    viewModelRightList = viewModel.rightList;
                    // read viewModel.rightBinding
                    viewModelRightListItemBinding = viewModel.rightBinding;
                    // read viewModel.rightAdapter
                    viewModelRightListAdapter = viewModel.rightAdapter;
                }
                updateRegistration(2, viewModelRightList);
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    javaLangObjectViewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(javaLangObjectViewModelIsLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingGetVALUEViewVISIBLEViewGONE = ((javaLangObjectViewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                updateRegistration(1, viewModelObservableList);
        }
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onSearchClick
                    viewModelOnSearchClick = viewModel.onSearchClick;
                }
        }
        // Second phase: writes the values read above to the views under the same masks; with a
        // null model the search text is null, the loading view is GONE, and the adapters and click
        // command receive nulls.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelMSearchTextGet);
        }
        // Runs only on a full bind: attaches the text watcher that drives the two-way listener and
        // gives both lists a linear layout manager; a later model swap does not redo this.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.rvLeft, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSearchClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The right list uses rightList with rightBinding and rightAdapter; rvLeft below uses
            // observableList with itemBinding and adapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelRightListItemBinding, viewModelRightList, viewModelRightListAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(viewModelIsLoadingGetVALUEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.rvLeft, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
}
