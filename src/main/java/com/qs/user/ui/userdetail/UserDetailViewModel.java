/*
 * Holds the state and commands behind the profile edit page and talks to the server in three
 * calls: postUserInfo reloads the user's info, postSaveInfo saves avatar, birthday and sex, and
 * uploadFile sends a new avatar image. The avatar command records the chosen mode and flips
 * isAvatarClick so the activity opens the picker; the gender command shows the new sex at once and
 * saves it. mUserInfo, shared by all of these, must be non-null before a save, so the click
 * commands reload instead of acting when it is empty. setContext must run before any command or
 * upload, as popups, strings and request parameters use mContext.
 */
package com.qs.user.ui.userdetail;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.UploadImageEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.PhotoSelectPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.service.ApiService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.interceptor.ParamsInterceptor;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Description：修改用户信息
 */
public class UserDetailViewModel extends BaseViewModel {
    /**
     * 上下文
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * 压缩图片路径
     */
    public ObservableField<String> mCompressPath = new ObservableField<>("");
    /**
     * 头像路径
     */
    public ObservableField<String> mAvatarUrl = new ObservableField<>("");
    /**
     * 是否点击了头像
     */
    public ObservableBoolean isAvatarClick = new ObservableBoolean(false);
    /**
     * 是否是相册选择
     */
    public ObservableBoolean isPhotoAlbum = new ObservableBoolean(false);
    /**
     * 用户信息
     */
    public ObservableField<UserInfoEntity> mUserInfo = new ObservableField<>();
    /**
     * 所在地区
     */
    public ObservableField<String> area = new ObservableField<>();

