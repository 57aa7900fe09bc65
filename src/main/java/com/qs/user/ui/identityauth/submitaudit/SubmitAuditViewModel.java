/*
 * Backs the real-name verification form: it holds the entered name, ID number, chosen region and
 * address alongside the photo URLs handed over by the activity. The province list for the region
 * picker is fetched on first resume, and fetched again while it is still missing. The picker
 * writes its selection into the region fields, and the submit command checks the required text
 * fields before posting everything in one request. A successful submit updates the cached user,
 * picks where to go next from a shared flag, and finishes the screen.
 */
package com.qs.user.ui.identityauth.submitaudit;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.RegionEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.CustomJDCityPickerPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SubmitAuditViewModel extends BaseViewModel {

    //弹框需要的上下文
    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * The photo URLs are set once by the activity and sent as given in the submit request; nothing
     * in this form edits them.
     */
    public ObservableField<String> mIdCardFrontUrl = new ObservableField<>("");//身份证正面照
    public ObservableField<String> mIdCardVersoUrl = new ObservableField<>("");//身份证反面照
    public ObservableField<String> mIdCardHandheldUrl = new ObservableField<>("");//手持照

    public ObservableField<String> mName = new ObservableField<>("");//姓名
    public ObservableField<String> mIdCard = new ObservableField<>("");//身份证号
    /**
     * area is only the picker's display text and is checked for emptiness on submit; the request
     * carries the ids below instead.
     */
    public ObservableField<String> area = new ObservableField<>("");//地区显示文字
    public ObservableField<String> province_id = new ObservableField<>("");//省Id
    public ObservableField<String> city_id = new ObservableField<>("");//市Id
    public ObservableField<String> district_id = new ObservableField<>("");//区县Id
    public ObservableField<String> post_code = new ObservableField<>("");//邮编号码
    public ObservableField<String> detailAddress = new ObservableField<>("");//详细地址

    /**
     * Null until a fetch succeeds; both onResume and onAddressClick treat null as "not loaded yet"
     * and fetch again.
     */
    private List<RegionEntity> mProvinceList;

    public SubmitAuditViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed or non-ok fetch leaves the list null, so the next resume retries, while a
        // loaded list is never refetched.
        if (mProvinceList == null) {
            postGetArea();
        }
    }

    //设置弹框需要的上下文
    public void setContext(Context context) {
        this.mContext.set(context);
    }

    //提交
    public BindingCommand onSubmitClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in form order and return at the first empty field, so only one message
            // appears per tap.
            if (StringUtils.isEmpty(mName.get())) {
                ToastUtils.showLong("请填写真实姓名");
                return;
            }
            if (StringUtils.isEmpty(mIdCard.get())) {
                ToastUtils.showLong("请输入证件号码");
                return;
            }
            if (StringUtils.isEmpty(area.get())) {
                ToastUtils.showLong("请选择地区");
                return;
            }
            if (StringUtils.isEmpty(detailAddress.get())) {
                ToastUtils.showLong("请输入详情地址");
                return;
            }

            postRealNameAuth();
        }
    });

    //选择地区
    public BindingCommand onAddressClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A tap before the list arrives only starts a fetch, and the user must tap again once
            // it has loaded to see the picker.
            if (mProvinceList == null) {
                postGetArea();
                return;
            }
            CustomJDCityPickerPopup popup = new CustomJDCityPickerPopup(mContext.get(),
                    getApplication().getString(R.string.res_the_area),
                    mProvinceList);
            popup.setOnSelectListener(new CustomJDCityPickerPopup.OnSelectListener() {
                @Override
                public void onSelectType(int type, String provinceId, String cityId, String districtId, String areaName, String code) {
                    KLog.i("====== 地址信息：" + areaName + "---" + provinceId + "---" + cityId + "---" + districtId + "---" + code);
                    // Every selection overwrites all five fields, so an earlier choice leaves
                    // nothing behind.
                    area.set(areaName);
                    province_id.set(provinceId);
                    city_id.set(cityId);
                    district_id.set(districtId);
                    post_code.set(code);
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(popup)
                    .show();
        }
    });

    /**
     * 提交实名认证
     */
    private void postRealNameAuth() {
        // Joins the non-empty ids in province, city, district order, each followed by a comma; for
        // example, ids 11 and 1101 with no district give "11,1101,".
        StringBuilder area_id = new StringBuilder("");
        if (StringUtils.isNoEmpty(province_id.get())){
            area_id.append(province_id.get());
            area_id.append(",");
        }
        if (StringUtils.isNoEmpty(city_id.get())){
            area_id.append(city_id.get());
            area_id.append(",");
        }
        if (StringUtils.isNoEmpty(district_id.get())){
            area_id.append(district_id.get());
            area_id.append(",");
        }

        String postCode = area_id.toString();
        // The trailing comma is cut only when something was appended, turning "11,1101," into
        // "11,1101"; with no ids the string stays empty and substring is never called with -1.
        if (postCode.contains(",")) {
            postCode = postCode.substring(0, area_id.length()-1);
            area_id = new StringBuilder(postCode);
        }

        RetrofitClient.getInstance().create(ApiService.class)
                .postRealNameAuth(mName.get(),
                        mIdCard.get(),
                        mIdCardFrontUrl.get(),
                        mIdCardVersoUrl.get(),
                        mIdCardHandheldUrl.get(),
                        area_id.toString(),
                        detailAddress.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The loading dialog opens on subscribe and is closed on every terminal
                        // path: result, error and completion.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoEntity> datas) {
                        dismissDialog();
                        // Only an ok response counts as success; otherwise the server message is
                        // shown and the form stays filled for another try.
                        if (datas.isOk()) {
                            ToastUtils.showLong(R.string.res_submit_success);
                            // Marks the cached user as verified in memory so later reads see it;
                            // this is skipped when no user is cached.
                            if (CommonUtils.mUserInfoEntity != null) {
                                CommonUtils.mUserInfoEntity.setIs_auth(1);
                            }
                            // isBackOldAct is a one-shot flag, cleared here, and the
                            // RealnameAuthActivity screen is then handed to ActivityUtil for
                            // removal by name; without the flag the main screen is opened through
                            // the router.
                            if (CommonUtils.isBackOldAct) {//返回之前的页面
                                CommonUtils.isBackOldAct = false;
                                List<String> activity = new ArrayList<>();
                                activity.add("RealnameAuthActivity");
                                ActivityUtil.removeAssignActivity(activity);
                            } else {//否则进入主界面
                                ARouter.getInstance().build("/main/MainAct").navigation();
                            }
                            // Both success paths end by finishing this screen.
                            finish();
                        } else {
                            ToastUtils.showLong(datas.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Errors close the dialog and show the message, so the form stays as filled.
                        dismissDialog();
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });

    }

    /**
     * 获取地区列表
     */
    private void postGetArea() {
        // Loads the region list the picker needs, showing the same loading dialog as submit.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetArea("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<RegionEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<RegionEntity>> datas) {
                        dismissDialog();
                        // Only an ok response stores the data, so a failure keeps the list null
                        // and allows a retry.
                        if (datas.isOk()) {
                            mProvinceList = datas.getData();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Fetch errors show no message; the only visible effect is that the picker
                        // will not open until a later fetch succeeds.
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

}
