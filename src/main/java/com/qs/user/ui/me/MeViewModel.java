/*
 * Backs the user-centre screen. It keeps the current user's profile and notice read-status in
 * observable fields for data binding, and exposes click commands that open other screens through
 * ARouter. The view must put its SmartRefreshLayout into mSmartRefreshLayout before onStart,
 * because onStart installs the pull-to-refresh listener on it. On each onResume with a logged-in
 * user, both the profile and the notice status are fetched again; a pull-to-refresh refetches only
 * the profile. Each command first calls CommonUtils.isNotLoginToLogin and stops when it returns
 * true.
 */
package com.qs.user.ui.me;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.entity.NoticeStatusEnity;
import com.qs.user.service.ApiService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

/**
 * 用户中心
 */
public class MeViewModel extends BaseViewModel {

    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * Set by the view. initData and onRefreshCommand read it without a null check, so it must hold
     * the layout before onStart runs.
     */
    public ObservableField<SmartRefreshLayout> mSmartRefreshLayout = new ObservableField<>();

    /**
     * Holds the last profile returned by postUserInfo. It is null until the first successful
     * response and keeps its previous value when a later request fails.
     */
    public ObservableField<UserInfoEntity> mUserInfoEntity = new ObservableField<>();

    /**
     * Holds the last notice read-status from postNoticeIsRead and is updated only on a successful
     * response.
     */
    public ObservableField<NoticeStatusEnity> mNoticeStatusEnity = new ObservableField<>();

    public MeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Installs the pull-to-refresh listener each time the screen starts.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so returning from another screen reloads the profile and the
        // notice status. When no one is logged in, neither request is made and the fields keep
        // what they held.
        if (CommonUtils.isLogined())
        {
            //更新用户信息
            postUserInfo();
            //公告阅读状态
            postNoticeIsRead();
        }
    }

    /**
     *  初始化
     */
    private void initData() {
        // Only refresh is handled; onLoadMore is left empty. onRefreshCommand is a field
        // initialised during construction, so it is already non-null when this listener fires.
        mSmartRefreshLayout.get().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshCommand.execute();
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void postUserInfo() {
        // Fetches the profile with the shared scheduler and exception transformers applied. Only a
        // response whose isOk is true updates mUserInfoEntity. A non-ok response, an error
        // reaching the empty error consumer, or an exception in the handler (logged with KLog)
        // leaves the field unchanged.
        RetrofitClient.getInstance().create(ApiService.class)
                .postUserInfo("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoEntity> response) {
                        try {
                            if (response.isOk())
                            {
                                mUserInfoEntity.set(response.getData());
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });

    }

    /**
     * 获取通知公告阅读状态
     */
    private void postNoticeIsRead() {
        // Follows the same request shape as postUserInfo, for the notice read-status. On an ok
        // response the data goes into mNoticeStatusEnity; otherwise the field keeps its previous
        // value.
        RetrofitClient.getInstance().create(ApiService.class)
                .postNoticeIsRead("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<NoticeStatusEnity>>() {
                    @Override
                    public void accept(BaseResponse<NoticeStatusEnity> response) {
                        try {
                            if (response.isOk())
                            {
                                mNoticeStatusEnity.set(response.getData());
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });

    }

    /**
     * 下拉刷新
     */
    private BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The refresh indicator is closed at once rather than after the request completes.
            // Only the profile is refetched, and only when logged in.
            mSmartRefreshLayout.get().finishRefresh();
            if (CommonUtils.isLogined())
            {
                postUserInfo();
            }
        }
    });

    /**
     * 进入用户详情
     */
    public BindingCommand onAvatarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When isNotLoginToLogin returns true, the command stops here, so the detail route is
            // opened only for a logged-in user.
            if (CommonUtils.isNotLoginToLogin()) return;
            ARouter.getInstance().build("/user/UserDetail").navigation();
        }
    });

    /**
     * 进入设置页面
     */
    public BindingCommand onSettingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            // The current profile is passed as a Parcelable extra named userInfoEntity. If no
            // profile has loaded yet, the extra is null.
            ARouter.getInstance().build("/setting/Setting").withParcelable("userInfoEntity",mUserInfoEntity.get()).navigation();
        }
    });

    /**
     * 判断是否登陆
     */
    public BindingCommand onCheckLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The command's only effect is the isNotLoginToLogin call itself; nothing else runs
            // after it.
            if (CommonUtils.isNotLoginToLogin()) return;
        }
    });

    /**
     * 进入我的订单
     */
    public BindingCommand onOrderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            ARouter.getInstance().build("/user/MyOrder").navigation();
        }
    });

    /**
     * 进入我的消息
     */
    public BindingCommand onMessagelick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            ARouter.getInstance().build("/user/MyMessage").navigation();
        }
    });

    /**
     * 关注人
     */
    public BindingCommand onAttentionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            ARouter.getInstance().build("/user/Attention").navigation();
        }
    });

    /**
     * 实名认证
     */
    public BindingCommand onRealnameAuthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            // Opens real-name verification only when a profile is loaded and its is_auth value is
            // not 1. With no profile yet, or with is_auth equal to 1, the click does nothing after
            // the login check. CommonUtils.isBackOldAct is set to true only on the path that
            // navigates.
            if (mUserInfoEntity.get()!=null && mUserInfoEntity.get().getIs_auth()!=1)
            {
                CommonUtils.isBackOldAct = true;
                ARouter.getInstance().build("/user/AuthRealname").navigation();
            }
        }
    });

    /**
     * 用户服务协议
     */
    public BindingCommand onUserAgreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            ARouter.getInstance().build("/setting/UserAgreementMain").navigation();
        }
    });

    /**
     * 我的反馈
     */
    public BindingCommand onFeedbackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            ARouter.getInstance().build("/user/Feedback").navigation();
        }
    });

    /**
     * 关于我们
     */
    public BindingCommand onAboutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            ARouter.getInstance().build("/setting/SettingAboutUS").navigation();
        }
    });

    /**
     * 会员服务
     */
    public BindingCommand onVipServiceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            // Opens the shared web view route with a title and a URL built from
            // RetrofitClient.baseUrl plus the getIntroduce path. The which query parameter selects
            // the content, here introduce_vip.
            ARouter.getInstance().build("/main/CommonWebview")
                    .withString("title","会员服务")
                    .withString("url",RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=introduce_vip")
                    .navigation();
        }
    });

    /**
     * 名医案例
     */
    public BindingCommand onMedicalCaseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (CommonUtils.isNotLoginToLogin()) return;
            // Uses the same web view route as onVipServiceClick; only the title and the which
            // value, doctor_case, differ.
            ARouter.getInstance().build("/main/CommonWebview")
                    .withString("title","名医案例")
                    .withString("url",RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=doctor_case")
                    .navigation();
        }
    });
}
