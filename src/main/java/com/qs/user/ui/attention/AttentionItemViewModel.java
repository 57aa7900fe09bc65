/*
 * Backs one row of the followed-doctors list, holding that doctor's entry and two click commands.
 * One command opens the doctor detail screen by doctor id. The other posts a follow request and,
 * when the reply is successful, inverts the entry's check flag so the row redraws.
 */
package com.qs.user.ui.attention;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.AttentionEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.service.ApiService;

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

public class AttentionItemViewModel extends ItemViewModel<AttentionViewModel> {

    /**
     * Holds the row's entry; the constructor sets it once, and later changes mutate that same
     * object.
     */
    public ObservableField<AttentionEntity.ItemData> mItemEntity = new ObservableField<>();

    public AttentionItemViewModel(AttentionViewModel viewModel, AttentionEntity.ItemData entity) {
        super(viewModel);
        mItemEntity.set(entity);
    }


    /**
     * Navigates to a literal route path, passing the doctor id as the string extra named id.
     */
    public BindingCommand onSkipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            /**
             * 跳转详情
             */
            ARouter.getInstance().build("/Home/HomeDoctorDetail").withString("id",mItemEntity.get().getDoctor_id()).navigation();
        }
    });


    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            /**
             * 请求服务器
             */
            postFollowDr();
        }
    });



    /**
     * 请求服务器
     */
    private void postFollowDr() {
        // Uses the home module's ApiService, and unlike the list request it is not composed with a
        // lifecycle binding.
        RetrofitClient.getInstance().create(ApiService.class)
                .postFollowDr(mItemEntity.get().getDoctor_id())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        try {
                            if (baseResponse.isOk()){
                                // The local flag changes only after the server reports success,
                                // for example a checked row becomes unchecked once the reply is
                                // ok.
                                mItemEntity.get().setCheck(!mItemEntity.get().isCheck());
                                // The field still holds the same object, so calling set would not
                                // notify; notifyChange forces the bound row views to re-read it.
                                mItemEntity.notifyChange();
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // On a network or server error the flag stays unchanged and the failure is
                        // only printed.
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

}
