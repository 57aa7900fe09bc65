/*
 * Holds the description text and plan id for the case upload screen, uploads each selected image,
 * and submits the finished case. Uploads run one file at a time: uploadFile sends a multipart
 * request, fakes progress on a background thread by writing "n%" into the matching item's status,
 * and on success stores the server path and starts the next item that still has no path. On
 * failure the item gets the retry status that CaseUploadActivity checks on tap. postAddPlanExpand
 * sends the comma-joined server paths only when every item has one. All item state lives in
 * CaseUploadActivity's static selectList and adapter, which the activity must set up before any
 * upload runs.
 */
package com.qs.home.ui.appointment.upload;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.contract.UploadImageEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.service.ApiService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.interceptor.ParamsInterceptor;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CaseUploadViewModel extends BaseViewModel {
    /**
     * Set by the activity; needed for the request parameters and for runOnUiThread, so uploadFile
     * depends on it being non-null.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<String> plan_id = new ObservableField<>("");
    public ObservableField<String> mContent = new ObservableField<>("");
    /**
     * Submission requires a non-empty description; otherwise a toast asks the user to describe
     * their symptoms and nothing is sent.
     */
    public BindingCommand onSubmitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(mContent.get())) {
                ToastUtils.showLong("请描述自己当前身体症状");
                return;
            }
            postAddPlanExpand();
        }
    });

    public CaseUploadViewModel(Application application) {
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * If any item still lacks a server path, this uploads that item's compressed path and returns
     * without submitting, so the user must tap submit again after the upload finishes. An empty
     * list submits an empty images string.
     */
    private void postAddPlanExpand() {
        StringBuilder images = new StringBuilder();
        if (CaseUploadActivity.selectList != null && CaseUploadActivity.selectList.size() > 0) {
            for (LocalMedia localMedia : CaseUploadActivity.selectList) {
                if (StringUtils.isEmpty(localMedia.getUploadPath())) {//未上传成功
                    uploadFile(localMedia.getCompressPath());
                    return;
                }
                images.append(localMedia.getUploadPath()).append(",");
            }
            // Drops the trailing comma: server paths "a" and "b" build "a,b," and become "a,b".
            if (images.toString().contains(",")) {
                images = new StringBuilder(images.substring(0, images.length() - 1));
            }
        }
        // Bound to the lifecycle so the request is dropped when the screen goes away; the dialog
        // shows on subscribe and closes on error or completion.
        RetrofitClient.getInstance().create(ApiService.class)
                .postAddPlanExpand(plan_id.get(), images.toString(), mContent.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        try {
                            if (response.isOk()) {
                                // On success, opens the completed screen with the same plan id and
                                // closes this one; otherwise the server's message is shown.
                                ARouter.getInstance().build("/Home/HomeCompleted")
                                        .withString("plan_id", plan_id.get())
                                        .navigation();
                                finish();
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
                        dismissDialog();
                        throwable.printStackTrace();
                    }
                }, () -> dismissDialog());
    }


    /**
     * Written by the upload callbacks and read by the progress thread, hence volatile; setting it
     * to 100 ends that thread's loop.
     */
    private volatile long uploadProgress = 0;

    /**
     * Plain upload: not a pay order, and -1 marks no channel.
     */
    public void uploadFile(String path) {
        uploadFile(path, false, -1);
    }

    public void uploadFile(String path, boolean isPayOrder, int appchnl) {
        KLog.i("uploadFile----" + path);
        // An empty path, such as an item with no compressed copy, returns without any request or
        // status change.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // 创建 RequestBody，用于封装 构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        // Common parameters plus the stored session id; the token is computed from this map after
        // sid is added and then sent with it.
        Map<String, String> params = ParamsInterceptor.getInstance(mContext.get()).getCommonParams();
        String sid = SPUtils.getInstance().getString("user_sid");
        if (StringUtils.isNoEmpty(sid)) {
            params.put("sid", sid);
        }
        params.put("token", ParamsInterceptor.getInstance(mContext.get()).getToken(params));
        HashMap<String, RequestBody> body = new HashMap<>();
        Set<String> keySet = params.keySet();
        // Each parameter becomes its own text/plain multipart field next to the "img" file part.
        for (String set : keySet) {
            String value = params.get(set);
            RequestBody rb = RequestBody.create(MediaType.parse("text/plain"), value);
            body.put(set, rb);
        }
        KLog.e(params);
        RetrofitClient.getInstance().create(BaseApiService.class)
                .uploadFile(part, body)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    uploadProgress = 0;
                    // Simulated progress: every 50 ms the counter rises by one and is written as
                    // "n%" into each item matching this path that has no server path yet. It stops
                    // at 90 (about 4.5 s) or once uploadProgress reaches 90. Example: after 20
                    // steps, roughly one second, the tile shows "20%".
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            long progress = 0;
                            while (uploadProgress < 90 && progress < 90) {
                                progress++;
                                for (LocalMedia localMedia : CaseUploadActivity.selectList) {
                                    if (StringUtils.isNoEmpty(localMedia.getUploadPath())) {
                                        continue;
                                    }
                                    if (TextUtils.equals(path, localMedia.getCompressPath()) ||
                                            TextUtils.equals(path, localMedia.getPath())) {
                                        localMedia.setUploadStatus(progress + "%");
                                    }
                                }
                                // Adapter updates must run on the UI thread; this thread only
                                // changes the item fields.
                                mContext.get().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CaseUploadActivity.adapter.notifyDataSetChanged();
                                    }
                                });
                                try {
                                    Thread.sleep(50);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                }).subscribe(
                new Consumer<BaseResponse<UploadImageEntity>>() {
                    @Override
                    public void accept(BaseResponse<UploadImageEntity> response) {
                        try {
                            if (response.isOk()) {
                                // The raw image path returned by the server becomes the item's
                                // upload path, which postAddPlanExpand later joins.
                                String uploadPath = response.getData().getRaw_img_path();
                                KLog.e(path + "----" + uploadPath);
                                // The 100 ms delay gives the progress thread time to pass its 50
                                // ms sleep and see the completion flag before the final status is
                                // written.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (LocalMedia localMedia : CaseUploadActivity.selectList) {
                                            if (TextUtils.equals(path, localMedia.getCompressPath()) ||
                                                    TextUtils.equals(path, localMedia.getPath())) {
                                                localMedia.setUploadPath(uploadPath);
                                                localMedia.setUploadStatus("上传成功");
                                                mContext.get().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        CaseUploadActivity.adapter.notifyDataSetChanged();
                                                    }
                                                });
                                            }
                                            // The item just uploaded already has its path set
                                            // above, so the first item still empty here is the
                                            // next one in the chain. Its compressed path is
                                            // uploaded, passing on the pay-order flags only when
                                            // both are set, and the dialog stays open.
                                            if (StringUtils.isEmpty(localMedia.getUploadPath())) {
                                                if (appchnl == -1 || !isPayOrder) {
                                                    uploadFile(localMedia.getCompressPath());
                                                } else {
                                                    uploadFile(localMedia.getCompressPath(), true, appchnl);
                                                }
                                                return;
                                            }
                                        }
                                        // Reached only when every item has a server path: the
                                        // chain is finished.
                                        dismissDialog();
                                    }
                                }, 100);
                            } else {
                                // A non-OK response closes the dialog but leaves the item's last
                                // progress status and no upload path, so submit will try it again.
                                dismissDialog();
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                            dismissDialog();
                            // Any exception while handling the response, such as missing data,
                            // marks the item for retry.
                            setUploadFail(path);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                        ToastUtils.showLong("网络故障");
                        setUploadFail(path);
                        KLog.e("accept " + throwable.message);
                    }
                }, () -> {
                    // Completion stops the progress thread; the item status is written by the
                    // success handler instead.
                    uploadProgress = 100;
                    KLog.e("Action");
                });
    }

    /**
     * Stops the progress thread and, after 60 ms, longer than its 50 ms sleep, sets the retry
     * status on every item matching the path (original or compressed), which makes a tap in the
     * activity retry it.
     */
    private void setUploadFail(String path) {
        uploadProgress = 100;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (LocalMedia localMedia : CaseUploadActivity.selectList) {
                    if (TextUtils.equals(path, localMedia.getCompressPath()) ||
                            TextUtils.equals(path, localMedia.getPath())) {
                        localMedia.setUploadStatus("重新上传");
                    }
                }
                mContext.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CaseUploadActivity.adapter.notifyDataSetChanged();
                    }
                });
            }
        }, 60);
    }
}
