/*
 * Backs the about screen: on creation it fills observable fields with the installed version name,
 * the stored phone number and the cache size, then asks the server for the latest version. Binding
 * commands react to taps by opening pages, clearing the cache, checking for an update or closing
 * the account. Every popup is built from the Activity held in mContext, so the screen must set it
 * before any command runs. The fetched VersionEntity is shared by the startup request and the
 * update flow, which asks again while it is still missing. Network calls are tied to the view
 * model's lifecycle provider through RxUtils.
 */
package com.qs.setting.ui.aboutus;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qs.base.appupdate.AppInnerDownLoder;
import com.qs.base.contract.VersionEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.PhotoSelectPopupView;
import com.qs.base.utils.CacheClearUtil;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.setting.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AboutUSViewModel extends BaseViewModel {
    /**
     * The activity stores itself here; every dialog, permission request and download below reads
     * it.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    /**
     * Starts as the installed version name and is replaced by the server's version when the two
     * differ, while mCurVersion keeps the installed one.
     */
    public ObservableField<String> mVersion = new ObservableField<>("");
    public ObservableField<String> mCurVersion = new ObservableField<>("");
    public ObservableField<String> mPhone = new ObservableField<>("");
    /**
     * Stays null until a version request succeeds; initVersion treats null as "fetch again".
     */
    private ObservableField<VersionEntity> mVersionEntity = new ObservableField<>();
    public ObservableBoolean isNewVersion = new ObservableBoolean(false);
    /**
     * Has no initial value, so it stays null if the first size lookup throws.
     */
    public ObservableField<String> mCache = new ObservableField<>();

    public AboutUSViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mVersion.set(CommonUtils.getVersionName(getApplication()));
        mPhone.set(SPUtils.getInstance().getString("user_phone"));
        try {
            // The size lookup may throw; the catch only logs, so the screen still opens.
            mCache.set(CacheClearUtil.getTotalCacheSize(getApplication()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mVersion.set(CommonUtils.getVersionName(getApplication()));
        postGetversion();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read again on each start through the stored activity, so mContext must already be set
        // when this runs.
        mCurVersion.set(CommonUtils.getVersionName(mContext.get()));
    }

    public BindingCommand onVersionIntroductionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/setting/VersionInfo").navigation();
        }
    });

    public BindingCommand onClearCacheClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final ArrayList<String> chooseType = new ArrayList<>();
            chooseType.add(getApplication().getString(R.string.setting_clear_cache_title));
            // Index 0 of the list is the prompt and index 1 the confirm entry, which is why the
            // listener acts only on item 1.
            chooseType.add(mContext.get().getString(R.string.res_confirm));

            PhotoSelectPopupView photoSelectPopupView = new PhotoSelectPopupView(mContext.get(), chooseType, getApplication().getString(R.string.res_cancel), 0);
            photoSelectPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int item, String content) {
                    if (item == 1) {
                        CacheClearUtil.clearAllCache(getApplication());
                        // The size is measured again 500 ms later on the current thread's looper,
                        // the main thread for a tap; if measuring throws, mCache keeps its old
                        // value.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mCache.set(CacheClearUtil.getTotalCacheSize(getApplication()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                    }
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(photoSelectPopupView)
                    .show();
        }
    });

    public BindingCommand onIntroductionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The address is built from the client's base URL plus a fixed query, so it follows
            // whichever server the client targets.
            String url = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=introduce_platform";
            ARouter.getInstance().build("/main/CommonWebview").withString("title", "平台介绍").withString("url", url).navigation();
        }
    });

    public BindingCommand onVersionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mContext.get());
            // From API 23 runtime permissions are requested first; initVersion runs once the
            // request reports, whatever the grant result, since the Boolean is not read. Older
            // versions go straight on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                initVersion();
                            }
                        });
            } else {
                initVersion();
            }
        }
    });
    public BindingCommand onLogoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final ArrayList<String> chooseType = new ArrayList<>();
            // Same two-entry layout as the cache popup: only the confirm entry at index 1 starts
            // the account close request.
            chooseType.add("你确定要注销当前账号吗？");
            chooseType.add(mContext.get().getString(R.string.res_confirm));
            PhotoSelectPopupView photoSelectPopupView = new PhotoSelectPopupView(mContext.get(), chooseType, getApplication().getString(R.string.res_cancel), 0);
            photoSelectPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int item, String content) {
                    if (item == 1) {
                        postWrittenOff();
                    }
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(photoSelectPopupView)
                    .show();
        }
    });

    /**
     * Compares by plain string equality, so any difference counts as an update: with a server
     * version of 2.1.0 and an installed 2.0.5 the update dialog opens, and with both at 2.0.5 the
     * already-latest dialog appears. When no entity has been fetched yet, this tap only starts a
     * new request and shows nothing; a later tap uses the result.
     */
    private void initVersion() {
        if (mVersionEntity.get() != null) {
            if (!TextUtils.equals(mVersionEntity.get().getVersion(), CommonUtils.getVersionName(getApplication()))) {
                updateVersion();
            } else {
                // Both listeners are empty, so either button only closes the dialog.
                new XPopup.Builder(mContext.get())
                        .asCenterConfirmCancel(getApplication().getString(R.string.setting_app_already_new_version),
                                "", getApplication().getString(R.string.setting_i_see), "", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        })
                        .show();
            }
        } else {
            postGetversion();
        }
    }

    /**
     * Reached only from initVersion after it checked that mVersionEntity is not null; the confirm
     * handler reads the entity again at tap time for the download URL and formats the message with
     * the installed version name.
     */
    private void updateVersion() {
        new XPopup.Builder(mContext.get())
                .asCenterConfirmCancel("发现有新版本", mVersionEntity.get().getContent(),
                        getApplication().getString(R.string.setting_now_update), "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {

                                String appName = mContext.get().getString(R.string.app_name);
                                String message = String.format(mContext.get().getString(R.string.base_version_update_content), CommonUtils.getVersionName(mContext.get()));
                                String version = mVersionEntity.get().getUrl();
                                AppInnerDownLoder.downLoadApk(mContext.get(), version, appName, "发现有新版本", message);
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                })
                .show();
    }

    private void postGetversion() {
        // The two fixed arguments are sent as they are. The entity is stored only when isOk()
        // holds; a failed response leaves it as it was, and errors are only logged.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetversion("1", "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度器
                .compose(RxUtils.exceptionTransformer())   //异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<VersionEntity>>() {
                    @Override
                    public void accept(BaseResponse<VersionEntity> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            mVersionEntity.set(baseResponse.getData());
                            // Sets the new-version flag and swaps mVersion to the server value
                            // only when they differ; equal versions leave both untouched.
                            if (!TextUtils.equals(baseResponse.getData().getVersion(), CommonUtils.getVersionName(getApplication()))) {
                                isNewVersion.set(true);
                                mVersion.set(baseResponse.getData().getVersion());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    private void postWrittenOff() {
        // The loading dialog opens on subscribe and is closed in the error and completion
        // callbacks, not in the success handler.
        RetrofitClient.getInstance().create(BaseApiService.class).postWrittenOff(" ")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度器
                .compose(RxUtils.exceptionTransformer())   //异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse baseResponse) throws Exception {
                                // The code is compared as text: 200 and 100001 are both treated as
                                // a closed account, so local login state is cleared, the login
                                // page is opened and all tracked activities are removed. Any other
                                // code shows the server's message.
                                if (TextUtils.equals("200", baseResponse.getCode()) || TextUtils.equals("100001", baseResponse.getCode())) {
                                    CommonUtils.toLogout();

                                    ARouter.getInstance().build("/sign/Login").navigation();
                                    ActivityUtil.removeAllActivity(null);
                                } else {
                                    ToastUtils.showLong(baseResponse.getMessage());
                                }
                            }
                        }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                throwable.printStackTrace();
                                ToastUtils.showLong(throwable.message);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        });
    }

}
