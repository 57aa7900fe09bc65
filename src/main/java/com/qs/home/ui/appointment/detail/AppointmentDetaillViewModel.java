/*
 * Drives an appointment detail screen. Each onResume fetches the plan by mId, and setData turns
 * the returned ADetailEntity into the date line, status title, background icon and status message
 * bound by the view. For an unpaid order, a background thread counts down each second, rewrites
 * mSpStr and requests an automatic cancellation when it reaches zero. Paying goes through a popup,
 * postRePay and the checkstand route; the RxBus subscription made in onCreate receives the
 * outcome, then opens case upload and refreshes. The view must fill mId and mContext before
 * onResume and before any command runs, since every request and navigation reads them.
 */
package com.qs.home.ui.appointment.detail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.PaymentInfoEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.entity.ADetailEntity;
import com.qs.base.entity.RePayEntity;
import com.qs.base.entity.RoomInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.PaymentBottomPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.R;
import com.qs.home.entity.VideoFileIdEntity;
import com.qs.home.service.ApiService;
import com.qs.home.ui.video.SuperPlayerActivity;
import com.tencent.rtc.RTCActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AppointmentDetaillViewModel extends BaseViewModel {

    public AppointmentDetaillViewModel(Application application) {
        super(application);
    }

    //观察者容器
    private Disposable payDisposable;

    /**
     * Subscribes for the whole life of the view model, but only an RxBusEntity of type 56 whose
     * data is true counts as a successful payment. The data is cast to boolean only after the type
     * matches, so other event types may carry any payload. Whatever event arrives, payDisposable
     * is then removed from RxSubscriptions, where postRePay adds it before opening the checkstand.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        payDisposable = RxBus.getDefault().toObservable(RxBusEntity.class)
                .subscribe(new Consumer<RxBusEntity>() {
                    @Override
                    public void accept(RxBusEntity rxBusEntity) throws Exception {
                        if (rxBusEntity.getType() == 56 && (boolean) rxBusEntity.getData()) {
                            //支付成功 上传病例资料
                            ARouter.getInstance().build("/Home/HomeCaseUpload")
                                    .withString("plan_id", mId.get())
                                    .withString("type", mDetailEntity.get().getType() + "")
                                    .navigation();
                            // Stops the unpaid countdown before reloading, so the refreshed status
                            // replaces the timer text instead of competing with it.
                            stopCountDown();
                            postPlanDetail();
                        }
                        RxSubscriptions.remove(payDisposable);
                    }
                });

    }

    /**
     * Host Activity set by the view. It is the context for the payment popup and every started
     * activity, and the countdown uses it for runOnUiThread, so it must be set before those paths
     * run.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();

    //ID
    public ObservableField<String> mId = new ObservableField<>("");
    //背景图
    public ObservableInt mBgResId = new ObservableInt(R.drawable.circle_bg_white);
    //描述
    public ObservableField<SpannableString> mSpStr = new ObservableField<>();

    //详情
    public ObservableField<ADetailEntity> mDetailEntity = new ObservableField<>();

    /**
     * Date line built by setData. For example, date "D", week day "W", time slot 1 and start
     * "09:00" give "D W上午 09:00"; any slot other than 1 yields 下午, and no space separates the week
     * day from the period.
     */
    public ObservableField<String> mDataText = new ObservableField<>("");

    public ObservableField<String> mStatusTitle = new ObservableField<>("");

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so coming back from cancelling, paying or case
        // upload shows the server's current status.
        postPlanDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the payment subscription and ends any countdown thread, which would otherwise keep
        // updating mSpStr. The subscription is live from onCreate, even if never added.
        RxSubscriptions.remove(payDisposable);
        payDisposable.dispose();
        stopCountDown();
    }

    /**
     * 预约详情
     */
    private void postPlanDetail() {
        // A successful response replaces mDetailEntity and rebuilds every derived field through
        // setData, while a failed one only shows its message. Exceptions thrown while handling the
        // response, such as a response without data, are caught and logged rather than reaching
        // the error consumer.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postPlanDetail(mId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ADetailEntity>>() {
                    @Override
                    public void accept(BaseResponse<ADetailEntity> response) {
                        try {
                            if (response.isOk()) {
                                mDetailEntity.set(response.getData());
                                setData();
                            } else {
                                ToastUtils.showLong(response.getMessage());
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
                        //完成后的操作
                    }
                });
    }

    /**
     * Status codes map as follows: 0 is awaiting payment with a countdown, 1 awaiting doctor
     * confirmation, 2 and 4 awaiting consultation, 3 cancelled and 5 completed. Any other status
     * leaves the title, icon and message from the previous call unchanged. For status 0 mSpStr is
     * not set here; the countdown thread fills it.
     */
    private void setData() {
        mDataText.set(mDetailEntity.get().getDate() + " " + mDetailEntity.get().getWeek_day()
                + (mDetailEntity.get().getTime_slot() == 1 ? "上午" : "下午") + " " + mDetailEntity.get().getStart_time());
        // Runs before the switch, so a reload or status change first ends any running countdown
        // and drops a pending start; without it, two countdown threads could share mCountDown.
        stopCountDown();
        switch (mDetailEntity.get().getStatus()) {
            case 0://待支付
                mStatusTitle.set("待支付");
                mBgResId.set(R.drawable.icon_goots_order_no);
                // The start is posted on mHandler so stopCountDown can still cancel it. The 1200
                // ms delay is longer than the thread's one-second sleep, so a thread just stopped
                // normally wakes, sees the negative value and exits before mCountDown is
                // overwritten.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Seconds left until the payment deadline: payEndTime is taken as epoch
                        // seconds, and the current milliseconds are divided by 1000 to match.
                        // Values under 10 get 5 more, so 3 becomes 8 and the countdown still shows
                        // briefly. An expired -20 becomes -15, the loop never runs, and no
                        // automatic cancel is sent.
                        mCountDown = CommonUtils.getLong(mDetailEntity.get().getPayEndTime()) - new Date().getTime() / 1000;
                        if (mCountDown < 10) {
                            mCountDown += 5;
                        }
                        new Thread(mRunnable).start();

                    }
                }, 1200);
                break;
            case 1://待确认
                mStatusTitle.set("待确认");
                mBgResId.set(R.drawable.icon_order_waitfor);
                mSpStr.set(new SpannableString("此订单需等待名医确认，确认后方可就诊"));
                break;
            case 3://已取消
                mStatusTitle.set("已取消");
                mBgResId.set(R.drawable.icon_goots_order_no);
                mSpStr.set(new SpannableString("此订单已取消"));
                break;
            case 2:
            case 4://待会诊
                mStatusTitle.set("待会诊");
                mBgResId.set(R.drawable.icon_order_wait);
                mSpStr.set(new SpannableString("请提前十分钟等待医生会诊"));
                break;
            case 5://已完成
                mStatusTitle.set("已完成");
                mBgResId.set(R.drawable.icon_order_did);
                mSpStr.set(new SpannableString("感谢您的预约，祝您早日康复！"));
                break;
        }
    }

    /**
     * Opens the payment method popup on mContext; the chosen pay_type goes straight to postRePay.
     */
    public BindingCommand onPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mContext.get()).asCustom(new PaymentBottomPopup(mContext.get(), new PaymentBottomPopup.OnClickListener() {
                @Override
                public void onConfirm(int pay_type) {
                    postRePay(pay_type);
                }
            })).show();
        }
    });

    /**
     * 进入直播间
     */
    public BindingCommand onRemotClinicClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Joins the live room only when the detail marks the call as active (iscalling 1); any
            // other value makes the tap do nothing.
            if (mDetailEntity.get().getIscalling() == 1) {
                //进入直播间
                postRoomInfo();
            }
        }
    });

    /**
     * 取消订单
     */
    public BindingCommand onCancelOrderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Cancellation itself happens on the routed screen with the order id; onResume then
            // reloads to show the new status.
            ARouter.getInstance().build("/Home/HomeCancelOrder")
                    .withString("id", mDetailEntity.get().getId())
                    .navigation();

        }
    });

    /**
     * Countdown loop, run on its own thread. Each tick renders the remaining seconds into
     * "还有…支付取消", highlighting the time from index 2, just after the two-character prefix, to
     * str.length() + 2. Trace from 2: it shows 2 and drops to 1; shows 1, drops to 0 and schedules
     * the cancel; then shows 0, drops to -1 and exits.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            while (mCountDown >= 0) {
                String str = DateUtil.getAssignDate(mCountDown * 1000, 5);
                str = str.replace(":", "分") + "秒";
                SpannableString spannableString0 = CommonUtils.getSpannableString("#FF4B4B", "还有" + str + "支付取消", 2, str.length() + 2);
                mSpStr.set(spannableString0);
                // Decrements under the same lock as stopCountDown and rechecks inside. A stop that
                // writes -100 between the loop test and here is therefore not decremented, and the
                // loop ends at its next test.
                synchronized (AppointmentDetaillViewModel.this) {
                    if (mCountDown >= 0) {
                        mCountDown--;
                    }
                }
                // Fires once, on the tick that moves the count from 1 to 0. The one-second delayed
                // cancel goes through a new Handler made on the UI thread, not mHandler, so
                // stopCountDown does not remove it once posted.
                if(mCountDown==0){
                    mContext.get().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    postCancelOrder("自动取消");
                                }
                            }, 1000);
                        }
                    });
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    //倒计时
    private volatile long mCountDown = 0;

    /**
     * Main-thread handler that holds only the delayed countdown start; stopCountDown clears
     * everything on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Ends a running countdown within one tick and drops a start that is still pending.
     */
    private synchronized void stopCountDown() {
        // Any negative value ends the loop at its next while test, and the runnable's inner check
        // keeps it from being decremented further.
        mCountDown = -100;
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Fetches live-room credentials for mId, with a progress dialog shown on subscribe and
     * dismissed on error or completion. On success, the room id, user id and user signature go as
     * extras to RTCActivity.
     */
    private void postRoomInfo() {
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postRoomInfo(mId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<RoomInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<RoomInfoEntity> response) {

                        try {
                            if (response.isOk()) {
                                Intent intent = new Intent(mContext.get(), RTCActivity.class);
                                intent.putExtra("room_id", response.getData().getRoomid());
                                intent.putExtra("user_id", response.getData().getUserid());
                                intent.putExtra("user_sign", response.getData().getUsersig());
                                mContext.get().startActivity(intent);

                            } else {
                                ToastUtils.showLong(response.getMessage());
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        dismissDialog();

                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //完成后的操作
                        dismissDialog();
                    }
                });
    }


    /**
     * 续费
     *
     * @param pay_type
     */
    private void postRePay(final int pay_type) {
        // The server's pay flag is inverted from the popup choice: pay_type 1 sends "0", and any
        // other value sends "1".
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postRePay(mId.get(),
                        pay_type == 1 ? "0" : "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<RePayEntity>>() {
                    @Override
                    public void accept(BaseResponse<RePayEntity> response) {
                        try {

                            if (response.isOk()) {
                                // Without pay data nothing is handed to the checkstand; the detail
                                // is just reloaded to pick up the new status.
                                if (response.getData().getPayData() == null) {
                                    postPlanDetail();
                                } else {
                                    PaymentInfoEntity mPaymentInfoEntity = new PaymentInfoEntity();
                                    // With pay_type 1 the pay data string is passed through as the
                                    // Alipay payload; any other type parses it as JSON into a
                                    // WeiXin object.
                                    if (TextUtils.equals("1", pay_type + "")) {
                                        //支付宝
                                        mPaymentInfoEntity.setAlipay(response.getData().getPayData());
                                    } else {
                                        PaymentInfoEntity.WeiXin mWeiXin = GsonUtil.GsonToBean(response.getData().getPayData(),
                                                PaymentInfoEntity.WeiXin.class);
                                        mPaymentInfoEntity.setWeixin(mWeiXin);
                                    }
                                    // The payment info travels through a static CommonUtils field,
                                    // not the route extras; only pay_type is passed on the route,
                                    // and a later payment overwrites the field.
                                    CommonUtils.mPaymentInfoEntity = mPaymentInfoEntity;

                                    ARouter.getInstance().build("/payment/Checkstand")
                                            .withString("pay_type", pay_type + "")
                                            .navigation();
                                    // Registers payDisposable with RxSubscriptions after opening
                                    // the checkstand; the onCreate consumer removes it again on
                                    // the next event it receives.
                                    RxSubscriptions.add(payDisposable);
                                }

                            } else {
                                ToastUtils.showLong(response.getMessage());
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
                        //完成后的操作
                    }
                });
    }


    /**
     * 播放视频
     */
    public BindingCommand onPlayVideoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until a detail has loaded.
            if (mDetailEntity.get() != null) {
                //播放视频
                postGetVideoFileId();
            }
        }
    });

    private void postGetVideoFileId() {
        RetrofitClient.getInstance().create(ApiService.class)
                .postGetVideoFileId(mDetailEntity.get().getId())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })

                .subscribe(new Consumer<BaseResponse<VideoFileIdEntity>>() {
                    @Override
                    public void accept(BaseResponse<VideoFileIdEntity> response) {
                        try {
                            if (response.isOk()) {
                                // Clears the saved fullscreen flag, play progress and play url
                                // before starting the player with the returned file ids.
                                SPUtils.getInstance().put("key_video_is_FullScreen", false);
                                SPUtils.getInstance().put("key_video_play_progress", 0L);
                                SPUtils.getInstance().put("key_video_play_url", "");
                                Intent intent = new Intent(mContext.get(), SuperPlayerActivity.class);
                                intent.putExtra("file_ids", response.getData().getFile_ids());
                                mContext.get().startActivity(intent);


                            } else {
                                ToastUtils.showLong(response.getMessage());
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
                        //完成后的操作
                    }
                });
    }


    /**
     * 查看结果
     */
    public BindingCommand onResultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mDetailEntity.get() != null) {
                // Type 1 opens the consultation result, and every other type opens the
                // face-diagnosis result, both with the order id.
                if (mDetailEntity.get().getType() == 1) {
                    //问诊结果
                    ARouter.getInstance().build("/Home/HomeConsultResult")
                            .withString("id", mDetailEntity.get().getId())
                            .navigation();
                } else {
                    //面诊结果
                    ARouter.getInstance().build("/Home/HomeFaceDiagnoseResult")
                            .withString("id", mDetailEntity.get().getId())
                            .navigation();
                }
            }
        }
    });


    /**
     * Cancels the order in mId with the given reason; in this class only the countdown calls it,
     * passing "自动取消".
     */
    private void postCancelOrder(String reason) {
        RetrofitClient.getInstance().create(ApiService.class)
                .postCancelOrder(mId.get(), reason)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        try {
                            // A non-ok response is ignored without any message, and the screen
                            // keeps its current state.
                            if (response.isOk()) {
                                // Updates the status locally instead of reloading. The entity is
                                // changed in place, and ObservableField.set does not notify for
                                // the same object, so notifyChange is needed for observers of
                                // mDetailEntity. setData then shows the cancelled state and stops
                                // the countdown.
                                mDetailEntity.get().setStatus(3);
                                mDetailEntity.notifyChange();
                                setData();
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
                        //完成后的操作
                    }
                });
    }

}
