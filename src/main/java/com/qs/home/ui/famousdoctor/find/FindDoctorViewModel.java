/*
 * Loads doctors page by page for the find-doctor screen and keeps them in observableList as
 * FindDoctorItemViewModel rows. Refresh resets the page to 1 and load-more advances it, and both
 * go through postUserDoctorList, which captures the page at send time and uses it to decide
 * whether the response replaces the list, appends to it, or is dropped. After each response it
 * flips a flag in uc so the activity can stop its refresh or load-more animation, and on failure
 * it steps the page back. The subject and search text are set by the activity and read on every
 * request.
 */
package com.qs.home.ui.famousdoctor.find;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.SubjectEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FindDoctorViewModel extends BaseViewModel {
    /**
     * Page 1 means a refresh that replaces the list, and anything above 1 means an append. The
     * completion handlers use the value captured at send time, not this field after the response.
     */
    private ObservableInt mPage = new ObservableInt(1);

    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<SubjectEntity> mSubjectEntity = new ObservableField<>();
    public ObservableField<String> mSearchText = new ObservableField<>("");

    /**
     * True after a refresh whose data is missing or has no rows; load-more never changes it.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);


    public ObservableList<FindDoctorItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<FindDoctorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_find_doctor);
    public BindingRecyclerViewAdapter<FindDoctorItemViewModel> adapter = new BindingRecyclerViewAdapter<FindDoctorItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, final int layoutRes, int position, final FindDoctorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postUserDoctorList();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request is sent. It is stepped back on failure but
            // not on an empty page.
            mPage.set(mPage.get() + 1);
            postUserDoctorList();
        }
    });

    public BindingCommand onSearchClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRefreshCommand.execute();
        }
    });


    public FindDoctorViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the list is empty, so coming back to the screen keeps the loaded
        // pages instead of reloading page 1.
        if (observableList == null || observableList.size() == 0)
            onRefreshCommand.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void postUserDoctorList() {
        // Captured so the handlers below judge the response by the page it asked for, even if
        // refresh or load-more changes mPage while the request is in flight.
        final int page = mPage.get();
        // With no subject an empty id is sent; the request asks for 10 rows per page.
        String subject_id = mSubjectEntity.get() != null ? mSubjectEntity.get().getId() : "";
        RetrofitClient.getInstance().create(ApiService.class).postUserDoctorList(page + "", "10", "", mSearchText.get(), subject_id, "", "")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<BaseResponse<DoctorEntity>>() {
                    @Override
                    public void accept(BaseResponse<DoctorEntity> doctorEntityBaseResponse) {
                        try {
                            if (doctorEntityBaseResponse.isOk()) {
                                if (page == 1) {
                                    disposeRefreshData(doctorEntityBaseResponse);
                                } else if (page == mPage.get()) {
                                    disposeLoadMoreData(doctorEntityBaseResponse);
                                }
                            } else {
                                restorePage(page);
                            }
                            disposeRefreshLoadmoreStatus(page);
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new io.reactivex.functions.Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        // The animation is stopped first, then the page is stepped back if it is
                        // still the failed one.
                        disposeRefreshLoadmoreStatus(page);
                        restorePage(page);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        disposeRefreshLoadmoreStatus(page);
                    }
                });
    }

    private void disposeRefreshLoadmoreStatus(int page) {
        if (page == 1) {
            // Toggling means the value always changes, which is what makes the observable notify
            // the activity's callback; the boolean itself carries no meaning.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    private void restorePage(int page) {
        // Steps back only for load-more pages and only if mPage is still the failed page: page 3
        // failing with mPage at 3 sets it to 2, so the next load-more asks for 3 again, while a
        // failure after a refresh reset leaves 1 alone.
        if (page > 1 && mPage.get() == page) {
            mPage.set(page - 1);
        }
    }

    private void disposeRefreshData(BaseResponse<DoctorEntity> doctorEntityBaseResponse) {
        isNotData.set(doctorEntityBaseResponse.getData() == null || doctorEntityBaseResponse.getData().getRows().size() == 0);
        // Replaces the list in place: the old items are copied aside, new rows appended, then the
        // old ones removed, so observableList stays the same object the adapter is bound to. For
        // example [A, B] with response rows [C] becomes [A, B, C] and then [C].
        ObservableList<FindDoctorItemViewModel> newList = new ObservableArrayList<>();
        newList.addAll(observableList);
        if (doctorEntityBaseResponse.getData() != null) {
            for (DoctorEntity.ItemData item : doctorEntityBaseResponse.getData().getRows()) {
                FindDoctorItemViewModel itemViewModel = new FindDoctorItemViewModel(this, item);
                observableList.add(itemViewModel);
            }
        }
        observableList.removeAll(newList);
        newList.clear();
        adapter.notifyDataSetChanged();
    }

    private void disposeLoadMoreData(BaseResponse<DoctorEntity> doctorEntityBaseResponse) {
        // Rows are appended after the existing ones in response order, and nothing already in the
        // list is removed.
        for (DoctorEntity.ItemData item : doctorEntityBaseResponse.getData().getRows()) {
            FindDoctorItemViewModel itemViewModel = new FindDoctorItemViewModel(this, item);
            observableList.add(itemViewModel);
        }
    }

    /**
     * Flags the activity observes to end its refresh and load-more animations; their values matter
     * only in that they change.
     */
    public class UIChangeObservable {
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

}
