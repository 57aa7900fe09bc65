/*
 * Shows the address editing screen bound to UpdateAddressViewModel through the base activity,
 * which takes the layout from initContentView and the binding variable from initVariableId. In
 * initViewObservable the view model gets this activity as its context, the title bar is set up,
 * and the region list is requested. The list is stored in mProvinceList only when the response
 * reports success. The activity also registers itself with ActivityUtil and reports resume and
 * pause to analytics.
 */
package com.qs.map.ui.update;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.base.contract.RegionEntity;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.RetrofitClient;
import com.qs.map.BR;
import com.qs.map.R;
import com.qs.map.databinding.ActivityUpdateAddressMapBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 新增/编辑收货地址. Hands the view model its context and the region tree the area picker shows.
 */
@Route(path = RouterActivityPath.Map.PAGER_UPDATE_ADDRESS)
public class UpdateAddressActivity extends BaseActivity<ActivityUpdateAddressMapBinding, UpdateAddressViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_address_map;
    }

    @Override
    public int initVariableId() {
        // Must be this module's BR.viewModel (1), the variable id the layout's binding sets.
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Stores this activity in the view model's observable context field before anything else
        // here uses the view model.
        viewModel.mContext.set(this);
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText("收货地址");
        // The area picker opens only once this list is set.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetArea("")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<List<RegionEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<RegionEntity>> response) {
                        // A response that is not ok leaves mProvinceList unchanged and shows no
                        // message, unlike the error path.
                        if (response.isOk()) {
                            viewModel.mProvinceList = response.getData();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Errors reach this point as ResponseThrowable after exceptionTransformer;
                        // mProvinceList stays as it was.
                        ToastUtils.showShort("地区数据获取失败");
                    }
                });
    }
}
