/*
 * Holds and loads the state for the message detail screen. Each onResume sends mID to
 * ApiService.postNoticeInfo, and a successful response is stored in mDetailEntity for the layout
 * to bind to. The activity must set mContext and mID before that first resume. The request reads
 * mID when the request is built, so a later change to mID only affects the next resume.
 */
package com.qs.user.ui.message.detail;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.qs.base.utils.RetrofitClient;
import com.qs.user.entity.NoticeEntity;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 消息详情
 */
public class MsgDetailViewModel extends BaseViewModel {
    //上下文
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Starts as an empty string, not null, until the activity sets it.
     */
    public ObservableField<String> mID = new ObservableField<>("");
    /**
     * Null until the first successful response, then only replaced by later responses and never
     * cleared.
     */
    public ObservableField<NoticeEntity.ItemData> mDetailEntity = new ObservableField<>();

    public MsgDetailViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen fetches again and overwrites the
        // shown detail.
        postNoticeInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //设置上下文
    public void setContext(Context context) {
        mContext.set(context);
    }

    //获取消息详情
    private void postNoticeInfo() {
        // Failures reach the ResponseThrowable consumer, which logs them and shows a toast. The
        // screen keeps whatever mDetailEntity held.
        RetrofitClient.getInstance().create(ApiService.class).
                postNoticeInfo(mID.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<NoticeEntity.ItemData>>() {
                    @Override
                    public void accept(BaseResponse<NoticeEntity.ItemData> detailEntityBaseResponse) {
                        try {
                            // A response that is not ok is dropped without a toast or a log, and
                            // the previous detail stays.
                            if (detailEntityBaseResponse.isOk()) {
                                mDetailEntity.set(detailEntityBaseResponse.getData());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while reading or storing the response is only
                            // logged here.
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        KLog.e(throwable.getMessage());
                        ToastUtils.showShort(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }
}
