/*
 * Shows a bottom sheet for choosing a withdrawal amount and a payout method, then carries out the
 * withdrawal through a chain of network calls. onCreate binds two grid lists to the lists held by
 * mAmountInfoEntity, and the isCheck flags on those entries are the selection state that the
 * submit button reads. Submitting first calls postCheckWithdrawAmount, which stores its request in
 * mReqCheckWithdrawAmout. If the server reports the account as authorized, postSubmitWithdraw
 * sends that same stored request. Otherwise the user goes through an authorization step whose
 * result arrives through authListener or an RxBus event, is bound with postBindUserTransferInfo,
 * and only then leads to postSubmitWithdraw. The RxBus subscription lasts from onCreate until
 * onDismiss.
 */
package com.qs.base.simple.xpopup.custom;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.easyadapter.CommonAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.entity.AmountInfoEntity;
import com.qs.base.entity.CheckWithdrawAmoutEntity;
import com.qs.base.entity.MyWalletEntity;
import com.qs.base.entity.ReqCheckWithdrawAmout;
import com.qs.base.entity.SubmitWithdrawEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Extends the popup library's bottom sheet, which inflates the layout from getImplLayoutId. Views
 * are looked up only in onCreate, so every view field is null before the sheet has been created.
 */
public class TixianSelectBottomPopup extends BottomPopupView {
    /**
     * Kept as an Activity because it is passed to the share API, the loading dialog, toasts and
     * the XPopup builder.
     */
    private Activity mContext;
    private ImageView ivClose;
    private TextView tvAgreement;
    private RecyclerView rvAmount;
    private RecyclerView rvWithdrawalWay;
    private TextView btnSubmit;
    public TixianSelectBottomPopup.OnSelectListener listener;

    /**
     * Holds the RxBus subscription made in onCreate, so that onDismiss can remove it from
     * RxSubscriptions and the sheet stops reacting to bus events once it is closed.
     */
    private Disposable disposable;
    /**
     * Supplies both lists shown in the sheet. The setCheck calls on its entries are the selection
     * state, which bind and the submit button both read.
     */
    private AmountInfoEntity mAmountInfoEntity;
    private MyWalletEntity mMyWalletEntity;
    private CommonAdapter<AmountInfoEntity.AmountInfo> amountAdapter;
    private CommonAdapter<AmountInfoEntity.WithdrawWay> withdrawWayAdapter;
    private String mAgreementInfo;
    private int mWalletType;
    /**
     * Built by postCheckWithdrawAmount and sent again unchanged by postSubmitWithdraw. A submit
     * therefore carries whatever the last check in this sheet stored, and nothing if no check has
     * run yet.
     */
    private ReqCheckWithdrawAmout mReqCheckWithdrawAmout;

