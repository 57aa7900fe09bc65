/*
 * Supplies the agreements-and-privacy page. onCreate stores the app version name and starts two
 * independent requests, one for the privacy policy and one for the user agreement, each publishing
 * its result to an ObservableField for data binding. The two click commands open the shared
 * web-view route with a title and a page URL built from RetrofitClient.baseUrl, not from the
 * fetched entities. Because the requests run in parallel, either field may fill first.
 */
package com.qs.setting.ui.agreement.main;

import android.app.Application;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.OtherEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.setting.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MainAgreementViewModel extends BaseViewModel {

    /**
     * Starts as an empty string so bound views show nothing before onCreate sets the version name.
     */
    public ObservableField<String> mVersion = new ObservableField<>("");
    /**
     * Both entity fields start null and stay null if a request fails or its response is not ok.
     */
    public ObservableField<OtherEntity> mPrivacyEntity = new ObservableField<>(); // 隐私政策
    public ObservableField<OtherEntity> mUserAgreementEntity = new ObservableField<>(); // 用户协议

    public MainAgreementViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The requests are issued once per onCreate call; nothing in this class retries them.
        mVersion.set(CommonUtils.getVersionName(getApplication()));
        postGetPrivacyPolicy();
        postGetUserAgreement();
    }

    // 获取用户协议
    protected void postGetUserAgreement() {
        // The empty string argument is passed as is; the subscribe, error and completion callbacks
        // other than success are empty, so a failure leaves mUserAgreementEntity unchanged.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetUserAgreement("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())             // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherEntity> orderBaseResponse) {
                        // Only an ok response updates the field; a non-ok response is ignored, so
                        // a previously loaded agreement keeps its value.
                        if (orderBaseResponse.isOk()) {
                            mUserAgreementEntity.set(orderBaseResponse.getData());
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

    // 获取隐私政策
    protected void postGetPrivacyPolicy() {
        // Mirrors postGetUserAgreement with the privacy-policy endpoint; errors and non-ok
        // responses leave mPrivacyEntity unchanged.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetPrivacyPolicy("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())             // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<OtherEntity>>() {
                    @Override
                    public void accept(BaseResponse<OtherEntity> orderBaseResponse) {
                        if (orderBaseResponse.isOk()) {
                            mPrivacyEntity.set(orderBaseResponse.getData());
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

    // 用户协议点击
    public BindingCommand onUserAgreementClick = new BindingCommand<>(new BindingAction() {
        // Opens the common web-view route; the URL is baseUrl plus the agreement view path with
        // its document number, so the page is loaded fresh rather than shown from
        // mUserAgreementEntity.
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/main/CommonWebview")
                    .withString("title", getApplication().getString(R.string.res_user_agreement))
                    .withString("url", RetrofitClient.baseUrl+"/index.php/agreement/view?number=ZCXYUSER")
                    .navigation();
        }
    });

    // 隐私政策点击
    public BindingCommand onPrivacyClick = new BindingCommand<>(new BindingAction() {
        // Same route as the user-agreement click, but with a hard-coded title and the privacy
        // document number in the query.
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/main/CommonWebview")
                    .withString("title", "隐私政策")
                    .withString("url",  RetrofitClient.baseUrl+"/index.php/agreement/view?number=YSZCUSER")
                    .navigation();
        }
    });
}
