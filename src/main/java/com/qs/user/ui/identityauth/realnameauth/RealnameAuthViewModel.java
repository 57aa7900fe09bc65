/*
 * Holds the state of the identity-card upload flow: which of three photos is being supplied, the
 * uploaded URLs for each, and two flags the activity observes to launch the image picker. Each
 * card command records its slot in mCurrentIdCard (1 front, 2 back, 3 handheld) and shows a
 * camera/album popup. The popup choice sets isPhotoAlbum and flips isPhotoClick, which makes the
 * activity start the picker. The picked file returns through uploadFile, which posts it with the
 * common parameters and stores the returned URLs in the current slot. The next-step command
 * proceeds only when all three reduced URLs are present.
 */
package com.qs.user.ui.identityauth.realnameauth;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.UploadImageEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.PhotoSelectPopupView;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

public class RealnameAuthViewModel extends BaseViewModel {
    /**
     * Set by the activity, this is dereferenced without a check in showPhotoSelectPopupView and
     * uploadFile.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();

    /**
     * Only changes to this flag matter, not its value; it is flipped once per popup choice.
     */
    public ObservableBoolean isPhotoClick = new ObservableBoolean(false);
    public ObservableBoolean isPhotoAlbum = new ObservableBoolean(false);

    public ObservableField<String> mIdCardFrontUrl = new ObservableField<>("");//身份证正面
    /**
     * The "Lessen" fields hold the reduced image path from the upload response. Only these gate
     * the next step and are forwarded, while the full-path fields are only stored.
     */
    public ObservableField<String> mIdCardFrontLessenUrl = new ObservableField<>("");//身份证正面
    public ObservableField<String> mIdCardVersoUrl = new ObservableField<>("");//身份证反面
    public ObservableField<String> mIdCardVersoLessenUrl = new ObservableField<>("");//身份证反面
    public ObservableField<String> mIdCardHandheldUrl = new ObservableField<>("");//身份证手持
    public ObservableField<String> mIdCardHandheldLessenUrl = new ObservableField<>("");//身份证手持
    /**
     * The upload callback reads this slot when the response arrives, not when the photo was
     * picked. If the user taps another card before an upload finishes, the result lands in the
     * newer slot.
     */
    public ObservableInt mCurrentIdCard = new ObservableInt(1);//1是身份证正面，2是身份证反面， 3是身份证手持

    public RealnameAuthViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //给RealnameAuthActivity界面上的上下文赋值
    public void setContext(Activity mContext) {
        this.mContext.set(mContext);
    }

