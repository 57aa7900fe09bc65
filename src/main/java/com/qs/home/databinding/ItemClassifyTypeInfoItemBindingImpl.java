/*
 * Binds a RightItemViewModel to one grid cell: the root LinearLayout gets the view model's click
 * command, ivImage loads the item picture with a thumbnail suffix, and the TextView at index 2
 * shows the category name. The view model's mClassifyItem field is watched at slot 0, so replacing
 * the item sets bit 0x1 and redoes image and text only. A new view model sets 0x2 and also rebinds
 * the click command, while 0x4 marks the first full pass. executeBindings copies and clears the
 * bits under the lock, then updates only the views whose mask matches.
 */
package com.qs.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qs.home.BR;

public class ItemClassifyTypeInfoItemBindingImpl extends ItemClassifyTypeInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemClassifyTypeInfoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the ImageView passed up as ivImage, 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClassifyTypeInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable: mClassifyItem at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the image/text mask 0x7 and the click mask 0x6, so the
                // first pass sets every view.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than BR.viewModel; the cast fails for a wrong object type.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.classification.RightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.home.ui.classification.RightItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model refreshes the item registration,
            // image, text and click command together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMClassifyItem((android.databinding.ObservableField<com.qs.home.entity.ClassifyInfoEntity.ClassifyItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMClassifyItem(android.databinding.ObservableField<com.qs.home.entity.ClassifyInfoEntity.ClassifyItem> ViewModelMClassifyItem, int fieldId) {
        // Sets 0x1, which is inside 0x7 but not 0x6, so an item change reloads image and text but
        // leaves the click command alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during the view updates for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMClassifyItemGetPic = null;
        java.lang.String viewModelMClassifyItemPicThumbnailUrl = null;
        com.qs.home.ui.classification.RightItemViewModel viewModel = mViewModel;
        com.qs.home.entity.ClassifyInfoEntity.ClassifyItem viewModelMClassifyItemGet = null;
        android.databinding.ObservableField<com.qs.home.entity.ClassifyInfoEntity.ClassifyItem> viewModelMClassifyItem = null;
        java.lang.String viewModelMClassifyItemGetCateName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickCommand = null;

        // Each read checks the step before it for null, so a missing view model, field or item
        // leaves pic and cate_name null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mClassifyItem
                    viewModelMClassifyItem = viewModel.mClassifyItem;
                }
                // Re-registering slot 0 moves the listener to the current view model's field, or
                // drops it when that field is null.
                updateRegistration(0, viewModelMClassifyItem);


                if (viewModelMClassifyItem != null) {
                    // read viewModel.mClassifyItem.get()
                    viewModelMClassifyItemGet = viewModelMClassifyItem.get();
                }


                if (viewModelMClassifyItemGet != null) {
                    // read viewModel.mClassifyItem.get().pic
                    viewModelMClassifyItemGetPic = viewModelMClassifyItemGet.getPic();
                    // read viewModel.mClassifyItem.get().cate_name
                    viewModelMClassifyItemGetCateName = viewModelMClassifyItemGet.getCate_name();
                }


                // read viewModel.mClassifyItem.get().pic + ImageUtils.IMAGE_URL_THUMBNAIL
                viewModelMClassifyItemPicThumbnailUrl = viewModelMClassifyItemGetPic + me.goldze.mvvmhabit.utils.ImageUtils.IMAGE_URL_THUMBNAIL;
        }
        // The click command depends only on the view model, so mask 0x6 skips this read when only
        // the item changed.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClickCommand = viewModel.onItemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The same default_load_image_square drawable is passed for both placeholder
            // arguments, and 360 is passed as given.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImage, viewModelMClassifyItemPicThumbnailUrl, com.qs.home.R.drawable.default_load_image_square, com.qs.home.R.drawable.default_load_image_square, 360);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMClassifyItemGetCateName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mClassifyItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
