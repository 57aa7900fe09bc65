/*
 * Drives an address edit form whose observable fields bind to the screen. A mAddressEntity set
 * before onStart marks an edit: onStart derives the area text and default flag from it, and
 * onResume fetches the full record while consignee is still null and copies it into the fields.
 * The region picker fills the province, city and district ids; paste recognition splits one string
 * into phone, address and name; onSaveClick validates four fields before postUpdateAddress sends
 * everything as JSON. The district list used by recognition is loaded in onStart through mContext,
 * so mContext must be set before then.
 */
package com.qs.map.ui.update;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.lxj.xpopup.XPopup;
import com.qs.base.contract.AddressEntity;
import com.qs.base.contract.RegionEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.UpdateAddressEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.CustomJDCityPickerPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.map.BR;
import com.qs.map.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.JsonParseUtil;
import jsc.kit.wheel.entity.DistrictSelectEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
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
 * mContext and mProvinceList are never assigned in this class, so callers must set them, mContext
 * before onStart and mProvinceList before the picker can open.
 */
public class UpdateAddressViewModel extends BaseViewModel {


    //Context
    public ObservableField<Context> mContext = new ObservableField<>();
    //地址实体
    public ObservableField<AddressEntity> mAddressEntity = new ObservableField<>();
    //是否是默认收货地址
    public ObservableBoolean isDefault = new ObservableBoolean(false);
    //地区
    public ObservableField<String> area = new ObservableField<>();
    //收货人
    public ObservableField<String> consignee = new ObservableField<>();
    //联系电话
    public ObservableField<String> contactNumber = new ObservableField<>();
    //详细地址
    public ObservableField<String> detailAddress = new ObservableField<>();
    //省id
    public ObservableField<String> province_id = new ObservableField<>();
    //市id
    public ObservableField<String> city_id = new ObservableField<>();
    //县id
    public ObservableField<String> district_id = new ObservableField<>();
    //邮编
    public ObservableField<String> post_code = new ObservableField<>();
    //待识别的地址文本
    public ObservableField<String> mDiscernText = new ObservableField<>("");
    //是否显示识别弹窗
    public ObservableBoolean isDiscern = new ObservableBoolean(false);
    //是否点击了地址
    public ObservableBoolean isClickAddress = new ObservableBoolean(true);
    //地址集合
    public List<RegionEntity> mProvinceList;
    //省市县集合
    private List<DistrictSelectEntity> mDistrictList = new ArrayList<>();
    //地址搜索结果列表
    public ObservableList<UpdateAddressItemViewModel> observableList = new ObservableArrayList<>();
    //列表项绑定
    public ItemBinding<UpdateAddressItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_update_address);
    //适配器
    public final BindingRecyclerViewAdapter<UpdateAddressItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public UpdateAddressViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefills the phone with the stored user_phone value, or an empty string; a fetched
        // address or recognized text replaces it later.
        contactNumber.set(SPUtils.getInstance().getString("user_phone", ""));

    }

    @Override
    public void onStart() {
        super.onStart();

        // The parts are joined with no separator here, unlike the space-joined label
        // postGetUserAddress writes.
        if (mAddressEntity.get() != null) {
            area.set(mAddressEntity.get().getProvince() + mAddressEntity.get().getCity() + mAddressEntity.get().getDistrict());
        }
        // With no entity, each onStart sets isDefault back to false; with one, only an is_default
        // of exactly 1 means true.
        isDefault.set(mAddressEntity.get() != null && mAddressEntity.get().getIs_default() == 1);
        // The list starts empty, so the first onStart parses the district data; later starts reuse
        // it unless the parse left it null or empty.
        if (mDistrictList == null || mDistrictList.size() == 0) {
            mDistrictList = JsonParseUtil.getDistrictList(mContext.get());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null consignee means the form has not been filled from the server yet; once the fetch
        // sets it, later resumes skip the request.
        if (consignee.get() == null && mAddressEntity.get() != null) {
            //获取该地址信息
            postGetUserAddress(mAddressEntity.get().getId());
        }
    }

    //地址选择
    public BindingCommand onAddressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a province list the picker cannot be built, so the tap is ignored.
            if (mProvinceList == null) {
                return;
            }

            CustomJDCityPickerPopup popup = new CustomJDCityPickerPopup(mContext.get(), getApplication().getString(R.string.res_the_area), mProvinceList);
            popup.setOnSelectListener(new CustomJDCityPickerPopup.OnSelectListener() {
                @Override
                public void onSelectType(int dialogType, String provinceId, String cityId, String countyId, String address, String postCode) {
                    // dialogType is ignored; the picked address text becomes the area label, and
                    // the ids and post code are kept for the save request.
                    area.set(address);
                    province_id.set(provinceId);
                    city_id.set(cityId);
                    district_id.set(countyId);
                    post_code.set(postCode);
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(popup)
                    .show();
        }
    });
    //清除详细地址
    public BindingCommand onClearAddressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            detailAddress.set("");
        }
    });
    //清空待识别文本
    public BindingCommand onDiscernClearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mDiscernText.set("");
        }
    });
    //智能识别提交
    public BindingCommand onDiscernSubmitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the first separator found, checked in the order plus, comma, full-width comma,
            // space, newline, is used to split, so text mixing separators keeps the others inside
            // its parts. With none present split stays empty and the length check below rejects
            // it.
            String[] split = new String[0];
            if (mDiscernText.get().contains("+")) {
                split = mDiscernText.get().split("\\+");
            } else if (mDiscernText.get().contains(",")) {
                split = mDiscernText.get().split(",");
            } else if (mDiscernText.get().contains("，")) {
                split = mDiscernText.get().split("，");
            } else if (mDiscernText.get().contains(" ")) {
                split = mDiscernText.get().split(" ");
            } else if (mDiscernText.get().contains("\n")) {
                split = mDiscernText.get().split("\n");
            }

            // At least three parts are required, such as name, phone and address; text like A,B
            // gives two parts and only a toast.
            if (split == null || split.length < 3) {
                ToastUtils.showLong("粘贴地址格式不对，请确认重新输入");
                return;
            }
            // Collects every part recognized as an address, concatenated without separators, to
            // become the detail address.
            StringBuilder mLocalDetailBuilder = new StringBuilder();

            for (int i = 0; i < split.length; i++) {
                boolean isContactNumber = false;//是否是联系方式
                boolean addressResult = false;//是否获得地址信息
                // Only the first three parts are examined; the loop breaks at the fourth, so a
                // fourth part, for example a separate street line, is dropped.
                if (i < 3) {
                    //找联系电话
                    if (CommonUtils.isMobile(split[i])) {
                        // A later phone-like part overwrites an earlier one, and a part can count
                        // as both phone and address.
                        contactNumber.set(split[i]);
                        KLog.e("========手机号：" + split[i]);
                        isContactNumber = true;
                    }
                    //找省
                    if(mDistrictList != null) {
                        for (DistrictSelectEntity provinceItem : mDistrictList) {
                            // A part matches a province by its full name or by that name with 省 or
                            // 市 removed, so a province name ending in 省 also matches text holding
                            // only the rest of it; failing that, every city of this province is
                            // tried before moving to the next province.
                            if (split[i].contains(provinceItem.getName())
                                    || split[i].contains(provinceItem.getName().replace("省", ""))
                                    || split[i].contains(provinceItem.getName().replace("市", ""))) {
                                mLocalDetailBuilder.append(split[i]);
                                addressResult = true;
                                KLog.e("========地址信息 省：" + mLocalDetailBuilder.toString());
                                break;
                            } else {
                                // City names are compared whole or with 市 removed; a match here
                                // also ends the province loop through the addressResult check
                                // below.
                                for (DistrictSelectEntity.CityEntity cityItem : provinceItem.getChildren()) {
                                    if (split[i].contains(cityItem.getName())
                                            || split[i].contains(cityItem.getName().replace("市", ""))
                                    ) {
                                        mLocalDetailBuilder.append(split[i]);
                                        addressResult = true;
                                        KLog.e("========地址信息 市：" + mLocalDetailBuilder.toString());
                                        break;
                                    }
                                }
                            }
                            // Stops scanning further provinces once a city inside the current one
                            // matched, so each part is appended at most once.
                            if (addressResult) {
                                break;
                            }
                        }
                    }
                    //找不到电话号码和地址信息，那就是收货人名字
                    if (!isContactNumber && !addressResult && CommonUtils.getLong(split[i]) == 0) {
                        // Reached only for a part that is neither a phone nor an address and for
                        // which CommonUtils.getLong gives 0; if several parts qualify, the last
                        // one becomes the consignee.
                        KLog.e("========姓名：" + split[i]);
                        consignee.set(split[i]);
                    }
                } else {
                    break;
                }
            }

            // Success is reported whenever three parts existed, even if nothing was recognized, in
            // which case detailAddress becomes empty.
            ToastUtils.showLong("识别成功");
            // Replaces any detail address typed before; the next line flips isDiscern rather than
            // clearing it, toggling the recognition popup's visibility.
            detailAddress.set(mLocalDetailBuilder.toString());
            //切换显隐状态
            isDiscern.set(!isDiscern.get());
        }
    });

    //保存地址信息
    public BindingCommand onSaveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in the order consignee, phone, area, detail; the first empty one shows
            // its message and stops the save, and the region ids and post code are not checked at
            // all.
            if (StringUtils.isEmpty(consignee.get())) {
                ToastUtils.showLong(getApplication().getString(R.string.map_enter_consignee));
                return;
            }
            if (StringUtils.isEmpty(contactNumber.get())) {
                ToastUtils.showLong(getApplication().getString(R.string.map_enter_contact_number));
                return;
            }
            if (StringUtils.isEmpty(area.get())) {
                ToastUtils.showLong(getApplication().getString(R.string.map_select_address));
                return;
            }
            if (StringUtils.isEmpty(detailAddress.get())) {
                ToastUtils.showLong(getApplication().getString(R.string.map_enter_detail_address));
                return;
            }
            postUpdateAddress();
        }
    });


    //更新地址信息
    private void postUpdateAddress() {
        // Without an entity the request carries no id, unlike an edit of a loaded address.
        UpdateAddressEntity updateAddressEntity = new UpdateAddressEntity();
        if (mAddressEntity.get() != null) {
            updateAddressEntity.setId(mAddressEntity.get().getId());
        }
        updateAddressEntity.setReal_name(consignee.get());
        updateAddressEntity.setPhone(contactNumber.get());
        updateAddressEntity.setProvince_id(province_id.get());
        updateAddressEntity.setCity_id(city_id.get());
        updateAddressEntity.setDistrict_id(district_id.get());
        updateAddressEntity.setDetail(detailAddress.get());
        updateAddressEntity.setPost_code(post_code.get());
        // The default flag goes out as the string 1 or 0.
        updateAddressEntity.setIs_default(isDefault.get() ? "1" : "0");
        // The entity is sent as one JSON string; the call runs on the schedulers RxUtils sets, and
        // its errors are mapped to ResponseThrowable for the error consumer.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postUpdateAddress(GsonUtil.GsonString(updateAddressEntity))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog shows on subscribe and is dismissed in the success,
                        // error and completion callbacks, so it closes whichever way the call
                        // ends.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoEntity> baseResponse) {
                        dismissDialog();
                        if (baseResponse.isOk()) {
                            // A successful save closes the page; a refused one stays open and
                            // shows the server message.
                            finish();
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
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

    //获取某条地址之信息
    private void postGetUserAddress(String id) {
        // Requests one address by its id, sent as a JSON string like the save call.
        ReqBaseEntity.DefualtAddress defualtAddress = new ReqBaseEntity.DefualtAddress();
        defualtAddress.setAddress_id(id);
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetUserAddress(GsonUtil.GsonString(defualtAddress))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<AddressEntity>>() {
                    @Override
                    public void accept(BaseResponse<AddressEntity> baseResponse) {
                        dismissDialog();
                        // Any exception while copying, such as a null data object on an ok
                        // response, is only logged and can leave the fields partly filled.
                        try {
                            if (baseResponse.isOk()) {
                                mAddressEntity.set(baseResponse.getData());
                                isDefault.set(mAddressEntity.get().getIs_default() == 1);
                                // Here the parts are joined with single spaces, replacing the
                                // unspaced label onStart wrote.
                                area.set(mAddressEntity.get().getProvince() + " " + mAddressEntity.get().getCity() + " " + mAddressEntity.get().getDistrict());
                                consignee.set(mAddressEntity.get().getReal_name());
                                contactNumber.set(mAddressEntity.get().getPhone());
                                detailAddress.set(mAddressEntity.get().getDetail());
                                //省id
                                province_id.set(mAddressEntity.get().getProvince_id());
                                //市id
                                city_id.set(mAddressEntity.get().getCity_id());
                                //县id
                                district_id.set(mAddressEntity.get().getDistrict_id());
                                //邮编
                                post_code.set(mAddressEntity.get().getPost_code());

                            } else {
                                ToastUtils.showLong(baseResponse.getMessage());
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Network errors only close the dialog; no message is shown and the form
                        // keeps its earlier values.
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
