/*
 * Backs a doctor list for booking, filtered by area, search text, department, platform type and an
 * optional chosen schedule date, plus a strip of date tags loaded in ten-day windows. onCreate
 * listens on the RxBus for area (type 57) and department (type 64) choices, restores a cached
 * department tree from SPUtils and loads the first date window, while onResume loads page 1 when
 * the list is empty. Every filter change goes through onRefreshCommand, which resets mPage to 1
 * before postUserDoctorList reads the checked date tag and the filter fields. Both requests report
 * completion by flipping the flags in uc.
 */
package com.qs.home.ui.appointment.selectdoctor;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.RegionEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ItemSelectDoctorDateBinding;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.home.entity.ScheduleTableEntity;
import com.qs.home.entity.SubjectEntity;
import com.qs.home.service.ApiService;
import com.qs.home.ui.famousdoctor.department.DepartmentSelectActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectDoctorViewModel extends BaseViewModel {

    /**
     * Page number sent by postUserDoctorList; reset to 1 by refresh, raised by load-more and
     * lowered again when a load-more request fails.
     */
    public ObservableInt mPage = new ObservableInt(1);
    public ObservableField<Activity> mContext = new ObservableField<>(); // context
    public ObservableField<SubjectEntity> mSubjectEntity = new ObservableField<>(); // 科室
    public ObservableField<String> mSearchText = new ObservableField<>(""); // 搜索内容
    public ObservableBoolean isNotData = new ObservableBoolean(false); // 无数据
    public ObservableField<String> mServerType = new ObservableField<>(""); // 平台类型
    public ObservableField<HisDoctorEntity> mHisDoctorEntity = new ObservableField<>();
    /**
     * Sent as the area argument of both requests; replaced together with area_name by RxBus type
     * 57 events.
     */
    public ObservableField<String> area_code = new ObservableField<>(""); // 地区code
    public ObservableField<String> area_name = new ObservableField<>("全部"); // 地区name
    /**
     * Sent as the department argument of both requests; replaced together with mDepartmentText by
     * RxBus type 64 events.
     */
    public ObservableField<String> mDepartmentId = new ObservableField<>(""); // 科室id
    public ObservableField<String> mDepartmentText = new ObservableField<>("全部"); // 科室title

    public ObservableList<SelectDoctorItemViewModel> dateList = new ObservableArrayList<>(); // 日期列表
    public ItemBinding<SelectDoctorItemViewModel> itemDateBinding = ItemBinding.of(BR.viewModel, R.layout.item_select_doctor_date);
    /**
     * Styles date tags by hand on top of the default binding; the entry flagged as all falls into
     * the empty branch, so only its layout's own bindings apply to it.
     */
    public BindingRecyclerViewAdapter<SelectDoctorItemViewModel> dateAdapter = new BindingRecyclerViewAdapter<SelectDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, final int position, SelectDoctorItemViewModel itemViewModel) {
            super.onBindBinding(binding, variableId, layoutRes, position, itemViewModel);

            ItemSelectDoctorDateBinding mBinding = (ItemSelectDoctorDateBinding) binding;

            if (itemViewModel.mItemData.get().isAll()) {
            } else {
                // The icon shows only when the title equals the literal here, and is hidden again
                // below if the tag is checked.
                mBinding.ivIcon.setVisibility(TextUtils.equals(itemViewModel.mItemData.get().getTitle(), "今天") ? View.VISIBLE : View.GONE);
                mBinding.tvTitle.setText(itemViewModel.mItemData.get().getWeek_day());
                // An is_plan of "0" gives an orange, empty status; any other value, null included,
                // gives the green status text.
                if (TextUtils.equals(itemViewModel.mItemData.get().getIs_plan(), "0")) {
                    mBinding.tvStatus.setTextColor(Color.parseColor("#FF9900"));
                    mBinding.tvStatus.setText("");
                } else {
                    mBinding.tvStatus.setTextColor(Color.parseColor("#00B386"));
                    mBinding.tvStatus.setText("有号");
                }

                // A checked tag turns all three texts white and hides the icon, overriding the
                // status color chosen above; an unchecked tag keeps the status color and only
                // resets title and date colors.
                if (itemViewModel.mItemData.get().isCheck()) {
                    mBinding.ivIcon.setVisibility(View.GONE);
                    mBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    mBinding.tvDate.setTextColor(Color.parseColor("#FFFFFF"));
                    mBinding.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    mBinding.tvTitle.setTextColor(Color.parseColor("#5E5E5E"));
                    mBinding.tvDate.setTextColor(Color.parseColor("#1A1A1A"));
                }

                // Rewrites the date stored in the entity itself, replacing every hyphen with a
                // slash; after the first bind nothing is left to replace, so rebinding yields the
                // same text.
                itemViewModel.mItemData.get().setDate(itemViewModel.mItemData.get().getDate().replace("-", "/"));

                // The part up to and including the first slash is colored and set to 13dp; for a
                // value whose first slash is at index 2, indexOf gives 2 and the span covers
                // indexes 0 to 2.
                if (itemViewModel.mItemData.get().getDate().contains("/")) {
                    SpannableString ss = CommonUtils.getSpannableString(itemViewModel.mItemData.get().isCheck() ? "#FFFFFF" : "#5E5E5E", itemViewModel.mItemData.get().getDate(), 0, itemViewModel.mItemData.get().getDate().indexOf("/") + 1);
                    ss.setSpan(new AbsoluteSizeSpan(13, true), 0, itemViewModel.mItemData.get().getDate().indexOf("/") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvDate.setText(ss);
                } else {
                    // Dates without a slash are shown unstyled.
                    mBinding.tvDate.setText(itemViewModel.mItemData.get().getDate());
                }
            }
        }
    };

    public ObservableList<SelectDoctorItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SelectDoctorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_select_doctor);
    public BindingRecyclerViewAdapter<SelectDoctorItemViewModel> adapter = new BindingRecyclerViewAdapter<SelectDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, final int position, SelectDoctorItemViewModel itemViewModel) {
            super.onBindBinding(binding, variableId, layoutRes, position, itemViewModel);

        }
    };
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * ObservableBoolean notifies only when its value changes, so these flags are flipped rather
     * than set to true; that way every completion fires an event.
     */
    public class UIChangeObservable {
        ObservableBoolean finishRefreshing = new ObservableBoolean(false); //下拉刷新完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);   //加载更多完成
    }

    /**
     * Kept so onDestroy can remove this subscription from RxSubscriptions.
     */
    private Disposable disposable;

    public SelectDoctorViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Picker screens report back through the bus; each choice updates its filter fields and
        // reloads from page 1, and other event types are ignored. The casts assume type 57 carries
        // a RegionEntity and type 64 a SubjectEntity.
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(new Consumer<RxBusEntity>() {
            @Override
            public void accept(RxBusEntity entity) throws Exception {
                if (entity.getType() == 57) {
                    RegionEntity mRegionEntity = (RegionEntity) entity.getData();
                    area_code.set(mRegionEntity.getArea_code());
                    area_name.set(mRegionEntity.getArea_name());
                    onRefreshCommand.execute();
                } else if (entity.getType() == 64) {
                    SubjectEntity subjectEntity = (SubjectEntity) entity.getData();
                    mDepartmentId.set(subjectEntity.getId());
                    mDepartmentText.set(subjectEntity.getTitle());
                    onRefreshCommand.execute();
                }
            }
        });
        RxSubscriptions.add(disposable);

        // A cached department list, if present and parseable, becomes the children of a
        // placeholder SubjectEntity; a parse failure is only printed and leaves mSubjectEntity
        // null, which keeps the department picker from opening.
        try {
            // 尝试获取缓存 科室
            String department_data = SPUtils.getInstance().getString("key_home_department_data");
            if (StringUtils.isNoEmpty(department_data)) {
                List<SubjectEntity> subjectEntities = GsonUtil.getObjectList(department_data, SubjectEntity.class);
                SubjectEntity mTempEntity = new SubjectEntity();
                mTempEntity.setChildren(subjectEntities);
                mSubjectEntity.set(mTempEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an empty strip triggers the first window; further windows come from later calls to
        // postGetTimeStatus, each of which advances datePage.
        if (dateList.size() == 0) {
            // 获取时间标签
            postGetTimeStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // observableList is initialized at declaration, so this reloads only when nothing has been
        // loaded yet; returning to a filled screen keeps the current list.
        if (observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    // 刷新数据
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postUserDoctorList();
        }
    });

    // 加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Raised before the request; postUserDoctorList rolls it back if this page fails.
            mPage.set(mPage.get() + 1);
            postUserDoctorList();
        }
    });

    // 查询
    public BindingCommand onSearchClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            onRefreshCommand.execute();
        }
    });

    // 地区选择
    public BindingCommand onAreaSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes mFromAct = 1 to the area picker route.
            ARouter.getInstance().build("/Home/HomeAreaSelect").withInt("mFromAct", 1).navigation();
        }
    });

    // 科室选择
    public BindingCommand onDepartmentsSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until a department tree was restored in onCreate; the tree is handed
            // over through a static field on the target activity, so it must be assigned before
            // navigation.
            if (mSubjectEntity.get() != null) {
                DepartmentSelectActivity.mSubjectEntity = mSubjectEntity.get();
                ARouter.getInstance().build("/Home/HomeDepartmentSelect").withInt("mFromAct", 1).navigation();
            }
        }
    });

    /**
     * Loads one page of ten doctors for the current filters. requestPage is captured up front so
     * the callbacks know which page a response belongs to even if mPage has changed meanwhile.
     */
    private void postUserDoctorList() {

        // 当前选中日期的时间，未选中时为空
        String mTempTime = "";
        final int requestPage = mPage.get();
        // Sends the time of the first checked date tag; with none checked, an empty time is sent.
        for (SelectDoctorItemViewModel itemViewModel : dateList) {
            if (itemViewModel.mItemData.get().isCheck()) {
                mTempTime = itemViewModel.mItemData.get().getTime();
                break;
            }
        }

        RetrofitClient.getInstance().create(ApiService.class).postUserDoctorList(requestPage + "", "10", area_code.get(), mSearchText.get(), mDepartmentId.get(), mServerType.get(), mTempTime)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<DoctorEntity>>() {
                    @Override
                    public void accept(BaseResponse<DoctorEntity> response) {
                        try {
                            if (response.isOk()) {

                                // A page-1 response replaces the list, and a later page is
                                // appended only while mPage is not 1, so a load-more response
                                // arriving after a refresh reset mPage is dropped. A response that
                                // is not ok changes nothing but still signals completion.
                                if (requestPage == 1) {
                                    // 刷新数据
                                    disposeRefreshData(response);
                                } else if (mPage.get() != 1) {
                                    // 加载更多
                                    disposeLoadMoreData(response);
                                }
                            }
                            disposeRefreshLoadmoreStatus();
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        // Rolls back a failed load-more so the next one asks for the same page:
                        // failing page 3 leaves mPage at 2 and the next load-more requests 3
                        // again. If mPage has moved on meanwhile, it is left alone.
                        if (requestPage > 1 && mPage.get() == requestPage) {
                            mPage.set(requestPage - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    // 处理刷新状态
    private void disposeRefreshLoadmoreStatus() {

        // Picks the flag by the current mPage, not by the page of the request that finished.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    // 处理下拉刷新数据
    private void disposeRefreshData(BaseResponse<DoctorEntity> response) {
        // True when data is missing or has zero rows.
        isNotData.set(response.getData() == null || response.getData().getRows().size() == 0);
        // New rows are added after the old ones and the old snapshot is then removed, so the list
        // goes from old to new content without passing through an empty state.
        ObservableList<SelectDoctorItemViewModel> mTempList = new ObservableArrayList<>();
        mTempList.addAll(observableList);
        if (response.getData() != null) {
            for (DoctorEntity.ItemData itemData : response.getData().getRows()) {
                SelectDoctorItemViewModel itemViewModel = new SelectDoctorItemViewModel(this, itemData, null);
                observableList.add(itemViewModel);
            }
        }
        observableList.removeAll(mTempList);
        mTempList.clear();
        adapter.notifyDataSetChanged();
    }

    // 处理加载更多数据
    private void disposeLoadMoreData(BaseResponse<DoctorEntity> response) {
        // Appends rows without touching isNotData.
        for (DoctorEntity.ItemData itemData : response.getData().getRows()) {
            SelectDoctorItemViewModel itemViewModel = new SelectDoctorItemViewModel(this, itemData, null);
            observableList.add(itemViewModel);
        }
    }

    /**
     * Ten days in milliseconds: 10*24*60*60*1000 = 864,000,000, which fits in an int before being
     * widened to long.
     */
    private long mIntervalTime = 10 * 24 * 60 * 60 * 1000;
    /**
     * Number of the next ten-day window to request; 1 starts from now.
     */
    public int datePage = 1;
    /**
     * True until the first successful date response, which adds the all entry exactly once.
     */
    private boolean isFirst = true;
    private String startTime, endTime;

    // 获取时间标签，每次取下一段十天的日期
    public void postGetTimeStatus() {
        // Window n spans now plus 10*(n-1) days to now plus 10*n days: datePage 1 covers days 0 to
        // 10 and datePage 2 days 10 to 20, so neighbouring windows share their boundary date.
        startTime = DateUtil.getAssignDate(new Date().getTime() + mIntervalTime * (datePage - 1), DateUtil.TYPE_DATE);
        endTime = DateUtil.getAssignDate(new Date().getTime() + mIntervalTime * (datePage), DateUtil.TYPE_DATE);
        // Incremented before the request and moved back when the request fails, so that window is
        // requested again.
        datePage++;
        RetrofitClient.getInstance().create(ApiService.class).postGetTimeStatus(startTime, endTime, area_code.get(), mSearchText.get(), mDepartmentId.get(), mServerType.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的过滤转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<ScheduleTableEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<ScheduleTableEntity>> response) {
                        try {
                            if (response.isOk()) {

                                // The all entry gets an empty date and the all flag, so
                                // dateAdapter skips its manual styling; it goes in front of the
                                // first window's dates because it is added before them.
                                if (isFirst) {
                                    isFirst = false;
                                    ScheduleTableEntity mAllEntity = new ScheduleTableEntity();
                                    mAllEntity.setDate("");
                                    mAllEntity.setAll(true);
                                    SelectDoctorItemViewModel mAllItemViewModel = new SelectDoctorItemViewModel(SelectDoctorViewModel.this, null, mAllEntity);
                                    dateList.add(mAllItemViewModel);
                                }

                                // Each window's entries are appended after the earlier ones, so
                                // the strip grows in the order responses arrive.
                                for (ScheduleTableEntity itemData : response.getData()) {
                                    SelectDoctorItemViewModel itemViewModel = new SelectDoctorItemViewModel(SelectDoctorViewModel.this, null, itemData);
                                    dateList.add(itemViewModel);
                                }
                            }
                            // Also flips one of the doctor-list completion flags, chosen by mPage.
                            disposeRefreshLoadmoreStatus();
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        disposeRefreshLoadmoreStatus();
                        datePage--;
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }
}
