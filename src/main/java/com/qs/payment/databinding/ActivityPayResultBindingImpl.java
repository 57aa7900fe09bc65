/*
 * Binds a pay-result screen's views to a PayResultViewModel and keeps them in step with its
 * observable fields. The view model setter and each observable's change handler set bits in a
 * shared dirty-flag word, under a lock on this object, and request a rebind. executeBindings then
 * takes and clears those bits, re-reads only the groups whose masks they hit, and pushes the
 * results into the views. Five observables are tracked as local field ids 0 to 4. The same ids are
 * used in onFieldChange, the change handlers and updateRegistration. Which observables are read
 * depends on the bits, so the configuration entity is read only on the success branch.
 */
package com.qs.payment.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qs.payment.BR;
import com.qs.payment.R;

/**
 * Holds the twelve tagged views as final fields and applies the view model's prices, pay type,
 * result flag, invite setting and click commands to them.
 */
public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title navigation view's id to slot 12 of the bindings array, after the tagged
        // views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qsTitleNavi, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] from the constructor, so the number in a field's
     * name is its slot in the array built by mapBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView8;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView9;

    public ActivityPayResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array. Slots 0 to 11 hold the
        // tagged views, and slot 12 holds the view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields this binding tracks, matching cases 0 to
        // 4 in onFieldChange. Slot 12 is handed to the base class as the title navigation view.
        super(bindingComponent, root, 5
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[12]
            );
        // Each view's tag is cleared after capture, so the layout's binding tags do not remain on
        // the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.AppCompatButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces a complete first pass, so every view is filled before anything has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value. The 0x40 bit appears in every
                // group mask (0x61, 0x62, 0x60, 0x74, 0x64, 0x68), so this alone makes
                // executeBindings recompute every group.
                mDirtyFlags = 0x40l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a field change, a new view model or invalidation,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.payment.ui.payresult.PayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.payment.ui.payresult.PayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x20 bit is also in every group mask, so a new view model makes the next pass
            // re-read all of its fields and re-register all observables on the new instances.
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id comes from the slot passed to updateRegistration in executeBindings. It selects
        // which dirty bit to set; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDiscountsPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPayPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPayResult((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMPayType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMConfigEntity((android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDiscountsPrice(android.databinding.ObservableField<java.lang.String> ViewModelMDiscountsPrice, int fieldId) {
        // Only a BR._all notification, which ObservableField and ObservableBoolean send when their
        // value is set, marks the discount price dirty. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPayPrice(android.databinding.ObservableField<java.lang.String> ViewModelMPayPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayResult(android.databinding.ObservableBoolean ViewModelPayResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPayType(android.databinding.ObservableField<java.lang.String> ViewModelMPayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMConfigEntity(android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity> ViewModelMConfigEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock makes the snapshot atomic, so a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMConfigEntityInviteAwardActivity1 = 0;
        boolean viewModelMConfigEntityInviteAwardActivity1Equals1 = false;
        int viewModelPayResultViewVISIBLE = 0;
        int viewModelPayResultViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMDiscountsPriceGetValue = null;
        android.graphics.drawable.Drawable viewModelPayResultBooleanDrawableMboundView1AndroidDrawableIcPaySuccessViewModelPayResultBooleanDrawableMboundView1AndroidDrawableIcPayFailure = null;
        java.lang.String viewModelMPayPriceGetValue = null;
        java.lang.String viewModelPayResultBooleanMboundView91AndroidStringPaymentContinueBuyMboundView92AndroidStringPaymentPayAgain = null;
        com.qs.base.contract.CommonConfigEntity viewModelMConfigEntityGet = null;
        int viewModelMDiscountsPriceGetValueEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelPayResultViewGONEViewVISIBLE1 = 0;
        boolean viewModelPayResultGet = false;
        java.lang.String viewModelMPayPriceMboundView4AndroidStringResMoneyUnitSymbolViewModelMPayPrice = null;
        com.qs.payment.ui.payresult.PayResultViewModel viewModel = mViewModel;
        boolean viewModelMDiscountsPriceGetValueEmpty = false;
        java.lang.String viewModelMPayTypeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPayAndBuyClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnToInviteClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDiscountsPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPayPrice = null;
        android.databinding.ObservableField<com.qs.base.contract.CommonConfigEntity> viewModelMConfigEntity = null;
        java.lang.String viewModelMDiscountsPriceMboundView6AndroidStringResMoneyUnitSymbolViewModelMDiscountsPriceGetValue = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnToOrderDetailClick = null;
        android.databinding.ObservableBoolean viewModelPayResult = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPayType = null;

        // 0x7f covers the six field and view-model bits plus invalidation. The branch bits from
        // 0x80 upward are only added to the local copy below.
        if ((dirtyFlags & 0x7fl) != 0) {


            // 0x61 is the discount-price bit plus view model and invalidation, so the discount
            // text and row visibility are rebuilt only when one of those changed.
            if ((dirtyFlags & 0x61l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDiscountsPrice
                        viewModelMDiscountsPrice = viewModel.mDiscountsPrice;
                    }
                    // Registering slot 0 on the current observable replaces any earlier
                    // registration, so a swapped view model stops notifying through the old field.
                    updateRegistration(0, viewModelMDiscountsPrice);


                    if (viewModelMDiscountsPrice != null) {
                        // read viewModel.mDiscountsPrice.get()
                        viewModelMDiscountsPriceGetValue = viewModelMDiscountsPrice.get();
                    }


                    // read mboundView6.getResources().getString(R.string.res_money_unit_symbol) + viewModel.mDiscountsPrice.get()
                    viewModelMDiscountsPriceMboundView6AndroidStringResMoneyUnitSymbolViewModelMDiscountsPriceGetValue = mboundView6.getResources().getString(R.string.res_money_unit_symbol) + viewModelMDiscountsPriceGetValue;
                    // read StringUtils.isEmpty(viewModel.mDiscountsPrice.get())
                    viewModelMDiscountsPriceGetValueEmpty = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(viewModelMDiscountsPriceGetValue);
                if((dirtyFlags & 0x61l) != 0) {
                    if(viewModelMDiscountsPriceGetValueEmpty) {
                            dirtyFlags |= 0x100l;
                    }
                    else {
                            dirtyFlags |= 0x80l;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.mDiscountsPrice.get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelMDiscountsPriceGetValueEmptyViewINVISIBLEViewVISIBLE = ((viewModelMDiscountsPriceGetValueEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x62 is the pay-price bit plus view model and invalidation.
            if ((dirtyFlags & 0x62l) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mPayPrice
                        viewModelMPayPrice = viewModel.mPayPrice;
                    }
                    updateRegistration(1, viewModelMPayPrice);


                    if (viewModelMPayPrice != null) {
                        // read viewModel.mPayPrice.get()
                        viewModelMPayPriceGetValue = viewModelMPayPrice.get();
                    }


                    // read mboundView4.getResources().getString(R.string.res_money_unit_symbol) + viewModel.mPayPrice.get()
                    viewModelMPayPriceMboundView4AndroidStringResMoneyUnitSymbolViewModelMPayPrice = mboundView4.getResources().getString(R.string.res_money_unit_symbol) + viewModelMPayPriceGetValue;
            }
            // 0x60 is only view model and invalidation, because the three click commands are plain
            // fields with no change notification and can change only with a new view model.
            if ((dirtyFlags & 0x60l) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onPayAndBuyClick
                        viewModelOnPayAndBuyClick = viewModel.onPayAndBuyClick;
                        // read viewModel.onToInviteClick
                        viewModelOnToInviteClick = viewModel.onToInviteClick;
                        // read viewModel.onToOrderDetailClick
                        viewModelOnToOrderDetailClick = viewModel.onToOrderDetailClick;
                    }
            }
            // 0x74 groups payResult, the configuration entity, view model and invalidation,
            // because the invite button depends on both the result and the configuration.
            if ((dirtyFlags & 0x74l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payResult
                        viewModelPayResult = viewModel.payResult;
                    }
                    updateRegistration(2, viewModelPayResult);


                    if (viewModelPayResult != null) {
                        // read viewModel.payResult.get()
                        viewModelPayResultGet = viewModelPayResult.get();
                    }
                // 0x64 leaves out the configuration bit, so a configuration change alone does not
                // recompute the icon, button text or success and failure visibilities.
                if((dirtyFlags & 0x64l) != 0) {
                    if(viewModelPayResultGet) {
                            dirtyFlags |= 0x1000l;
                            dirtyFlags |= 0x4000l;
                            dirtyFlags |= 0x10000l;
                    }
                    else {
                            dirtyFlags |= 0x800l;
                            dirtyFlags |= 0x2000l;
                            dirtyFlags |= 0x8000l;
                    }
                }
                // This branch bit drives the configuration read below. For example, with only 0x10
                // dirty and payResult true, the 0x74 group re-reads payResult and sets 0x40000, so
                // the configuration is read; with payResult false, 0x20000 is set instead.
                if((dirtyFlags & 0x74l) != 0) {
                    if(viewModelPayResultGet) {
                            dirtyFlags |= 0x40000l;
                    }
                    else {
                            dirtyFlags |= 0x20000l;
                    }
                }
                if((dirtyFlags & 0x64l) != 0) {
                    if(viewModelPayResultGet) {
                            dirtyFlags |= 0x400l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                    }
                }
                // With payResult true, mboundView2 and mboundView10 become VISIBLE, mboundView7
                // GONE, the icon the success drawable and the second button the continue-buy
                // string. With false, each of these flips and the button shows pay-again.
                if((dirtyFlags & 0x64l) != 0) {

                        // read viewModel.payResult.get() ? mboundView9.getResources().getString(R.string.payment_continue_buy) : mboundView9.getResources().getString(R.string.payment_pay_again)
                        viewModelPayResultBooleanMboundView91AndroidStringPaymentContinueBuyMboundView92AndroidStringPaymentPayAgain = ((viewModelPayResultGet) ? (mboundView9.getResources().getString(R.string.payment_continue_buy)) : (mboundView9.getResources().getString(R.string.payment_pay_again)));
                        // read viewModel.payResult.get() ? View.VISIBLE : View.GONE
                        viewModelPayResultViewVISIBLEViewGONE = ((viewModelPayResultGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.payResult.get() ? View.GONE : View.VISIBLE
                        viewModelPayResultViewGONEViewVISIBLE1 = ((viewModelPayResultGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.payResult.get() ? R.drawable.ic_pay_success : R.drawable.ic_pay_failure
                        viewModelPayResultBooleanDrawableMboundView1AndroidDrawableIcPaySuccessViewModelPayResultBooleanDrawableMboundView1AndroidDrawableIcPayFailure = ((viewModelPayResultGet) ? (getDrawableFromResource(mboundView1, R.drawable.ic_pay_success)) : (getDrawableFromResource(mboundView1, R.drawable.ic_pay_failure)));
                }
            }
            // 0x68 is the pay-type bit plus view model and invalidation.
            if ((dirtyFlags & 0x68l) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mPayType
                        viewModelMPayType = viewModel.mPayType;
                    }
                    updateRegistration(3, viewModelMPayType);


                    if (viewModelMPayType != null) {
                        // read viewModel.mPayType.get()
                        viewModelMPayTypeGet = viewModelMPayType.get();
                    }
            }
        }
        // the invite setting is only read when the payment succeeded
        if ((dirtyFlags & 0x40000l) != 0) {

                if (viewModel != null) {
                    // read viewModel.mConfigEntity
                    viewModelMConfigEntity = viewModel.mConfigEntity;
                }
                // Slot 4 is registered only on this branch, so configuration changes are observed
                // after a pass in which payResult was true.
                updateRegistration(4, viewModelMConfigEntity);


                if (viewModelMConfigEntity != null) {
                    // read viewModel.mConfigEntity.get()
                    viewModelMConfigEntityGet = viewModelMConfigEntity.get();
                }


                // If the observable or its value is null, the setting stays at its default of 0
                // and the comparison with 1 gives false.
                if (viewModelMConfigEntityGet != null) {
                    // read viewModel.mConfigEntity.get().getInvite_award_activity()
                    viewModelMConfigEntityInviteAwardActivity1 = viewModelMConfigEntityGet.getInvite_award_activity();
                }


                // read viewModel.mConfigEntity.get().getInvite_award_activity() == 1
                viewModelMConfigEntityInviteAwardActivity1Equals1 = (viewModelMConfigEntityInviteAwardActivity1) == (1);
        }
        // The invite button shows only when payment succeeded and the invite setting equals 1. A
        // failed payment forces false without consulting the configuration.
        if ((dirtyFlags & 0x74l) != 0) {

                // read viewModel.payResult.get() ? viewModel.mConfigEntity.get().getInvite_award_activity() == 1 : false
                boolean inviteShown = ((viewModelPayResultGet) ? (viewModelMConfigEntityInviteAwardActivity1Equals1) : (false));
            if((dirtyFlags & 0x74l) != 0) {
                if(inviteShown) {
                        dirtyFlags |= 0x100000l;
                }
                else {
                        dirtyFlags |= 0x80000l;
                }
            }


                // read (viewModel.payResult.get() ? ... : false) ? View.VISIBLE : View.INVISIBLE
                viewModelPayResultViewVISIBLE = ((inviteShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The 0x64 results are applied only when they were computed above, so views are never set
        // from the default locals.
        if ((dirtyFlags & 0x64l) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelPayResultBooleanDrawableMboundView1AndroidDrawableIcPaySuccessViewModelPayResultBooleanDrawableMboundView1AndroidDrawableIcPayFailure);
            this.mboundView10.setVisibility(viewModelPayResultViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelPayResultViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelPayResultViewGONEViewVISIBLE1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPayResultBooleanMboundView91AndroidStringPaymentContinueBuyMboundView92AndroidStringPaymentPayAgain);
        }
        if ((dirtyFlags & 0x74l) != 0) {
            // Uses the 0x74 mask so that a configuration change alone still updates the invite
            // button's visibility.
            this.mboundView11.setVisibility(viewModelPayResultViewVISIBLE);
        }
        if ((dirtyFlags & 0x60l) != 0) {
            // Reattaches the invite, order-detail and pay-again commands through the library's
            // click adapter, each time the view model is replaced or the bindings are invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnToInviteClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnToOrderDetailClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnPayAndBuyClick, false);
        }
        if ((dirtyFlags & 0x68l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMPayTypeGet);
        }
        if ((dirtyFlags & 0x62l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMPayPriceMboundView4AndroidStringResMoneyUnitSymbolViewModelMPayPrice);
        }
        if ((dirtyFlags & 0x61l) != 0) {
            // An empty discount makes mboundView5 INVISIBLE, so the row keeps its place while its
            // text is still set.
            this.mboundView5.setVisibility(viewModelMDiscountsPriceGetValueEmptyViewINVISIBLEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMDiscountsPriceMboundView6AndroidStringResMoneyUnitSymbolViewModelMDiscountsPriceGetValue);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        0x1l: viewModel.mDiscountsPrice
        0x2l: viewModel.mPayPrice
        0x4l: viewModel.payResult
        0x8l: viewModel.mPayType
        0x10l: viewModel.mConfigEntity
        0x20l: viewModel
        0x40l: invalidate all
        0x80l .. 0x100000l: branches taken by the conditional expressions
    flag mapping end*/
}
