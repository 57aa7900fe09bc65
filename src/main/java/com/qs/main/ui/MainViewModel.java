/*
 * View model for the main screen. It keeps the selected page in mCurPosition, which the four tab
 * commands set and the activity watches to switch pages. On each resume it fetches the app
 * configuration into the static CommonUtils.mConfigEntity until that field is filled.
 */
package com.qs.main.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableInt;

import com.qs.base.entity.ConfigEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MainViewModel extends BaseViewModel {
    //当前选中的底部菜单位置
    public ObservableInt mCurPosition = new ObservableInt(0);

    public BindingCommand onTabClick0 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //viewpager中的顺序，对应tabText中的地址
            if (mCurPosition.get() != 0) {
                mCurPosition.set(0);
            }
        }
    });

    public BindingCommand onTabClick1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //viewpager中的顺序，对应tabText中的地址
            if (mCurPosition.get() != 1) {
                // Example: from page 0, tapping this tab sets 1, and the activity callback runs
                // the login check and then shows page 1.
                mCurPosition.set(1);
            }
        }
    });

    public BindingCommand onTabClick2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //viewpager中的顺序，对应tabText中的地址
            if (mCurPosition.get() != 2) {
                mCurPosition.set(2);
            }
        }
    });

    public BindingCommand onTabClick3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //viewpager中的顺序，对应tabText中的地址
            if (mCurPosition.get() != 3) {
                mCurPosition.set(3);
            }
        }
    });

    public MainViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The configuration acts as a process-wide cache. Once a successful response stores
        // non-null data, later resumes skip the request, while a failure leaves it null so the
        // next resume retries.
        if (CommonUtils.mConfigEntity == null) {
            postGetConfig();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @SuppressLint("CheckResult")
    private void postGetConfig() {
        // Bound to this view model's lifecycle, so the request is dropped if the lifecycle ends
        // before it completes.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetConfig("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<ConfigEntity>>() {
            @Override
            public void accept(BaseResponse<ConfigEntity> response) {
                try {
                    if (response.isOk()) {
                        // Only an OK response replaces the cached configuration; a failed response
                        // keeps the old value.
                        CommonUtils.mConfigEntity = response.getData();
                    }

                } catch (Exception e) {
                    KLog.e(e.getMessage());
                }
            }
        }, (Consumer<ResponseThrowable>) throwable -> {
            // Errors are only printed; the still-null cache makes the next onResume try again.
            throwable.printStackTrace();
        }, new Action() {
            @Override
            public void run() {
            }
        });
    }
}
