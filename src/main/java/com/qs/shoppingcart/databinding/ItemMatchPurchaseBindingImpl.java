/*
 * Binds one match-purchase list row to a MatchPurchaseItemViewModel: a checkbox tied both ways to
 * isCheck, an image, store name and price taken from the product entity, an inventory text, a
 * count text, and reduce/add click commands. The observable fields are registered under local ids
 * 0–3, and each one's change callback sets its own bit in mDirtyFlags. setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings reads and clears those bits, then refreshes only the
 * views whose masks they hit. Checkbox toggles flow back into isCheck through the inverse
 * listener.
 */
package com.qs.shoppingcart.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CompoundButton;

import com.qs.base.contract.ProductEntity;
import com.qs.shoppingcart.BR;
import com.qs.shoppingcart.R;
import com.qs.shoppingcart.ui.matchpurchase.MatchPurchaseItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.ImageUtils;

public class ItemMatchPurchaseBindingImpl extends ItemMatchPurchaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array
     * (9–12), so mapBindings can place them for the superclass fields; slots 0–8 hold the bound
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCheck, 9);
        sViewsWithIds.put(R.id.flCheck, 10);
        sViewsWithIds.put(R.id.llRegulation, 11);
        sViewsWithIds.put(R.id.llSpec, 12);
    }

    /**
     * Each field is named by its slot in the bindings array; slot 3 is titleTV, which the
     * superclass holds.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.CheckBox mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.FrameLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.FrameLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes and copies it into viewModel.isCheck, doing nothing
        // if the view model or that field is null. The set raises onChangeViewModelIsCheck, which
        // marks 0x2, so the next executeBindings re-applies the same value to the checkbox.
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheck.get()
            //         is viewModel.isCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCheck != null
            boolean viewModelIsCheckJavaLangObjectNull = false;
            // viewModel
            MatchPurchaseItemViewModel viewModel = mViewModel;
            // viewModel.isCheck
            android.databinding.ObservableBoolean viewModelIsCheck = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsCheck = viewModel.isCheck;

                viewModelIsCheckJavaLangObjectNull = (viewModelIsCheck) != (null);
                if (viewModelIsCheckJavaLangObjectNull) {




                    viewModelIsCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ItemMatchPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array (indices 0–12) from the view tree rooted at root,
        // using the view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemMatchPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0–3 in onFieldChange; the views
        // in slots 10, 11, 12, 3 and 9 become the superclass's public fields.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also installs the checkbox
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is part of every mask tested in
            // executeBindings and so already covers every other bit. It is also the only bit of
            // the block that installs the checkbox listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.shoppingcart.ui.matchpurchase.MatchPurchaseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.qs.shoppingcart.ui.matchpurchase.MatchPurchaseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every mask except the listener-only one, so a new view model
            // refreshes all data views and re-registers its observables without reinstalling the
            // checkbox listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 mCount, 1
        // isCheck, 2 mInventoryCount, 3 mProductEntity. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMCount((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelIsCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMInventoryCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelMProductEntity((android.databinding.ObservableField<com.qs.base.contract.ProductEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMCount(android.databinding.ObservableInt ViewModelMCount, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsCheck(android.databinding.ObservableBoolean ViewModelIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMInventoryCount(android.databinding.ObservableField<java.lang.String> ViewModelMInventoryCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMProductEntity(android.databinding.ObservableField<com.qs.base.contract.ProductEntity> ViewModelMProductEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelMInventoryCount = null;
        String viewModelMCountToString = null;
        String viewModelMInventoryCountGet = null;
        ObservableInt viewModelMCount = null;
        String thumbnailSuffix = null;
        int defaultLoadImageSquare = 0;
        String viewModelMProductEntityGetProductImage = null;
        String viewModelMProductEntityGetProductPrice = null;
        String viewModelMProductEntityGetProductGetStore_name = null;
        String imageUri = null;
        String priceText = null;
        ProductEntity viewModelMProductEntityGet = null;
        ObservableField<ProductEntity> viewModelMProductEntity = null;
        ProductEntity.ProductData mproduct = null;
        MatchPurchaseItemViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsCheck = null;
        boolean viewModelIsCheckGet = false;
        BindingCommand viewModelOnReduceClick = null;
        BindingCommand viewModelOnAddClick = null;

        // Example: if only mProductEntity changed, dirtyFlags is 0x8. 0x8 & 0x38 is non-zero, so
        // the image constants are set and the product block runs. 0x8 & 0x31 is zero, so the count
        // text is left alone.
        if ((dirtyFlags & 0x38L) != 0) {
            thumbnailSuffix = ImageUtils.IMAGE_URL_THUMBNAIL;
            defaultLoadImageSquare = R.drawable.default_load_image_square;
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onReduceClick
                    viewModelOnReduceClick = viewModel.onReduceClick;
                    // read viewModel.onAddClick
                    viewModelOnAddClick = viewModel.onAddClick;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mCount
                    viewModelMCount = viewModel.mCount;
                }
                // Moves the listener for id 0 to the current view model's mCount; a null
                // observable just unregisters the old one.
                updateRegistration(0, viewModelMCount);


                // read String.valueOf(viewModel.mCount.get())
                viewModelMCountToString = String.valueOf(viewModelMCount != null ? viewModelMCount.get() : 0);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCheck
                    viewModelIsCheck = viewModel.isCheck;
                }
                updateRegistration(1, viewModelIsCheck);


                if (viewModelIsCheck != null) {
                    // read viewModel.isCheck.get()
                    viewModelIsCheckGet = viewModelIsCheck.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mInventoryCount
                    viewModelMInventoryCount = viewModel.mInventoryCount;
                }
                // Registers id 2 so a change to mInventoryCount reaches
                // onChangeViewModelMInventoryCount; a null observable leaves the text null.
                updateRegistration(2, viewModelMInventoryCount);


                if (viewModelMInventoryCount != null) {
                    // read viewModel.mInventoryCount.get()
                    viewModelMInventoryCountGet = viewModelMInventoryCount.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mProductEntity
                    viewModelMProductEntity = viewModel.mProductEntity;
                }
                updateRegistration(3, viewModelMProductEntity);


                if (viewModelMProductEntity != null) {
                    // read viewModel.mProductEntity.get()
                    viewModelMProductEntityGet = viewModelMProductEntity.get();
                }


                // Each step of the chain from entity to product is null-checked, so any missing
                // link leaves the image, store name and price null.
                if (viewModelMProductEntityGet != null) {
                    // read viewModel.mProductEntity.get().getProduct()
                    mproduct = viewModelMProductEntityGet.getProduct();
                }


                if (mproduct != null) {
                    viewModelMProductEntityGetProductImage = mproduct.getImage();
                    viewModelMProductEntityGetProductGetStore_name = mproduct.getStore_name();
                    viewModelMProductEntityGetProductPrice = mproduct.getPrice();
                }


                // read mproduct.getImage() + ImageUtils.IMAGE_URL_THUMBNAIL
                imageUri = viewModelMProductEntityGetProductImage + thumbnailSuffix;
                // read R.string.res_money_unit_symbol + mproduct.getPrice()
                priceText = mboundView5.getResources().getString(R.string.res_money_unit_symbol) + viewModelMProductEntityGetProductPrice;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsCheckGet);
        }
        // Only invalidateAll reaches this block. It installs the inverse listener once, so the
        // user's toggles write back to isCheck for as long as this binding exists.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener) null, mboundView1androidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.mboundView1, (BindingCommand) null, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setDIYRoundedImageUri(this.mboundView2, imageUri, defaultLoadImageSquare, defaultLoadImageSquare, 6, 0);
            TextViewBindingAdapter.setText(this.mboundView5, priceText);
            TextViewBindingAdapter.setText(this.titleTV, viewModelMProductEntityGetProductGetStore_name);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelMInventoryCountGet);
        }
        // Re-attaches the reduce and add commands to the two frames whenever the view model
        // changes; a null view model passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnReduceClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnAddClick, false);
        }
        // Runs when mCount changes (0x1) or on a new or reset view model, showing the count as
        // text.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, viewModelMCountToString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
