/*
 * Drives the home screen's famous-doctor page. It loads a paged doctor list filtered by area,
 * department and consultation mode, plus a recommended-expert list and a horizontally scrolling
 * department grid. On first start it shows department and page-1 doctor data cached in SPUtils,
 * then replaces them with network results. Filter changes arrive as RxBus events (types 54 and 64)
 * or from a bottom popup; each resets mPage to 1 and reloads. onCreate starts a background loop
 * that polls the user's current appointment and its video room until onDestroy sets isStop. The
 * view must fill the Activity and view ObservableFields before onStart, because the department
 * layout code dereferences them without checks.
 */
package com.qs.home.ui.famousdoctor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.RegionEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.CurOrderEntity;
import com.qs.base.entity.RoomInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.EnterRoomPopupView;
import com.qs.base.simple.xpopup.custom.Home2BottomPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ItemFdoctorUBinding;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.SubjectEntity;
import com.qs.home.service.ApiService;
import com.qs.home.ui.famousdoctor.department.DepartmentSelectActivity;
import com.qs.widget.widget.MyHorizintalScrollView2;
import com.tencent.rtc.RTCActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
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
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * @描述 首页:名医名诊
 */
public class FamousDoctorViewModel extends BaseViewModel {
    /**
     * Subscription created in onCreate and removed from RxSubscriptions in onDestroy.
     */
    private Disposable disposable;   //注册RxBus

    /**
     * 1-based page of the main doctor list. Refresh and every filter change reset it to 1, and
     * load-more increments it. disposeRefreshLoadmoreStatus also reads it to pick which status
     * flag to flip.
     */
    public ObservableInt mPage = new ObservableInt(1);
    /**
     * Used for dp conversion, screen width, popups and starting RTCActivity. Nothing in this class
     * sets it, so the view has to.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();   //activity
    public ObservableField<MyHorizintalScrollView2> mMHScrollView2 = new ObservableField<>();   //横向滑动控件
    public ObservableField<RecyclerView> rvDepartments = new ObservableField<>();   //recyclerview
    public ObservableField<LinearLayout> llDepartments = new ObservableField<>();   //科室布局
    public ObservableField<LinearLayout> llIndicator = new ObservableField<>();   //指示灯布局
    public ObservableField<View> viewIndicator1 = new ObservableField<>();   //指示灯1
    public ObservableField<View> viewIndicator2 = new ObservableField<>();   //指示灯2
    public ObservableField<View> viewIndicator3 = new ObservableField<>();   //指示灯3
    /**
     * Empty until postGetSubjectList succeeds, then replaced by the reordered department list.
     * onDepartmentsCommand hands it to the selection screen.
     */
    public List<SubjectEntity> mSubjectList = new ArrayList<>();   //所有科室集合

    /**
     * Null when there is no appointment: an empty orderid, a non-OK answer or a parsing exception.
     * It gates onOrderCommand, onToRoomClick and the room polling.
     */
    public ObservableField<CurOrderEntity> mCurOrderEntity = new ObservableField<>(); //当前用户最近的一次预约数据

    /**
     * Only written when an appointment is present; clearing mCurOrderEntity leaves the last text
     * here.
     */
    public ObservableField<SpannableString> mTimeSpStr = new ObservableField<>(); //预约时间提示文字(便利属性)

    /**
     * These six fields are the filters sent by postUserDoctorList. The empty-string ids and the
     * label defaults are the state before anything is chosen.
     */
    public ObservableField<String> area_code = new ObservableField<>(""); //区域code
    public ObservableField<String> area_name = new ObservableField<>("全部"); //区域名
    public ObservableField<String> department_id = new ObservableField<>(""); //科室id
    public ObservableField<String> department_name = new ObservableField<>("科室"); //科室名
    /**
     * Holds "" when the popup returns 0, otherwise the chosen id in decimal.
     */
    public ObservableField<String> hospitalize_id = new ObservableField<>(""); //看诊方式id
    public ObservableField<String> hospitalize_name = new ObservableField<>("看诊方式"); //看诊方式名





