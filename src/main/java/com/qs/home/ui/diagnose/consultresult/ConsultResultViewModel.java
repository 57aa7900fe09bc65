/*
 * Loads one diagnosis-result record by id and turns it into bindable state for a result screen: a
 * sex label, three visibility flags for the prescription, check and lab-test sheets, and hiding a
 * bottom bar. onStart calls postPlanDetail while no record is held, and the success consumer fills
 * mDetailEntity, then mSexText, then the flags. The three click commands open the documents route
 * with the held record and a sheet type of 1, 2 or 3, matching the item codes "1", "2" and "3"
 * that set the flags.
 */
package com.qs.home.ui.diagnose.consultresult;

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

public class ConsultResultViewModel extends BaseViewModel {

    public ObservableField<Activity> mContext = new ObservableField<>();

    //数据id
    public ObservableField<String> mId = new ObservableField<>("");

    //详细数据
    public ObservableField<ADetailEntity> mDetailEntity = new ObservableField<>();
    /**
     * Set after each successful load from the record's sex code: 1 gives 男 (male), 2 gives 女
     * (female), any other code an empty label.
     */
    public ObservableField<String> mSexText = new ObservableField<>("");

    /**
     * The three flags are only ever set to true here, so a response without a prescription item
     * leaves this at its previous value instead of clearing it.
     */
    public ObservableBoolean isPrescriptionShow = new ObservableBoolean(false);

    public ObservableBoolean isCheckShow = new ObservableBoolean(false);

    public ObservableBoolean isInspectionSheetShow = new ObservableBoolean(false);

    /**
     * The hosting screen must set this view before a response with an empty others list arrives,
     * because the success path calls setVisibility on it directly.
     */
    public ObservableField<LinearLayout> llBottom = new ObservableField<>();

    public ConsultResultViewModel(Application application) { super(application); }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A successful load is not repeated on later starts, but a failed or rejected one leaves
        // the record null and is retried on the next onStart. mId must already hold the record id,
        // since it is read when the request is built.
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
                            // A response marked not OK only shows its message as a long toast and
                            // changes no field.
                            if (response.isOk()) {
                                mDetailEntity.set(response.getData());
                                if (mDetailEntity.get().getSex() == 1) {
                                    mSexText.set("男");
                                } else if (mDetailEntity.get().getSex() == 2) {
                                    mSexText.set("女");
                                } else {
                                    mSexText.set("");
                                }
                                // Each item's type is mapped in two steps, from string code to
                                // index and from index to flag. Example: items with types "2" and
                                // "3" set isCheckShow and isInspectionSheetShow and leave
                                // isPrescriptionShow false. An unknown code keeps number at -1,
                                // which matches no case and is ignored. A repeated code sets the
                                // same flag again.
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
                                // The bar is hidden only when others is empty; otherwise its
                                // visibility stays as the layout defines it.
                                if ( mDetailEntity.get().getOthers().size() == 0) {
                                    llBottom.get().setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }

                        } catch (Exception e) {
                            // Any exception thrown while applying the response is only logged, so
                            // fields set before it keep their new values and the rest stay
                            // unchanged.
                            KLog.e(e.getMessage());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Request failures are only printed; mDetailEntity stays null, so the next
                        // onStart requests again.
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
            // Sends the held record as a Parcelable with type 1, which DocumentsResultActivity
            // reads to show its prescription list; before a load completes the record extra is
            // null.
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
            // Type 2 selects the check sheet on the documents screen.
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
            // Type 3 selects the lab-test sheet, which there reuses the check row layout but is
            // parsed from items with code "3".
            ARouter.getInstance()
                    .build("/Home/HomeDocumentsResult")
                    .withParcelable("mDetailEntity", mDetailEntity.get())
                    .withInt("type", 3)
                    .navigation();
        }
    });

}
