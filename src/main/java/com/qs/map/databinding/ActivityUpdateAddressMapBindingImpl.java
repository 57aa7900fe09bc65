/*
 * Keeps the views of the address-editing layout and an UpdateAddressViewModel in step in both
 * directions. The constructor locates the views, keeps the ones it binds and asks for a first full
 * pass. After that, setViewModel and the observable-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, rereads only the
 * matching view-model values and pushes them to the views. Six InverseBindingListener fields carry
 * user edits from the views back into the view model's observable fields. mDirtyFlags is read and
 * written only inside synchronized(this) once the object is built.
 */
package com.qs.map.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import com.qs.map.BR;
import com.qs.map.R;
import com.qs.map.ui.update.UpdateAddressViewModel;

public class ActivityUpdateAddressMapBindingImpl extends ActivityUpdateAddressMapBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get fixed slots after the bound views'
        // slots 0–12. The constructor reads slots 13 and 14 back out for the superclass.
        sViewsWithIds.put(R.id.qs_title_navi, 13);
        sViewsWithIds.put(R.id.ll_container, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views, each named by its slot in the bindings array. The Switch mirrors
     * viewModel.isDefault, and mboundView2, mboundView4 and mboundView7 carry contactNumber, area
     * and mDiscernText.
     */
    private final android.widget.Switch mboundView10;
    private final android.widget.RelativeLayout mboundView12;
    private final android.widget.EditText mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView6;
    private final android.widget.EditText mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each text change in etAddress, once a full pass has attached it as the text
        // watcher. It stores the current text in viewModel.detailAddress. When either the view
        // model or that field is null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.detailAddress.get()
            //         is viewModel.detailAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;
            // viewModel.detailAddress
            android.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
            // viewModel.detailAddress != null
            boolean viewModelDetailAddressJavaLangObjectNull = false;



            // The view model is read once into a local, so the null check and the set below act on
            // the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDetailAddress = viewModel.detailAddress;

                viewModelDetailAddressJavaLangObjectNull = (viewModelDetailAddress) != (null);
                if (viewModelDetailAddressJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches
                    // onChangeViewModelDetailAddress, sets bit 0x10 and schedules a rebind. That
                    // rebind writes the same text back to etAddress, and
                    // TextViewBindingAdapter.setText returns early when the content is unchanged,
                    // so the round trip stops there.
                    viewModelDetailAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etContentandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the etAddress listener, carrying etContent's text into
        // viewModel.consignee, with round trips through bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.consignee.get()
            //         is viewModel.consignee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.consignee
            android.databinding.ObservableField<java.lang.String> viewModelConsignee = null;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;
            // viewModel.consignee != null
            boolean viewModelConsigneeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConsignee = viewModel.consignee;

                viewModelConsigneeJavaLangObjectNull = (viewModelConsignee) != (null);
                if (viewModelConsigneeJavaLangObjectNull) {




                    viewModelConsignee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        // Carries the Switch's checked state into viewModel.isDefault whenever it flips, whether
        // by the user or by setChecked in executeBindings. A missing view model or field drops the
        // value.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDefault.get()
            //         is viewModel.isDefault.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isDefault
            android.databinding.ObservableBoolean viewModelIsDefault = null;
            // viewModel.isDefault != null
            boolean viewModelIsDefaultJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsDefault = viewModel.isDefault;

                viewModelIsDefaultJavaLangObjectNull = (viewModelIsDefault) != (null);
                if (viewModelIsDefaultJavaLangObjectNull) {




                    viewModelIsDefault.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Carries mboundView2's text into viewModel.contactNumber. Skipped while either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactNumber.get()
            //         is viewModel.contactNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.contactNumber
            android.databinding.ObservableField<java.lang.String> viewModelContactNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;
            // viewModel.contactNumber != null
            boolean viewModelContactNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContactNumber = viewModel.contactNumber;

                viewModelContactNumberJavaLangObjectNull = (viewModelContactNumber) != (null);
                if (viewModelContactNumberJavaLangObjectNull) {




                    viewModelContactNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // mboundView4 is a plain TextView, but a TextWatcher also fires when text is set from
        // code. Every setText from executeBindings therefore comes back here and is written to
        // viewModel.area again.
        @Override
        public void onChange() {
            // Inverse of viewModel.area.get()
            //         is viewModel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.area
            android.databinding.ObservableField<java.lang.String> viewModelArea = null;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;
            // viewModel.area != null
            boolean viewModelAreaJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelArea = viewModel.area;

                viewModelAreaJavaLangObjectNull = (viewModelArea) != (null);
                if (viewModelAreaJavaLangObjectNull) {




                    viewModelArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Carries mboundView7's text into viewModel.mDiscernText. Skipped while the view model or
        // the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mDiscernText.get()
            //         is viewModel.mDiscernText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.mDiscernText
            android.databinding.ObservableField<java.lang.String> viewModelMDiscernText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UpdateAddressViewModel viewModel = mViewModel;
            // viewModel.mDiscernText != null
            boolean viewModelMDiscernTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMDiscernText = viewModel.mDiscernText;

                viewModelMDiscernTextJavaLangObjectNull = (viewModelMDiscernText) != (null);
                if (viewModelMDiscernTextJavaLangObjectNull) {




                    viewModelMDiscernText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 15-slot array (0–14), placing each view
     * by its binding tag or by the ids in sViewsWithIds.
     */
    public ActivityUpdateAddressMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAddressMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 7 is the number of observables this binding can register, local ids 0–6, matching the
        // cases in onFieldChange. The superclass also receives its views by slot: etAddress 5,
        // etContent 1, the LinearLayout 14, the title navigation view 13, recyclerView 11.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            );
        // Clears the binding tags that mapBindings read to locate each view. The same is done for
        // every kept view below.
        this.etAddress.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Switch) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to the binding
        // later.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-pass bit and is part of every mask in executeBindings, so
                // one pass rereads every value. It is also the only bit that installs the watchers
                // and the layout manager. Assigning rather than OR-ing drops the other bits, which
                // the full pass covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set; executeBindings clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Any other id returns false and changes nothing. A value of
        // the wrong class throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.map.ui.update.UpdateAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.qs.map.ui.update.UpdateAddressViewModel ViewModel) {
        // Only the reference is stored here; its fields are read later in executeBindings. A null
        // or identical view model still triggers the rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so a new view model causes all its fields to be
            // reread, observers moved to the new observables, and click commands and the adapter
            // rebound. Watchers are not reattached, and they need not be: each inverse listener
            // reads mViewModel at the moment it fires.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case must
        // stay paired with its registration. Case n marks bit 1<<n; for example case 4,
        // detailAddress, marks 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMDiscernText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDefault((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDetailAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelConsignee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.map.ui.update.UpdateAddressItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactNumber(android.databinding.ObservableField<java.lang.String> ViewModelContactNumber, int fieldId) {
        // Only a whole-value notification with BR._all marks the bit, which is how
        // ObservableField.set and ObservableBoolean.set report a change. Any other property id
        // returns false, so no rebind is requested. Returning true makes the base class request
        // one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(android.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDiscernText(android.databinding.ObservableField<java.lang.String> ViewModelMDiscernText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefault(android.databinding.ObservableBoolean ViewModelIsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailAddress(android.databinding.ObservableField<java.lang.String> ViewModelDetailAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsignee(android.databinding.ObservableField<java.lang.String> ViewModelConsignee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives both the list registration and the setAdapter call. Each list notification
     * that reaches here with BR._all rebinds the whole adapter setup.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.map.ui.update.UpdateAddressItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.detailAddress
        android.databinding.ObservableField<java.lang.String> viewModelDetailAddress = null;
        // viewModel.contactNumber.get()
        java.lang.String viewModelContactNumberGet = null;
        // viewModel.area
        android.databinding.ObservableField<java.lang.String> viewModelArea = null;
        // viewModel.onDiscernSubmitClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDiscernSubmitClick = null;
        // viewModel.mDiscernText.get()
        java.lang.String viewModelMDiscernTextGet = null;
        // viewModel.onClearAddressClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClearAddressClick = null;
        // viewModel.area.get()
        java.lang.String viewModelAreaGet = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.map.ui.update.UpdateAddressItemViewModel> viewModelItemBinding = null;
        // viewModel
        com.qs.map.ui.update.UpdateAddressViewModel viewModel = mViewModel;
        // viewModel.onSaveClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSaveClick = null;
        // viewModel.detailAddress.get()
        java.lang.String viewModelDetailAddressGet = null;
        // viewModel.adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter viewModelAdapter = null;
        // viewModel.consignee.get()
        java.lang.String viewModelConsigneeGet = null;
        // viewModel.onDiscernClearClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDiscernClearClick = null;
        // viewModel.onAddressClick
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAddressClick = null;
        // viewModel.observableList
        android.databinding.ObservableList<com.qs.map.ui.update.UpdateAddressItemViewModel> viewModelObservableList = null;
        // viewModel.contactNumber
        android.databinding.ObservableField<java.lang.String> viewModelContactNumber = null;
        // viewModel.consignee
        android.databinding.ObservableField<java.lang.String> viewModelConsignee = null;
        // viewModel.mDiscernText
        android.databinding.ObservableField<java.lang.String> viewModelMDiscernText = null;
        // viewModel.isDefault
        android.databinding.ObservableBoolean viewModelIsDefault = null;
        // viewModel.isDefault.get()
        boolean viewModelIsDefaultGet = false;

        // 0x1ff covers all nine bits. For example, after viewModel.area.set(...) only 0x2 is set,
        // so only the 0x182 block reads area, and below only mboundView4's text is updated.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is contactNumber's own bit 0x1 plus 0x80 (view model replaced) and 0x100 (full
            // pass), so the field is reread when it notifies, when the view model changes, or on a
            // full pass. The masks 0x182, 0x184, 0x188, 0x190 and 0x1a0 do the same for bits 1–5,
            // and 0x1c0 for bit 6.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model the local stays null. updateRegistration then drops the
                    // observer on the old field, and the text below is set to null.
                    if (viewModel != null) {
                        // read viewModel.contactNumber
                        viewModelContactNumber = viewModel.contactNumber;
                    }
                    // Ties local id 0 to this ObservableField and replaces any earlier one, so
                    // later set calls reach onChangeViewModelContactNumber.
                    updateRegistration(0, viewModelContactNumber);


                    if (viewModelContactNumber != null) {
                        // read viewModel.contactNumber.get()
                        viewModelContactNumberGet = viewModelContactNumber.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.area;
                    }
                    updateRegistration(1, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDiscernText
                        viewModelMDiscernText = viewModel.mDiscernText;
                    }
                    updateRegistration(2, viewModelMDiscernText);


                    if (viewModelMDiscernText != null) {
                        // read viewModel.mDiscernText.get()
                        viewModelMDiscernTextGet = viewModelMDiscernText.get();
                    }
            }
            // itemBinding and adapter are plain fields read alongside the list. Only the list is
            // observed, so replacing either of the others inside the same view model shows up only
            // after bit 0x40, 0x80 or 0x100 is set.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(6, viewModelObservableList);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefault
                        viewModelIsDefault = viewModel.isDefault;
                    }
                    updateRegistration(3, viewModelIsDefault);


                    // When the view model or isDefault is null, viewModelIsDefaultGet stays false
                    // and the switch below is set unchecked.
                    if (viewModelIsDefault != null) {
                        // read viewModel.isDefault.get()
                        viewModelIsDefaultGet = viewModelIsDefault.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailAddress
                        viewModelDetailAddress = viewModel.detailAddress;
                    }
                    updateRegistration(4, viewModelDetailAddress);


                    if (viewModelDetailAddress != null) {
                        // read viewModel.detailAddress.get()
                        viewModelDetailAddressGet = viewModelDetailAddress.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consignee
                        viewModelConsignee = viewModel.consignee;
                    }
                    updateRegistration(5, viewModelConsignee);


                    if (viewModelConsignee != null) {
                        // read viewModel.consignee.get()
                        viewModelConsigneeGet = viewModelConsignee.get();
                    }
            }
            // The five BindingCommand fields are not observable, so they are reread only when the
            // view model is replaced or on a full pass. Reassigning one inside the current view
            // model does not reach the views until then.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDiscernSubmitClick
                        viewModelOnDiscernSubmitClick = viewModel.onDiscernSubmitClick;
                        // read viewModel.onSaveClick
                        viewModelOnSaveClick = viewModel.onSaveClick;
                        // read viewModel.onDiscernClearClick
                        viewModelOnDiscernClearClick = viewModel.onDiscernClearClick;
                        // read viewModel.onClearAddressClick
                        viewModelOnClearAddressClick = viewModel.onClearAddressClick;
                        // read viewModel.onAddressClick
                        viewModelOnAddressClick = viewModel.onAddressClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelDetailAddressGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers and the checked-change listener are attached only on a full pass. They stay
            // on the views afterwards, routing edits through the inverse listeners above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            // Gives the RecyclerView a linear layout manager, once per full pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelConsigneeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelIsDefaultGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // mboundView12 carries onSaveClick, mboundView3 onAddressClick, mboundView6
            // onClearAddressClick, mboundView8 onDiscernClearClick and mboundView9
            // onDiscernSubmitClick. With no view model each receives a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnSaveClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAddressClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnClearAddressClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnDiscernClearClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnDiscernSubmitClick, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContactNumberGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMDiscernTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Item binding, list and adapter are passed together from the same view model. ItemIds
            // and ViewHolderFactory are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactNumber
        flag 1 (0x2L): viewModel.area
        flag 2 (0x4L): viewModel.mDiscernText
        flag 3 (0x8L): viewModel.isDefault
        flag 4 (0x10L): viewModel.detailAddress
        flag 5 (0x20L): viewModel.consignee
        flag 6 (0x40L): viewModel.observableList
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
