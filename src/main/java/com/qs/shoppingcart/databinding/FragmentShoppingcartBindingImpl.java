/*
 * Binds a ShoppingCartViewModel to the shopping cart fragment layout. It keeps a checkbox, several
 * texts, view visibilities, click commands and two RecyclerView adapters in step with the model's
 * observable fields. A 64-bit dirty mask drives all of it: bits 0x1 to 0x200 mark the ten
 * observable fields (local field ids 0 to 9), 0x400 marks a new view model and 0x800 marks a full
 * invalidation. Field callbacks and setters only set bits and request a rebind; executeBindings
 * later takes and clears the mask, re-reads the affected fields, re-registers their listeners and
 * writes to the views. Only the checkbox also writes back, through an inverse listener, into the
 * model's isAllCheck.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;

/**
 * Concrete binding for the fragment layout. The five views passed to the superclass come from the
 * same bindings array as the private mboundView fields, and mViewModel is inherited from the
 * superclass.
 */
public class FragmentShoppingcartBindingImpl extends FragmentShoppingcartBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression; each value is the slot in the
        // bindings array where mapBindings stores that view.
        sViewsWithIds = new SparseIntArray();
        // The nested scroll layout lands in slot 14, the last of the 15 slots, and goes to the
        // superclass as its first view.
        sViewsWithIds.put(R.id.nsView, 14);
    }
    /**
     * Views with binding expressions, each named by its slot in the bindings array (mboundView10
     * is slot 10); slots 2, 6, 7 and 8 are held by the superclass as refreshLayout, recommendRy,
     * qsNotDataView and qsLoadingView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private android.databinding.InverseBindingListener mboundView10androidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Two-way half of the checkbox binding: runs when the box's checked state changes and
        // copies the new state into viewModel.isAllCheck. It reads mViewModel at call time, so it
        // still works after setViewModel swaps the model without being attached again.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAllCheck.get()
            //         is viewModel.isAllCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView10.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.qs.shoppingcart.ui.shoppingcart.ShoppingCartViewModel viewModel = mViewModel;
            // viewModel.isAllCheck != null
            boolean viewModelIsAllCheckJavaLangObjectNull = false;
            // viewModel.isAllCheck
            android.databinding.ObservableBoolean viewModelIsAllCheck = null;



            // With no view model, or with a null isAllCheck field, the new state is written
            // nowhere and the box keeps only its own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAllCheck = viewModel.isAllCheck;

                viewModelIsAllCheckJavaLangObjectNull = (viewModelIsAllCheck) != (null);
                if (viewModelIsAllCheckJavaLangObjectNull) {




                    // Setting the observable reaches onChangeViewModelIsAllCheck, which marks bit
                    // 0x100, so the next pass pushes the same value back to the box.
                    viewModelIsAllCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 15-slot array, slots 0 to 13 from tagged
     * views and slot 14 from the id table above.
     */
    public FragmentShoppingcartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingcartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observables this binding can watch, matching the ids 0 to
        // 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (com.qs.base.views.NestedScrollLayout) bindings[14]
            , (com.qs.widget.widget.QSDefaultLoadingView) bindings[8]
            , (com.qs.widget.widget.QSNotDataNetworkView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags served only to find bound views during mapBindings, so each is cleared
        // once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.qsLoadingView.setTag(null);
        this.qsNotDataView.setTag(null);
        this.recommendRy.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from the root finds it.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial mask with 0x800 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x800,
                // so this bit alone already selects all of the work and earlier bits add nothing.
                mDirtyFlags = 0x800L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or a full invalidation,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout has; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.shoppingcart.ui.shoppingcart.ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.shoppingcart.ui.shoppingcart.ShoppingCartViewModel ViewModel) {
        // The model is stored before its bit is set, so any pass that picks up 0x400 already sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field mask contains 0x400 except the bare 0x800 one. The next pass therefore
            // re-reads every field of the new model and moves each listener onto it, but leaves
            // the checkbox listener and layout manager as they are.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of the binding itself that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration back to the observable it watches;
        // each case casts to the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMButtonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingData((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendObservableList((android.databinding.ObservableList<com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelMTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsBackShow((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsNotShopingCar((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsAllCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsNotData((android.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelMButtonText(android.databinding.ObservableField<java.lang.String> ViewModelMButtonText, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported for any other property id
        // returns false. A true return lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0xc01, which refreshes the text of mboundView13.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingData(android.databinding.ObservableBoolean ViewModelIsLoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0xc02, the visibility of qsLoadingView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(android.databinding.ObservableBoolean ViewModelIsEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0xc04: the edit text on mboundView4 and the visibility of
                    // the two price labels.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendObservableList(android.databinding.ObservableList<com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView> ViewModelRecommendObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0xc08, which sets the adapter on recommendRy again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0xc10, which sets the cart list adapter on mboundView5
                    // again.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTotalPrice(android.databinding.ObservableField<java.lang.String> ViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0xc20, the total price text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackShow(android.databinding.ObservableBoolean ViewModelIsBackShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0xc40, the pair of views swapped by isBackShow.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotShopingCar(android.databinding.ObservableBoolean ViewModelIsNotShopingCar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 feeds mask 0xc80, the visibility of mboundView4 and mboundView9.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllCheck(android.databinding.ObservableBoolean ViewModelIsAllCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 feeds mask 0xd00, the checked state of the checkbox.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(android.databinding.ObservableBoolean ViewModelIsNotData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 feeds mask 0xe00, which swaps qsNotDataView and refreshLayout.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the mask and clears it in one locked step. A change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model or field leaves the matching boolean false, so visibilities are worked
        // out as for false, while strings, commands and adapters stay null.
        java.lang.String viewModelMButtonText = null;
        android.databinding.ObservableBoolean viewModelIsLoadingData = null;
        boolean viewModelIsLoadingData2 = false;
        int viewModelIsLoadingDataViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsEdit = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView> viewModelRecommendItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView> viewModelRecommendAdapter = null;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs in
        // the meantime.
        com.qs.shoppingcart.ui.shoppingcart.ShoppingCartViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView> viewModelRecommendObservableList = null;
        boolean viewModelIsEdit2 = false;
        java.lang.String viewModelMTotalPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTotalPriceJavaLangStringM = null;
        android.databinding.ObservableBoolean viewModelIsBackShow = null;
        boolean viewModelIsBackShow2 = false;
        int viewModelIsBackShowViewGONEViewVISIBLE = 0;
        int viewModelIsBackShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsNotShopingCar = null;
        boolean viewModelIsNotShopingCar2 = false;
        int viewModelIsNotShopingCarViewGONEViewVISIBLE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelIsEditViewTransformedText = null;
        android.databinding.ObservableBoolean viewModelIsAllCheck = null;
        android.databinding.ObservableBoolean viewModelIsNotData = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFinishClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEditClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel> viewModelAdapter = null;
        boolean viewModelIsAllCheck2 = false;
        boolean viewModelIsNotData2 = false;
        int viewModelIsNotDataViewGONEViewVISIBLE = 0;
        android.databinding.ObservableList<com.qs.shoppingcart.ui.shoppingcart.ShoppingCartItemViewModel> viewModelObservableList = null;
        int viewModelIsEditViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsNotDataViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMButtonTextJavaLangStringM = null;

        // 0xfff covers the twelve low bits. When none is set nothing is read, and every write
        // below is skipped too, because all their masks lie within those bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only for a new
            // model (0x400) or a full invalidation (0x800).
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFinishClick
                        viewModelOnFinishClick = viewModel.onFinishClick;
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                        // read viewModel.onEditClick
                        viewModelOnEditClick = viewModel.onEditClick;
                    }
            }
            // Mask 0xc01 is the full invalidation 0x800, plus the new model 0x400, plus the
            // field's own bit 0x1; each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mButtonText
                        viewModelMButtonTextJavaLangStringM = viewModel.mButtonText;
                    }
                    // Moves the listener for local id 0 onto the current observable and drops the
                    // one on an earlier model's field; a null observable leaves id 0 unwatched.
                    updateRegistration(0, viewModelMButtonTextJavaLangStringM);


                    if (viewModelMButtonTextJavaLangStringM != null) {
                        // read viewModel.mButtonText.get()
                        viewModelMButtonText = viewModelMButtonTextJavaLangStringM.get();
                    }
            }
            // itemBinding and adapter are plain fields read together with the list. Only the list
            // is registered, so they are re-read only on a list change, a model swap or a full
            // invalidation.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // A change to this list raises bit 0x10, which re-runs this block and the
                    // setAdapter call further down.
                    updateRegistration(4, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendAdapter
                        viewModelRecommendAdapter = viewModel.recommendAdapter;
                        // read viewModel.recommendItemBinding
                        viewModelRecommendItemBinding = viewModel.recommendItemBinding;
                        // read viewModel.recommendObservableList
                        viewModelRecommendObservableList = viewModel.recommendObservableList;
                    }
                    updateRegistration(3, viewModelRecommendObservableList);
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingData
                        viewModelIsLoadingData = viewModel.isLoadingData;
                    }
                    updateRegistration(1, viewModelIsLoadingData);


                    if (viewModelIsLoadingData != null) {
                        // read viewModel.isLoadingData.get()
                        viewModelIsLoadingData2 = viewModelIsLoadingData.get();
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsLoadingData2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isLoadingData.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingDataViewVISIBLEViewGONE = ((viewModelIsLoadingData2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: isEdit.set(true) sets bit 0x4. Since 0x4 & 0xc04 is nonzero, only this
            // block and its write block run: the edit text becomes res_complete and both price
            // labels become INVISIBLE.
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit;
                    }
                    updateRegistration(2, viewModelIsEdit);


                    if (viewModelIsEdit != null) {
                        // read viewModel.isEdit.get()
                        viewModelIsEdit2 = viewModelIsEdit.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelIsEdit2) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.isEdit.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsEditViewINVISIBLEViewVISIBLE = ((viewModelIsEdit2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // The edit text toggles between the res_complete and res_edit strings, read
                    // through the resources of mboundView4, the view that receives them.
                    if(viewModelIsEdit2) {
                            viewModelIsEditViewTransformedText = mboundView4.getResources().getString(R.string.res_complete);
                    }
                    else {
                            viewModelIsEditViewTransformedText = mboundView4.getResources().getString(R.string.res_edit);
                    }
            }
            // The price text is the res_money_unit_symbol string followed by mTotalPrice. If the
            // model or the field is null, Java string concatenation puts the text null after the
            // symbol.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTotalPrice
                        viewModelMTotalPriceJavaLangStringM = viewModel.mTotalPrice;
                    }
                    updateRegistration(5, viewModelMTotalPriceJavaLangStringM);


                    if (viewModelMTotalPriceJavaLangStringM != null) {
                        // read viewModel.mTotalPrice.get()
                        viewModelMTotalPrice = viewModelMTotalPriceJavaLangStringM.get();
                    }


                    // read context.getString(R.string.res_money_unit_symbol)
                    java.lang.String contextGetStringResMoneyUnitSymbolViewModelMTotalPrice = mboundView12.getResources().getString(R.string.res_money_unit_symbol) + viewModelMTotalPrice;


                    // read context.getString(R.string.res_money_unit_symbol) + viewModel.mTotalPrice
                    viewModelMTotalPrice = contextGetStringResMoneyUnitSymbolViewModelMTotalPrice;
            }
            // One boolean drives two opposite visibilities: when isBackShow is true, mboundView3
            // shows and mboundView1 is GONE; when it is false, the reverse.
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isBackShow
                        viewModelIsBackShow = viewModel.isBackShow;
                    }
                    updateRegistration(6, viewModelIsBackShow);


                    if (viewModelIsBackShow != null) {
                        // read viewModel.isBackShow.get()
                        viewModelIsBackShow2 = viewModelIsBackShow.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsBackShow2) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isBackShow.get() ? View.VISIBLE : View.GONE
                    viewModelIsBackShowViewVISIBLEViewGONE = ((viewModelIsBackShow2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isBackShow.get() ? View.GONE : View.VISIBLE
                    viewModelIsBackShowViewGONEViewVISIBLE = ((viewModelIsBackShow2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // When isNotShopingCar is true, mboundView4 and mboundView9 are both GONE; when it is
            // false, both are VISIBLE.
            if ((dirtyFlags & 0xc80L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isNotShopingCar
                        viewModelIsNotShopingCar = viewModel.isNotShopingCar;
                    }
                    updateRegistration(7, viewModelIsNotShopingCar);


                    if (viewModelIsNotShopingCar != null) {
                        // read viewModel.isNotShopingCar.get()
                        viewModelIsNotShopingCar2 = viewModelIsNotShopingCar.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsNotShopingCar2) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isNotShopingCar.get() ? View.GONE : View.VISIBLE
                    viewModelIsNotShopingCarViewGONEViewVISIBLE = ((viewModelIsNotShopingCar2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd00 is 0x800 + 0x400 + 0x100. Only the checked state is computed here; the
            // listener that writes it back is attached separately under 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isAllCheck
                        viewModelIsAllCheck = viewModel.isAllCheck;
                    }
                    updateRegistration(8, viewModelIsAllCheck);


                    if (viewModelIsAllCheck != null) {
                        // read viewModel.isAllCheck.get()
                        viewModelIsAllCheck2 = viewModelIsAllCheck.get();
                    }
            }
            // When isNotData is true, qsNotDataView is VISIBLE and refreshLayout is GONE; when it
            // is false, the opposite holds, so the two always get opposite visibilities.
            if ((dirtyFlags & 0xe00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isNotData
                        viewModelIsNotData = viewModel.isNotData;
                    }
                    updateRegistration(9, viewModelIsNotData);


                    if (viewModelIsNotData != null) {
                        // read viewModel.isNotData.get()
                        viewModelIsNotData2 = viewModelIsNotData.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsNotData2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isNotData.get() ? View.GONE : View.VISIBLE
                    viewModelIsNotDataViewGONEViewVISIBLE = ((viewModelIsNotData2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isNotData.get() ? View.VISIBLE : View.GONE
                    viewModelIsNotDataViewVISIBLEViewGONE = ((viewModelIsNotData2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each block repeats the mask of the read block that computed its values, so
        // a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.mboundView1.setVisibility(viewModelIsBackShowViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsBackShowViewVISIBLEViewGONE);
        }
        // The adapter changes the box only when its state differs, which stops the loop between
        // this write and the inverse listener.
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelIsAllCheck2);
        }
        // Runs only on a full invalidation, such as the constructor's pass. It attaches the
        // inverse listener and the linear layout manager here, not on every model swap.
        if ((dirtyFlags & 0x800L) != 0) {

            // No OnCheckedChangeListener is given, only the attribute-change listener that feeds
            // isAllCheck.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView10androidCheckedAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // INVISIBLE, unlike GONE, keeps the two price labels' space in the layout during edit
            // mode.
            this.mboundView11.setVisibility(viewModelIsEditViewINVISIBLEViewVISIBLE);
            this.mboundView12.setVisibility(viewModelIsEditViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIsEditViewTransformedText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMTotalPrice);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMButtonText);
        }
        // The click commands are bound again on each model change; a null model passes null
        // commands through.
        if ((dirtyFlags & 0xc00L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnFinishClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnEditClick, false);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView4.setVisibility(viewModelIsNotShopingCarViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsNotShopingCarViewGONEViewVISIBLE);
        }
        // Cart list: binds mboundView5 to the model's itemBinding, observableList and adapter
        // together.
        if ((dirtyFlags & 0xc10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableList, viewModelAdapter, null, null);
        }
        // qsLoadingView is VISIBLE exactly while isLoadingData is true, and GONE otherwise.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.qsLoadingView.setVisibility(viewModelIsLoadingDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.qsNotDataView.setVisibility(viewModelIsNotDataViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelIsNotDataViewGONEViewVISIBLE);
        }
        // The recommendation list gets the same treatment on recommendRy, driven by bit 0x8.
        if ((dirtyFlags & 0xc08L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recommendRy, viewModelRecommendItemBinding, viewModelRecommendObservableList, viewModelRecommendAdapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
