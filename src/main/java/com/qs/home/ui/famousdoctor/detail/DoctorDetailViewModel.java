/*
 * Holds the doctor detail page's state and network calls. The activity sets mContext and mId.
 * onStart fetches the doctor while mDetailEntity is still null and publishes the result into
 * mDetailEntity, where the activity's change callback renders it. The consult command only flips
 * reqPermissions and leaves the permission and navigation work to the activity. The follow command
 * posts to the follow endpoint, and on success it flips is_follow locally, re-notifies observers,
 * shows a toast and broadcasts the entity on RxBus.
 */
package com.qs.home.ui.famousdoctor.detail;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.qs.base.contract.RxBusEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DoctorDetailViewModel extends BaseViewModel {

    public ObservableField<Activity> mContext = new ObservableField();
    /**
     * Empty until the activity copies the routed id in.
     */
    public ObservableField<String> mId = new ObservableField("");
    public ObservableField<DoctorEntity.ItemData> mDetailEntity = new ObservableField<>();

    /**
     * Its value carries no meaning; only changes matter. Each toggle changes the value, so
     * observers fire on every consult tap.
     */
    public ObservableBoolean reqPermissions = new ObservableBoolean(true);
    // 咨询
    public BindingCommand onConsultClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            reqPermissions.set(!reqPermissions.get());
        }
    });

    public BindingCommand onDiagnoseClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
        }
    });

    // 关注
    public BindingCommand onAttentionClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            postFollowDr();
        }
    });


    public DoctorDetailViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onStart() {
        super.onStart();
        // The null guard stops a later onStart from refetching once data has loaded. A failed or
        // non-OK load leaves the field null, so the next onStart tries again.
        if (mDetailEntity.get() == null)
            postDoctorInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void postDoctorInfo() {

        // Tied to the lifecycle provider, unlike the follow request. A response that is not OK
        // leaves mDetailEntity unchanged, and errors are only printed.
        RetrofitClient.getInstance().create(ApiService.class)
                .postDoctorInfo(mId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<DoctorEntity.ItemData>>() {
                               @Override
                               public void accept(BaseResponse<DoctorEntity.ItemData> response) {
                                   try {
                                       if (response.isOk()) {
                                           // ObservableField notifies only when the new value
                                           // differs from the held reference, and a fresh response
                                           // object does, so the activity callback runs.
                                           mDetailEntity.set(response.getData());
                                       }
                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * 关注/取消关注医生
     */
    private void postFollowDr() {

        // The new follow state is not read from the response; it is worked out locally from the
        // current is_follow once the response is OK.
        RetrofitClient.getInstance().create(ApiService.class)
                .postFollowDr(mId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) {
                                   try {
                                       if (response.isOk()) {
                                           // Flips the state: "1" becomes "0", and any value that
                                           // getInt does not turn into 1, such as "0", becomes
                                           // "1". If no entity has loaded, this throws, and the
                                           // catch below only logs it.
                                           mDetailEntity.get().setIs_follow(CommonUtils.getInt(mDetailEntity.get().getIs_follow()) == 1 ? "0" : "1");
                                           // Needed because changing the held object keeps the
                                           // same reference, so no change event would fire
                                           // otherwise. This re-runs the activity's full rebuild.
                                           mDetailEntity.notifyChange();
                                           if (TextUtils.equals(mDetailEntity.get().getIs_follow(), "1")) {
                                               ToastUtils.showLong("关注成功");
                                           } else {
                                               ToastUtils.showLong("取消关注成功");
                                           }
                                           RxBusEntity entity = new RxBusEntity();
                                           // Posts the updated entity to RxBus under type 55 for
                                           // any subscriber listening for that type.
                                           entity.setType(55);
                                           entity.setData(mDetailEntity.get());
                                           RxBus.getDefault().post(entity);
                                       }
                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }
}
