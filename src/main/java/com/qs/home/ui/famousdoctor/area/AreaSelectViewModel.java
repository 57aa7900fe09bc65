/*
 * Supplies the two-column area picker: the left list holds a "全部" entry followed by the top-level
 * regions, and the right list holds the children of the selected left entry. On start, an empty
 * left list is filled from cached JSON under "city_list_data", with a network request as the
 * fallback when the cache is missing or fails to parse. A successful response rewrites that cache.
 * Choosing a region ends in backHomeRefresh, which posts the region on RxBus with a type chosen by
 * mFromAct and then finishes the screen. A pending request is disposed in onDestroy.
 */
package com.qs.home.ui.famousdoctor.area;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.qs.base.contract.RegionEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AreaSelectViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableInt mFromAct = new ObservableInt();

    public void setContext(Context context) {
        mContext.set(context);
    }

    public AreaSelectViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }
    @Override
    public void onStart() {
        super.onStart();
        // Only a start with an empty list loads data; later starts keep the existing rows and
        // selection.
        if (observableList.size() == 0) {
            String json = SPUtils.getInstance().getString("city_list_data");
            if (StringUtils.isNoEmpty(json)) {
                try {
                    List<RegionEntity> list = GsonUtil.getObjectList(json, RegionEntity.class);
                    setLeftData(list);
                } catch (Exception ex) {
                    postGetArea();
                    ex.printStackTrace();
                }
            } else {
                postGetArea();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // areaDisposable stays null when the cache supplied the data, hence the check.
        if (areaDisposable != null) {
            areaDisposable.dispose();
        }
    }


    /**
     * 地区列表
     */
    public ObservableList<AreaSelectItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<AreaSelectItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_area_select_left);
    public BindingRecyclerViewAdapter<AreaSelectItemViewModel> adapter = new BindingRecyclerViewAdapter<AreaSelectItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, AreaSelectItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);

        }
    };

    /**
     * Filled by setLeftData and by left-row clicks; it uses the same item class as the left list
     * but the item_area_select_right layout.
     */
    public ObservableList<AreaSelectItemViewModel> rightList = new ObservableArrayList<>();
    //右侧item
    public ItemBinding<AreaSelectItemViewModel> rightBinding = ItemBinding.of(BR.viewModel, R.layout.item_area_select_right);
    public final BindingRecyclerViewAdapter<AreaSelectItemViewModel> rightAdapter = new BindingRecyclerViewAdapter<AreaSelectItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, AreaSelectItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);

        }
    };

    private Disposable areaDisposable;

    /**
     * http请求
     */
    private void postGetArea() {
        // The dialog is shown on subscribe and dismissed on success, on error and on completion,
        // so every outcome closes it.
        areaDisposable = RetrofitClient.getInstance().create(BaseApiService.class).postGetArea("")
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<RegionEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<RegionEntity>> response) {
                        dismissDialog();
                        if (response.isOk()) {
                            // The whole response is cached even if the screen already has rows, so
                            // the next open can skip the request.
                            SPUtils.getInstance().put("city_list_data", GsonUtil.GsonString(response.getData()));
                            // A list that is already shown is not rebuilt; the response then only
                            // updates the cache.
                            if (observableList.size() == 0) {
                                setLeftData(response.getData());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    private void setLeftData(List<RegionEntity> list) {
        // The list is cleared first so that a repeated call rebuilds it instead of appending
        // duplicate rows.
        observableList.clear();
        //创建全国数据
        RegionEntity regionEntityQuanGuo = new RegionEntity();
        // The "全部" entry has an empty id and area code and lists itself as its only child.
        // Clicking it on the left therefore shows one "全部" row on the right, and clicking that row
        // reports this same entity.
        regionEntityQuanGuo.setId("");
        regionEntityQuanGuo.setArea_code("");
        regionEntityQuanGuo.setArea_name("全部");
        List<RegionEntity> regionEntityList = new ArrayList<>();
        regionEntityList.add(regionEntityQuanGuo);
        regionEntityQuanGuo.setChildren(regionEntityList);
        AreaSelectItemViewModel itemViewModelQuanGuo = new AreaSelectItemViewModel(this, regionEntityQuanGuo);
        // It starts selected, and rightList is filled with its single child, so the picker opens
        // on "全部" in both columns.
        itemViewModelQuanGuo.isCheck.set(true);
        observableList.add(itemViewModelQuanGuo);
        rightList.clear();
        if (regionEntityQuanGuo.getChildren() != null) {
            for (RegionEntity regionEntity : regionEntityQuanGuo.getChildren()) {
                AreaSelectItemViewModel itemViewModel = new AreaSelectItemViewModel(this, regionEntity);
                rightList.add(itemViewModel);
            }
        }
        // Real regions follow from index 1 onward, in the order they were given.
        for (RegionEntity regionEntity : list) {
            AreaSelectItemViewModel itemViewModel = new AreaSelectItemViewModel(this, regionEntity);
            observableList.add(itemViewModel);
        }
    }

    public void backHomeRefresh(RegionEntity regionEntity) {
        // mFromAct 1 posts type 57; any other value, including the default 0, posts type 54, which
        // the comment below calls the home data refresh. Both carry the chosen region.
        if (mFromAct.get() == 1) {
            RxBusEntity itemType = new RxBusEntity();
            itemType.setType(57);
            itemType.setData(regionEntity);
            RxBus.getDefault().post(itemType);

        } else {
            //刷新首页数据;
            RxBusEntity itemType = new RxBusEntity();
            itemType.setType(54);
            itemType.setData(regionEntity);
            RxBus.getDefault().post(itemType);
        }
        // The screen closes after either post.
        finish();
    }
}