    public TixianSelectBottomPopup(Activity context,
                                   AmountInfoEntity entity,
                                   MyWalletEntity myWalletEntity,
                                   String agreementInfo,
                                   int walletType) {
        super(context);
        this.mContext = context;
        this.mAmountInfoEntity = entity;
        this.mMyWalletEntity = myWalletEntity;
        this.mAgreementInfo = agreementInfo;
        this.mWalletType = walletType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_tixian_select_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvAgreement = findViewById(R.id.tvAgreement);
        // Opens the shared web view route, passing the agreement string given to the constructor
        // under the text key.
        tvAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/main/CommonWebview")
                        .withString("title", "搭啦提现协议")
                        .withString("text", mAgreementInfo)
                        .navigation();
            }
        });
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Bus events drive the second half of payout authorization. Type 23 carries an account id
        // in its key, which is bound as payout type 2 and, if the bind succeeds, leads on to the
        // withdrawal submit. Type 52 only closes the sheet, and any other type is ignored.
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class)
                .subscribe(new Consumer<RxBusEntity>() {
                    @Override
                    public void accept(RxBusEntity entity) throws Exception {
                        if (entity.getType() == 23) {

                            String userId = entity.getKey();
                            postBindUserTransferInfo(2, userId, "");
                            KLog.e("支付宝用户id " + userId);
                        } else if (entity.getType() == 52) {
                            dismiss();

                        }
                    }
                });

        // Registering with RxSubscriptions pairs with the removal in onDismiss.
        RxSubscriptions.add(disposable);

        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Takes the first checked amount. The click handler keeps at most one amount
                // checked, so the break never skips a second choice. An empty string means nothing
                // was picked, and that also covers a null amount list.
                String checkAmount = "";
                if (mAmountInfoEntity.getAmount_info() != null) {
                    for (AmountInfoEntity.AmountInfo amountInfo : mAmountInfoEntity.getAmount_info()) {
                        if (amountInfo.isCheck()) {
                            checkAmount = amountInfo.getAmount();
                            break;
                        }
                    }
                }

                if (StringUtils.isEmpty(checkAmount)) {
                    ToastUtils.showLong("请选择提现金额");
                    return;
                }

                // -1 is the sentinel for "no payout method". onCreate pre-checks the first method,
                // so this case is reached only when the user has unchecked it or the method list
                // is null or empty.
                int checkWithdrawalWay = -1;
                if (mAmountInfoEntity.getWithdraw_way() != null) {
                    for (AmountInfoEntity.WithdrawWay amountInfo : mAmountInfoEntity.getWithdraw_way()) {
                        if (amountInfo.isCheck()) {
                            checkWithdrawalWay = amountInfo.getType();
                            break;
                        }
                    }
                }
                if (checkWithdrawalWay == -1) {
                    ToastUtils.showLong("请选择提现方式");
                    return;
                }

                // Everything after this call is driven by network callbacks. Example: choosing 20
                // with method 1 sends money 20, withdraw_way 1 and the wallet type given to the
                // constructor.
                postCheckWithdrawAmount(checkAmount, checkWithdrawalWay, new ArrayList<>());
            }
        });

        // The amount grid is set up only when there are amounts. Otherwise rvAmount and
        // amountAdapter stay null, and the submit button always stops at the toast asking for an
        // amount.
        if (mAmountInfoEntity.getAmount_info() != null && mAmountInfoEntity.getAmount_info().size() > 0) {

            rvAmount = findViewById(R.id.rvAmount);
            // Lays the amount chips out in three vertical columns.
            StaggeredGridLayoutManager lin = new StaggeredGridLayoutManager(3,
                    StaggeredGridLayoutManager.VERTICAL);
            rvAmount.setLayoutManager(lin);
            amountAdapter = new CommonAdapter<AmountInfoEntity.AmountInfo>(R.layout.adapter_round_custom_select_amount,
                    mAmountInfoEntity.getAmount_info()) {
                @Override
                protected void bind(ViewHolder holder, AmountInfoEntity.AmountInfo data, int position) {

                    holder.setText(R.id.tv_content, data.getAmount() + "元");
                    // A checked chip has white text on the dark round background; an unchecked
                    // chip has dark text on light gray. The iv_first badge shows only when
                    // is_first is 1, and INVISIBLE keeps its space so the chips stay the same
                    // size.
                    holder.setTextColor(R.id.tv_content, Color.parseColor(mAmountInfoEntity.getAmount_info().get(position).isCheck() ? "#ffffff" : "#333333"));
                    holder.setBackgroundRes(R.id.tv_content, mAmountInfoEntity.getAmount_info().get(position).isCheck() ?
                            R.drawable.res_round_black_25 : R.drawable.res_round_gray_f0f0f0_25);

                    holder.getView(R.id.iv_first).setVisibility(mAmountInfoEntity.getAmount_info().get(position).getIs_first() == 1 ?
                            View.VISIBLE : View.INVISIBLE);
                }
            };
            amountAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // Single selection with toggling: the tapped chip flips and every other chip
                    // is cleared. Example with 10, 20 and 50, where 20 is checked: tapping 50
                    // leaves only 50 checked. Tapping 50 again leaves none checked, and submit
                    // then asks for an amount.
                    for (int i = 0; i < mAmountInfoEntity.getAmount_info().size(); i++) {
                        if (i == position) {
                            mAmountInfoEntity.getAmount_info().get(position)
                                    .setCheck(mAmountInfoEntity.getAmount_info().get(position).isCheck() ? false : true);
                        } else {
                            mAmountInfoEntity.getAmount_info().get(i).setCheck(false);
                        }
                    }
                    // Refreshes the whole list, because up to two rows change style on one tap.
                    amountAdapter.notifyDataSetChanged();
                }
            });
            rvAmount.setHasFixedSize(true);
            rvAmount.setAdapter(amountAdapter);
        }

        // Pre-selects the first payout method, so a user who picks only an amount can still
        // submit.
        if (mAmountInfoEntity.getWithdraw_way() != null && mAmountInfoEntity.getWithdraw_way().size() > 0) {
            mAmountInfoEntity.getWithdraw_way().get(0).setCheck(true);
        }
        rvWithdrawalWay = findViewById(R.id.rvWithdrawalWay);
        StaggeredGridLayoutManager lin = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rvWithdrawalWay.setLayoutManager(lin);
        // A null method list is replaced by an empty list, so the adapter always has data. The
        // two-column grid is built whether or not any methods exist.
        withdrawWayAdapter = new CommonAdapter<AmountInfoEntity.WithdrawWay>(R.layout.adapter_withdrawaway_item,
                mAmountInfoEntity.getWithdraw_way() != null ? mAmountInfoEntity.getWithdraw_way()
                        : new ArrayList<AmountInfoEntity.WithdrawWay>()) {
            @Override
            protected void bind(ViewHolder holder, AmountInfoEntity.WithdrawWay data, int position) {
                // Type 1 gets the ic_tx_wechat icon and every other type gets ic_tixian_alipay2.
                // The same split decides which authorization flow postCheckWithdrawAmount starts.
                holder.setImageResource(R.id.ivImage, data.getType() == 1 ?
                        R.drawable.ic_tx_wechat : R.drawable.ic_tixian_alipay2);
                holder.setText(R.id.tvTitle, data.getText());
                holder.setBackgroundRes(R.id.ivCheck, data.isCheck() ?
                        R.drawable.ic_select : R.drawable.ic_unselect);
                // For type 2, a nickname that CommonUtils.isMobile accepts is replaced with
                // getThemePhone's form and stored back on the entry, so later binds see the
                // converted value. An empty nickname shows the unbound placeholder text.
                if (data.getType() == 2) {
                    if (CommonUtils.isMobile(data.getNickname())) {
                        data.setNickname(CommonUtils.getThemePhone(data.getNickname()));
                    }
                }
                holder.setText(R.id.tvContent, StringUtils.isEmpty(data.getNickname()) ? "未绑定" : data.getNickname());

                // Only the check icon toggles a method; tapping the rest of the row does not. The
                // listener is created again on every bind, so it captures the current position and
                // data. It follows the same toggle rule as the amount chips.
                holder.getView(R.id.ivCheck).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < mAmountInfoEntity.getWithdraw_way().size(); i++) {
                            if (i == position) {
                                mAmountInfoEntity.getWithdraw_way().get(i).setCheck(data.isCheck() ? false : true);
                            } else {
                                mAmountInfoEntity.getWithdraw_way().get(i).setCheck(false);
                            }
                        }
                        withdrawWayAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rvWithdrawalWay.setHasFixedSize(true);
        rvWithdrawalWay.setAdapter(withdrawWayAdapter);

    }


    @Override
    protected void onShow() {
        super.onShow();
        // 完全可见执行
    }

    /**
     * Runs once the sheet has fully closed. Removing the bus subscription here means later type 23
     * or 52 events no longer bind an account or call dismiss.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // 完全消失执行
        RxSubscriptions.remove(disposable);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {

        void onSelectAmount(String amount);
    }

    /**
     * Uses 1 alpha when enabled and 0.4 when disabled, so the state can be seen. btnSubmit is
     * assigned in onCreate, so this method must be called only after the sheet has been created.
     */
    public void setEnabledSubmitBt(boolean isEnabled) {
        if (isEnabled) {
            btnSubmit.setTransitionAlpha(1f);
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setTransitionAlpha(0.4f);
            btnSubmit.setEnabled(false);
        }
    }

    /**
     * 微信登录
     */
    private void authLoginByMedia() {
        // The config is set on the UMShareAPI instance before getPlatformInfo, so the WEIXIN
        // user-info request uses it. The result is delivered to authListener.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);
        UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, authListener);

    }

    /**
     * Receives the outcome of authLoginByMedia. Only onComplete continues the withdrawal, onError
     * shows a failure toast, and onStart and onCancel do nothing.
     */
    private UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // Continues only if openid is non-empty: it dismisses the sheet, then binds the openid
            // as payout type 1 with the returned name as the username, which on success submits
            // the withdrawal. A missing openid ends the flow without any message.
            String openId = data.get("openid");
            String nickname = data.get("name");
            if (StringUtils.isNoEmpty(openId)) {
                dismiss();
                postBindUserTransferInfo(1, openId, nickname);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mContext, "授权失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * 校验提现额度
     */
    private void postCheckWithdrawAmount(String amount, int checkWithdrawalWay, List<String> redEnvelopeList) {
        // A new request replaces the stored one on every submit, so a later postSubmitWithdraw
        // sends the most recent amount, payout method and mWalletType.
        mReqCheckWithdrawAmout = new ReqCheckWithdrawAmout();
        mReqCheckWithdrawAmout.setWallet_type(mWalletType);
        mReqCheckWithdrawAmout.setMoney(amount);
        mReqCheckWithdrawAmout.setWithdraw_way(checkWithdrawalWay);
        // Follows the same chain as the other calls in this class: a schedulers transformer for
        // threading, an exception transformer that turns errors into ResponseThrowable, and a
        // loading dialog shown on subscribe and dismissed in the success, error and completion
        // callbacks.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postCheckWithdrawAmount(GsonUtil.GsonString(mReqCheckWithdrawAmout))
                .compose(RxUtils.schedulersTransformer())                     //线程调度
                .compose(RxUtils.exceptionTransformer())                   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        CommonUtils.showDialog(mContext);
                    }
                })
                .subscribe(new Consumer<BaseResponse<CheckWithdrawAmoutEntity>>() {
                               @Override
                               public void accept(BaseResponse<CheckWithdrawAmoutEntity> response) {
                                   CommonUtils.dismissDialog();
                                   try {
                                       if (response.isOk()) {
                                           KLog.e(response.getData());
                                           // A has_auth value of 1 submits the stored request
                                           // right away. Any other value starts authorization for
                                           // the chosen method: method 1 goes through the WEIXIN
                                           // login, and every other method fetches an auth string
                                           // for the payment login route. A null data object
                                           // throws inside the try block and is only printed.
                                           if (response.getData().getHas_auth() == 1) {
                                               postSubmitWithdraw();
                                           } else {
                                               if (checkWithdrawalWay == 1) {
                                                   authLoginByMedia();
                                               } else {
                                                   postGetAlipayAuthinfo();
                                               }
                                           }

                                       } else {
                                           // A server-side rejection shows the server's message,
                                           // and the flow stops here.
                                           ToastUtils.showLong(response.getMessage());
                                       }
                                   } catch (Exception e) {
                                       e.printStackTrace();
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                CommonUtils.dismissDialog();
                                throwable.printStackTrace();
                                ToastUtils.showLong(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                CommonUtils.dismissDialog();
                            }
                        });
    }

    /**
     * 绑定提现帐号
     */
    private void postBindUserTransferInfo(int type, String account, String name) {
        // type is the payout method: 1 from authListener and 2 from the type 23 bus event. account
        // is the id returned by that flow, and name is empty for type 2.
        ReqBaseEntity.BindingUser bindingUser = new ReqBaseEntity.BindingUser();
        bindingUser.setAccount(account);
        bindingUser.setType(type);
        bindingUser.setUsername(name);

        RetrofitClient.getInstance().create(BaseApiService.class)
                .postBindUserTransferInfo(GsonUtil.GsonString(bindingUser))
                .compose(RxUtils.schedulersTransformer())                     //线程调度
                .compose(RxUtils.exceptionTransformer())                   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        CommonUtils.showDialog(mContext);
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse response) {
                                   CommonUtils.dismissDialog();
                                   // A successful bind goes straight on to postSubmitWithdraw,
                                   // which reuses the request stored by the last check.
                                   if (response.isOk()) {
                                       postSubmitWithdraw();
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                CommonUtils.dismissDialog();

                                throwable.printStackTrace();
                                ToastUtils.showLong(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                CommonUtils.dismissDialog();
                            }
                        });
    }

    /**
     * 获取支付宝授权参数
     */
    private void postGetAlipayAuthinfo() {
        // Posts a fixed one-space body. On success, the returned string is passed under the
        // authInfo key to the payment login route.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetAlipayAuthinfo(" ")
                .compose(RxUtils.schedulersTransformer())                     //线程调度
                .compose(RxUtils.exceptionTransformer())                   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        CommonUtils.showDialog(mContext);
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) {
                                   CommonUtils.dismissDialog();
                                   if (response.isOk()) {
                                       KLog.e(response.getData());
                                       ARouter.getInstance()
                                               .build("/payment/AlipayLogin")
                                               .withString("authInfo", response.getData())
                                               .navigation();
                                   } else {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                CommonUtils.dismissDialog();
                                throwable.printStackTrace();
                                ToastUtils.showLong(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                CommonUtils.dismissDialog();
                            }
                        });
    }

    /**
     * 提交提现申请
     */
    private void postSubmitWithdraw() {
        // Sends mReqCheckWithdrawAmout as JSON. It is filled only by postCheckWithdrawAmount, so
        // that method has to run first in this sheet.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postSubmitWithdraw(GsonUtil.GsonString(mReqCheckWithdrawAmout))
                .compose(RxUtils.schedulersTransformer())                     //线程调度
                .compose(RxUtils.exceptionTransformer())                   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        CommonUtils.showDialog(mContext);
                    }
                })
                .subscribe(new Consumer<BaseResponse<SubmitWithdrawEntity>>() {
                               @Override
                               public void accept(BaseResponse<SubmitWithdrawEntity> response) {
                                   CommonUtils.dismissDialog();
                                   // Success is silent here: nothing is shown and the sheet is not
                                   // dismissed. Only a failure message is shown as a toast.
                                   if (!response.isOk()) {
                                       ToastUtils.showLong(response.getMessage());
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                CommonUtils.dismissDialog();
                                throwable.printStackTrace();
                                ToastUtils.showLong(throwable.message);
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                CommonUtils.dismissDialog();
                            }
                        });
    }

    /**
     * Builds a hint popup that shows hintsText, has a fixed button label and a click handler that
     * does nothing. It is then shown through the XPopup builder with a status bar shadow.
     */
    private void showAllegedCertifyDialog(String hintsText, String rightBtText) {

        BaseHintPopup bottomView = new BaseHintPopup(mContext, true, hintsText, "去提交", new BaseHintPopup.OnSubmitClickListener() {
            @Override
            public void onClick(int type) {
            }
        });

        new XPopup.Builder(mContext)
                .hasStatusBarShadow(true) //启用状态栏阴影
                .asCustom(bottomView)
                .show();
    }


}
