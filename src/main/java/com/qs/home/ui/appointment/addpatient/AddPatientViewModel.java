/*
 * ViewModel behind a form that adds a new family member record or edits an existing one. When mId
 * holds an id, onStart fetches that record and fills the observable fields, turning the relation
 * and sex codes back into labels. The click commands open popups and wheel dialogs that set each
 * code together with its label, and set the birthday. uploadFile uploads a local image and keeps
 * two avatar paths: one to show and one to send. The submit command checks the required fields,
 * then posts every field and closes the screen on success; mContext must be set before any command
 * or upload runs.
 */
package com.qs.home.ui.appointment.addpatient;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.qs.base.contract.UploadImageEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.xpopup.custom.PhotoSelectPopupView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.DateUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.WheelViewUtils;
import com.qs.home.R;
import com.qs.home.entity.PatientEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;
import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.interceptor.ParamsInterceptor;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddPatientViewModel extends BaseViewModel {
    /**
     * Activity used for strings, popups and request params; every command and uploadFile call
     * get() on it directly, so it must be set first.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    /**
     * Record id; empty means a new record, so onStart skips loading and postPatientEdit sends "0"
     * instead.
     */
    public ObservableField<String> mId = new ObservableField<>("");
    public ObservableField<String> mCompressPath = new ObservableField<>("");
    /**
     * Image shown in the form, filled from show_avatar on load or full_path after an upload.
     */
    public ObservableField<String> mAvatarUrl = new ObservableField<>("");
    /**
     * Avatar value sent with the edit request, filled from avatar on load or lessen_img_path after
     * an upload.
     */
    public ObservableField<String> mAvatarUploadUrl = new ObservableField<>("");
    /**
     * Acts as a signal rather than a state: it is flipped on each choice, because an
     * ObservableBoolean set to its current value sends no change notice.
     */
    public ObservableBoolean isAvatarClick = new ObservableBoolean(false);
    /**
     * True when the album option (position 1) was picked, false for the camera.
     */
    public ObservableBoolean isPhotoAlbum = new ObservableBoolean(false);
    public ObservableField<PatientEntity> mPatientEntity = new ObservableField<>();
    /**
     * Relation code "1" to "4" sent to the server; relationText holds the label shown for it.
     */
    public ObservableField<String> relation = new ObservableField<>("");
    public ObservableField<String> relationText = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Sex code "1" or "2" sent to the server; sexText holds the label shown for it.
     */
    public ObservableField<String> sex = new ObservableField<>("");
    public ObservableField<String> sexText = new ObservableField<>("");
    public ObservableField<String> idcard = new ObservableField<>("");
    public ObservableField<String> truename = new ObservableField<>("");
    /**
     * Date text in DateUtil.TYPE_DATE form, set by the birthday dialog or copied from the loaded
     * record.
     */
    public ObservableField<String> birthday = new ObservableField<>("");


    public AddPatientViewModel(Application application) {
        super(application);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart call with an id fetches the record again and overwrites the fields with the
        // server values.
        if (StringUtils.isNoEmpty(mId.get())) {
            postPatientInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static flag in CommonUtils when this screen's ViewModel is destroyed.
        CommonUtils.isBackOldAct = false;
    }


    //头像点击事件
    public BindingCommand onAvatarClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ArrayList<String> menuOptions = new ArrayList<>();
            menuOptions.add(mContext.get().getString(R.string.res_take_picture));
            menuOptions.add(mContext.get().getString(R.string.res_photo_album_choose));
            PhotoSelectPopupView attachPopupView = new PhotoSelectPopupView(mContext.get(), menuOptions);
            attachPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int position, String text) {
                    // Set before isAvatarClick is flipped, so whoever reacts to the flip already
                    // sees the chosen mode.
                    isPhotoAlbum.set(position == 1);
                    //通知照片组件根据传值开始操作相机或相册
                    isAvatarClick.set(!isAvatarClick.get());
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(attachPopupView)
                    .show();
        }
    });

    public BindingCommand onGenderClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ArrayList<String> menuOptions = new ArrayList<>();
            menuOptions.add("男");
            menuOptions.add("女");
            PhotoSelectPopupView attachPopupView = new PhotoSelectPopupView(mContext.get(), menuOptions);
            attachPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                @Override
                public void onSelectType(int position, String text) {
                    sex.set(String.valueOf(position + 1));
                    sexText.set(text);
                }
            });
            new XPopup.Builder(mContext.get())
                    .hasStatusBarShadow(true)
                    .asCustom(attachPopupView)
                    .show();
        }
    });
    public BindingCommand onBirthdayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The cancel and confirm labels come from the base module's string resources.
            DateTimeWheelDialog dlg = WheelViewUtils.createDateTimeDialog(mContext.get(), null,
                    mContext.get().getString(com.qs.base.R.string.res_cancel),
                    mContext.get().getString(com.qs.base.R.string.res_confirm),
                    2);
            dlg.setOkAndCancelCallBack(new DateTimeWheelDialog.OnClickCallBack() {
                @Override
                public boolean callBack(View clickView, Date date) {
                    // The chosen Date is turned into milliseconds and formatted as a date only;
                    // the cancel callback leaves birthday as it was.
                    birthday.set(DateUtil.getAssignDate(date.getTime(), DateUtil.TYPE_DATE));
                    return false;
                }
            }, new DateTimeWheelDialog.OnClickCallBack() {
                @Override
                public boolean callBack(View clickView, Date date) {
                    return false;
                }
            });
        }
    });

    public BindingCommand onRelationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each item's first value is the relation code; the codes "1" to "4" and their labels
            // must match the switch in postPatientInfo that maps codes back to labels.
            WheelItem[] itemx = new WheelItem[]{new WheelItem("1", "1", "父母"),
                    new WheelItem("2", "2", "子女"),
                    new WheelItem("3", "3", "配偶"),
                    new WheelItem("4", "4", "其他")
            };
            ColumnWheelDialog postionDialog = WheelViewUtils.createColumnWheelDialog(mContext.get(), "",
                    "取消", "确定",
                    itemx, null, null, null, null,
                    2, 0, 0, 0, 0);

            postionDialog.setOkAndCancelCallBack(new ColumnWheelDialog.OnClickCallBack() {
                @Override
                public boolean callBack(View clickView, Object info1, Object info2, Object info3, Object info4, Object info5) {
                    // info1 carries the item picked in the single column; its id becomes the code
                    // and its label the text shown.
                    WheelItem wheelItem = (WheelItem) info1;
                    relation.set(wheelItem.getId());
                    relationText.set(wheelItem.getLabel());
                    return false;
                }
            }, null);
            postionDialog.show();
        }
    });

    public BindingCommand onSubmitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order and stop at the first missing field with a toast. Sex and
            // relation are checked through their labels, which are set together with their codes.
            // Phone, id card, address and avatar may stay empty.
            if (StringUtils.isEmpty(truename.get())) {
                ToastUtils.showLong("请填写真实姓名");
                return;
            }

            if (StringUtils.isEmpty(sexText.get())) {
                ToastUtils.showLong("请选择性别");
                return;
            }

            if (StringUtils.isEmpty(birthday.get())) {
                ToastUtils.showLong("请选择出生日期");
                return;
            }

            if (StringUtils.isEmpty(relationText.get())) {
                ToastUtils.showLong("请选择成员关系");
                return;
            }

            postPatientEdit();
        }
    });

    private void postPatientEdit() {
        // A new record sends id "0"; an edit sends the id that was loaded.
        String id = StringUtils.isEmpty(mId.get()) ? "0" : mId.get();
        // Arguments are passed by position, so this order must match the parameter order of
        // ApiService.postPatientEdit.
        RetrofitClient.getInstance().create(ApiService.class).postPatientEdit(id, truename.get(),
                phone.get(), sex.get(), idcard.get(), address.get(), relation.get(),
                birthday.get(),mAvatarUploadUrl.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The loading dialog opens on subscribe and is dismissed in each of the
                        // three end callbacks.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                               @Override
                               public void accept(BaseResponse<UserInfoEntity> baseResponse) {
                                   dismissDialog();
                                   // On success the screen closes; otherwise the server message is
                                   // shown and the form stays open for another try.
                                   if (baseResponse.isOk()) {
                                       ToastUtils.showLong("添加成功");
                                       finish();
                                   } else {
                                       ToastUtils.showLong(baseResponse.getMessage());
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) {
                                // Only the dialog is dismissed here; the form keeps its values.
                                dismissDialog();
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });


    }


    private void postPatientInfo() {
        // The load shows no dialog, and its error callbacks do nothing, so a failed load leaves
        // the form as it was.
        RetrofitClient.getInstance().create(ApiService.class).postPatientInfo(mId.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<PatientEntity>>() {
                               @Override
                               public void accept(BaseResponse<PatientEntity> baseResponse) {

                                   // A null data object, or a null relation or sex code (a switch
                                   // on a null String throws), is caught and logged here. Fields
                                   // set before the failing line keep their new values.
                                   try {
                                       if (baseResponse.isOk()) {
                                           mPatientEntity.set(baseResponse.getData());
                                           mAvatarUploadUrl.set(mPatientEntity.get().getAvatar());
                                           mAvatarUrl.set(mPatientEntity.get().getShow_avatar());

                                           relation.set(mPatientEntity.get().getRelation());
                                           // A code outside "1" to "4" leaves relationText
                                           // unchanged.
                                           switch (relation.get()) {
                                               case "1":
                                                   relationText.set("父母");
                                                   break;
                                               case "2":
                                                   relationText.set("子女");
                                                   break;
                                               case "3":
                                                   relationText.set("配偶");
                                                   break;
                                               case "4":
                                                   relationText.set("其他");
                                                   break;
                                           }

                                           address.set(mPatientEntity.get().getAddress());
                                           phone.set(mPatientEntity.get().getPhone());

                                           sex.set(mPatientEntity.get().getSex());
                                           // A code other than "1" or "2" leaves sexText
                                           // unchanged.
                                           switch (sex.get()) {
                                               case "1":
                                                   sexText.set("男");
                                                   break;
                                               case "2":
                                                   sexText.set("女");
                                                   break;
                                           }
                                           idcard.set(mPatientEntity.get().getIdcard());
                                           truename.set(mPatientEntity.get().getTruename());
                                           birthday.set(mPatientEntity.get().getBirthday());
                                       }


                                   } catch (Exception e) {
                                       KLog.e(e.getMessage());
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable responseThrowable) {
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                            }
                        });


    }


    //上传文件
    public void uploadFile(String path) {
        File file = new File(path);
        // The file is sent as one multipart part named "img" and carries its own file name.
        RequestBody requestBody = RequestBody.create((MediaType.parse("multipart/form-data")), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestBody);

        // Starts from the common request params; sid is added only when one is stored in
        // preferences.
        Map<String, String> params = ParamsInterceptor.getInstance(mContext.get()).getCommonParams();
        String sid = SPUtils.getInstance().getString("user_sid");
        if (StringUtils.isNoEmpty(sid)) {
            params.put("sid", sid);
        }
        // The token is computed after sid has been added, so sid is part of the map passed to
        // getToken.
        params.put("token", ParamsInterceptor.getInstance(mContext.get()).getToken(params));

        // Each param becomes its own text/plain part, sent alongside the image part.
        HashMap<String, RequestBody> bodyMap = new HashMap<>();
        for (String s : params.keySet()) {
            bodyMap.put(s, RequestBody.create(MediaType.parse("text/plain"), params.get(s)));
        }
        KLog.e(params.keySet());
        // Goes through BaseApiService rather than the module's ApiService, with the same
        // scheduling, error handling and loading dialog as the other requests.
        RetrofitClient.getInstance().create(BaseApiService.class).uploadFile(body, bodyMap)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<UploadImageEntity>>() {
                    @Override
                    public void accept(BaseResponse<UploadImageEntity> baseResponse) {
                        dismissDialog();
                        try {
                            // On success the full path is shown at once and the lessen_img path is
                            // kept for the next submit; a failed upload leaves both avatar fields
                            // unchanged.
                            if (baseResponse.isOk()) {
                                KLog.e(path + "----" + baseResponse.getData().getFull_path());
                                mAvatarUrl.set(baseResponse.getData().getFull_path());
                                mAvatarUploadUrl.set(baseResponse.getData().getLessen_img_path());
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        // Only the dialog is dismissed here; the previous avatar stays in place.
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
