/*
 * Fetches a face-diagnosis result record by id and exposes it to the result layout as bindable
 * fields: a sex label, flags for which of the prescription, check and lab-test sheets exist, and a
 * bottom bar that is hidden when no sheet exists. onStart starts the request only while
 * mDetailEntity is empty, and the success consumer sets the record first, then the label, then the
 * flags. Each click command opens the documents route with the held record and a type of 1, 2 or
 * 3, the same numbering as the item codes "1", "2" and "3".
 */
package com.qs.home.ui.diagnose.facediagnose;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.ADetailEntity;
import com.qs.base.service.BaseApiService;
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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceDiagnoseResultViewModel extends BaseViewModel {

    public ObservableField<Activity> mContext = new ObservableField<>();

    //数据id
    public ObservableField<String> mId = new ObservableField<>("");

    //详细数据
    public ObservableField<ADetailEntity> mDetailEntity = new ObservableField<>();
    /**
     * Derived from the record's sex code on each successful load: 1 maps to 男 (male), 2 to 女
     * (female), anything else to an empty string.
     */
    public ObservableField<String> mSexText = new ObservableField<>("");
    /**
     * These flags are set to true by matching items and never reset to false here, so each keeps
     * its earlier value when no matching item arrives.
     */
    public ObservableBoolean isPrescriptionShow = new ObservableBoolean(false);
    public ObservableBoolean isCheckShow = new ObservableBoolean(false);
    public ObservableBoolean isInspectionSheetShow = new ObservableBoolean(false);
    /**
     * Must be supplied by the hosting screen before a response with no others items is handled,
     * since that path calls setVisibility on it without a check.
     */
    public ObservableField<LinearLayout> llBottom = new ObservableField<>();

    public FaceDiagnoseResultViewModel(Application application) { super(application); }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requesting only while no record is held keeps a loaded record from being fetched again,
        // while a failed or rejected request leaves it null for a retry on the next onStart. mId
        // has to be set before this point.
        if (mDetailEntity.get() == null) {
            postPlanDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 诊断结果详情
     */
    private void postPlanDetail() {
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postPlanDetail(mId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ADetailEntity>>() {
                    @Override
                    public void accept(BaseResponse<ADetailEntity> response) {
                        try {
                            // When the response is not OK, only its message is shown as a long
                            // toast; no field is touched.
                            if (response.isOk()) {
                                mDetailEntity.set(response.getData());
                                if (mDetailEntity.get().getSex() == 1) {
                                    mSexText.set("男");
                                } else if (mDetailEntity.get().getSex() == 2) {
                                    mSexText.set("女");
                                } else {
                                    mSexText.set("");
                                }
                                // The string code is first turned into an index and the index then
                                // selects a flag. Example: a single item of type "1" sets only
                                // isPrescriptionShow. A code other than "1", "2" or "3" leaves
                                // number at -1 and matches nothing, and repeated codes just set
                                // the same flag again.
                                for (ADetailEntity.OtherItem item : mDetailEntity.get().getOthers()) {
                                    int number = -1;
                                    switch (item.getType()) {
                                        case "1":
                                            number = 0;
                                            break;
                                        case "2":
                                            number = 1;
                                            break;
                                        case "3":
                                            number = 2;
                                            break;
                                    }
                                    switch (number) {
                                        case 0:
                                            isPrescriptionShow.set(true);
                                            break;
                                        case 1:
                                            isCheckShow.set(true);
                                            break;
                                        case 2:
                                            isInspectionSheetShow.set(true);
                                            break;
                                    }
                                }
                                // Only an empty others list hides the bar; any item, even one with
                                // an unknown code, leaves it as the layout defines it.
                                if ( mDetailEntity.get().getOthers().size() == 0) {
                                    llBottom.get().setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }

                        } catch (Exception e) {
                            // An exception at any step above is logged and swallowed, so whatever
                            // was set before it stays set and later steps are skipped.
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // A failed request only prints the stack trace; with mDetailEntity still
                        // null the next onStart tries again.
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run () {
                    }
                });
    }


    //处方单
    public BindingCommand onPrescriptionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the held record as a Parcelable and type 1 so the documents screen shows the
            // prescription list; the extra is null if no load has completed yet.
            ARouter.getInstance()
                    .build("/Home/HomeDocumentsResult")
                    .withParcelable("mDetailEntity", mDetailEntity.get())
                    .withInt("type", 1)
                    .navigation();
        }
    });

    //检查单
    public BindingCommand onCheckClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Type 2 makes the documents screen show the check list.
            ARouter.getInstance()
                    .build("/Home/HomeDocumentsResult")
                    .withParcelable("mDetailEntity", mDetailEntity.get())
                    .withInt("type", 2)
                    .navigation();
        }
    });

    //检验单
    public BindingCommand onInspectionSheetClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Type 3 makes the documents screen show the lab-test list, built from items with code
            // "3".
            ARouter.getInstance()
                    .build("/Home/HomeDocumentsResult")
                    .withParcelable("mDetailEntity", mDetailEntity.get())
                    .withInt("type", 3)
                    .navigation();
        }
    });

}
