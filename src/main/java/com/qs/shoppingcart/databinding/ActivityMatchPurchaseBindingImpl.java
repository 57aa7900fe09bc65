/*
 * Binds a match-purchase screen's views to a MatchPurchaseViewModel: a product list in a
 * RecyclerView, minus and plus count buttons, an all-check box, money, total price and discount
 * texts, and submit and add-to-cart buttons. The view model's observable fields are registered
 * under local ids 0 to 6, and each change sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the view model
 * values whose groups are dirty, and then pushes them to the views. The all-check box also writes
 * its checked state back into isAllCheck through an inverse listener.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.base.contract.CollectionDetailEntity;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.matchpurchase.MatchPurchaseItemViewModel;
import com.qs.shoppingcart.ui.matchpurchase.MatchPurchaseViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Bit layout of mDirtyFlags used across the class: 0x1 mDetailEntity, 0x2 mCount, 0x4 mMoneyText,
 * 0x8 observableList, 0x10 mTotalPrice, 0x20 seckill_id, 0x40 isAllCheck, 0x80 the view model
 * itself, and 0x100 a full invalidation.
 */
public class ActivityMatchPurchaseBindingImpl extends ActivityMatchPurchaseBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag; slots 13 and 14 are handed to the superclass fields in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 13);
        sViewsWithIds.put(R.id.view_center2, 14);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array, so the number is the view's slot and
     * says nothing about its role.
     */
    private final RecyclerView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final FrameLayout mboundView2;
    private final TextView mboundView3;
    private final FrameLayout mboundView4;
    private final CheckBox mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box's checked state changes and copies the new state into
        // viewModel.isAllCheck, keeping the two-way binding current.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAllCheck.get()
            //         is viewModel.isAllCheck.set((boolean) ?)
            boolean mboundView5IsChecked = mboundView5.isChecked();
            MatchPurchaseViewModel viewModel = mViewModel;

            // With no view model, or a null isAllCheck, the user's change is not stored anywhere.
            if (viewModel != null) {
                ObservableBoolean isAllCheckObservableBoolean = viewModel.isAllCheck;
                if (isAllCheckObservableBoolean != null) {
                    // Setting isAllCheck notifies its callbacks, which reach
                    // onChangeViewModelIsAllCheck and set bit 0x40, so the next pass calls
                    // setChecked with the value the box already shows.
                    isAllCheckObservableBoolean.set(mboundView5IsChecked);
                }
            }
        }
    };

    /**
     * 15 is the number of view slots, 0 to 14, that mapBindings fills from the inflated root.
     */
    public ActivityMatchPurchaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMatchPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of tracked observables, matching the ids 0 to 6 passed to
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 7
            , (QSTitleNavigationView) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to find this view; the
        // same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll replaces them with 0x100; because
        // every group mask in executeBindings includes 0x100, the first pass binds all views and
        // also installs the layout manager and the check box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x100 after invalidateAll, means some view is out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; for any other id nothing is stored
        // and false tells the caller the variable was not used.
        if (BR.viewModel == variableId) {
            setViewModel((MatchPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MatchPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask except the 0x100-only block, so a new view model
            // refreshes every bound value and command but does not reinstall the layout manager or
            // the check box listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired; returning true marks the binding dirty and leads to a rebind, while false,
        // including for unknown ids, ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDetailEntity((ObservableField<CollectionDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMMoneyText((ObservableField<SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<MatchPurchaseItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelMTotalPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelSeckillId((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAllCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDetailEntity(ObservableField<CollectionDetailEntity> ViewModelMDetailEntity, int fieldId) {
        // Only BR._all is handled, which is what a whole-value change such as set reports; other
        // field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the count block, which rewrites mboundView3's text.
     */
    private boolean onChangeViewModelMCount(ObservableInt ViewModelMCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the money text block for mboundView6.
     */
    private boolean onChangeViewModelMMoneyText(ObservableField<SpannableString> ViewModelMMoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the adapter block, which passes the list, item binding and adapter to
     * mboundView1 again.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MatchPurchaseItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the total price text for mboundView8.
     */
    private boolean onChangeViewModelMTotalPrice(ObservableField<String> ViewModelMTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the add-to-cart background for mboundView11.
     */
    private boolean onChangeViewModelSeckillId(ObservableField<String> ViewModelSeckillId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the check box state and the visibility of mboundView6 and mboundView7
     * together.
     */
    private boolean onChangeViewModelIsAllCheck(ObservableBoolean ViewModelIsAllCheck, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        MatchPurchaseViewModel viewModel = mViewModel;
        BindingCommand viewModelOnSubmitClick = null;
        BindingCommand viewModelOnReduceClick = null;
        BindingCommand viewModelOnAddShoppingCartClick = null;
        BindingCommand viewModelOnAllCheckClick = null;
        BindingCommand viewModelOnAddClick = null;
        String discountText = null;
        String countText = null;
        ItemBinding viewModelItemBinding = null;
        BindingRecyclerViewAdapter viewModelAdapter = null;
        ObservableList viewModelObservableList = null;
        SpannableString viewModelMMoneyTextGet = null;
        String totalPriceText = null;
        Drawable addCartBackground = null;
        boolean viewModelIsAllCheckGet = false;
        int moneyTextVisibility = 0;
        int checkedLayoutVisibility = 0;

        // 0x1ff covers all nine bits; each read block below tests its own bit together with 0x80
        // and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Commands are plain fields, so they are re-read only when the view model is replaced
            // or everything is invalidated; with a null view model they stay null and the views
            // get null commands.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        viewModelOnSubmitClick = viewModel.onSubmitClick;
                        viewModelOnReduceClick = viewModel.onReduceClick;
                        viewModelOnAddShoppingCartClick = viewModel.onAddShoppingCartClick;
                        viewModelOnAllCheckClick = viewModel.onAllCheckClick;
                        viewModelOnAddClick = viewModel.onAddClick;
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<CollectionDetailEntity> viewModelMDetailEntity = null;
                    CollectionDetailEntity viewModelMDetailEntityGet = null;
                    CollectionDetailEntity.StoreFull viewModelMDetailEntityGetStoreFull = null;
                    String storeFullDiscount = null;

                    if (viewModel != null) {
                        // read viewModel.mDetailEntity
                        viewModelMDetailEntity = viewModel.mDetailEntity;
                    }
                    // Called on every pass, even with null, so the listener on id 0 follows
                    // whichever field the current view model holds and a replaced field stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelMDetailEntity);

                    if (viewModelMDetailEntity != null) {
                        // read viewModel.mDetailEntity.get()
                        viewModelMDetailEntityGet = viewModelMDetailEntity.get();
                    }

                    // Walks mDetailEntity.get().getStore_full().getDiscount() and stops at the
                    // first null, leaving storeFullDiscount null.
                    if (viewModelMDetailEntityGet != null) {
                        // read viewModel.mDetailEntity.get().getStore_full()
                        viewModelMDetailEntityGetStoreFull = viewModelMDetailEntityGet.getStore_full();
                    }

                    if (viewModelMDetailEntityGetStoreFull != null) {
                        // read viewModel.mDetailEntity.get().getStore_full().getDiscount()
                        storeFullDiscount = viewModelMDetailEntityGetStoreFull.getDiscount();
                    }

                    // The discount is formatted into the cart_match_purchase_discount string
                    // resource, taken from mboundView9's resources.
                    discountText = String.format(mboundView9.getResources().getString(R.string.cart_match_purchase_discount), storeFullDiscount);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableInt viewModelMCount = null;

                    if (viewModel != null) {
                        // read viewModel.mCount
                        viewModelMCount = viewModel.mCount;
                    }
                    // Id 1 must match case 1 in onFieldChange; a mismatch would route mCount
                    // changes to the wrong dirty bit.
                    updateRegistration(1, viewModelMCount);

                    // read String.valueOf(viewModel.mCount.get())
                    countText = String.valueOf(viewModelMCount != null ? viewModelMCount.get() : 0);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Only the list is observed; itemBinding and adapter are re-read when the list
                    // fires, the view model changes or everything is invalidated.
                    updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<SpannableString> viewModelMMoneyText = null;

                    if (viewModel != null) {
                        // read viewModel.mMoneyText
                        viewModelMMoneyText = viewModel.mMoneyText;
                    }
                    updateRegistration(2, viewModelMMoneyText);

                    // A null field or value leaves viewModelMMoneyTextGet null, which setText
                    // shows as empty.
                    if (viewModelMMoneyText != null) {
                        // read viewModel.mMoneyText.get()
                        viewModelMMoneyTextGet = viewModelMMoneyText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelMTotalPrice = null;
                    String viewModelMTotalPriceGet = null;

                    if (viewModel != null) {
                        // read viewModel.mTotalPrice
                        viewModelMTotalPrice = viewModel.mTotalPrice;
                    }
                    // Registers id 4 so a new total price sets bit 0x10.
                    updateRegistration(4, viewModelMTotalPrice);

                    if (viewModelMTotalPrice != null) {
                        // read viewModel.mTotalPrice.get()
                        viewModelMTotalPriceGet = viewModelMTotalPrice.get();
                    }

                    // read @string/res_money_unit_symbol + viewModel.mTotalPrice.get()
                    totalPriceText = mboundView8.getResources().getString(R.string.res_money_unit_symbol) + viewModelMTotalPriceGet;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> viewModelSeckillId = null;
                    String viewModelSeckillIdGet = null;

                    if (viewModel != null) {
                        // read viewModel.seckill_id
                        viewModelSeckillId = viewModel.seckill_id;
                    }
                    // Registers id 5 so a seckill_id change sets bit 0x20.
                    updateRegistration(5, viewModelSeckillId);

                    if (viewModelSeckillId != null) {
                        // read viewModel.seckill_id.get()
                        viewModelSeckillIdGet = viewModelSeckillId.get();
                    }

                    // read StringUtils.isEmpty(viewModel.seckill_id.get())
                    boolean isEmptyViewModelSeckillIdGet = StringUtils.isEmpty(viewModelSeckillIdGet);
                // A null view model, a null seckill_id field and an empty value all count as empty
                // here and pick the yellow background.
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(isEmptyViewModelSeckillIdGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // yellow background without a seckill id, gray otherwise
                addCartBackground = getDrawableFromResource(mboundView11, isEmptyViewModelSeckillIdGet ? R.drawable.res_round_yellow_18_0_18_0 : R.drawable.res_round_gray_f0f0f0_18_0_18_0);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableBoolean viewModelIsAllCheck = null;

                    if (viewModel != null) {
                        // read viewModel.isAllCheck
                        viewModelIsAllCheck = viewModel.isAllCheck;
                    }
                    // Registers id 6 so toggling isAllCheck, from the model or from the check
                    // box's inverse listener, sets bit 0x40.
                    updateRegistration(6, viewModelIsAllCheck);

                    if (viewModelIsAllCheck != null) {
                        // read viewModel.isAllCheck.get()
                        viewModelIsAllCheckGet = viewModelIsAllCheck.get();
                    }
                // With a null view model or field the value stays false, so the checked layout
                // shows and the money text is hidden.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsAllCheckGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isAllCheck.get() ? View.INVISIBLE : View.VISIBLE
                    checkedLayoutVisibility = viewModelIsAllCheckGet ? View.INVISIBLE : View.VISIBLE;
                    // read viewModel.isAllCheck.get() ? View.VISIBLE : View.INVISIBLE
                    moneyTextVisibility = viewModelIsAllCheckGet ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Runs only after invalidateAll: installs a linear layout manager on the list and the
        // inverse listener on the check box, with no ordinary check-change listener.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, (CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        // All writes come after all reads, and each is guarded by the same mask that computed its
        // value, so only freshly read values reach the views.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The submit command is bound to both mboundView10 and mboundView12; only the check
            // box is passed true as the last argument.
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnSubmitClick, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelOnAddShoppingCartClick, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnSubmitClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnReduceClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnAddClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnAllCheckClick, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView11, addCartBackground);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, countText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The checked state and the two visibilities come from the same isAllCheck read, so
            // they always change together.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsAllCheckGet);
            this.mboundView6.setVisibility(moneyTextVisibility);
            this.mboundView7.setVisibility(checkedLayoutVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMMoneyTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, totalPriceText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Uses discountText from the 0x181 block, so a detail entity change or a new view
            // model is what refreshes it.
            TextViewBindingAdapter.setText(this.mboundView9, discountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
