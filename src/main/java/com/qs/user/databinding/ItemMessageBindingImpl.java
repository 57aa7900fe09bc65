/*
 * Keeps one notice row in step with a MessageItemViewModel. It fills an avatar, an unread marker,
 * a title, the content and a time from the item in mItemEntity, and wires a tap on the row to
 * onItemClick. setViewModel and a listener on mItemEntity each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and writes only the affected
 * values. Every read or write of the flags happens under the object's lock, since changes and
 * binding can run on different threads.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.entity.NoticeEntity;
import com.qs.user.ui.message.MessageItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * 消息通知
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

    /**
     * Both stay null: this layout includes no other layouts, and no views are bound by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final View mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;

    // 通知局部变量更改的标志
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings gathers the six tagged views of the layout into an array indexed 0 to 5, which
     * the private constructor then splits into fields.
     */
    public ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot is declared, matching the single updateRegistration(0, ...) call
        // below; index 3 is the time view, kept in the base class as tvRight.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full refresh and replaces any bits already set; both masks used
            // later (0x7 and 0x6) contain it, so every view is rewritten on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id; only BR.viewModel
            // is accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MessageItemViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the rebind sees it; null is allowed and
        // leaves each view with what a missing model yields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMItemEntity((ObservableField<NoticeEntity.ItemData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMItemEntity(ObservableField<NoticeEntity.ItemData> ViewModelMItemEntity, int fieldId) {
        // Only a whole-value change (BR._all, the id ObservableField sends on set) marks bit 0x1;
        // any other id returns false and schedules nothing.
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMItemEntityTitle = null;
        java.lang.String viewModelMItemEntityCreatetime = null;
        int viewModelMItemEntityIsRead = 0;
        BindingCommand viewModelOnItemClick = null;
        boolean viewModelMItemEntityIsReadInt1 = false;
        int viewModelMItemEntityIsReadInt1ViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelMItemEntityContent = null;
        MessageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMItemEntityAvatar = null;
        NoticeEntity.ItemData viewModelMItemEntityGet = null;
        ObservableField<NoticeEntity.ItemData> viewModelMItemEntity = null;
        int circleBgGrayResId = 0;
        int iconMyLogoResId = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                circleBgGrayResId = R.drawable.circle_bg_gray;
                iconMyLogoResId = R.drawable.icon_my_logo;

                if (viewModel != null) {
                    // read viewModel.mItemEntity
                    viewModelMItemEntity = viewModel.mItemEntity;
                }
                // Re-points slot 0 at the current mItemEntity and drops the listener on any
                // earlier field; a null field leaves nothing registered.
                updateRegistration(0, viewModelMItemEntity);


                if (viewModelMItemEntity != null) {
                    // read viewModel.mItemEntity.get()
                    viewModelMItemEntityGet = viewModelMItemEntity.get();
                }


                // With no model, no field or a null item, every text stays null and isRead stays
                // 0.
                if (viewModelMItemEntityGet != null) {
                    // read viewModel.mItemEntity.title
                    viewModelMItemEntityTitle = viewModelMItemEntityGet.getTitle();
                    // read viewModel.mItemEntity.createtime
                    viewModelMItemEntityCreatetime = viewModelMItemEntityGet.getCreatetime();
                    // read viewModel.mItemEntity.isRead
                    viewModelMItemEntityIsRead = viewModelMItemEntityGet.getIsRead();
                    // read viewModel.mItemEntity.content
                    viewModelMItemEntityContent = viewModelMItemEntityGet.getContent();
                    // read viewModel.mItemEntity.avatar
                    viewModelMItemEntityAvatar = viewModelMItemEntityGet.getAvatar();
                }


                // read viewModel.mItemEntity.isRead == 1
                viewModelMItemEntityIsReadInt1 = (viewModelMItemEntityIsRead) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMItemEntityIsReadInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // a read notice hides the unread marker
                viewModelMItemEntityIsReadInt1ViewINVISIBLEViewVISIBLE = ((viewModelMItemEntityIsReadInt1) ? (View.INVISIBLE) : (View.VISIBLE));

            // onItemClick is a plain field, not observed, so it is reread only on setViewModel or
            // invalidateAll; replacing it later has no effect until one of those runs.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        // Worked case: isRead 1 gives INVISIBLE for mboundView2, while isRead 0 or a null item
        // gives VISIBLE; all five views are rewritten together whenever any of the three bits is
        // set.
        if ((dirtyFlags & 0x7L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.mboundView1, viewModelMItemEntityAvatar, circleBgGrayResId, iconMyLogoResId);
                this.mboundView2.setVisibility(viewModelMItemEntityIsReadInt1ViewINVISIBLEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelMItemEntityTitle);
                TextViewBindingAdapter.setText(this.mboundView5, viewModelMItemEntityContent);
                TextViewBindingAdapter.setText(this.tvRight, viewModelMItemEntityCreatetime);
        }
    }
}