    //点击身份证正面
    public BindingCommand onIdCardFrontClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCurrentIdCard.set(1);//身份证正面
            //显示弹窗
            showPhotoSelectPopupView();
        }
    });

    //点击身份证反面
    public BindingCommand onIdCardVersoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCurrentIdCard.set(2);//身份证反面
            //显示弹窗
            showPhotoSelectPopupView();
        }
    });

    //点击手持身份证照
    public BindingCommand onIdCardHandheldClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCurrentIdCard.set(3);//手持身份证照片
            //弹窗选择 (相册 / 拍照)
            showPhotoSelectPopupView();
        }
    });

    //实名认证下一步
    public BindingCommand onNextStepClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order front, back, handheld, and the first missing photo shows its
            // toast and stops. Reduced URLs are passed under keys named like the full-URL fields,
            // so the receiving page gets reduced images.
            if (StringUtils.isEmpty(mIdCardFrontLessenUrl.get())) {
                ToastUtils.showLong("请上传正面照(头像)");
                return;
            }
            if (StringUtils.isEmpty(mIdCardVersoLessenUrl.get())) {
                ToastUtils.showLong("请上传反面照(国徽)");
                return;
            }
            if (StringUtils.isEmpty(mIdCardHandheldLessenUrl.get())) {
                ToastUtils.showLong("请上传手持证件照");
                return;
            }
            //跳转到实名认证上传资料提交审核页面
            ARouter.getInstance().build("/user/Auth_SubmitAudit")
                    .withString("mIdCardFrontUrl", mIdCardFrontLessenUrl.get())
                    .withString("mIdCardVersoUrl", mIdCardVersoLessenUrl.get())
                    .withString("mIdCardHandheldUrl", mIdCardHandheldLessenUrl.get())
                    .navigation();
        }
    });

    //弹窗
    private void showPhotoSelectPopupView() {
        // Option order is significant: take-picture is position 0 and album is position 1, which
        // the position == 1 test below depends on.
        ArrayList<String> strings = new ArrayList<>();
        strings.add(mContext.get().getString(R.string.res_take_picture));
        strings.add(mContext.get().getString(R.string.res_photo_album_choose));
        PhotoSelectPopupView popupView = new PhotoSelectPopupView(mContext.get(), strings);
        popupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
            @Override
            public void onSelectType(int position, String str) {
                isPhotoAlbum.set(position == 1);
                // Flipping the value, instead of setting it to true, guarantees a change
                // notification on every choice. ObservableBoolean does not notify when it is set
                // to its current value.
                isPhotoClick.set(!isPhotoClick.get());
            }
        });
        new XPopup.Builder(mContext.get()).hasStatusBarShadow(true).asCustom(popupView).show();
    }

    public void uploadFile(String path) {
        File file = new File(path);
        //表单的文本类型 附带其他参数
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes out as the multipart part "img", under the file's own name.
        MultipartBody.Part formData = MultipartBody.Part.createFormData("img", file.getName(), requestBody);

        // sid is added before the token is computed. For example, with a stored user_sid the map
        // holds sid when getToken runs; with an empty one the token covers only the common
        // parameters.
        Map<String, String> commonParams = ParamsInterceptor.getInstance(mContext.get()).getCommonParams();
        String sid = SPUtils.getInstance().getString("user_sid");
        if (StringUtils.isNoEmpty(sid)) {
            commonParams.put("sid", sid);
        }
        commonParams.put("token", ParamsInterceptor.getInstance(mContext.get()).getToken(commonParams));
        HashMap<String, RequestBody> params = new HashMap<>();
        // Each parameter is wrapped as a text/plain body so it travels as a multipart field next
        // to the image.
        for (String key : commonParams.keySet()) {
            params.put(key, RequestBody.create(MediaType.parse("text/plain"), commonParams.get(key)));
        }

        // The loading dialog opens on subscribe and is dismissed in the success, error and
        // completion handlers, so every outcome closes it.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .uploadFile(formData, params)
                .compose(RxUtils.schedulersTransformer())            //网络调度
                .compose(RxUtils.exceptionTransformer())             //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UploadImageEntity>>() {
                    @Override
                    public void accept(BaseResponse<UploadImageEntity> listEntityBaseResponse) {
                        dismissDialog();
                        try {
                            // A response that is not OK changes nothing and shows no message.
                            // Exceptions here, such as missing data, are only logged.
                            if (listEntityBaseResponse.isOk()) {
                                KLog.e(path + "----" + listEntityBaseResponse.getData().getFull_path());
                                // The slot picks the field pair. For example, with mCurrentIdCard
                                // at 2 both back-side fields are set. Values outside 1 to 3 store
                                // nothing.
                                switch (mCurrentIdCard.get()) {
                                    case 1:
                                        mIdCardFrontUrl.set(listEntityBaseResponse.getData().getFull_path());
                                        mIdCardFrontLessenUrl.set(listEntityBaseResponse.getData().getLessen_img_path());
                                        break;
                                    case 2:
                                        mIdCardVersoUrl.set(listEntityBaseResponse.getData().getFull_path());
                                        mIdCardVersoLessenUrl.set(listEntityBaseResponse.getData().getLessen_img_path());
                                        break;
                                    case 3:
                                        mIdCardHandheldUrl.set(listEntityBaseResponse.getData().getFull_path());
                                        mIdCardHandheldLessenUrl.set(listEntityBaseResponse.getData().getLessen_img_path());
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                        KLog.e(throwable.getMessage());
                        // A failed upload leaves the slot's previous URLs in place, so the user
                        // can retry by picking again.
                        ToastUtils.showLong("上传失败，请重试");
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //关闭对话框
                        dismissDialog();
                    }
                });
    }
}
