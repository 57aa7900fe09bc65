/*
 * Backs one row of the consultation list. The constructor picks the row's status text: a calling
 * notice, a live countdown to the start time, or an arrived notice. A countdown waits 1.2 s on a
 * Handler, then runs a worker thread that rebuilds mSpStr each second while mCountTime stays
 * positive. The parent list calls stopCountDown when it drops or destroys rows. Tapping a row
 * whose button status is 1 requests room details and opens RTCActivity with them.
 */
package com.qs.home.ui.diagnose;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.SpannableString;

import com.qs.base.entity.RoomInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.ConsultationEntity;
import com.tencent.rtc.RTCActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DiagnoseItemViewModel extends ItemViewModel<DiagnoseViewModel> {
    /**
     * Set once by the constructor. onToDetailCommand and postRoomInfo read it back.
     */
    public ObservableField<ConsultationEntity.ItemData> mItemData = new ObservableField<>();
    /**
     * Status text shown by the row. It is written from the main thread and also from the countdown
     * thread.
     */
    public ObservableField<SpannableString> mSpStr = new ObservableField<>();

    public BindingCommand onToDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any other button status makes the tap do nothing.
            if(mItemData.get().getBtn_status() == 1)
                postRoomInfo();
        }
    });

    /**
     * Read by the worker loop and written by the main thread, hence volatile. A positive value is
     * the number of seconds left. -100 marks a countdown that is stopped or not yet started.
     */
    private volatile int mCountTime = 0;

    private final Handler mHandler = new Handler();

    /**
     * Runs on its own thread. It redraws about once per second and stops when mCountTime reaches
     * 0, or at once when stopCountDown makes it negative.
     */
    private Runnable mRun = new Runnable() {
        @Override
        public void run() {
            while (mCountTime > 0) {
                String tipTimer = "距离会诊还有 " + DateUtil.getTimerHH_MM_SS(mCountTime, "小时", "分钟");
                // The prefix "距离会诊还有 " is 7 characters long, so the colour span covers only the
                // time part that follows it.
                SpannableString sp = CommonUtils.getSpannableString("#FF4B4B", tipTimer, 7, tipTimer.length());
                mSpStr.set(sp);
                // The lock is shared with stopCountDown, and the count is rechecked inside it.
                // This way a stop setting -100 between the loop test and the decrement is neither
                // decremented nor overwritten.
                synchronized (DiagnoseItemViewModel.this) {
                    if (mCountTime > 0) {
                        mCountTime--;
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only logged. The loop still runs until the count is no
                    // longer positive.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Package-private, so it is built by DiagnoseViewModel for each row of a reply. Both
     * timestamps are parsed with CommonUtils.getLong and subtracted, and the countdown ticks once
     * per second. For example, start 1000 and server 880 give 120 to count down from.
     */
    DiagnoseItemViewModel(DiagnoseViewModel viewModel, ConsultationEntity.ItemData pItemData) {
        super(viewModel);
        mItemData.set(pItemData);
        SpannableString sp = new SpannableString("");

        long start_timestamp = CommonUtils.getLong(pItemData.getStart_timestamp());
        long server_timestamp = CommonUtils.getLong(pItemData.getServer_timestamp());

        // A calling status takes priority over any time comparison.
        if (pItemData.getIscalling() == 1) {
            // The span 0–15 covers the whole 15-character notice.
            sp = CommonUtils.getSpannableString("#FF9900", "医生正在呼叫您进入会诊室...", 0, 15);
        } else {
            long times = start_timestamp - server_timestamp;
            if (times > 0) {
                // Holds the stopped value until the delayed start writes the real count.
                mCountTime = -100;
                String tipTimer = "距离会诊还有 " + DateUtil.getTimerHH_MM_SS((int)times, "小时", "分钟");
                sp = CommonUtils.getSpannableString("#FF4B4B", tipTimer, 7, tipTimer.length());
                mSpStr.set(sp);

                // mHandler binds to the constructing thread's looper. After 1.2 s the count
                // restarts from the full captured difference, not one reduced by the delay.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCountTime = (int)(start_timestamp - server_timestamp);
                        // Each row with a future start gets its own thread. No reference to the
                        // thread is kept, so only mCountTime can end it.
                        new Thread(mRun).start();
                    }
                }, 1200);

            } else {
                // The span 0–17 covers the whole 17-character notice.
                sp = CommonUtils.getSpannableString("#229F8E", "已到达预约会诊时间，请等待医生叫号", 0, 17);
            }
        }

        // In the countdown case this shows the full difference until the worker's first redraw
        // replaces it.
        mSpStr.set(sp);
    }

    /**
     * Ends the countdown of a row that the list no longer shows: a start still pending is dropped
     * and a running thread leaves its loop within a second.
     */
    synchronized void stopCountDown() {
        mCountTime = -100;
        // The null token removes every pending callback on this handler. The handler only ever
        // holds the delayed countdown start.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void postRoomInfo(){
        // Requests room details for this row's id. Unlike the list request, this one is not bound
        // to a lifecycle.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postRoomInfo(mItemData.get().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<RoomInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<RoomInfoEntity> response) {
                        try {
                            // On success, the room id, user id and signature from the reply become
                            // extras for RTCActivity, started from the parent's stored activity.
                            // On failure, the server's message is shown.
                            if(response.isOk()){
                                Intent intent = new Intent(viewModel.mContext.get(), RTCActivity.class);
                                intent.putExtra("room_id", response.getData().getRoomid());
                                intent.putExtra("user_id", response.getData().getUserid());
                                intent.putExtra("user_sign", response.getData().getUsersig());
                                viewModel.mContext.get().startActivity(intent);
                            }else{
                                ToastUtils.showLong(response.getMessage());
                            }

                        }catch (Exception e){
                            // Anything thrown while reading the reply or starting the activity,
                            // such as missing data, is logged here and goes no further.
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        // Transport and mapped errors show their message as a long toast.
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }
}
