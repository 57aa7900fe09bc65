/*
 * Backs one row in the doctor lists, either as a doctor entry that holds a subject and a doctor
 * record, or as a single disease tag shown inside such an entry. The three-argument constructor
 * builds one tag child per main disease into observableList, which the entry's own adapter shows
 * with item_doctor_item. Click commands go through ARouter to the doctor detail or department
 * selection screens. The follow command posts to ApiService and flips is_follow locally when the
 * call succeeds. The parent FamousDoctorViewModel supplies the subject list used by department
 * selection.
 */
package com.qs.home.ui.famousdoctor;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.SubjectEntity;
import com.qs.home.service.ApiService;
import com.qs.home.ui.famousdoctor.department.DepartmentSelectActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FamousDoctorItemViewModel extends ItemViewModel<FamousDoctorViewModel> {
    public ObservableField<SubjectEntity> mSubjectEntity = new ObservableField<>();
    public ObservableField<DoctorEntity.ItemData> mDoctorEntity = new ObservableField<>();
    public ObservableField<String> tag = new ObservableField<>("");
    /**
     * Holds one tag item per disease; it stays empty for tag items and for doctors with no main
     * diseases.
     */
    public ObservableList<FamousDoctorItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<FamousDoctorItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_doctor_item);
    public BindingRecyclerViewAdapter<FamousDoctorItemViewModel> adapter = new BindingRecyclerViewAdapter<FamousDoctorItemViewModel>() {
        @Override
        public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, FamousDoctorItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
        }
    };

    FamousDoctorItemViewModel(FamousDoctorViewModel viewModel, SubjectEntity subjectEntity, DoctorEntity.ItemData itemData) {
        super(viewModel);
        mSubjectEntity.set(subjectEntity);
        mDoctorEntity.set(itemData);
        // A null doctor or a null disease list leaves observableList empty instead of failing, and
        // so does an empty list.
        if (mDoctorEntity.get() != null && mDoctorEntity.get().getMain_diseases() != null) {
            for (String s : mDoctorEntity.get().getMain_diseases()) {
                FamousDoctorItemViewModel itemViewModel = new FamousDoctorItemViewModel(viewModel, s);
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * Tag-only item: mSubjectEntity and mDoctorEntity stay unset, and the doctor and subject
     * commands below read those fields, so those commands only apply to items built with the other
     * constructor.
     */
    FamousDoctorItemViewModel(FamousDoctorViewModel viewModel, String tag) {
        super(viewModel);
        this.tag.set(tag);
    }

    /**
     * 点击事件
     */
    public BindingCommand onToDetailCommand = new BindingCommand<>(new BindingAction() {
        // Opens the detail route with the doctor's id as the "id" extra.
        @Override
        public void call() {
            //查看医生详情
            ARouter.getInstance().build("/Home/HomeDoctorDetail").withString("id", mDoctorEntity.get().getId()).navigation();
        }
    });

    /**
     * Same navigation as onToDetailCommand, exposed under a separate binding name.
     */
    public BindingCommand onRecommendDoctorClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //查看医生详情
            ARouter.getInstance().build("/Home/HomeDoctorDetail").withString("id", mDoctorEntity.get().getId()).navigation();
        }
    });

    /**
     * 科室选择
     */
    public BindingCommand onDepartmentsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Builds a fresh SubjectEntity whose children are the parent's whole mSubjectList and
            // whose id is this item's subject. It passes that through DepartmentSelectActivity's
            // static field, which must be set before navigating because the route carries no
            // extras.
            SubjectEntity subjectEntity = new SubjectEntity();
            subjectEntity.setChildren(viewModel.mSubjectList);
            subjectEntity.setId(mSubjectEntity.get().getId());
            DepartmentSelectActivity.mSubjectEntity = subjectEntity;
            ARouter.getInstance().build("/Home/HomeDepartmentSelect").navigation();

        }
    });

    /**
     * 立即预约
     */
    public BindingCommand onOrderClick = new BindingCommand<>(new BindingAction() {
        // Booking opens the same detail screen as a plain click.
        @Override
        public void call() {
            //查看医生详情
            ARouter.getInstance().build("/Home/HomeDoctorDetail").withString("id", mDoctorEntity.get().getId()).navigation();
        }
    });

    /**
     * 关注
     */
    public BindingCommand onAttentionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            postFollowDr();
        }
    });

    /**************************************网络请求*************************************/
    private void postFollowDr() {
        // The returned subscription is not stored, so this request is not disposed with the view
        // model.
        RetrofitClient.getInstance().create(ApiService.class).postFollowDr(mDoctorEntity.get().getId())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 异常处理
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<DoctorEntity>>() {
                    @Override
                    public void accept(BaseResponse<DoctorEntity> response) {
                        try {
                            if (response.isOk()) {
                                // Toggles locally instead of reading the reply: is_follow "1"
                                // becomes "0", and any other value that CommonUtils.getInt reads
                                // as not 1 becomes "1".
                                mDoctorEntity.get().setIs_follow(CommonUtils.getInt(mDoctorEntity.get().getIs_follow()) == 1 ? "0" : "1");
                                // The same object stays in the field, and ObservableField.set
                                // would not notify for an unchanged reference, so notifyChange
                                // forces bound views to refresh.
                                mDoctorEntity.notifyChange();
                            }
                        } catch (Exception e) {
                            // An exception during the toggle is only logged, and the follow state
                            // then stays unchanged.
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Network failures are only printed; the shown follow state is left as it
                        // was.
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }
}
