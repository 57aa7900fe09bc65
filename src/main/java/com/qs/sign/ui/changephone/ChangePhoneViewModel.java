/*
 * Collects a new phone number and checks that it is non-empty and passes CommonUtils.isMobile. It
 * then routes to /sign/ChangePhone2, carrying the number as the string extra "phone". A failed
 * check shows a long toast and stays on the page; the other two commands clear the field or close
 * the page.
 */
package com.qs.sign.ui.changephone;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePhoneViewModel extends BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<Context> mContext = new ObservableField<>();

    public ChangePhoneViewModel(Application application) {
        super(application);
    }
    /**
     * 校验新手机号后进入第二步
     */
    public BindingCommand onAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty field gets its own message, so the format message only appears for text
            // that is present but rejected by isMobile.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong("请输入手机号码");
                return;
            }
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong("请输入正确的手机号");
                return;
            }
            if (CommonUtils.isMobile(phone.get())){
                ARouter.getInstance()
                        .build("/sign/ChangePhone2")
                        .withString("phone",phone.get())
                        .navigation();
            }
        }
    });

    public BindingCommand onClearPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clearing sets an empty string rather than null, so later get() calls return "".
            phone.set("");
        }
    });
    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
