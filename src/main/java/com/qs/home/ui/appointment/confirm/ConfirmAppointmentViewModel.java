/*
 * Drives the appointment confirmation screen and its payment. onStart picks the type label and the
 * fees from the doctor detail. A patient picked elsewhere arrives over RxBus and fills the patient
 * fields. The pay button opens a payment sheet whose choice calls postAddPlan, which either goes
 * straight to case upload or stores payment data and opens the checkstand. A later RxBus event of
 * type 56 carrying true then routes to case upload with the saved plan. mContext must be set
 * before the pay click, and mDetailEntity before onStart.
 */
package com.qs.home.ui.appointment.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.PaymentInfoEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.entity.AddPlanEntity;
import com.qs.base.simple.xpopup.custom.PaymentBottomPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.home.entity.PatientEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 描述：预约--确认信息
 */
public class ConfirmAppointmentViewModel extends BaseViewModel {

    /**
     * 上下文
     */
    public ObservableField<Activity> mContext = new ObservableField<>();

    /**
     * 类型：1=远程咨询，其他为远程会诊
     */
    public ObservableField<String> type = new ObservableField<>("");

    /**
     * Display label set in onStart: "1" in type gives the consulting label, and any other value
     * gives the consultation label.
     */
    public ObservableField<String> typeText = new ObservableField<>("");

    /**
     * 会诊医生id
     */
    public ObservableField<String> handle_doctor_id = new ObservableField<>("");

    /**
     * 时间id
     */
    public ObservableField<String> time_id = new ObservableField<>("");

    /**
     * 会诊或咨询时间文本显示
     */
    public ObservableField<String> time_text = new ObservableField<>("");

    /**
     * 医生id
     */
    public ObservableField<String> doctor_id = new ObservableField<>("");
    /**
     * 医生详情
     */
    public ObservableField<DoctorEntity.ItemData> mDetailEntity = new ObservableField<>();

    /**
     * 会诊医生
     */
    public ObservableField<HisDoctorEntity> mHisDoctorEntity = new ObservableField<>();

    /**
     * pay_type 支付类型(1支付宝 2微信)
     */
    public ObservableField<String> pay_type = new ObservableField<>("");

    /**
     * 就诊人id
     */
    public ObservableField<String> paient_id = new ObservableField<>("");

    /**
     * 就诊人
     */
    public ObservableField<PatientEntity> mPatientEntity = new ObservableField<>();

    /**
     * List price for the chosen type, copied from the doctor detail in onStart.
     */
    public ObservableField<String> mMoney = new ObservableField<>("");

    /**
     * Discounted price for the chosen type; an empty value means no discount applies.
     */
    public ObservableField<String> mVipMoney = new ObservableField<>("");

    /**
     * Amount shown for payment: the discounted price when it is non-empty, else the list price.
     */
    public ObservableField<String> mPayMoney = new ObservableField<>("");

    /**
     * Plan returned by a successful postAddPlan; the type 56 success handler reads plan_id from
     * it, so it must be set before that event arrives.
     */
    public ObservableField<AddPlanEntity> mAddPlanEntity = new ObservableField<>();

    /**
     * 选择就诊人后的监听
     */
    private Disposable disposable;

    /**
     * Subscription to payment-result events, kept so onDestroy can remove it.
     */
    private Disposable payDisposable;

