/*
 * Drives the scene-based category screen: a left column of top-level categories and a right column
 * with the selected category's banner and sub-category grid. Loading starts from onResume while no
 * posture entity exists, or from a type-53 RxBus event. It passes through postNewUserPostureListAi
 * to postGetSceneClassify, which fills the left list for the current gender and selects the first
 * entry. switchClassifyMap then shows that category from the mClassifyMap cache, or fetches it
 * with postGetSceneClassifyList. That call caches the result and calls switchClassifyMap again
 * only if the id is still current. The gender buttons clear the right column and reload the left
 * one.
 */
package com.qs.home.ui.classification;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableArrayMap;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.entity.UserPostureEntity;
import com.qs.base.recycleview.decoration.SpaceItemDecoration;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ItemClassificationLeftBinding;
import com.qs.home.databinding.ItemClassifyTypeBannerBinding;
import com.qs.home.databinding.ItemClassifyTypeInfoBinding;
import com.qs.home.entity.ClassifyEntity;
import com.qs.home.entity.ClassifyInfoEntity;
import com.qs.home.entity.ReqSceneClassifyEntity;
import com.qs.home.imageloader.GlideImageLoader;
import com.qs.home.service.ApiService;
import com.youth.banner.Transformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 场景化分类
 */
public class ClassificationViewModel extends BaseViewModel {
    /**
     * Supplies the density for dp2px in rightAdapter, so setContext must be called before any grid
     * section is bound.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    //性别：1-男,2-女,3-中性
    public ObservableInt mGender = new ObservableInt(2);
    public ObservableField<UserPostureEntity> mUserPostureEntity = new ObservableField<>();
    public ObservableBoolean isNavShow = new ObservableBoolean(false);
    public ObservableField<String> mSearchHint = new ObservableField<>("");
    /**
     * Right-side content keyed by top-level category id; entries are only ever added, by
     * postGetSceneClassifyList, and read by switchClassifyMap.
     */
    public ObservableMap<String, ClassifyInfoEntity> mClassifyMap = new ObservableArrayMap<>();

    //加载中状态
    public ObservableBoolean isLoading = new ObservableBoolean();

    public ObservableList<ClassificationItemViewModel> naviList = new ObservableArrayList<>();
    public ItemBinding<ClassificationItemViewModel> itemNaviBinding = ItemBinding.of(BR.viewModel, R.layout.item_classification_navi);
    public BindingRecyclerViewAdapter<ClassificationItemViewModel> naviAdapter = new BindingRecyclerViewAdapter<>();

