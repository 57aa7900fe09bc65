/*
 * Binds the "me" profile screen's views to a MeViewModel. The avatar, name, formatted phone, VIP
 * badge and auth status come from the view model's observable user-info field, and a message dot
 * comes from its observable notice-status field. Row clicks are wired to the view model's binding
 * commands. Setting the view model, or a change in either observable field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose masks they hit, and the constructor ends with invalidateAll
 * so the first pass fills every view.
 */
package com.qs.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.qs.user.entity.NoticeStatusEnity;
import com.qs.user.ui.me.MeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentMeBindingImpl extends FragmentMeBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * refreshLayout is the one view located by its id; it lands in slot 21 of the 22-entry array
     * built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 21);
    }
    /**
     * Each mboundView field holds the view from the bindings slot with the same number; slots 3,
     * 13 and 21 go to the superclass instead, as ivAvatar, tvAuthStatus and the
     * SmartRefreshLayout.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final android.view.View mboundView10;
    private final RelativeLayout mboundView11;
    private final RelativeLayout mboundView12;
    private final RelativeLayout mboundView14;
    private final RelativeLayout mboundView15;
    private final RelativeLayout mboundView16;
    private final RelativeLayout mboundView17;
    private final RelativeLayout mboundView18;
    private final RelativeLayout mboundView19;
    private final RelativeLayout mboundView2;
    private final ImageView mboundView20;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;
    private final TextView mboundView7;
    private final RelativeLayout mboundView8;
    private final RelativeLayout mboundView9;
    // 记录状态: 0x1 mUserInfoEntity, 0x2 mNoticeStatusEnity, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;


    /**
     * mapBindings walks the root's view tree into a 22-slot array, which the private constructor
     * unpacks.
     */
    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding listens to; local ids 0 and 1 match
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            );
        // Each bound view's tag is cleared after lookup, and setRootTag then tags the root with
        // this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAuthStatus.setTag(null);
        setRootTag(root);
        // Replaces the -1 with the all bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xf, 0xd, 0xc, 0xe), so the
                // next pass recomputes every view; plain assignment also drops any narrower bits
                // still pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false, so
        // the caller knows the variable is not part of this layout. A non-MeViewModel value for
        // that id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so replacing the view model refreshes user info, click
            // commands and the notice dot, and it re-points both field registrations at the new
            // instance.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's bindable viewModel property hear of the change first;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the user-info field and 1 the notice-status field, as registered in
        // executeBindings; a true return tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMUserInfoEntity((ObservableField<UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMNoticeStatusEnity((ObservableField<NoticeStatusEnity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMUserInfoEntity(ObservableField<UserInfoEntity> ViewModelMUserInfoEntity, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the
        // user-info bit; any other field id returns false and leaves the views alone.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMNoticeStatusEnity(ObservableField<NoticeStatusEnity> ViewModelMNoticeStatusEnity, int fieldId) {
        // Same rule as the user-info handler, marking 0x2 for the notice-status field.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, zero or false; when viewModel or a field value is null,
        // those defaults are what the views receive.
        MeViewModel viewModel = mViewModel;
        ObservableField<UserInfoEntity> viewModelMUserInfoEntity = null;
        UserInfoEntity viewModelMUserInfoEntityGet = null;
        String viewModelMUserInfoEntityAvatar = null;
        String viewModelMUserInfoEntityTruename = null;
        String viewModelMUserInfoEntityIsAuthTitle = null;
        String viewModelMUserInfoEntityVipsTitle = null;
        String viewModelMUserInfoEntityPhone = null;
        String viewModelMUserInfoEntityThemePhone = null;
        int viewModelMUserInfoEntityIsAuth = 0;
        int viewModelMUserInfoEntityVips = 0;
        boolean viewModelMUserInfoEntityIsAuthIsOne = false;
        boolean viewModelMUserInfoEntityVipsIsZero = false;
        boolean viewModelMUserInfoEntityVipsIsOne = false;
        boolean viewModelMUserInfoEntityVipsIsNormal = false;
        int tvAuthStatusTextColor = 0;
        int mboundView6Visibility = 0;
        Drawable mboundView6Background = null;
        int mboundView7TextColor = 0;
        ObservableField<NoticeStatusEnity> viewModelMNoticeStatusEnity = null;
        NoticeStatusEnity viewModelMNoticeStatusEnityGet = null;
        boolean viewModelMNoticeStatusEnityGetNotNull = false;
        boolean viewModelMNoticeStatusEnityIsReadIsOne = false;
        int mboundView10Visibility = 0;
        BindingCommand viewModelOnSettingClick = null;
        BindingCommand viewModelOnAttentionClick = null;
        BindingCommand viewModelOnRealnameAuthClick = null;
        BindingCommand viewModelOnUserAgreementClick = null;
        BindingCommand viewModelOnFeedbackClick = null;
        BindingCommand viewModelOnAboutClick = null;
        BindingCommand viewModelOnVipServiceClick = null;
        BindingCommand viewModelOnMedicalCaseClick = null;
        BindingCommand viewModelOnAvatarClick = null;
        BindingCommand viewModelOnOrderClick = null;
        BindingCommand viewModelOnMessagelick = null;

        // 0xd covers the user-info, viewModel and all bits. 0xc covers only viewModel and all,
        // since the commands are plain fields with no observer here. 0xe covers the notice-status,
        // viewModel and all bits.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mUserInfoEntity
                    viewModelMUserInfoEntity = viewModel.mUserInfoEntity;
                }
                // Pointing registration slot 0 at the current field keeps change callbacks coming
                // from the view model now bound, including after setViewModel swaps it.
                updateRegistration(0, viewModelMUserInfoEntity);

                if (viewModelMUserInfoEntity != null) {
                    // read viewModel.mUserInfoEntity.get()
                    viewModelMUserInfoEntityGet = viewModelMUserInfoEntity.get();
                }

                // With no user info the strings stay null and is_auth and vips stay 0, so the auth
                // text turns red and the VIP badge is hidden.
                if (viewModelMUserInfoEntityGet != null) {
                    viewModelMUserInfoEntityTruename = viewModelMUserInfoEntityGet.getTruename();
                    viewModelMUserInfoEntityIsAuth = viewModelMUserInfoEntityGet.getIs_auth();
                    viewModelMUserInfoEntityVips = viewModelMUserInfoEntityGet.getVips();
                    viewModelMUserInfoEntityVipsTitle = viewModelMUserInfoEntityGet.getVips_title();
                    viewModelMUserInfoEntityIsAuthTitle = viewModelMUserInfoEntityGet.getIs_auth_title();
                    viewModelMUserInfoEntityPhone = viewModelMUserInfoEntityGet.getPhone();
                    viewModelMUserInfoEntityAvatar = viewModelMUserInfoEntityGet.getAvatar();
                }

                // read viewModel.mUserInfoEntity.get().getIs_auth() == 1
                viewModelMUserInfoEntityIsAuthIsOne = viewModelMUserInfoEntityIsAuth == 1;
                // read viewModel.mUserInfoEntity.get().getVips() == 0
                viewModelMUserInfoEntityVipsIsZero = viewModelMUserInfoEntityVips == 0;
                // read CommonUtils.getThemePhone(viewModel.mUserInfoEntity.get().getPhone())
                viewModelMUserInfoEntityThemePhone = CommonUtils.getThemePhone(viewModelMUserInfoEntityPhone);
                // These bits are local only: vips == 0 adds 0x20 and 0x200, otherwise 0x10 and
                // 0x100, and 0x100 later decides whether vips == 1 is computed.
                if (viewModelMUserInfoEntityVipsIsZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.mUserInfoEntity.get().getIs_auth() == 1 ? @color/viewBgColorGreen229F8E : @color/textColorRedF83A3A
                tvAuthStatusTextColor = getColorFromResource(tvAuthStatus, viewModelMUserInfoEntityIsAuthIsOne ? R.color.viewBgColorGreen229F8E : R.color.textColorRedF83A3A);
                // read viewModel.mUserInfoEntity.get().getVips() == 0 ? View.GONE : View.VISIBLE
                mboundView6Visibility = viewModelMUserInfoEntityVipsIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelOnOrderClick = viewModel.onOrderClick;
                    viewModelOnVipServiceClick = viewModel.onVipServiceClick;
                    viewModelOnSettingClick = viewModel.onSettingClick;
                    viewModelOnRealnameAuthClick = viewModel.onRealnameAuthClick;
                    viewModelOnAvatarClick = viewModel.onAvatarClick;
                    viewModelOnMedicalCaseClick = viewModel.onMedicalCaseClick;
                    viewModelOnFeedbackClick = viewModel.onFeedbackClick;
                    viewModelOnAboutClick = viewModel.onAboutClick;
                    viewModelOnMessagelick = viewModel.onMessagelick;
                    viewModelOnUserAgreementClick = viewModel.onUserAgreementClick;
                    viewModelOnAttentionClick = viewModel.onAttentionClick;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mNoticeStatusEnity
                    viewModelMNoticeStatusEnity = viewModel.mNoticeStatusEnity;
                }
                // Slot 1 serves the notice-status field, for the same reason as slot 0 above.
                updateRegistration(1, viewModelMNoticeStatusEnity);

                if (viewModelMNoticeStatusEnity != null) {
                    // read viewModel.mNoticeStatusEnity.get()
                    viewModelMNoticeStatusEnityGet = viewModelMNoticeStatusEnity.get();
                }

                // read (viewModel.mNoticeStatusEnity.get()) != (null)
                viewModelMNoticeStatusEnityGetNotNull = viewModelMNoticeStatusEnityGet != null;
                // A non-null notice adds local bit 0x80, which gates reading is_read below; a null
                // notice adds 0x40 instead.
                if (viewModelMNoticeStatusEnityGetNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x80 is only added in the notice block, so is_read is read only when a notice value
        // exists; otherwise the read flag stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            int viewModelMNoticeStatusEnityIsRead = 0;
            if (viewModelMNoticeStatusEnityGet != null) {
                // read viewModel.mNoticeStatusEnity.get().getIs_read()
                viewModelMNoticeStatusEnityIsRead = viewModelMNoticeStatusEnityGet.getIs_read();
            }
            viewModelMNoticeStatusEnityIsReadIsOne = viewModelMNoticeStatusEnityIsRead == 1;
        }
        // 0x100 is set only when vips is not 0, so this comparison is skipped whenever vips == 0
        // has already decided the style.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.mUserInfoEntity.get().getVips() == 1
            viewModelMUserInfoEntityVipsIsOne = viewModelMUserInfoEntityVips == 1;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the message dot is only shown when the notice status exists and is_read == 1
            boolean showNoticeDot = viewModelMNoticeStatusEnityGetNotNull ? viewModelMNoticeStatusEnityIsReadIsOne : false;
            // Example: a null notice gives INVISIBLE, a notice with is_read 0 also gives
            // INVISIBLE, and is_read 1 gives VISIBLE; INVISIBLE keeps the dot's space.
            mboundView10Visibility = showNoticeDot ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // vips == 0 or vips == 1 uses the normal icon and gray title, anything else the super style
            viewModelMUserInfoEntityVipsIsNormal = viewModelMUserInfoEntityVipsIsZero ? true : viewModelMUserInfoEntityVipsIsOne;
            // Worked cases: vips 2 gives isZero false, sets 0x100, and isOne false, so icon_super
            // and the yellow title. vips 1 gives the normal icon and gray title with the badge
            // visible. vips 0 gives the normal style but the badge is GONE.
            mboundView6Background = getDrawableFromResource(mboundView6, viewModelMUserInfoEntityVipsIsNormal ? R.drawable.icon_nomal : R.drawable.icon_super);
            mboundView7TextColor = getColorFromResource(mboundView7, viewModelMUserInfoEntityVipsIsNormal ? R.color.textColorGrayA1A1A1 : R.color.res_yellow_f87c00);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The same default head drawable is passed for both trailing image arguments, and a
            // null avatar string is passed on unchanged.
            ViewAdapter.setCircleImageUri(this.ivAvatar, viewModelMUserInfoEntityAvatar, R.drawable.icon_my_head_default, R.drawable.icon_my_head_default);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMUserInfoEntityTruename);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMUserInfoEntityThemePhone);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMUserInfoEntityVipsTitle);
            this.mboundView7.setTextColor(mboundView7TextColor);
            TextViewBindingAdapter.setText(this.tvAuthStatus, viewModelMUserInfoEntityIsAuthTitle);
            this.tvAuthStatus.setTextColor(tvAuthStatusTextColor);
        }
        // A null viewModel leaves every command null here, and the settings command is bound to
        // three views: mboundView1, mboundView19 and mboundView20.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnAttentionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnRealnameAuthClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnUserAgreementClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelOnFeedbackClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelOnAboutClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnVipServiceClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelOnMedicalCaseClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelOnSettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnAvatarClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, viewModelOnSettingClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnOrderClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnMessagelick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the dot's visibility changes; the view is given no other content here.
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
    }
}
