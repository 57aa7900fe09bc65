/*
 * Concrete binding for the commodity row: it maps the row's views, watches the view model's
 * mBaseEntity observable, and copies the entity's name, prices, tags, like state and owner details
 * into the views. Three bits of mDirtyFlags record why a refresh is due: 0x1 when mBaseEntity
 * changes, 0x2 when setViewModel runs and 0x4 from invalidateAll. Each setter or change callback
 * sets its bit under the instance lock and requests a rebind. executeBindings later takes and
 * clears the bits in one locked step, recomputes every value from the current view model and
 * writes them to the views.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.base.contract.MatchingCrowdEntity;
import com.qs.base.entity.FullLabelEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.home.entity.RecommendEntity;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class ItemShoppingcartCommodityBindingImpl extends ItemShoppingcartCommodityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four views that have an id but receive no bound value into slots 13 to 16 of
        // the bindings array; slots 0 to 12 hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 13);
        sViewsWithIds.put(R.id.qsMatchTagView, 14);
        sViewsWithIds.put(R.id.llRowseCount, 15);
        sViewsWithIds.put(R.id.bt_like, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view at slot N of the bindings array that receives a value in
     * executeBindings but has no public field; mboundView0, the outer LinearLayout, takes the
     * click command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates 17 views, one for each slot 0 to 16, before delegating to the private constructor.
     */
    public ItemShoppingcartCommodityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the public views to the parent in its parameter order, with one observable slot
     * reserved for mBaseEntity. It then clears the tag on each bound view, tags the root with this
     * binding so it can be found from the view later, and requests the first pass.
     */
    private ItemShoppingcartCommodityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.qs.widget.widget.QSMatchTagView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvFname.setTag(null);
        this.tvFnameTag.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in; since 0x4 passes both the 0x7 and the
     * 0x6 tests in executeBindings, every view and the click handler are still refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the all-ones start value held before the
     * constructor calls invalidateAll.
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
     * Generic entry point: only BR.viewModel is accepted and routed to setViewModel, returning
     * true; any other id returns false and changes nothing. A variable of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x2 so the click command is re-read together with the
     * entity, notifies listeners of the viewModel property and schedules a rebind. Null is
     * accepted: on the next pass the texts become null and the like background falls back to
     * ic_like_false.
     */
    public void setViewModel(@Nullable com.qs.shoppingcart.ui.shoppingcart.recomment.ShoppingCartRecommentItemView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; slot 0 is the only slot, holding the
     * mBaseEntity field registered in executeBindings, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBaseEntity((android.databinding.ObservableField<com.qs.home.entity.RecommendEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableField.set sends, marks bit 0x1
     * and returns true to request a rebind; other field ids return false and refresh nothing.
     */
    private boolean onChangeViewModelMBaseEntity(android.databinding.ObservableField<com.qs.home.entity.RecommendEntity> ViewModelMBaseEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * and schedules another pass instead of being lost. Every value starts as null or 0, and that
     * is what the views receive when the view model or entity is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartRecommentItemView viewModel = mViewModel;
        int defaultLoadImageCircle = 0;
        int viewModelIsMatchingInt1ViewVISIBLEViewGONE = 0;
        String viewModelFdAvatarImageUrlThumbnail = null;
        BindingCommand viewModelOnClickCommand = null;
        String viewModelDiscountPrice = null;
        String viewModelFormatOriginalPriceDiscountPrice = null;
        int viewModelFormatOriginalPriceEmptyViewGONEViewVISIBLE = 0;
        String viewModelPriceDoc = null;
        String viewModelMatchingCrowdTag = null;
        String viewModelFname = null;
        int viewModelFullLabelSizeInt0ViewVISIBLEViewGONE = 0;
        String viewModelDCount = null;
        int viewModelPriceDocEmptyViewGONEViewVISIBLE = 0;
        Drawable viewModelDStatusInt1IcLikeIcLikeFalse = null;
        String viewModelFdNickname = null;
        String viewModelDiscount = null;
        int viewModelDiscountEmptyViewGONEViewVISIBLE = 0;

        // Any of the bits 0x1, 0x2 or 0x4 makes every entity-derived value be recomputed from
        // scratch; there is no per-field tracking.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<RecommendEntity> viewModelMBaseEntity = null;
            RecommendEntity viewModelMBaseEntityGet = null;
            MatchingCrowdEntity viewModelMatchingCrowd = null;
            int viewModelDStatus = 0;
            String viewModelFprice = null;
            List<FullLabelEntity> viewModelFullLabel = null;
            String viewModelFproductPrices = null;
            RecommendEntity.ItemData viewModelFd = null;
            int viewModelIsMatching = 0;
            String viewModelMarketPrice = null;
            String viewModelFdAvatar = null;

            defaultLoadImageCircle = R.drawable.default_load_image_circle;

                if (viewModel != null) {
                    // read viewModel.mBaseEntity
                    viewModelMBaseEntity = viewModel.mBaseEntity;
                }
                // Re-registers slot 0 on every pass, so if the view model now holds a different
                // mBaseEntity object, changes to the new one, not the old one, reach
                // onFieldChange.
                updateRegistration(0, viewModelMBaseEntity);


                if (viewModelMBaseEntity != null) {
                    // read viewModel.mBaseEntity.get()
                    viewModelMBaseEntityGet = viewModelMBaseEntity.get();
                }


                // With no entity every field keeps its default: strings stay null, is_matching and
                // d_status stay 0, and full_label stays null.
                if (viewModelMBaseEntityGet != null) {
                    // read viewModel.mBaseEntity.get().fprice
                    viewModelFprice = viewModelMBaseEntityGet.getFprice();
                    // read viewModel.mBaseEntity.get().price_doc
                    viewModelPriceDoc = viewModelMBaseEntityGet.getPrice_doc();
                    // read viewModel.mBaseEntity.get().discount
                    viewModelDiscount = viewModelMBaseEntityGet.getDiscount();
                    // read viewModel.mBaseEntity.get().full_label
                    viewModelFullLabel = viewModelMBaseEntityGet.getFull_label();
                    // read viewModel.mBaseEntity.get().fproduct_prices
                    viewModelFproductPrices = viewModelMBaseEntityGet.getFproduct_prices();
                    // read viewModel.mBaseEntity.get().fd
                    viewModelFd = viewModelMBaseEntityGet.getFd();
                    // read viewModel.mBaseEntity.get().is_matching
                    viewModelIsMatching = viewModelMBaseEntityGet.getIs_matching();
                    // read viewModel.mBaseEntity.get().market_price
                    viewModelMarketPrice = viewModelMBaseEntityGet.getMarket_price();
                    // read viewModel.mBaseEntity.get().discount_price
                    viewModelDiscountPrice = viewModelMBaseEntityGet.getDiscount_price();
                    // read viewModel.mBaseEntity.get().fname
                    viewModelFname = viewModelMBaseEntityGet.getFname();
                    // read viewModel.mBaseEntity.get().matching_crowd
                    viewModelMatchingCrowd = viewModelMBaseEntityGet.getMatching_crowd();
                    // read viewModel.mBaseEntity.get().d_count
                    viewModelDCount = viewModelMBaseEntityGet.getD_count();
                    // read viewModel.mBaseEntity.get().d_status
                    viewModelDStatus = viewModelMBaseEntityGet.getD_status();
                }


                // Emptiness as judged by StringUtils.isEmpty drives visibility: an empty price_doc
                // hides mboundView8 and an empty discount hides mboundView1.
                boolean viewModelPriceDocEmpty = StringUtils.isEmpty(viewModelPriceDoc);
                boolean viewModelDiscountEmpty = StringUtils.isEmpty(viewModelDiscount);
                // read CommonUtils.getFormatOriginalPrice(viewModel.mBaseEntity.get().fprice, viewModel.mBaseEntity.get().fproduct_prices)
                String viewModelFormatOriginalPriceFprice = CommonUtils.getFormatOriginalPrice(viewModelFprice, viewModelFproductPrices);
                // read viewModel.mBaseEntity.get().is_matching == 1
                boolean viewModelIsMatchingInt1 = viewModelIsMatching == 1;
                // read CommonUtils.getFormatOriginalPrice(viewModel.mBaseEntity.get().discount_price, viewModel.mBaseEntity.get().market_price)
                viewModelFormatOriginalPriceDiscountPrice = CommonUtils.getFormatOriginalPrice(viewModelDiscountPrice, viewModelMarketPrice);
                // read viewModel.mBaseEntity.get().d_status == 1
                boolean viewModelDStatusInt1 = viewModelDStatus == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPriceDocEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDiscountEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsMatchingInt1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDStatusInt1) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.mBaseEntity.get().full_label.size()
                int viewModelFullLabelSize = viewModelFullLabel != null ? viewModelFullLabel.size() : 0;
                // fd and matching_crowd are optional; when either is null its avatar, nickname or
                // tag stays null.
                if (viewModelFd != null) {
                    // read viewModel.mBaseEntity.get().fd.avatar
                    viewModelFdAvatar = viewModelFd.getAvatar();
                    // read viewModel.mBaseEntity.get().fd.nickname
                    viewModelFdNickname = viewModelFd.getNickname();
                }
                if (viewModelMatchingCrowd != null) {
                    // read viewModel.mBaseEntity.get().matching_crowd.tag
                    viewModelMatchingCrowdTag = viewModelMatchingCrowd.getTag();
                }


                // Hidden views use GONE, so they take no space. Only is_matching equal to exactly
                // 1 shows mboundView3; a value of 0 or 2, or a missing entity, hides it.
                viewModelPriceDocEmptyViewGONEViewVISIBLE = viewModelPriceDocEmpty ? View.GONE : View.VISIBLE;
                viewModelDiscountEmptyViewGONEViewVISIBLE = viewModelDiscountEmpty ? View.GONE : View.VISIBLE;
                boolean viewModelFormatOriginalPriceFpriceEmpty = StringUtils.isEmpty(viewModelFormatOriginalPriceFprice);
                // read viewModel.mBaseEntity.get().is_matching == 1 ? View.VISIBLE : View.GONE
                viewModelIsMatchingInt1ViewVISIBLEViewGONE = viewModelIsMatchingInt1 ? View.VISIBLE : View.GONE;
                // d_status 1 picks ic_like, and any other value, including 0 when there is no
                // entity, picks ic_like_false; the drawable is loaded through mboundView5 and
                // later set as its background.
                if (viewModelDStatusInt1) {
                    viewModelDStatusInt1IcLikeIcLikeFalse = getDrawableFromResource(mboundView5, R.drawable.ic_like);
                }
                else {
                    viewModelDStatusInt1IcLikeIcLikeFalse = getDrawableFromResource(mboundView5, R.drawable.ic_like_false);
                }
                // Example: a full_label list of three items gives size 3, so tvFnameTag is
                // VISIBLE; a null or empty list gives 0 and hides it.
                boolean viewModelFullLabelSizeInt0 = viewModelFullLabelSize != 0;
                // read viewModel.mBaseEntity.get().fd.avatar + ImageUtils.IMAGE_URL_THUMBNAIL
                viewModelFdAvatarImageUrlThumbnail = viewModelFdAvatar + ImageUtils.IMAGE_URL_THUMBNAIL;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelFormatOriginalPriceFpriceEmpty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelFullLabelSizeInt0) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }


                // tvDiscount's visibility comes from formatting fprice with fproduct_prices, while
                // its text, set further down, comes from formatting discount_price with
                // market_price; the two results are computed independently.
                viewModelFormatOriginalPriceEmptyViewGONEViewVISIBLE = viewModelFormatOriginalPriceFpriceEmpty ? View.GONE : View.VISIBLE;
                // read viewModel.mBaseEntity.get().full_label.size() > 0 ? View.VISIBLE : View.GONE
                viewModelFullLabelSizeInt0ViewVISIBLEViewGONE = viewModelFullLabelSizeInt0 ? View.VISIBLE : View.GONE;
            // The click command is read only on 0x2 or 0x4, not on a bare mBaseEntity change
            // (0x1), because it is a plain field of the view model rather than part of the
            // observed entity.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
            }
        }

        // Rebinds the outer LinearLayout's click handler; with a null view model a null command is
        // passed.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
        }
        // Writes every entity-derived text, image and visibility in one block, all taken from the
        // same snapshot of the entity.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDiscount);
            this.mboundView1.setVisibility(viewModelDiscountEmptyViewGONEViewVISIBLE);
            // The same drawable goes to both drawable arguments of setCircleImageUri, and the URL
            // is the avatar with ImageUtils.IMAGE_URL_THUMBNAIL appended.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView10, viewModelFdAvatarImageUrlThumbnail, defaultLoadImageCircle, defaultLoadImageCircle);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelFdNickname);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMatchingCrowdTag);
            this.mboundView3.setVisibility(viewModelIsMatchingInt1ViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelDStatusInt1IcLikeIcLikeFalse);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDCount);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDiscountPrice);
            this.mboundView8.setVisibility(viewModelPriceDocEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceDoc);
            TextViewBindingAdapter.setText(this.tvDiscount, viewModelFormatOriginalPriceDiscountPrice);
            this.tvDiscount.setVisibility(viewModelFormatOriginalPriceEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvFname, viewModelFname);
            this.tvFnameTag.setVisibility(viewModelFullLabelSizeInt0ViewVISIBLEViewGONE);
        }
    }
}
