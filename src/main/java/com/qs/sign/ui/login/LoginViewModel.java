/*
 * Holds the login screen's state (phone number, selected area code, area-code popup flag,
 * third-party login config) and exposes the click commands the layout binds to. isShowAgreement is
 * a gate: until a stored flag says the agreement was confirmed, it shows the agreement popup and
 * returns true, and the WEIXIN, password and SMS-code commands then stop early. Confirming stores
 * the flag, and cancelling closes all activities. The SMS-code and third-party-config requests are
 * bound to the view's lifecycle. A successful SMS-code request navigates to /sign/InputAuthCode
 * carrying the phone and area code.
 */
package com.qs.sign.ui.login;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.simple.xpopup.custom.UserAgreementPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.entity.OtherLoginEntity;
import com.qs.sign.service.ApiService;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Description登陆
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Set by LoginActivity.initViewObservable; it is null until then, and the popups, toasts and
     * authorization all read it.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<String> mPhone = new ObservableField<>("");
    public ObservableField<String> phoneCode = new ObservableField<>("");
    public ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    public ObservableField<OtherLoginEntity> mOtherLoginEntity = new ObservableField<>();
    /**
     * Area codes offered in the popup, which maps a chosen position back into this array; +86 is
     * selected in onCreate.
     */
    public String[] mPhoneCodes = {"+86", "+1", "+66", "+111"};

    public LoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        phoneCode.set("+86");
        isShowAgreement();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取第三方登陆
        postGetOtherLogin();
    }

    /**
     * 获取验证码
     */
    private void postSmsCode() {
        // Sends the phone number with "1" as the second argument. OK opens the code-input page
        // with the phone and area code; a non-OK response shows the server message; a network
        // error is only logged.
        RetrofitClient.getInstance().create(ApiService.class).postSmsCode(mPhone.get(), "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())           //线程调度
                .compose(RxUtils.exceptionTransformer())            // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        if (response.isOk()) {
                            ARouter.getInstance()
                                    .build("/sign/InputAuthCode")
                                    .withString("phone", mPhone.get())
                                    .withString("phoneCode", phoneCode.get())
                                    .navigation();
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        KLog.e(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        KLog.e("Action");
                    }
                });

    }

    /**
     * 使用微信登录
     */
    private void authLoginByMedia() {
        UMShareConfig config = new UMShareConfig();
        // Asks for authorization before fetching the WEIXIN user info; the outcome goes to
        // authListener.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext.get()).setShareConfig(config);
        UMShareAPI.get(mContext.get()).getPlatformInfo(mContext.get(), SHARE_MEDIA.WEIXIN, authListener);
    }

    public boolean isShowAgreement() {
        // Until the confirm listener stores true under this key, every call shows the popup again
        // and returns true.
        boolean isShow = SPUtils.getInstance().getBoolean("key_show_agreement");
        if (!isShow) {
            new XPopup.Builder(mContext.get())
                    .asCustom(new UserAgreementPopupView(mContext.get(),
                            RetrofitClient.baseUrl + "/index.php/agreement/view?number=YSZCUSER", null, null,
                            new UserAgreementPopupView.OnConirmListener() {
                                @Override
                                public void OnConirm() {
                                    requestPermissions();
                                    SPUtils.getInstance().put("key_show_agreement", true);
                                }
                            },
                            new UserAgreementPopupView.OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Cancelling the agreement removes all tracked activities and
                                    // then finishes this view.
                                    ActivityUtil.removeAllActivity(null);
                                    finish();
                                }
                            }, null))
                    .show();
            // true means the popup is up, and callers must abort their action.
            return true;
        }
        return false;
    }

    private void requestPermissions() {

    }

    /**
     * 获取第三方登陆配置信息
     */
    protected void postGetOtherLogin() {
        RetrofitClient.getInstance().create(ApiService.class).postGetOtherLogin("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))   //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())           //线程调度
                .compose(RxUtils.exceptionTransformer())            // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherLoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherLoginEntity> response) {
                        if (response.isOk()) {
                            // A non-OK response or an error leaves the previous config in place.
                            mOtherLoginEntity.set(response.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });

    }

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Reads the "name" and "openid" entries from the authorization result and logs them
            // only when the openid is non-empty.
            String nickname = data.get("name");
            String wechat_openid = data.get("openid");
            if (StringUtils.isNoEmpty(wechat_openid)) {
                KLog.e("==========onComplete " + wechat_openid + "---" + nickname);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The failure toast uses mContext, so it depends on the activity having been set.
            Toast.makeText(mContext.get(), "授权失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    // 返回上一页
    public BindingCommand onFinishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
            CommonUtils.loginedReturnOriginalAct();
        }
    });
    // 微信登陆
    public BindingCommand onWechatClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isShowAgreement()) return;
            authLoginByMedia();
        }
    });
    // 密码登陆
    public BindingCommand onPasswordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (isShowAgreement()) return;
            ARouter.getInstance()
                    .build("/sign/PasswordLogin")
                    .navigation();
        }
    });
    // 选择手机国际区号
    public BindingCommand onPhoneCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // ObservableBoolean notifies only when its value changes. Resetting to false first
            // makes the set to true fire the activity's callback even when the flag was left true,
            // for example after a popup closed without a selection.
            if (isPhoneCodeClick.get()) {
                isPhoneCodeClick.set(false);
            }
            isPhoneCodeClick.set(true);
        }
    });
    // 清空手机号
    public BindingCommand onClearPhoneClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPhone.set("");
        }
    });
    // 获取验证码
    public BindingCommand onAuthCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order: agreement gate, then empty number, then the
            // CommonUtils.isMobile format check, and only after that the request is sent.
            if (isShowAgreement()) return;
            if (StringUtils.isEmpty(mPhone.get())) {
                ToastUtils.showLong("请输入手机号码");
                return;
            }
            if (CommonUtils.isMobile(mPhone.get())) {
                postSmsCode();
            } else {
                ToastUtils.showLong("请输入正确的手机号");
            }

        }
    });

}
