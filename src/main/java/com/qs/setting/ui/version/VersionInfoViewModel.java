/*
 * Fetches the latest version record when the view model is created and exposes it in
 * mVersionEntity for the screen. onCreate calls postGetversion, which calls
 * BaseApiService.postGetversion with the arguments "1" and "1". The request passes through the
 * lifecycle binding and the scheduler and exception transformers, in that order. An ok response
 * stores its data, a response that is not ok leaves the field unchanged, and an error is only
 * printed.
 */
package com.qs.setting.ui.version;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.qs.base.contract.VersionEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 版本介绍: the latest version entity from the backend, whose content the screen shows.
 */
public class VersionInfoViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<VersionEntity> mVersionEntity = new ObservableField<>();

    public VersionInfoViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on every view model creation, so each new screen instance issues its own request.
        postGetversion();
    }

    private void postGetversion() {
        RetrofitClient.getInstance().create(BaseApiService.class).postGetversion("1", "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度器
                .compose(RxUtils.exceptionTransformer())   //异常处理
                .subscribe(new Consumer<BaseResponse<VersionEntity>>() {
                    @Override
                    public void accept(BaseResponse<VersionEntity> baseResponse) throws Exception {
                        // Only an ok response updates mVersionEntity, so a rejected request keeps
                        // whatever entity was there before, which is null on first load.
                        if (baseResponse.isOk()) {
                            mVersionEntity.set(baseResponse.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors are only logged; nothing is shown and mVersionEntity is left as
                        // it was.
                        throwable.printStackTrace();
                    }
                });
    }
}
