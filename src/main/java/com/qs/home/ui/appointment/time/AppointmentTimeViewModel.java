/*
 * Backs a screen for booking an appointment with one doctor. It loads the doctor's detail and a
 * day-by-day schedule strip, lets the user toggle following the doctor, and opens a time-slot
 * popup for a chosen day. Every request reads the doctor id from mId, so the view must fill it
 * before onStart. The view must also set mContext before any popup can be shown. onStart fetches
 * the detail each time but fetches the first schedule window only while observableList is empty;
 * further calls to postGetDrScheduleTable append item view models, which the adapter styles with
 * status text and colors. Choosing a slot in the popup routes to patient selection with the doctor
 * data gathered here.
 */
package com.qs.home.ui.appointment.time;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.entity.DrScheduleEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.AppointmentPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ItemAppointmentTimeBinding;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.home.entity.ScheduleTableEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AppointmentTimeViewModel extends BaseViewModel {
    /**
     * Activity that hosts the appointment popup. It is read only in postGetDrScheduleList, so it
     * must be set before that method runs.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    /**
     * Doctor id sent by every request in this class and forwarded as the "id" extra on navigation.
     * It defaults to an empty string rather than null.
     */
    public ObservableField<String> mId = new ObservableField<>("");
    /**
     * Passed through unchanged as the "type" extra when routing to patient selection.
     */
    public ObservableField<String> type = new ObservableField<>("");
    /**
     * Doctor detail filled by postDoctorInfo. postFollowDr flips its follow flag in place, and
     * this detail and mHisDoctorEntity are both handed on as parcelable extras.
     */
    public ObservableField<DoctorEntity.ItemData> mDetailEntity = new ObservableField<>();
    public ObservableField<HisDoctorEntity> mHisDoctorEntity = new ObservableField<>();
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    /**
     * Schedule days in display order. Pages are appended, never replaced, and onStart uses an
     * empty list as the sign that the first page still needs loading.
     */
    public ObservableList<AppointmentTimeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<AppointmentTimeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_appointment_time);
    /**
     * After the normal variable binding, this adapter styles each row by hand from the item's
     * ScheduleTableEntity on every bind and rebind.
     */
    public BindingRecyclerViewAdapter<AppointmentTimeItemViewModel> adapter = new BindingRecyclerViewAdapter<AppointmentTimeItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, AppointmentTimeItemViewModel obj) {
            super.onBindBinding(binding, variableId, layoutRes, position, obj);
            ItemAppointmentTimeBinding itemAppointmentTimeBinding = (ItemAppointmentTimeBinding) binding;
            // The icon is shown only for an item whose title is exactly "今天"; the checked branch
            // below can hide it again.
            itemAppointmentTimeBinding.ivIcon.setVisibility(TextUtils.equals(obj.mItemData.get().getTitle(), "今天") ? View.VISIBLE : View.GONE);
            itemAppointmentTimeBinding.tvTitle.setText(obj.mItemData.get().getTitle());
            // Status text has three cases. When is_schedule is "0" the text is cleared. When
            // can_mark is "0" the text is "约满" in #FF9900 if not_full is 0, and blank otherwise.
            // For any other can_mark it is "约满" when not_full is 0 and "有号" in #00B386 otherwise;
            // for example is_schedule "1", can_mark "1", not_full 3 gives "有号".
            if (TextUtils.equals(obj.mItemData.get().getIs_schedule(), "0")) {
                itemAppointmentTimeBinding.tvStatus.setText("");
            } else {
                if (TextUtils.equals(obj.mItemData.get().getCan_mark(), "0")) {
                    itemAppointmentTimeBinding.tvStatus.setTextColor(Color.parseColor("#FF9900"));
                    itemAppointmentTimeBinding.tvStatus.setText(obj.mItemData.get().getNot_full() != 0 ? "" : "约满");
                } else {
                    if (obj.mItemData.get().getNot_full() == 0) {
                        itemAppointmentTimeBinding.tvStatus.setTextColor(Color.parseColor("#FF9900"));
                        itemAppointmentTimeBinding.tvStatus.setText("约满");
                    } else {
                        itemAppointmentTimeBinding.tvStatus.setTextColor(Color.parseColor("#00B386"));
                        itemAppointmentTimeBinding.tvStatus.setText("有号");
                    }
                }
            }
            // A checked item hides the icon whatever its title and turns the title, date and
            // status white. An unchecked item resets only the title and date colors, leaving the
            // status color chosen above.
            if (obj.mItemData.get().isCheck()) {
                itemAppointmentTimeBinding.ivIcon.setVisibility(View.GONE);
                itemAppointmentTimeBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                itemAppointmentTimeBinding.tvDate.setTextColor(Color.parseColor("#FFFFFF"));
                itemAppointmentTimeBinding.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                itemAppointmentTimeBinding.tvTitle.setTextColor(Color.parseColor("#5E5E5E"));
                itemAppointmentTimeBinding.tvDate.setTextColor(Color.parseColor("#1A1A1A"));
            }
            // When the date holds a "/", the part up to and including the first "/" gets its own
            // color and size. For "ab/cd" indexOf returns 2, so the span covers indices 0 to 3,
            // that is "ab/". Without a "/" the date is shown as plain text.
            if (obj.mItemData.get().getDate().contains("/")) {
                SpannableString spannableString =CommonUtils.getSpannableString(obj.mItemData.get().isCheck() ? "#FFFFFF" : "#5E5E5E",obj.mItemData.get().getDate(), 0, obj.mItemData.get().getDate().indexOf("/") + 1);
                // The true flag makes 13 a density-independent size instead of raw pixels.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(13, true);
                spannableString.setSpan(sizeSpan, 0, obj.mItemData.get().getDate().indexOf("/") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemAppointmentTimeBinding.tvDate.setText(spannableString);
            } else {
                itemAppointmentTimeBinding.tvDate.setText(obj.mItemData.get().getDate());
            }
        }
    };
    /**
     * Each invocation of this command sends one postFollowDr request.
     */
    public BindingCommand onAttentionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            postFollowDr();
        }
    });
    /**
     * Next schedule window to request, starting at 1. postGetDrScheduleTable reads it to compute
     * the dates and then advances it.
     */
    public int datePage = 1;
    /**
     * Bounds of the most recently requested window, formatted with DateUtil.TYPE_DATE and sent as
     * the request's date range.
     */
    private String startTime, endTime;

    /**
     * Cleared when the first schedule item is added, so only the very first item ever loaded
     * starts out checked. If the first page is empty or fails, the flag stays set and the first
     * item of a later page gets the check instead.
     */
    private boolean isFirst = true;

    // length of one schedule page: 10 days in milliseconds
    private long mIntervalTime = 10 * 24 * 60 * 60 * 1000;

    public AppointmentTimeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The detail is refetched on every start, so it reflects the server each time the screen
        // becomes visible.
        postDoctorInfo();
        // Only the first window loads here. A non-empty list means pages were already fetched, and
        // fetching again would append duplicate days.
        if (observableList.size() == 0) {
            postGetDrScheduleTable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static flag in CommonUtils when this view model is torn down.
        CommonUtils.isBackOldAct = false;
    }

    private void postDoctorInfo() {
        // The request is bound to the view lifecycle, so a response that arrives after the view is
        // gone is dropped. A successful response replaces mDetailEntity, which notifies bound
        // views. Failures are only printed, and any earlier detail stays in place.
        RetrofitClient.getInstance().create(ApiService.class).postDoctorInfo(mId.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<DoctorEntity.ItemData>>() {
                    @Override
                    public void accept(BaseResponse<DoctorEntity.ItemData> drDetailEntityBaseResponse) {
                        try {
                            if (drDetailEntityBaseResponse.isOk()) {
                                mDetailEntity.set(drDetailEntityBaseResponse.getData());
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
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

    private void postFollowDr() {
        // Unlike the other requests, this one is not bound to the lifecycle. On success the follow
        // flag is flipped locally instead of being fetched again: a value that CommonUtils.getInt
        // reads as 1 becomes "0", and anything else becomes "1".
        RetrofitClient.getInstance().create(ApiService.class).postFollowDr(mId.get())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse drDetailEntityBaseResponse) {
                        try {
                            if (drDetailEntityBaseResponse.isOk()) {
                                mDetailEntity.get().setIs_follow(CommonUtils.getInt(mDetailEntity.get().getIs_follow()) == 1 ? "0" : "1");
                                // Changing a field inside the held object does not trigger the
                                // ObservableField, so a manual notifyChange is needed for bound
                                // views to redraw.
                                mDetailEntity.notifyChange();
                                // Broadcasts the updated detail on RxBus with type 55, so
                                // subscribers that filter on that type can update their own copy.
                                RxBusEntity rxBusEntity = new RxBusEntity();
                                rxBusEntity.setType(55);
                                rxBusEntity.setData(mDetailEntity.get());
                                RxBus.getDefault().post(rxBusEntity);
                            }
                        } catch (Exception e) {
                            // Also reached when the detail has not loaded yet, because
                            // mDetailEntity.get() is then null.
                            KLog.e(e.getMessage());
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

    public void postGetDrScheduleTable() {
        // Each call loads the next window of mIntervalTime and then advances datePage. Page 1 runs
        // from now to now + 9 days, page 2 from now + 10 days to now + 19 days. The end subtracts
        // one day so neighbouring windows do not share a day. datePage is advanced before the
        // request and moved back when the request fails, so that window is requested again.
        startTime = DateUtil.getAssignDate(new Date().getTime() + mIntervalTime * (datePage - 1), DateUtil.TYPE_DATE);
        endTime = DateUtil.getAssignDate(new Date().getTime() + mIntervalTime * datePage - 24 * 60 * 60 * 1000, DateUtil.TYPE_DATE);
        datePage++;
        // Only errors delivered to the error consumer move datePage back. A response whose isOk is
        // false keeps the advanced page, so the next call asks for the following window.
        RetrofitClient.getInstance().create(ApiService.class).postGetDrScheduleTable(mId.get(), startTime, endTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ScheduleTableEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<ScheduleTableEntity>> listBaseResponse) {
                        try {
                            if (listBaseResponse.isOk()) {
                                ScheduleTableEntity scheduleTableEntity;
                                for (int i = 0; i < listBaseResponse.getData().size(); i++) {
                                    scheduleTableEntity = listBaseResponse.getData().get(i);
                                    if (isFirst) {
                                        isFirst = false;
                                        scheduleTableEntity.setCheck(true);
                                    }
                                    // Each entity is wrapped with a reference to this view model
                                    // and appended in the order the server returned it.
                                    AppointmentTimeItemViewModel appointmentTimeItemViewModel = new AppointmentTimeItemViewModel(AppointmentTimeViewModel.this, scheduleTableEntity);
                                    observableList.add(appointmentTimeItemViewModel);
                                }
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        datePage--;
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * Fetches the bookable slots for one doctor, date and time_slot, then shows them in an
     * AppointmentPopupView hosted on mContext. title and content are passed to the popup, and
     * title is reused in the navigation label. Nothing is shown when isOk is false or the request
     * fails.
     */
    public void postGetDrScheduleList(String doctor_id, String date, String time_slot, String title, String content) {
        RetrofitClient.getInstance().create(BaseApiService.class).postGetDrScheduleList(doctor_id, date, time_slot)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<DrScheduleEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<DrScheduleEntity>> listBaseResponse) {
                        try {
                            if (listBaseResponse.isOk()) {
                                XPopup.Builder builder = new XPopup.Builder(mContext.get())
                                        .hasStatusBarShadow(true);
                                builder.asCustom(new AppointmentPopupView(mContext.get(), doctor_id, date, time_slot, title, content, listBaseResponse.getData(), new AppointmentPopupView.OnSubmitListener() {
                                    @Override
                                    public void onSubmit(String id, String text) {
                                        if (StringUtils.isNoEmpty(id)) {
                                            // An empty id from the popup means no slot was chosen,
                                            // so no navigation happens. Otherwise patient
                                            // selection receives the doctor id from mId (not the
                                            // doctor_id argument), the slot id, and a label joined
                                            // with a space; for example title "A" and text "B"
                                            // give "A B".
                                            ARouter.getInstance().build("/Home/HomeSelectPatient")
                                                    .withString("id", mId.get()).withString("type", type.get())
                                                    .withString("time_id", id).withString("time_text", title + " " + text)
                                                    .withParcelable("detailEntity", mDetailEntity.get())
                                                    .withParcelable("mHisDoctorEntity", mHisDoctorEntity.get())
                                                    .navigation();
                                        }
                                        KLog.i("============时间id" + id);

                                    }
                                })).show();
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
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


}