    //专家推荐
    public ObservableBoolean isNotData = new ObservableBoolean(false);   //列表无数据
    //给RecyclerView添加ObservableList
    public ObservableList<FamousDoctorItemViewModel> recommendList = new ObservableArrayList<>();
    //给RecyclerView.Adapter添加ItemBinding
    public ItemBinding<FamousDoctorItemViewModel> recommendBinding = ItemBinding.of(BR.viewModel, R.layout.item_recomment_doctors);
    /**
     * Adapter for recommendList; postRecommendDoctorList calls notifyDataSetChanged on it after
     * rebuilding the list.
     */
    public final BindingRecyclerViewAdapter<FamousDoctorItemViewModel> recommendAdapter = new BindingRecyclerViewAdapter<FamousDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, FamousDoctorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };


    //科室
    //给RecyclerView添加ObservableList
    public ObservableList<FamousDoctorItemViewModel> departmentsList = new ObservableArrayList<>();
    //给RecyclerView.Adapter添加ItemBinding
    public ItemBinding<FamousDoctorItemViewModel> itemDepartmentsListBinding = ItemBinding.of(BR.viewModel, R.layout.item_home_recomment);
    /**
     * Adapter for the department grid; postGetSubjectList notifies it after swapping in new items.
     */
    public final BindingRecyclerViewAdapter<FamousDoctorItemViewModel> departmentsListAdapter = new BindingRecyclerViewAdapter<FamousDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, FamousDoctorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };



    //列表
    //给RecyclerView添加ObservableList
    public ObservableList<FamousDoctorItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView.Adapter添加ItemBinding
    public ItemBinding<FamousDoctorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_fdoctor_u);
    /**
     * Adapter for the main doctor list; disposeRefreshData notifies it after a page-1 reload.
     */
    public BindingRecyclerViewAdapter<FamousDoctorItemViewModel> adapter = new BindingRecyclerViewAdapter<FamousDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, FamousDoctorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemFdoctorUBinding itemFdoctorUBinding = (ItemFdoctorUBinding)binding;

        }
    };


    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    //第一次启动
    private boolean isFirst = true;

    /**
     * The two flags are flipped, never set to a fixed value, so the view reacts to each change
     * rather than to true or false.
     */
    public class UIChangeObservable {
        //网络刷新完毕, 关闭下拉刷新和加载更多
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        /**
         * Flipped instead of finishRefreshing whenever mPage is not 1 at the moment a request
         * finishes.
         */
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }


    public FamousDoctorViewModel(Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        // Registers the RxBus listener and starts the polling thread; both are undone in
        // onDestroy.
        super.onCreate();

        //注册RxBus
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class)
                .subscribe(new Consumer<RxBusEntity>() {
                    @Override
                    public void accept(RxBusEntity t) throws Exception {
                        //修改区域
                        if (t.getType() == 54){
                            // Type 54 carries a RegionEntity. The area filter is replaced and the
                            // list restarts at page 1.
                            RegionEntity regionEntity = (RegionEntity)t.getData();
                            area_code.set(regionEntity.getArea_code());
                            area_name.set(regionEntity.getArea_name());

                            mPage.set(1);
                            postUserDoctorList();
                        }
                        //[列表]关注/取关
                        else if (t.getType() == 55){
                            // Type 55 carries a doctor with its new follow state. Only the first
                            // matching id in observableList is updated in place; recommendList is
                            // not touched. notifyChange makes views bound to that entity redraw.
                            DoctorEntity.ItemData data = (DoctorEntity.ItemData)t.getData();
                            for (FamousDoctorItemViewModel item : observableList) {
                                if (TextUtils.equals(item.mDoctorEntity.get().getId(), data.getId())) {
                                    item.mDoctorEntity.get().setIs_follow(data.getIs_follow());
                                    item.mDoctorEntity.notifyChange();
                                    break;
                                }
                            }
                        }
                        //修改科室
                        else if (t.getType() == 64){
                            // Type 64 carries the chosen SubjectEntity. Its id and title become
                            // the department filter, then page 1 is reloaded.
                            SubjectEntity subjectEntity = (SubjectEntity)t.getData();
                            department_id.set(subjectEntity.getId());
                            department_name.set(subjectEntity.getTitle());

                            mPage.set(1);
                            postUserDoctorList();
                        }
                    }
                });
        //将订阅关系添加到容器中，链接销毁的时候一起销毁
        RxSubscriptions.add(disposable);


        //开启线程, 一直获取直播房间数据
        isStop = false;
        // isStop is cleared just before, so the loop runs until onDestroy sets it. The flag is
        // only checked at the top of each pass, so the thread ends on its next wake-up.
        new Thread(mVideoRun).start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first onStart loads caches; later starts rely on onResume.
        if (isFirst){   //首次进入加载本地数据
            isFirst = false;
            // A parse failure jumps past the remaining steps, including the two requests at the
            // end. onResume still refreshes when the doctor list is empty.
            try {    //解析异常直接忽略
                // JSON list written by postGetSubjectList, already in the reordered grid order.
                String departmentsCache = SPUtils.getInstance().getString("key_home_department_data");
                if (StringUtils.isNoEmpty(departmentsCache)){
                    List<SubjectEntity> departmentsList = GsonUtil.getObjectList(departmentsCache, SubjectEntity.class);
                    for (SubjectEntity x : departmentsList) {
                        FamousDoctorItemViewModel itemData = new FamousDoctorItemViewModel(this, x, null);
                        this.departmentsList.add(itemData);
                    }
                    // false puts the indicator back on the first dot.
                    setDepartmentsData(false);
                }

                // Page-1 DoctorEntity written by postUserDoctorList, shown until the network
                // answers.
                String doctorsCache = SPUtils.getInstance().getString("key_home_doctor_data");
                if (StringUtils.isNoEmpty(doctorsCache)){
                    DoctorEntity doctorEntity = GsonUtil.GsonToBean(doctorsCache, DoctorEntity.class);
                    for (DoctorEntity.ItemData x : doctorEntity.getRows()) {
                        FamousDoctorItemViewModel itemData = new FamousDoctorItemViewModel(this, null, x);
                        observableList.add(itemData);
                    }
                }
                postGetSubjectList();
                // The refresh resets mPage and also requests the department and recommended lists.
                onRefreshCommand.execute();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // true restores the indicator dot remembered in mOldType instead of jumping back to the
        // first.
        setDepartmentsData(true);
        // Covers the case where nothing was cached and no page has arrived yet.
        if (observableList == null || observableList.size() == 0) onRefreshCommand.execute();
        // Only logged-in users get user info, the current appointment and the recommended list
        // here; the refresh command requests the recommended list regardless.
        if (CommonUtils.isLogined()){
            postUserInfo();
            postGetcurrorder();
            postRecommendDoctorList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //将订阅关系从容器中移除
        RxSubscriptions.remove(disposable);
        System.gc();

        // Ends the polling loop on its next pass.
        isStop = true;
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Set before the request so postUserDoctorList snapshots page 1. A finishing request
            // then flips finishRefreshing.
            mPage.set(1);
            postUserDoctorList();
            // Reloads the department grid and the recommended list together with the doctors;
            // mRecommendPage is left as it is.
            postGetSubjectList();
            postRecommendDoctorList();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request. A failed load-more steps mPage back.
            mPage.set(mPage.get() + 1);
            // Reads the new page value when it starts, so the rollback in the error handler can
            // tell whether a later request moved the page.
            postUserDoctorList();
        }
    });

    //点击跳转查找医生
    public ObservableField<String> mSearchText = new ObservableField<>(""); //搜索医生字段
    public BindingCommand onSearchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the doctor search screen with the current text as the "mSearchText" extra.
            ARouter.getInstance().build("/Home/HomeFindDoctor")
                    .withString("mSearchText", mSearchText.get())
                    .navigation();
        }
    });

    //跳转查找医生
    public BindingCommand onFindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same screen as onSearchClick, but without a search text.
            ARouter.getInstance().build("/Home/HomeFindDoctor").navigation();
        }
    });

    //跳转手机下单流程
    public BindingCommand onOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Acts only when there is no appointment: it posts a BaseResponse with code "-98" on
            // RxBus for whichever subscriber handles it. With an appointment present it does
            // nothing.
            if (mCurOrderEntity.get() == null){
                BaseResponse response = new BaseResponse();
                response.setCode("-98");
                RxBus.getDefault().post(response);
            }
        }
    });

    //跳转直播
    public BindingCommand onToRoomClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Needs an appointment and a green dot, which postRoomInfo turns on once it sees a
            // room id.
            if (mCurOrderEntity.get() == null || !isShowGreen.get()) return;
            // true takes the tap path in postRoomInfo, which starts RTCActivity directly instead
            // of asking through a popup.
            postRoomInfo(mCurOrderEntity.get().getOrderid(), true);
        }
    });

    //进入区域筛选页面
    public BindingCommand onAreaSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A chosen area comes back through the type 54 event handled in onCreate.
            ARouter.getInstance().build("/Home/HomeAreaSelect").navigation();
        }
    });

    //进入科室筛选页面
    public BindingCommand onDepartmentsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds a synthetic root with an empty id whose children are the loaded departments.
            // It passes the root through the static DepartmentSelectActivity.mSubjectEntity rather
            // than an Intent extra; mFromAct 1 goes with it.
            SubjectEntity root = new SubjectEntity();
            root.setChildren(mSubjectList);
            root.setId("");
            DepartmentSelectActivity.mSubjectEntity = root;
            ARouter.getInstance().build("/Home/HomeDepartmentSelect").withInt("mFromAct", 1).navigation();
        }
    });

    //修改看诊方式
    public BindingCommand onHospitalizeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Bottom popup preselected with the current consultation mode converted by
            // CommonUtils.getInt.
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(new Home2BottomPopup(mContext.get(), CommonUtils.getInt(hospitalize_id.get()), new Home2BottomPopup.OnClickListener() {
                        @Override
                        public void onConfirm(int cid, String ctitle) {
                            // A returned 0 is stored as "", which puts the request back to sending
                            // an empty consultation filter.
                            hospitalize_name.set(ctitle);
                            hospitalize_id.set(cid == 0 ? "" : String.valueOf(cid));

                            // A new mode restarts the list from page 1.
                            mPage.set(1);
                            postUserDoctorList();
                        }
                    }))
                    .show();
        }
    });





    //专家推荐page
    public int mRecommendPage = 1;
    //当前指示灯位置
    private int mOldType = 0;
    //网络请求, 专家推荐
    public void postRecommendDoctorList(){

        // Asks for up to 50 doctors using only the area filter; the query, department,
        // consultation and major arguments are blank, and a trailing "1" is appended.
        RetrofitClient.getInstance().create(ApiService.class).postUserDoctorList(mRecommendPage + "", "50",
                area_code.get(), "", "" , "", "", "1")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<DoctorEntity>>() {
                    @Override
                    public void accept(BaseResponse<DoctorEntity> data) {
                        try {
                            if (data.isOk()) {

                                // On page 1 the list is cleared first, so each call replaces the
                                // recommendations instead of appending.
                                if (mRecommendPage == 1)  recommendList.clear();
                                for (DoctorEntity.ItemData x : data.getData().getRows()) {
                                    FamousDoctorItemViewModel itemData = new FamousDoctorItemViewModel(FamousDoctorViewModel.this,null, x);
                                    recommendList.add(itemData);
                                }
                                // Flags the first entry's entity with setFrist(true) for the item
                                // layout.
                                if (recommendList.size() > 0)
                                    recommendList.get(0).mDoctorEntity.get().setFrist(true);
                                recommendAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // A parsing failure is only logged, and the list may be left partly
                            // rebuilt.
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Failures are only printed; the previous recommendations stay.
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    //网络请求, 名医名诊列表
    private void postUserDoctorList(){
        // Filters and page are snapshot at call time; page is final so the callbacks compare it
        // against the current mPage.
        String area_code = this.area_code.get();
        String query = "";
        String subject_id = department_id.get();
        String hospitalize = hospitalize_id.get();
        String major = "";
        final int page = mPage.get();

        // Requests 10 rows per page; query and major are always sent empty.
        RetrofitClient.getInstance().create(ApiService.class).postUserDoctorList(page + "", "10", area_code, query, subject_id, hospitalize, major)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<DoctorEntity>>() {
                    @Override
                    public void accept(BaseResponse<DoctorEntity> data) {
                        try {
                            if (data.isOk()) {
                                // Only page 1 is cached. onStart reads it back to show doctors
                                // before the network answers. A later page that answers after a
                                // refresh is dropped.
                                if (page == 1) {
                                    SPUtils.getInstance().put("key_home_doctor_data", GsonUtil.GsonString(data.getData()));
                                    // Page 1 replaces the visible list through disposeRefreshData.
                                    disposeRefreshData(data);
                                }
                                else if (mPage.get() != 1) disposeLoadMoreData(data);
                            }
                            // Runs for OK and non-OK answers alike, so the refresh or load-more
                            // spinner ends either way.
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
                        // Steps mPage back only if no later call has moved it. For example, page 3
                        // failing while mPage is still 3 sets it to 2, but after a refresh has
                        // reset it to 1 nothing changes.
                        if (page > 1 && mPage.get() == page) mPage.set(page - 1);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Completion flips the matching status flag as well.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    //关闭刷新
    private void disposeRefreshLoadmoreStatus(){
        // Chooses the flag by mPage at the time the answer arrives, so a load-more answer that
        // lands after a refresh reset the page flips finishRefreshing.
        if (mPage.get() == 1)   //刷新
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        else   //加载
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
    }

    //刷新
    private void disposeRefreshData(BaseResponse<DoctorEntity> response){
        // Drives the empty-list view when page 1 has no rows.
        isNotData.set(response.getData() == null || response.getData().getRows().size() == 0);

        //刷新界面
        ObservableList<FamousDoctorItemViewModel> cacheList = new ObservableArrayList<>();
        // Snapshots the old items, appends the new ones, then removes the snapshot. The bound list
        // is never empty in between, and the new rows are left in order.
        cacheList.addAll(observableList);
        for (DoctorEntity.ItemData x : response.getData().getRows()) {
            FamousDoctorItemViewModel itemData = new FamousDoctorItemViewModel(this,null, x);
            observableList.add(itemData);
        }
        observableList.removeAll(cacheList);
        cacheList.clear();
        // Forces a full redraw after the swap.
        adapter.notifyDataSetChanged();
    }

    //加载
    private void disposeLoadMoreData(BaseResponse<DoctorEntity> response){
        //刷新界面
        for (DoctorEntity.ItemData x : response.getData().getRows()) {
            // Load-more results go after the existing rows; isNotData is left unchanged.
            FamousDoctorItemViewModel itemData = new FamousDoctorItemViewModel(this,null, x);
            observableList.add(itemData);
        }
    }

    //设置分类集合, oldType是否沿用旧的指示灯位置
    private void setDepartmentsData(boolean oldType){
        // Each grid column is a quarter of the screen width minus 14dp. For example, a 1080 px
        // screen at density 3 gives (1080 - 42) / 4 = 259 px.
        int space = CommonUtils.dp2px(14, mContext.get());
        int width = (CommonUtils.getScreenWidth(mContext.get()) - space) / 4;
        int size = departmentsList.size();
        KLog.i("===========设置科室数据: ", size);
        // An empty list leaves the grid and indicator untouched, which also skips the view lookups
        // below.
        if (size == 0) return;
        // ceil(size / 2) columns make a two-row grid. With 11 departments, row is 6 and the grid
        // is 6 × 259 = 1554 px wide.
        int row = size % 2 == 0 ? size / 2 : size / 2 + 1;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width * row, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = CommonUtils.dp2px(8, mContext.get());
        rvDepartments.get().setLayoutParams(layoutParams);
        // The span count is the column count, so items fill the top row left to right, then the
        // bottom row; postGetSubjectList orders them with that in mind.
        rvDepartments.get().setLayoutManager(new GridLayoutManager(mContext.get(), row));



        //设置指示灯
        setIndicator(oldType ? mOldType : 1);
        // Scroll offsets are scaled against the screen width on a 0–200 scale for choosing a dot.
        int svWidth = CommonUtils.getScreenWidth(mContext.get());
        // The scroll listener needs API 23; on older devices the indicator stays where it was set.
        if (Build.VERSION.SDK_INT >= 23) {
            mMHScrollView2.get().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Integer math: on a 1080 px screen, scrollX 500 gives 92 → dot 2, and scrollX
                    // 800 gives 148 → dot 3. Anything up to 80 stays on dot 1.
                    int type = scrollX * 200 / svWidth;
                    if (type > 140) setIndicator(3);
                    else if (type > 80) setIndicator(2);
                    else setIndicator(1);
                    KLog.i("========onScrollChange :" + type);
                }
            });
        }
    }

    //设置指示灯
    private void setIndicator(int num){
        // Remembered so setDepartmentsData(true) can restore it on resume.
        mOldType = num;
        // First all three dots are reset to 12×4dp gray, with 4dp margins only around the middle
        // one.
        llIndicator.get().setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(CommonUtils.dp2px(12, getApplication()), CommonUtils.dp2px(4, getApplication()));
        viewIndicator1.get().setLayoutParams(layoutParams1);
        viewIndicator1.get().setBackgroundResource(R.drawable.res_round_gray_4);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(CommonUtils.dp2px(12, getApplication()), CommonUtils.dp2px(4, getApplication()));
        layoutParams2.leftMargin = CommonUtils.dp2px(4, getApplication());
        layoutParams2.rightMargin = CommonUtils.dp2px(4, getApplication());
        viewIndicator2.get().setLayoutParams(layoutParams2);
        viewIndicator2.get().setBackgroundResource(R.drawable.res_round_gray_4);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(CommonUtils.dp2px(12, getApplication()), CommonUtils.dp2px(4, getApplication()));
        viewIndicator3.get().setLayoutParams(layoutParams3);
        viewIndicator3.get().setBackgroundResource(R.drawable.res_round_gray_4);
        // Then the chosen dot is widened to 20dp and turned green, keeping the middle dot's
        // margins. A value outside 1–3 leaves every dot gray.
        switch (num) {
            case 1:
                LinearLayout.LayoutParams layoutParams1g = new LinearLayout.LayoutParams(CommonUtils.dp2px(20, getApplication()), CommonUtils.dp2px(4, getApplication()));
                viewIndicator1.get().setLayoutParams(layoutParams1g);
                viewIndicator1.get().setBackgroundResource(R.drawable.res_round_green_4);
                break;
            case 2:
                LinearLayout.LayoutParams layoutParams2g = new LinearLayout.LayoutParams(CommonUtils.dp2px(20, getApplication()), CommonUtils.dp2px(4, getApplication()));
                layoutParams2g.leftMargin = CommonUtils.dp2px(4, getApplication());
                layoutParams2g.rightMargin = CommonUtils.dp2px(4, getApplication());
                viewIndicator2.get().setLayoutParams(layoutParams2g);
                viewIndicator2.get().setBackgroundResource(R.drawable.res_round_green_4);
                break;
            case 3:
                LinearLayout.LayoutParams layoutParams3g = new LinearLayout.LayoutParams(CommonUtils.dp2px(20, getApplication()), CommonUtils.dp2px(4, getApplication()));
                viewIndicator3.get().setLayoutParams(layoutParams3g);
                viewIndicator3.get().setBackgroundResource(R.drawable.res_round_green_4);
                break;
        }
    }

    //科室列表信息
    private void postGetSubjectList(){
        // The reordering below works in blocks of eight, each filling four columns of the two-row
        // grid.
        RetrofitClient.getInstance().create(ApiService.class).postGetSubjectList("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<SubjectEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<SubjectEntity>> data) {
                        try {
                            if (data.isOk()) {

                                //排序一下, 首页优先显示相对较多的科室
                                List<SubjectEntity> cacheList = new ArrayList<>();
                                List<SubjectEntity> cacheList2 = new ArrayList<>();
                                List<SubjectEntity> cacheList3 = new ArrayList<>();
                                int size = data.getData().size();
                                // Each index is assigned to a block of eight by page; the
                                // following check holds for every index in range.
                                for (int i = 0; i < size; i++) {
                                    //每页
                                    int page = i / 8;
                                    if (i < (page + 1) * 8){
                                        //每页容量
                                        int pageSize = 2;
                                        // A full block of eight takes four items in front. In the
                                        // last partial block, pageSize depends on how many items
                                        // the block holds: 5–6 give 3, 3–4 keep 2, 1–2 give
                                        // 1, and 7 gives 4.
                                        if ((size - page * 8) >= 8){
                                            pageSize = 4;
                                        }else if ((size - page * 8) <= 6){
                                            if ((size - page * 8) > 4)
                                                pageSize = 3;
                                            else if ((size - page * 8) <= 2)
                                                pageSize = 1;
                                        }else{
                                            pageSize = 4;
                                        }

                                        // The first pageSize items of each block go to the front
                                        // list and the rest to the back list. For 11 items the
                                        // order becomes 0,1,2,3,8,9,4,5,6,7,10; the top row then
                                        // shows 0–3 and 8–9, and the bottom row shows 4–7 and 10,
                                        // so block 0 sits in columns 0–3 and block 1 in columns
                                        // 4–5.
                                        if (i < (page * 8 + pageSize)){
                                            cacheList.add(data.getData().get(i));
                                            KLog.i("=========000前 " + data.getData().get(i).getTitle());
                                        }else{
                                            cacheList2.add(data.getData().get(i));
                                            KLog.i("=========000后 " + data.getData().get(i).getTitle());
                                        }
                                    }
                                }
                                // Front items come before back items; the grid's row-by-row fill
                                // sends them to the top row.
                                cacheList3.addAll(cacheList);
                                cacheList3.addAll(cacheList2);

                                for (SubjectEntity datum : data.getData()) {
                                    KLog.i("=========前 " + datum.getTitle());
                                }
                                data.setData(cacheList3);
                                for (SubjectEntity datum : data.getData()) {
                                    KLog.i("=========后 " + datum.getTitle());
                                }

                                // The reordered list is what the department selection screen
                                // receives as children.
                                mSubjectList = data.getData();

                                // Cached in the reordered form, so the cache read in onStart needs
                                // no second sort.
                                SPUtils.getInstance().put("key_home_department_data", GsonUtil.GsonString(data.getData()));
                                ObservableList<FamousDoctorItemViewModel> cacheList4 = new ObservableArrayList<>();
                                // Uses the same append-then-remove swap as disposeRefreshData, so
                                // the grid never becomes empty mid-update.
                                cacheList4.addAll(departmentsList);
                                for (SubjectEntity x : data.getData()) {
                                    FamousDoctorItemViewModel itemModel = new FamousDoctorItemViewModel(FamousDoctorViewModel.this,x, null);
                                    departmentsList.add(itemModel);
                                }
                                departmentsList.removeAll(cacheList4);
                                cacheList4.clear();
                                departmentsListAdapter.notifyDataSetChanged();
                                // Resizes the grid for the new count and resets the indicator to
                                // the first dot.
                                setDepartmentsData(false);
                            }
                            // Also flips a refresh or load-more flag, chosen by the current mPage.
                            disposeRefreshLoadmoreStatus();
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    // Failures are ignored; the cached or previous grid stays.
                    @Override
                    public void accept(ResponseThrowable throwable) {
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    //获的用户信息
    private void postUserInfo(){
        // Unlike the list requests, it is not bound to the lifecycle. An OK answer replaces the
        // user info shared through CommonUtils.mUserInfoEntity.
        RetrofitClient.getInstance().create(BaseApiService.class).postUserInfo("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoEntity> data) {
                        try {
                            if (data.isOk()) {
                                CommonUtils.mUserInfoEntity = data.getData();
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

    //网络请求, 获取手机下单预约流程数据
    private void postGetcurrorder(){
        // Called from onResume and from the polling thread on every sixth pass.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetcurrorder("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CurOrderEntity>>() {
                    @Override
                    public void accept(BaseResponse<CurOrderEntity> data) {
                        try {
                            if (data.isOk()) {
                                // An OK answer with an empty orderid means no appointment: the
                                // field is cleared and the tip text is left untouched.
                                if (StringUtils.isEmpty(data.getData().getOrderid())){
                                    mCurOrderEntity.set(null);
                                    return;
                                }
                                //正常下订单流程
                                mCurOrderEntity.set(data.getData());

                                //赋值便利属性
                                String time = data.getData().getStarttime();
                                // The prefix "您预约了" is four characters, so the range 4 to
                                // time.length() + 4 covers exactly the time, which is drawn in
                                // #F83A3A. For example, "10:30" spans 4 to 9.
                                String tip = "您预约了" + time + "分";
                                mTimeSpStr.set(CommonUtils.getSpannableString("#F83A3A", tip, 4, time.length() + 4));
                            } else {
                                mCurOrderEntity.set(null);
                            }
                        } catch (Exception e) {
                            // Any exception, such as a missing data object, also counts as having
                            // no appointment.
                            mCurOrderEntity.set(null);
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Network failures keep whatever appointment was known before.
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    //网络请求, 获取视频信息
    private boolean isShowDialog = false;   //正在显示提示请求进入房间
    /**
     * Turned on by an OK room answer with a room id; turned off by parsing errors, network errors
     * and a failed tap.
     */
    public ObservableBoolean isShowGreen = new ObservableBoolean(false);    //显示绿点
    //多线程相关设置
    private volatile boolean isStop = false;
    /**
     * Counts loop passes. Every sixth pass, about 30 seconds at 5 seconds apart, reloads the
     * appointment.
     */
    private int mReqCount = 0;
    /**
     * Runs on the thread started in onCreate; the network calls only start requests, and the
     * answers come back through RxUtils.schedulersTransformer.
     */
    private Runnable mVideoRun = new Runnable() {
        @Override
        public void run() {
            while (true) {
                // The only exit; onDestroy sets isStop.
                if (isStop) return;
                //请求视频房间数据
                if (mCurOrderEntity.get() != null)
                    postRoomInfo(mCurOrderEntity.get().getOrderid(), false);
                mReqCount++;

                //5秒请求一次视频信息, 30秒请求一次预约数据
                if (mReqCount%6 == 0) postGetcurrorder();

                try {
                    // An interrupt is printed and the loop goes on to the next pass.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private void postRoomInfo(String orderid, final boolean isNotOpen){
        // Does nothing while CommonUtils.isRoomVideo is set.
        if (CommonUtils.isRoomVideo) return;
        RetrofitClient.getInstance().create(BaseApiService.class).postRoomInfo(orderid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<RoomInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<RoomInfoEntity> data) {
                        try {
                            if (data.isOk()) {
                                // An OK answer with an empty room id leaves the dot as it was.
                                if (StringUtils.isNoEmpty(data.getData().getRoomid()))
                                    isShowGreen.set(true);

                                // Tap path: starts RTCActivity right away with room_id, user_id
                                // and user_sign from the answer.
                                if (isNotOpen) {
                                    Intent intent = new Intent(mContext.get(), RTCActivity.class);
                                    intent.putExtra("room_id", data.getData().getRoomid());
                                    intent.putExtra("user_id", data.getData().getUserid());
                                    intent.putExtra("user_sign", data.getData().getUsersig());
                                    mContext.get().startActivity(intent);
                                } else {
                                    // Poll path: at most one popup at a time; onDismiss clears the
                                    // guard.
                                    if (isShowDialog) return;

                                    isShowDialog = true;
                                    // Shows the popup over whichever Activity is in front, falling
                                    // back to mContext when AppManager has none.
                                    Activity activity = AppManager.getAppManager().currentActivity();
                                    if (activity == null) activity = mContext.get();
                                    new XPopup.Builder(activity)
                                            .asCustom(new EnterRoomPopupView(activity, data.getData().getDoctor(), new EnterRoomPopupView.OnConirmListener() {
                                                @Override
                                                public void OnConirm() {
                                                    // Confirming starts the call from mContext with the
                                                    // same three extras as the tap path.
                                                    Intent intent = new Intent(mContext.get(), RTCActivity.class);
                                                    intent.putExtra("room_id", data.getData().getRoomid());
                                                    intent.putExtra("user_id", data.getData().getUserid());
                                                    intent.putExtra("user_sign", data.getData().getUsersig());
                                                    mContext.get().startActivity(intent);
                                                }

                                                @Override
                                                public void onDismiss() {
                                                    isShowDialog = false;
                                                }
                                            }))
                                            .show();
                                }
                            } else {
                                // Only the tap path reports a non-OK answer; polling stays silent
                                // and keeps the dot unchanged.
                                if (isNotOpen) {
                                    isShowGreen.set(false);
                                    ToastUtils.showLong(data.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            isShowGreen.set(false);
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        isShowGreen.set(false);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }
}
