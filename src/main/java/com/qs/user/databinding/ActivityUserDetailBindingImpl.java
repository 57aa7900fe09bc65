/*
 * Keeps the user detail screen in step with its UserDetailViewModel by recording which inputs
 * changed in a bit mask and redrawing only the views those inputs feed. setViewModel, the two
 * observable-field callbacks and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears the mask under the lock, reads values from the view model
 * and applies them. The avatar URL and the user info are the observables listened to, and the five
 * click commands are reread only when the view model is replaced or everything is invalidated.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.contract.UserInfoEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.userdetail.UserDetailViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the profile rows: avatar, name, gender, birthday, phone (masked) and real-name state, and
 * the row clicks. Bit 0x1 is mAvatarUrl, 0x2 mUserInfo, 0x4 the view model, 0x8 full invalidation.
 */
public class ActivityUserDetailBindingImpl extends ActivityUserDetailBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title bar is found by its view id and stored at slot 12; the other bound views are
        // found through their binding tags at slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;

    public ActivityUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding listens to; bindings[2] becomes ivAvatar and
        // bindings[12] qsTitleNavi in the base class.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (QSTitleNavigationView) bindings[12]
            );
        // The tags were only needed while mapBindings located the views, so they are cleared here.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // The constructor ends by setting the full-invalidation bit, so the first executeBindings
        // fills every view and registers both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed: bit 0x8 alone selects every branch in
                // executeBindings, since each mask tested there includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change not yet applied; executeBindings sets the mask back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, and any other id returns false and leaves the
        // binding unchanged. A value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask that reads from the view model, so setting a new view
            // model, or null, rereads the avatar, the user info and the click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled rather than run here, so several changes in a row are applied in
        // one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the updateRegistration calls in executeBindings; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAvatarUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMUserInfo((ObservableField<UserInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAvatarUrl(ObservableField<String> ViewModelMAvatarUrl, int fieldId) {
        // Only a whole-value change, reported as BR._all, marks the avatar dirty; returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfo(ObservableField<UserInfoEntity> ViewModelMUserInfo, int fieldId) {
        // Same rule as the avatar callback, applied to the user-info field with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset under the lock, so a change reported while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDetailViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMAvatarUrl = null;
        String viewModelMAvatarUrlGet = null;
        ObservableField<UserInfoEntity> viewModelMUserInfo = null;
        UserInfoEntity viewModelMUserInfoGet = null;
        String viewModelMUserInfoTruename = null;
        String viewModelMUserInfoSexTitle = null;
        String viewModelMUserInfoBirthday = null;
        String viewModelMUserInfoPhone = null;
        String viewModelMUserInfoThemePhone = null;
        String viewModelMUserInfoIsAuthTitle = null;
        BindingCommand viewModelOnAvatarClick = null;
        BindingCommand viewModelOnGenderClick = null;
        BindingCommand viewModelOnBirthdayClick = null;
        BindingCommand viewModelOnChangePhoneClick = null;
        BindingCommand viewModelOnRealnameAuthClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers the avatar, the view model and full invalidation. For example, a
            // user-info change alone gives 0x2, and 0x2 & 0xd is 0, so the avatar is neither
            // reread nor redrawn.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mAvatarUrl
                        viewModelMAvatarUrl = viewModel.mAvatarUrl;
                    }
                    // Registering under id 0 moves the listener to the current avatar field, or
                    // drops it when the view model is null, so later changes arrive through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelMAvatarUrl);
                    if (viewModelMAvatarUrl != null) {
                        viewModelMAvatarUrlGet = viewModelMAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mUserInfo
                        viewModelMUserInfo = viewModel.mUserInfo;
                    }
                    updateRegistration(1, viewModelMUserInfo);
                    if (viewModelMUserInfo != null) {
                        viewModelMUserInfoGet = viewModelMUserInfo.get();
                    }
                    // When the user info is null, all five texts stay null and the text setters
                    // below receive null.
                    if (viewModelMUserInfoGet != null) {
                        viewModelMUserInfoTruename = viewModelMUserInfoGet.getTruename();
                        viewModelMUserInfoSexTitle = viewModelMUserInfoGet.getSex_title();
                        viewModelMUserInfoBirthday = viewModelMUserInfoGet.getBirthday();
                        viewModelMUserInfoPhone = viewModelMUserInfoGet.getPhone();
                        viewModelMUserInfoIsAuthTitle = viewModelMUserInfoGet.getIs_auth_title();
                    }
                    // read CommonUtils.getThemePhone(viewModel.mUserInfo.get().getPhone())
                    viewModelMUserInfoThemePhone = CommonUtils.getThemePhone(viewModelMUserInfoPhone);
            }
            // 0xc is the view model or full invalidation, so a change to the avatar or user info
            // alone never rereads the commands.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelOnAvatarClick = viewModel.onAvatarClick;
                        viewModelOnGenderClick = viewModel.onGenderClick;
                        viewModelOnBirthdayClick = viewModel.onBirthdayClick;
                        viewModelOnChangePhoneClick = viewModel.onChangePhoneClick;
                        viewModelOnRealnameAuthClick = viewModel.onRealnameAuthClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, each row is given a null command.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnAvatarClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnGenderClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnBirthdayClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnChangePhoneClick, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnRealnameAuthClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same circle placeholder drawable is passed for both drawable arguments, and a
            // null URL is passed on when no avatar is set.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setCircleImageUri(this.ivAvatar, viewModelMAvatarUrlGet, R.drawable.default_load_image_circle, R.drawable.default_load_image_circle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView9 receives the phone as returned by getThemePhone, not the raw phone read
            // from the user info.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMUserInfoTruename);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMUserInfoSexTitle);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMUserInfoBirthday);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelMUserInfoThemePhone);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelMUserInfoIsAuthTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAvatarUrl
        flag 1 (0x2L): viewModel.mUserInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
