/*
 * Backs the settings screen with three click commands: change password opens the /sign/ChangePwd
 * route, help dials the customer-service number, and logout asks for confirmation in a popup. The
 * hosting view must set mContext before help or logout fire, since the call and the popup both use
 * it. onCreate copies the phone number from the shared config entity when one is loaded, so mPhone
 * stays empty otherwise.
 */
package com.qs.setting.ui.setting;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.simple.xpopup.custom.PhotoSelectPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.setting.R;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

public class SettingViewModel extends BaseViewModel {

    //弹窗使用的上下文
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> mPhone = new ObservableField<>("");

    //点击修改密码按钮的事件
    public BindingCommand onChangePwdClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/ChangePwd")
                    .navigation();
        }
    });


    //点击帮助与客服，拨打客服电话
    public BindingCommand onHelpAndCustomerServiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // mPhone starts empty and stays so if no config entity existed at onCreate; then the
            // tap does nothing.
            if (StringUtils.isNoEmpty(mPhone.get())) {
                CommonUtils.callPhone(mContext.get(), mPhone.get());
            }
        }
    });


    //点击退出当前账号
    public BindingCommand onLogoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The title is added first and the confirm label second, so confirm sits at position
            // 1.
            ArrayList<String> menuList = new ArrayList<>();
            menuList.add(getApplication().getString(R.string.setting_logout_title));
            menuList.add(mContext.get().getString(R.string.res_confirm));
            PhotoSelectPopupView popupView = new PhotoSelectPopupView(mContext.get(), menuList, getApplication().getString(R.string.res_cancel), 0);
            popupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int position, String tag) {
                    switch (position) {
                        // Only position 1, the confirm entry, acts; a tap on the title entry at 0
                        // does nothing.
                        case 1:
                            // The steps run in this order: end the session, open the login route,
                            // then remove the tracked activities.
                            CommonUtils.toLogout();
                            ARouter.getInstance().build("/sign/Login").navigation();
                            //移除Activity栈，正常退出
                            ActivityUtil.removeAllActivity(null);
                            break;
                    }
                }
            });
            new XPopup.Builder(mContext.get()).hasStatusBarShadow(true).asCustom(popupView).show();
        }
    });

    public SettingViewModel(Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        //初始化配置信息
        if (CommonUtils.mConfigEntity != null) {
            mPhone.set(CommonUtils.mConfigEntity.getPhone());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
