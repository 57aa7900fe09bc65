/*
 * Login screen built on the MVVM base activity, which binds the activity_login_sign layout to
 * LoginViewModel through BR.viewModel. Each time it is created, it also opens IntroduceActivity on
 * top of itself. initViewObservable gives the view model this activity as its context. It also
 * turns the view model's isPhoneCodeClick flag into a popup list of area codes attached to
 * tvPhoneCode, and choosing a code writes it back to the view model.
 */
package com.qs.sign.ui.login;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.router.RouterActivityPath;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityLoginSignBinding;
import com.qs.sign.ui.introduce.IntroduceActivity;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Description登录页面
 */
@Route(path = RouterActivityPath.Sign.PAGER_LOGIN)
public class LoginActivity extends BaseActivity<ActivityLoginSignBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);// 白底黑字
        addActivity(this);
        // 显示平台介绍页
        startActivity(new Intent(this, IntroduceActivity.class));
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        //让ViewModel拥有View的Context
        viewModel.mContext.set(this);
        // 监听手机区号请求点击
        viewModel.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The callback fires for both true and false changes; only a change to true opens
                // the list.
                if (viewModel.isPhoneCodeClick.get()) {
                    // 请求手机区号
                    new XPopup.Builder(LoginActivity.this).atView(binding.tvPhoneCode).asAttachList(viewModel.mPhoneCodes, null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // position indexes the same mPhoneCodes array that filled the
                                    // list. The flag is reset so the next tap can set it to true
                                    // again.
                                    viewModel.phoneCode.set(viewModel.mPhoneCodes[position]);
                                    viewModel.isPhoneCodeClick.set(false);
                                }
                            })
                            .show();
                }
            }
        });
    }
}