    //左侧分类
    public ObservableList<ClassificationItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ClassificationItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_classification_left);
    /**
     * Left-column adapter; onLeftItemClick calls its notifyDataSetChanged after changing the
     * checked flags.
     */
    public BindingRecyclerViewAdapter<ClassificationItemViewModel> adapter = new BindingRecyclerViewAdapter<ClassificationItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ClassificationItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            ItemClassificationLeftBinding classificationLeftBinding = (ItemClassificationLeftBinding) binding;
            // Reset on every bind, so a recycled view always feeds the animation of the row it
            // currently shows.
            item.rlAnim.set(classificationLeftBinding.rlAnim);
        }
    };

    //右侧分类
    public ObservableList<ClassificationItemViewModel> rightList = new ObservableArrayList<>();
    public ItemBinding<ClassificationItemViewModel> rightBinding = ItemBinding.of(new OnItemBind<ClassificationItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ClassificationItemViewModel item) {
            // The layout is chosen per row from its section type: banner rows get the banner
            // layout and grid rows the info layout.
            switch (item.mCurrentType.get()) {
                case TYPE_BANNER:
                    itemBinding.set(BR.viewModel, R.layout.item_classify_type_banner);
                    break;
                case TYPE_CLASSIFY:
                    itemBinding.set(BR.viewModel, R.layout.item_classify_type_info);
                    break;
            }
        }
    });

    /**
     * Section types stored in ClassificationItemViewModel.mCurrentType; switchClassifyMap creates
     * one section of each type per category.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_CLASSIFY = 2;

    public final BindingRecyclerViewAdapter<ClassificationItemViewModel> rightAdapter = new BindingRecyclerViewAdapter<ClassificationItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ClassificationItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

            switch (item.mCurrentType.get()) {
                case TYPE_BANNER:
                    ItemClassifyTypeBannerBinding typeBannerBinding = (ItemClassifyTypeBannerBinding) binding;
                    List<String> banners = new ArrayList<>();
                    // Collects only the image values that the banner widget loads through
                    // GlideImageLoader.
                    for (ClassifyInfoEntity.BannerItem bannerItem : item.mItemBanners) {
                        banners.add(bannerItem.getImage());
                    }

                    // With no banners, the widget is hidden and the method returns before the
                    // widget is configured or started.
                    if (banners.size() == 0) {
                        typeBannerBinding.bannerImages.setVisibility(View.GONE);
                        return;
                    }

                    // A recycled view may have been hidden by an earlier empty section, so it is
                    // made visible again here.
                    typeBannerBinding.bannerImages.setVisibility(View.VISIBLE);
                    typeBannerBinding.bannerImages.setImageLoader(new GlideImageLoader());
                    typeBannerBinding.bannerImages.setImages(banners);
                    typeBannerBinding.bannerImages.setBannerAnimation(Transformer.Default);
                    typeBannerBinding.bannerImages.isAutoPlay(true);
                    typeBannerBinding.bannerImages.setDelayTime(3000);
                    // Plays automatically with the default transition, changing image every 3000
                    // ms.
                    typeBannerBinding.bannerImages.start();
                    break;
                case TYPE_CLASSIFY:
                    ItemClassifyTypeInfoBinding typeInfoBinding = (ItemClassifyTypeInfoBinding) binding;
                    // Views are recycled and rebound, so the spacing decoration is added only when
                    // none is present; adding it on every bind would stack the gaps.
                    if (typeInfoBinding.weekRecyclerView.getItemDecorationCount() == 0) {
                        //网格间距，每行3个
                        SpaceItemDecoration decoration = new SpaceItemDecoration(CommonUtils.dp2px(8, mContext.get()), 3);
                        typeInfoBinding.weekRecyclerView.addItemDecoration(decoration);
                    }
                    break;
            }
        }
    };

    /**
     * Holds the RxBus subscription from onCreate so that onDestroy can remove it.
     */
    private Disposable disposable;

    //当前选中的左侧分类id
    private String mCurrentId;

    public ClassificationViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Falls back to the literal hint when no default keyword is stored.
        mSearchHint.set(SPUtils.getInstance().getString("key_home_default_keywords", "大家都在搜”职场新搭“"));
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class)
                .subscribe(new Consumer<RxBusEntity>() {
                    @Override
                    public void accept(RxBusEntity entity) throws Exception {
                        // A type-53 event with no data always reloads; one carrying data reloads
                        // only while the left list is still empty.
                        if (entity.getType() == 53){
                            if (entity.getData() != null){
                                if (observableList.size() == 0) {
                                    postNewUserPostureListAi();
                                }
                            }else {
                                postNewUserPostureListAi();
                            }
                        }
                    }
                });
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // postNewUserPostureListAi sets mUserPostureEntity, so only the first resume triggers a
        // load.
        if (mUserPostureEntity.get() == null) {
            postNewUserPostureListAi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }

    /**
     * 新用户姿态
     */
    public void postNewUserPostureListAi() {
        // Resets the gender to 2, women by the field note, and builds a posture entity holding
        // only that gender before requesting categories.
        mGender.set(2);
        isNavShow.set(true);
        UserPostureEntity entity = new UserPostureEntity();
        UserPostureEntity.UserLabelEntity userLabel = new UserPostureEntity.UserLabelEntity();
        userLabel.setGender(mGender.get());
        entity.setUserLabel(userLabel);
        mUserPostureEntity.set(entity);
        postGetSceneClassify();
    }

    /**
     * 场景化顶级分类
     */
    private void postGetSceneClassify() {
        // The request body is the gender serialised to JSON, and the response is the top-level
        // category list for that gender.
        ReqSceneClassifyEntity entity = new ReqSceneClassifyEntity();
        entity.setGender(mGender.get());
        // The call is composed with the library's lifecycle, scheduler and exception transformers,
        // and isLoading turns on at subscription.
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .postGetSceneClassify(GsonUtil.GsonString(entity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> isLoading.set(true))
                .subscribe(new Consumer<BaseResponse<List<ClassifyEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClassifyEntity>> response) {
                        try {
                            if (response.isOk()) {
                                // Replaces the left list, and only the first item added is
                                // checked, e.g. three categories give isCheck true, false, false.
                                observableList.clear();
                                for (ClassifyEntity naviEntity : response.getData()) {
                                    ClassificationItemViewModel itemViewModel = new ClassificationItemViewModel(ClassificationViewModel.this, naviEntity);
                                    if (observableList.size() == 0) {
                                        itemViewModel.isCheck.set(true);
                                    }
                                    observableList.add(itemViewModel);
                                }
                                //获取到分类数据后，默认选中第一个
                                if (response.getData() != null && response.getData().size() > 0) {
                                    // Selects the first category without animation: it becomes
                                    // current, its right side is shown or fetched, and its name is
                                    // stored under sc_append_webname.
                                    switchClassifyMap(response.getData().get(0).getId());
                                    SPUtils.getInstance().put("sc_append_webname", response.getData().get(0).getCate_name());
                                }
                            }
                        } catch (Exception e) {
                            // A failure while building rows is only logged, and any rows added
                            // before it remain.
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Both error and completion clear isLoading, so a failed request does not
                        // leave it on.
                        isLoading.set(false);
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        isLoading.set(false);
                    }
                });
    }


    /**
     * 请求场景化分类列表
     */
    private void postGetSceneClassifyList(String id) {
        ReqBaseEntity.ClassifyList entity = new ReqBaseEntity.ClassifyList();
        // The selected top-level id is sent as the parent id.
        entity.setPid(id);

        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .postGetSceneClassifyList(GsonUtil.GsonString(entity))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseResponse<ClassifyInfoEntity>>() {
                               @Override
                               public void accept(BaseResponse<ClassifyInfoEntity> response) {
                                   try {
                                       if (response.isOk()) {
                                           // The result is cached before the check below, so a
                                           // response for an id that is no longer current is kept
                                           // and appears at once when that category is picked
                                           // again.
                                           mClassifyMap.put(id, response.getData());
                                           // The view is redrawn only if no other category was
                                           // selected while the request was in flight.
                                           if (TextUtils.equals(id, mCurrentId)) {
                                               switchClassifyMap(id);
                                           }
                                       }
                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           },

                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                // A failure caches nothing, so the next switch to this id requests
                                // it again.
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() {

                            }
                        });
    }


    public void switchClassifyMap(String id) {
        // Set first, so that a response arriving later can tell whether this id is still wanted.
        mCurrentId = id;
        //如果右侧数据没有，则向后台请求
        if (mClassifyMap.containsKey(id)) {
            ClassifyInfoEntity entity = mClassifyMap.get(id);
            // Snapshot of the rows now shown; the new rows are appended before the old ones are
            // removed, so the list is never empty between the two changes.
            ObservableList<ClassificationItemViewModel> list = new ObservableArrayList<>();
            list.addAll(rightList);

            // Each category yields exactly two sections, a banner section followed by a
            // sub-category grid section.
            ClassificationItemViewModel bannerItemVM = new ClassificationItemViewModel(this, TYPE_BANNER, entity.getBanner_list(), null);
            rightList.add(bannerItemVM);
            ClassificationItemViewModel classifyItemVM = new ClassificationItemViewModel(this, TYPE_CLASSIFY, null, entity.getClassify_list());
            rightList.add(classifyItemVM);

            rightList.removeAll(list);
            // The adapter is refreshed in full after the swap.
            rightAdapter.notifyDataSetChanged();
        } else {
            // On a cache miss the data is fetched; once cached, the response calls back here for
            // the current id.
            postGetSceneClassifyList(id);
        }
    }

    /**
     * 关闭页面
     */
    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes the screen through the base view model.
            finish();
        }
    });

    public BindingCommand onSearchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only logs the stored default keyword, with the same fallback as the hint.
            KLog.e("SearchColumClick---" + SPUtils.getInstance().getString("key_home_default_keywords", "大家都在搜”职场新搭“"));
        }
    });

    /**
     * 女装男装配饰按钮点击
     */
    public BindingCommand onWomensWearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each gender button sets its code (2, 1 or 3), empties the right column and reloads
            // the left one, and the reload then selects and shows the first category.
            mGender.set(2);
            rightList.clear();
            postGetSceneClassify();
        }
    });

    /**
     * 女装男装配饰按钮点击
     */
    public BindingCommand onMensWearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mGender.set(1);
            rightList.clear();
            postGetSceneClassify();
        }
    });

    /**
     * 女装男装配饰按钮点击
     */
    public BindingCommand onAccessoriesClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mGender.set(3);
            rightList.clear();
            postGetSceneClassify();
        }
    });

    public void setContext(Context context) {
        // Must be called before grid sections bind, since rightAdapter reads mContext for dp2px.
        mContext.set(context);
    }
}