    public UserDetailViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the user's info every time the page resumes, including returns from the phone
        // change and real-name pages opened below, so mUserInfo and mAvatarUrl reflect the server
        // after those flows.
        postUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag that onRealnameAuthClick raises, so it does not outlive this page.
        CommonUtils.isBackOldAct = false;
    }

    /**
     * 注入上下文
     *
     * @param context
     */
    public void setContext(Context context) {
        mContext.set(context);
    }

    /**
     * 设置用户信息
     *
     * @param userInfoEntity
     */
    public void setUserInfo(UserInfoEntity userInfoEntity) {
        mUserInfo.set(userInfoEntity);
    }

    /**
     * 保存用户信息
     *
     * @param avatar
     * @param sex
     */
    private void postSaveInfo(String avatar, String sex) {
        // Reads the birthday from mUserInfo and sends it back unchanged, so mUserInfo must be
        // non-null here; both click paths leading here check that first.
        RetrofitClient.getInstance().create(ApiService.class)
                .postSaveInfo(avatar, mUserInfo.get().getBirthday(), sex)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe((Consumer<BaseResponse<UserInfoEntity>>) response -> {
                    dismissDialog();
                    // Success keeps the values already shown; on a rejected save the message is
                    // shown and postUserInfo reloads the server's data, replacing the sex label
                    // set ahead of time in onGenderClick.
                    if (response.isOk()) {
                    } else {
                        ToastUtils.showLong(response.getMessage());
                        postUserInfo();
                    }
                }, (Consumer) throwable -> {
                    dismissDialog();
                    ToastUtils.showLong(((Throwable) throwable).getMessage());
                    // A network error also reloads the server's data, for the same reason.
                    postUserInfo();
                }, () -> dismissDialog());
    }

    /**
     * 获取用户基础信息
     */
    private void postUserInfo() {
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postUserInfo("")
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<BaseResponse<UserInfoEntity>>) response -> {
                    // Guards the copy into mUserInfo and mAvatarUrl; any exception there is only
                    // logged, and failed requests are ignored without a message.
                    try {
                        if (response.isOk()) {
                            mUserInfo.set(response.getData());
                            mAvatarUrl.set(mUserInfo.get().getAvatar());
                        }
                    } catch (Exception e) {
                        KLog.e(e.getMessage());
                    }
                }, (Consumer) throwable -> {
                }, () -> {
                });
    }

    /**
     * 点击头像
     */
    public BindingCommand onAvatarClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // With no user info yet there is nothing to save against, so the click only triggers a
            // reload and the user must tap again.
            if (mUserInfo.get() == null) {
                postUserInfo();
                return;
            }
            // Menu order matters: position 0 is taking a picture and position 1 is the album,
            // which onSelectType maps to isPhotoAlbum.
            ArrayList<String> datas = new ArrayList<>();
            datas.add(mContext.get().getString(R.string.res_take_picture));
            datas.add(mContext.get().getString(R.string.res_photo_album_choose));
            PhotoSelectPopupView photoSelectPopupView = new PhotoSelectPopupView(mContext.get(), datas);
            photoSelectPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int position, String img) {
                    // isPhotoAlbum is set before the toggle so the activity's callback reads the
                    // new mode. ObservableBoolean notifies only on an actual change, so flipping
                    // isAvatarClick gives exactly one notification per choice, e.g. false to true
                    // on the first pick and true to false on the second.
                    isPhotoAlbum.set(position == 1);
                    isAvatarClick.set(!isAvatarClick.get());
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(photoSelectPopupView).show();
        }
    });

    /**
     * 点击性别
     */
    public BindingCommand onGenderClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (mUserInfo.get() == null) {
                postUserInfo();
                return;
            }
            ArrayList<String> datas = new ArrayList<>();
            datas.add("男");
            datas.add("女");
            PhotoSelectPopupView photoSelectPopupView = new PhotoSelectPopupView(mContext.get(), datas);
            photoSelectPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int position, String img) {
                    // The label is changed and notifyChange called so the page shows the new sex
                    // before the save returns; the mUserInfo reference itself is unchanged, so
                    // calling set with it would not notify.
                    mUserInfo.get().setSex_title(datas.get(position));
                    mUserInfo.notifyChange();
                    // The sex code sent is the menu position plus one: 男 at position 0 becomes
                    // "1", 女 at position 1 becomes "2".
                    postSaveInfo("", "" + (position + 1));
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(photoSelectPopupView).show();
        }
    });

    /**
     * 点击生日
     */
    public BindingCommand onBirthdayClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * 点击更换手机号码
     */
    public BindingCommand onChangePhoneClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/ChangePhone").navigation();
        }
    });

    /**
     * 点击实名认证
     */
    public BindingCommand onRealnameAuthClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Set to true before opening the real-name page; onDestroy resets it to false.
            CommonUtils.isBackOldAct = true;
            ARouter.getInstance().build("/user/AuthRealname").navigation();
        }
    });

    /**
     * 上传头像
     *
     * @param path
     */
    public void uploadFile(String path) {
        // Sends the file as a multipart part named img, with the common request parameters sent
        // alongside as text parts.
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        Map<String, String> commonParams = ParamsInterceptor.getInstance(mContext.get()).getCommonParams();
        String sid = SPUtils.getInstance().getString("user_sid");
        // sid is added only when a non-empty one is stored, and before the token is computed, so
        // the token covers it.
        if (StringUtils.isNoEmpty(sid)) {
            commonParams.put("sid", sid);
        }
        // 对公共参数签名
        commonParams.put("token", ParamsInterceptor.getInstance(mContext.get()).getToken(commonParams));
        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();//用RequestBody封装参数
        // Each common parameter, token included, becomes its own plain-text body keyed by its
        // name.
        for (String key : commonParams.keySet()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), commonParams.get(key));
            requestBodyMap.put(key, requestBody);
        }
        RetrofitClient.getInstance().create(BaseApiService.class)
                .uploadFile(body, requestBodyMap)
                .compose(RxUtils.schedulersTransformer())//线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe((Consumer<BaseResponse<UploadImageEntity>>) response -> {
                    dismissDialog();
                    try {
                        // On success the full path becomes mAvatarUrl for display, while the
                        // getLessen_img_path value is what postSaveInfo stores as the avatar,
                        // together with the sex already in mUserInfo.
                        if (response.isOk()) {//请求成功
                            KLog.e(path + "----" + response.getData().getFull_path());
                            mAvatarUrl.set(response.getData().getFull_path());
                            postSaveInfo(response.getData().getLessen_img_path(), "" + mUserInfo.get().getSex());
                        }
                    } catch (Exception e) {
                        KLog.e(e.getMessage());
                    }
                }, (Consumer) throwable -> {
                    // Upload failures only show the error text; mCompressPath keeps the picked
                    // path.
                    dismissDialog();
                    ToastUtils.showLong(((Throwable) throwable).getMessage());
                }, () -> dismissDialog());
    }
}
