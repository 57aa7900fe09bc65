package com.qs.setting.ui.agreement;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 用户协议: the page is loaded by the activity from its html or url extra; nothing is kept here.
 */
public class UserAgreementViewModel extends BaseViewModel {

    public UserAgreementViewModel(Application application) {
        super(application);
    }
}
