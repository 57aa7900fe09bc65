/*
 * Holds the form state and commands behind the password login screen and performs the login and
 * the third-party login lookup over Retrofit with RxJava. onLoginClick checks the bound phone,
 * password and agreement flag in order before requestPasswordLogin sends them. mLoginText doubles
 * as a busy marker: it switches to the in-progress label on send and back on failure. A successful
 * response stores the session values in SPUtils and opens the main screen. Each onResume fetches
 * the third-party login settings into mOtherLoginEntity, and the WeChat button asks the social SDK
 * for platform info through authListener.
 */
package com.qs.sign.ui.passwordlogin;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.LoginEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PasswordLoginViewModel extends BaseViewModel {
    //当前Activity
    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>("");//手机号
    public ObservableField<String> password = new ObservableField<>("");//密码
    /**
     * Filled only by a successful postGetOtherLogin response.
     */
    public ObservableField<OtherLoginEntity> mOtherLoginEntity = new ObservableField<>();
    public ObservableBoolean isPwdShow = new ObservableBoolean(false); //密码是否显示
    /**
     * Starts as sign_login in onCreate and becomes sign_logging_in while a request is pending;
     * onLoginClick reads its length as a busy check.
     */
    public ObservableField<String> mLoginText = new ObservableField<>(""); //登录按钮文字进行切换
    public ObservableBoolean isChecked = new ObservableBoolean(false); //是否已阅读并勾选用户协议

    public BindingCommand onAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isChecked.set(!isChecked.get());
        }
    });
    public BindingCommand onPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The activity's callback on isPwdShow reacts to this flip by changing the password
            // field's masking.
            isPwdShow.set(!isPwdShow.get());
        }
    });
    public BindingCommand onForgetPwdClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/ForgetPassword").navigation();
        }
    });
    public BindingCommand onLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in a fixed order and stop at the first failure, e.g. an empty phone
            // reports only the missing number even when the password is empty too.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong("请输入手机号码");
                return;
            } else if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong("请输入正确的手机号");
                return;
            } else if (StringUtils.isEmpty(password.get())) {
                ToastUtils.showLong("请输入密码");
                return;
            } else if (password.get().length() < 6) {
                ToastUtils.showLong(R.string.sign_login_password_error_hint);
                return;
            } else if (!isChecked.get()) {
                ToastUtils.showLong("请先阅读并勾选用户协议");
                return;
            }
            // Skips the request while a send is pending, provided the idle label sign_login has at
            // most two characters and sign_logging_in has more; otherwise this test cannot tell
            // the two states apart.
            if (mLoginText.get().length() > 2) return;
            requestPasswordLogin();
        }
    });
    public BindingCommand onClearPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });
    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand onWechatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            authLoginByMedia();
        }
    });

    public PasswordLoginViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the idle label that the length check in onLoginClick compares against.
        mLoginText.set(getApplication().getString(R.string.sign_login));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetched on every resume, so returning to the screen refreshes mOtherLoginEntity.
        postGetOtherLogin();
    }

    private void requestPasswordLogin() {
        // Marks a request as pending before sending; only the failure paths reset it, and the
        // success branch leaves it unchanged.
        mLoginText.set(getApplication().getString(R.string.sign_logging_in));
        // The request is tied to the lifecycle provider so it is dropped when the screen ends,
        // moved between threads, and has its errors mapped to ResponseThrowable before the
        // handlers below run.
        RetrofitClient.getInstance().create(ApiService.class).postPasswordLogin(phone.get(), password.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求周期绑定
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) {
                        if (response.isOk()) {
                            // Uses mContext, so the activity must have set it in
                            // initViewObservable.
                            ToastUtils.showLong(mContext.get().getString(R.string.sign_login_success));
                            // Saves the phone number entered, then the session id and user key
                            // from the response data.
                            SPUtils.getInstance().put("user_phone", phone.get());
                            SPUtils.getInstance().put("user_sid", response.getData().getSid());
                            SPUtils.getInstance().put("user_userkey", response.getData().getUser_key());
                            SPUtils.getInstance().put("user_userid", response.getData().getSid()); // user_userid 和 user_sid 是一个值
                            ARouter.getInstance().build("/main/MainAct").navigation();
                        } else {
                            // Restores the idle label so the user can try again, then shows the
                            // server's message.
                            mLoginText.set(getApplication().getString(R.string.sign_login));
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        KLog.e(throwable.message);
                        // Network and mapping errors are only logged and reset the label; no toast
                        // is shown.
                        mLoginText.set(getApplication().getString(R.string.sign_login));
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        KLog.e("Action");
                    }
                });
    }

    /**
     * Receives the social SDK's authorisation results for authLoginByMedia.
     */
    private UMAuthListener authListener = new UMAuthListener() {

        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only logs the returned openid and name when openid is non-empty; no login request
            // follows here.
            String uid = data.get("openid");
            String name = data.get("name");
            if(StringUtils.isNoEmpty(uid)){
                KLog.e("==========onComplete "+uid+"---"+name);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Needs mContext set by the activity as the toast's context.
            Toast.makeText( mContext.get(), "授权失败", Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * 授权。如果授权成功，则获取用户信息
     */
    private void authLoginByMedia() {
        // Asks for authorisation whenever user info is requested, then fetches WeChat platform
        // info for the stored activity, with results arriving in authListener.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get( mContext.get()).setShareConfig(config);
        UMShareAPI.get( mContext.get()).getPlatformInfo( mContext.get(), SHARE_MEDIA.WEIXIN, authListener);
    }

    protected void postGetOtherLogin(){
        // Sends an empty string as the only argument; a successful response replaces
        // mOtherLoginEntity, while errors and completion are ignored.
        RetrofitClient.getInstance().create(ApiService.class).postGetOtherLogin("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求周期绑定
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherLoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherLoginEntity> response) {
                        if (response.isOk()) {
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

}