    public BindingCommand onSelectClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens patient selection; the chosen patient comes back through the PatientEntity
            // subscription made in onCreate, not as a result of this call.
            ARouter.getInstance().build("/Home/HomeSelectPatient").navigation();
        }
    });


    /**
     * 立即支付
     */
    public BindingCommand onPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The popup is built on the Activity held in mContext, so that field must hold a live
            // activity when the button is tapped.
            new XPopup.Builder(mContext.get())
                    .asCustom(new PaymentBottomPopup(mContext.get(), new PaymentBottomPopup.OnClickListener() {
                        @Override
                        public void onConfirm(final int pay_type) {
                            // Stored as a string before postAddPlan runs, because that method and
                            // its response handler read pay_type to build the request and to pick
                            // Alipay or WeChat handling; for example, 2 becomes "2".
                            ConfirmAppointmentViewModel.this.pay_type.set(pay_type+"");
                            postAddPlan();
                        }
                    })).show();
        }
    });

    public ConfirmAppointmentViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each patient posted on the bus replaces the current one, and a later selection
        // overwrites an earlier one.
        disposable = RxBus.getDefault().toObservable(PatientEntity.class).subscribe(new Consumer<PatientEntity>() {
            @Override
            public void accept(PatientEntity bean) throws Exception {
                mPatientEntity.set(bean);
                mPatientEntity.notifyChange();
                if (mPatientEntity != null) {
                    // When the selected patient has no phone and the logged-in user's info is
                    // loaded, the account phone is copied into the patient object.
                    if (StringUtils.isEmpty(mPatientEntity.get().getPhone()) && CommonUtils.mUserInfoEntity != null) {
                        mPatientEntity.get().setPhone(CommonUtils.mUserInfoEntity.getPhone());
                    }
                }
                // This id is sent as the patient argument of postAddPlan.
                paient_id.set(bean.getId());
            }
        });
        // Registered with RxSubscriptions so onDestroy can remove it by reference.
        RxSubscriptions.add(disposable);
        payDisposable = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(new Consumer<RxBusEntity>() {
            @Override
            public void accept(RxBusEntity bean) {
                // 56：支付结果
                if (bean.getType() == 56) {
                    // Events of type 56 must carry a Boolean; a false result leaves the screen
                    // open so payment can be retried.
                    boolean success = (boolean) bean.getData();
                    if (success) {
                        // 跳转至发起病例页面
                        ARouter.getInstance()
                                .build("/Home/HomeCaseUpload")
                                .withString("plan_id", mAddPlanEntity.get().getPlan_id())
                                .withString("type",type.get())
                                .navigation();
                        // Closes this screen after navigating, so going back does not return to
                        // the confirmation page.
                        finish();
                    }
                }
            }
        });
        RxSubscriptions.add(payDisposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // type is compared as a string, so only exactly "1" selects the consulting fees.
        if (TextUtils.equals(type.get(), "1")) {
            typeText.set("远程咨询");
            mMoney.set(mDetailEntity.get().getConsulting_money());
            mVipMoney.set(mDetailEntity.get().getDiscount_consulting_money());
            // For example, a list price of "200" with a discount of "" gives "200" to pay; with a
            // discount of "150" it gives "150".
            mPayMoney.set(StringUtils.isEmpty(mVipMoney.get()) ? mMoney.get() : mVipMoney.get());
        } else {
            typeText.set("远程会诊");
            mMoney.set(mDetailEntity.get().getConsultation_money());
            mVipMoney.set(mDetailEntity.get().getDiscount_consultation_money());
            // Same fallback as above, using the consultation fees.
            mPayMoney.set(StringUtils.isEmpty(mVipMoney.get()) ? mMoney.get() : mVipMoney.get());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both bus subscriptions are removed here, so events posted after destruction no longer
        // reach this view model.
        RxSubscriptions.remove(disposable);
        RxSubscriptions.remove(payDisposable);
    }

    /**
     * 调用后台接口（新增预约）
     */
    @SuppressLint("CheckResult")
    private void postAddPlan() {
        // Only when a consultation doctor was supplied is its handle id copied in; otherwise
        // handle_doctor_id keeps its current value, empty by default.
        if (mHisDoctorEntity.get() != null) {
            handle_doctor_id.set(mHisDoctorEntity.get().getHandle_doctor_id());
        }
        // Arguments are passed by position in the order type, handle doctor, time, doctor, pay
        // type, patient, and must match the ApiService signature.
        RetrofitClient.getInstance().create(ApiService.class)
                .postAddPlan(type.get(), handle_doctor_id.get(), time_id.get(), doctor_id.get(),
                        pay_type.get(), paient_id.get()
                )
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<AddPlanEntity>>() {
                    @Override
                    public void accept(BaseResponse<AddPlanEntity> bean) {
                        // Any exception here is logged and the user is shown a short message.
                        try {
                            // Only an ok response stores the plan; otherwise the server's message
                            // is shown and nothing navigates.
                            if (bean.isOk()) {
                                mAddPlanEntity.set(bean.getData());
                                // A null inner payload means no payment is needed, so the flow
                                // skips the checkstand and opens case upload with the new plan id.
                                if (bean.getData().getData() == null) {
                                    // 跳转至发起病例页面
                                    ARouter.getInstance().build("/Home/HomeCaseUpload")
                                            .withString("plan_id", bean.getData().getPlan_id())
                                            .withString("type",type.get())
                                            .navigation();
                                    finish();
                                    return;
                                }
                                PaymentInfoEntity paymentInfoEntity = new PaymentInfoEntity();
                                // For "1", the payload string is stored as is for Alipay; any
                                // other pay type parses it as JSON into a WeChat payment object.
                                if (TextUtils.equals("1", pay_type.get())) {
                                    paymentInfoEntity.setAlipay(bean.getData().getData());
                                } else {
                                    paymentInfoEntity.setWeixin(GsonUtil.GsonToBean(bean.getData().getData(), PaymentInfoEntity.WeiXin.class));
                                }
                                // The checkstand receives the payment details through this static
                                // holder; the route itself carries only pay_type.
                                CommonUtils.mPaymentInfoEntity = paymentInfoEntity;
                                ARouter.getInstance().build("/payment/Checkstand")
                                        .withString("pay_type", pay_type.get())
                                        .navigation();
                            } else {
                                ToastUtils.showLong(bean.getMessage());
                            }
                        } catch (Exception ex) {
                            // Any exception in this handler, such as a JSON parse failure, is
                            // logged and a generic failed-to-get-payment-info message is shown.
                            KLog.e(ex.getMessage());
                            ToastUtils.showLong("支付信息获取失败，请稍后重试");
                        }
                    }
                }, (Consumer<ResponseThrowable>) throwable -> throwable.printStackTrace(), new Action() {
                    @Override
                    public void run() {
                    }
                });
    }
}
