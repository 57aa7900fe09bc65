/*
 * Keeps the select-doctor layout in step with a SelectDoctorViewModel: a search box written both
 * ways, two filter labels with their click commands, a horizontal date list and a vertical doctor
 * list. setViewModel, invalidateAll and the five observed fields only OR bits into mDirtyFlags
 * under the object lock, then request a rebind. executeBindings takes and clears those bits at
 * once and refreshes only the views whose masks they hit. Each observed field is registered under
 * a local id from 0 to 4, and onFieldChange maps that id back to its bit. The inverse text
 * listener pushes typed text into mSearchText, which in turn schedules a pass.
 */
package com.qs.home.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.selectdoctor.SelectDoctorViewModel;

/**
 * Binds the doctor-selection layout to SelectDoctorViewModel: the search box two-way to
 * mSearchText, the region and department filters, the date tabs and the doctor list.
 */
public class ActivitySelectDoctorBindingImpl extends ActivitySelectDoctorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found only by id to their slots in the bindings array, bindings[7] and
     * bindings[8].
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * The doctor list. rvDate, at slot 5, is the date list.
     */
    private final android.support.v7.widget.RecyclerView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // This is the inverse half of the two-way search text. It is attached as mboundView1's
        // change listener only on a full pass (0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.mSearchText.get()
            //         is viewModel.mSearchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Reads the view model once, so a setViewModel on another thread can't swap it between
            // the null check and its use.
            SelectDoctorViewModel viewModel = mViewModel;
            // Without a view model or a mSearchText field, the typed text is dropped and no pass
            // is scheduled.
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelMSearchText = viewModel.mSearchText;
                if (viewModelMSearchText != null) {
                    // Notifies field id 0, which sets 0x1. The next pass then writes the same text
                    // back into mboundView1.
                    viewModelMSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySelectDoctorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 bindings slots: tagged views 0 to 6 and the id-only views 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDoctorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields: mSearchText 0, area_name 1, mDepartmentText 2, dateList 3 and
        // observableList 4.
        super(bindingComponent, root, 5
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvDate.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x40, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, and alone attaches the text watcher
                // and the layout managers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the lone 0x40 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel belongs to this layout. Other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.selectdoctor.SelectDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.home.ui.appointment.selectdoctor.SelectDoctorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 hits every mask except the 0x40-only one. So all view-model fields and
            // commands are reread and re-registered, while the watcher and layout managers are
            // left as they are.
            mDirtyFlags |= 0x20L;
        }
        // Raises the change on this binding's own bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 mSearchText, 1 area_name, 2
        // mDepartmentText, 3 dateList, 4 observableList. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMSearchText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMDepartmentText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateList((android.databinding.ObservableList<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMSearchText(android.databinding.ObservableField<java.lang.String> ViewModelMSearchText, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Other property ids return false and
        // schedule nothing; the same rule holds for the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(android.databinding.ObservableField<java.lang.String> ViewModelAreaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDepartmentText(android.databinding.ObservableField<java.lang.String> ViewModelMDepartmentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateList(android.databinding.ObservableList<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel> ViewModelDateList, int fieldId) {
        // A change to the date list marks 0x8, which reruns only the date adapter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel> ViewModelObservableList, int fieldId) {
        // A change to the doctor list marks 0x10, which reruns only the doctor list adapter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass land in the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMSearchTextGet = null;
        java.lang.String viewModelAreaNameGet = null;
        java.lang.String viewModelMDepartmentTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMSearchText = null;
        android.databinding.ObservableField<java.lang.String> viewModelAreaName = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDepartmentText = null;
        android.databinding.ObservableList<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel> viewModelDateList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel> viewModelItemDateBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelDateAdapter = null;
        android.databinding.ObservableList<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.home.ui.appointment.selectdoctor.SelectDoctorItemViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSearchClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAreaSelectCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDepartmentsSelectCommand = null;
        // A local copy used for the whole pass, even if setViewModel runs meanwhile.
        com.qs.home.ui.appointment.selectdoctor.SelectDoctorViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. Each mask below also contains 0x20 and 0x40, so a new view
        // model or a full pass refreshes every block.
        if ((dirtyFlags & 0x7fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mSearchText
                            viewModelMSearchText = viewModel.mSearchText;
                        }
                        // Re-registers under id 0. With no view model this passes null, which
                        // clears the earlier registration.
                        updateRegistration(0, viewModelMSearchText);


                        if (viewModelMSearchText != null) {
                            // read viewModel.mSearchText.get()
                            viewModelMSearchTextGet = viewModelMSearchText.get();
                        }
                }
                // Example: area_name.set("X") sets 0x2. Since 0x2 & 0x62 is nonzero, this block
                // rereads the field and mboundView3 gets the new text, while the command and list
                // blocks are skipped.
                if ((dirtyFlags & 0x62L) != 0) {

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
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mDepartmentText
                            viewModelMDepartmentText = viewModel.mDepartmentText;
                        }
                        updateRegistration(2, viewModelMDepartmentText);


                        if (viewModelMDepartmentText != null) {
                            // read viewModel.mDepartmentText.get()
                            viewModelMDepartmentTextGet = viewModelMDepartmentText.get();
                        }
                }
                // Only dateList is observed. itemDateBinding and dateAdapter are reread only
                // together with it.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dateList
                            viewModelDateList = viewModel.dateList;
                            // read viewModel.itemDateBinding
                            viewModelItemDateBinding = viewModel.itemDateBinding;
                            // read viewModel.dateAdapter
                            viewModelDateAdapter = viewModel.dateAdapter;
                        }
                        // Id 3 watches the date list so its adapter call reruns when the list
                        // changes.
                        updateRegistration(3, viewModelDateList);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                        }
                        updateRegistration(4, viewModelObservableList);
                }
                // The three commands are plain fields, so they are read only when the view model
                // changes or on a full pass.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSearchClick
                            viewModelOnSearchClick = viewModel.onSearchClick;
                            // read viewModel.onAreaSelectCommand
                            viewModelOnAreaSelectCommand = viewModel.onAreaSelectCommand;
                            // read viewModel.onDepartmentsSelectCommand
                            viewModelOnDepartmentsSelectCommand = viewModel.onDepartmentsSelectCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes null when the view model or its field is absent.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMSearchTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Dates run horizontally and not reversed. The doctor list below gets the library's
            // default linear layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvDate, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The search, area and department labels each run their view model command on click. A
            // null view model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSearchClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAreaSelectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnDepartmentsSelectCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAreaNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMDepartmentTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Feeds the date list into rvDate with its own item binding and adapter, with no item
            // ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDate, viewModelItemDateBinding, viewModelDateList, viewModelDateAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The doctor list goes into mboundView6 the same way, using the view model's main item
            // binding and adapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSearchText
        flag 1 (0x2L): viewModel.area_name
        flag 2 (0x4L): viewModel.mDepartmentText
        flag 3 (0x8L): viewModel.dateList
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
