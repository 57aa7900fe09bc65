/*
 * Binds a cancel-order screen's views to a CancelOrderViewModel. A RecyclerView is fed by the view
 * model's item list, an EditText is two-way bound to mText and shown only while isShowET is true,
 * and a TextView runs onNextStepClick when clicked. Changes to the view model or its observables
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * and updates only the views whose bits are set. Text typed into the EditText flows back through
 * the inverse listener into mText, which marks the text flag again.
 */
package com.qs.home.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.appointment.cancel.CancelOrderViewModel;

/**
 * Local field ids 0, 1 and 2 (hence the count 3 passed to the superclass) are isShowET,
 * observableList and mText; onFieldChange and the updateRegistration calls in executeBindings must
 * use these same ids.
 */
public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title bar is found by view id, at bindings index 4; indexes 0 to 3 are located by
     * mapBindings through the views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView2;
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into viewModel.mText. When either the view model or
        // mText is null, the typed text is dropped and nothing is stored. Setting mText notifies
        // this binding through local field 2, so a rebind follows each edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.mText.get()
            //         is viewModel.mText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CancelOrderViewModel viewModel = mViewModel;
            // viewModel.mText != null
            boolean viewModelMTextJavaLangObjectNull = false;
            // viewModel.mText
            android.databinding.ObservableField<java.lang.String> viewModelMText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMText = viewModel.mText;

                viewModelMTextJavaLangObjectNull = (viewModelMText) != (null);
                if (viewModelMTextJavaLangObjectNull) {




                    viewModelMText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an array of 5 views, one slot per binding index 0 to 4,
     * which the private constructor below unpacks.
     */
    public ActivityCancelOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCancelOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the title bar and index 1 the RecyclerView, both held as fields of the
        // superclass.
        super(bindingComponent, root, 3
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the initial-bind flag, so the first executeBindings pass sets every view, the text
        // watcher and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every group in
                // executeBindings tests a mask that includes 0x10 (0x1f, 0x1a, 0x18, 0x19, 0x1c),
                // so all groups run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known; any other id returns false and leaves the binding unchanged.
        // A variable of the wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.appointment.cancel.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.home.ui.appointment.cancel.CancelOrderViewModel ViewModel) {
        // Flag 0x8 reruns every binding group, since each mask includes it. For example, a null
        // view model leaves every value read in executeBindings null or false, so the EditText
        // gets null text and becomes GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its flag by local field id; an unknown
        // id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowET((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.home.ui.appointment.cancel.CancelOrderItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowET(android.databinding.ObservableBoolean ViewModelIsShowET, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.home.ui.appointment.cancel.CancelOrderItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change marks flag 0x2, which makes the next pass call setAdapter on the
        // RecyclerView again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMText(android.databinding.ObservableField<java.lang.String> ViewModelMText, int fieldId) {
        // A change to mText, including one made by the inverse listener after typing, marks flag
        // 0x4 so the EditText text is set again.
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
            // The flags are taken and cleared under the lock, so changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowETViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.home.ui.appointment.cancel.CancelOrderItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableBoolean viewModelIsShowET = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextStepClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        boolean viewModelIsShowETBoolean = false;
        android.databinding.ObservableList<com.qs.home.ui.appointment.cancel.CancelOrderItemViewModel> viewModelObservableList = null;
        com.qs.home.ui.appointment.cancel.CancelOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelMTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMText = null;

        // 0x1f is flags 0 to 4, so any observable change, a new view model or the initial pass
        // enters here.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a is observableList, viewModel or the initial pass. Item binding, adapter and
                // list are read together because setAdapter below needs all three.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.adapter;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Moves the listener for local field 1 to the current list; with a null
                        // view model the list is null and the previous list stops being observed.
                        updateRegistration(1, viewModelObservableList);
            }
                // 0x18 is viewModel or the initial pass, so the click command is re-read only when
                // the view model itself changes.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onNextStepClick
                            viewModelOnNextStepClick = viewModel.onNextStepClick;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isShowET
                                viewModelIsShowET = viewModel.isShowET;
                            }
                            updateRegistration(0, viewModelIsShowET);


                            // A null isShowET leaves the boolean false, so the EditText is hidden.
                            if (viewModelIsShowET != null) {
                                // read viewModel.isShowET.get()
                                viewModelIsShowETBoolean = viewModelIsShowET.get();
                            }
                            if((dirtyFlags & 0x19L) != 0) {
                                if(viewModelIsShowETBoolean) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                            }


                                // read viewModel.isShowET.get() ? View.VISIBLE : View.GONE
                                viewModelIsShowETViewVISIBLEViewGONE = ((viewModelIsShowETBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x1c is mText, viewModel or the initial pass; registering field 2 here keeps the
                // listener on whichever ObservableField the current view model holds.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mText
                            viewModelMText = viewModel.mText;
                        }
                        updateRegistration(2, viewModelMText);


                        if (viewModelMText != null) {
                            // read viewModel.mText.get()
                            viewModelMTextGet = viewModelMText.get();
                        }
                }
        }
        // Applies the text read above; if mText or the view model is null the EditText receives
        // null text.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelIsShowETViewVISIBLEViewGONE);
        }
        // This runs only on the pass after invalidateAll, so the text watcher and the linear
        // layout manager are attached once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnNextStepClick, false);
        }
        // Installs the adapter with the item binding, list and adapter read from the view model,
        // passing no item-id or view-holder hooks.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowET
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.mText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowET.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isShowET.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
