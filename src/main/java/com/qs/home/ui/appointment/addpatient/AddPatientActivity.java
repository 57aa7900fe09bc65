/*
 * Hosts the member-editing screen at route /Home/HomeAddPatient and feeds its view model. ARouter
 * injection fills id from the launch Intent in initParam, and initViewObservable passes it on to
 * mId. When the view model's isAvatarClick changes, the activity opens PictureSelector on the
 * gallery or the camera, as isPhotoAlbum says, each for one compressed image under request code
 * 188. onActivityResult takes the first image returned, stores its compressed path in the view
 * model and asks the view model to upload that file.
 */
package com.qs.home.ui.appointment.addpatient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityAddPatientBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/Home/HomeAddPatient")
public class AddPatientActivity extends BaseActivity<ActivityAddPatientBinding, AddPatientViewModel> {

    /**
     * Package-private so the injector in the same package can write it; null when the Intent has
     * no "id" extra.
     */
    String id;

    @Override
    public void initParam() {
        // Fills id. This must happen before initViewObservable copies it into the view model.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_patient;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired: it resumes here and pauses in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        binding.qsTitleNavi.getInstance().setAutoFinish(this).setTitleCenterText("编辑成员");
        // Gives the view model this activity as its context.
        viewModel.mContext.set(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hands the injected id, which may be null, to the view model.
        viewModel.mId.set(id);
        //监听点击头像,获取图片,选择图片
        viewModel.isAvatarClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            // Runs on every value change of isAvatarClick. That value is never read; only
            // isPhotoAlbum picks the image source.
            @SuppressLint("WrongConstant")
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //获取图片上传至服务器
                if(viewModel.isPhotoAlbum.get()) {
                    // Gallery picker with no camera button, a single image, and the crop frame and
                    // grid shown.
                    PictureSelector.create(AddPatientActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)// 是否可预览图片 true or false
                            .isCamera(false)// 是否显示拍照按钮 ture or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(true)//压缩 默认同步 true or false
                            .glideOverride(160, 160)//int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .freeStyleCropEnabled(true)// 裁剪是否可拖动
                            .circleDimmedLayer(true)
                            .showCropFrame(true)
                            .showCropGrid(true)
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(188);//结果回调onActivityResult code
                }else{
                    // Camera capture with the white theme and a circular crop with no frame or
                    // grid.
                    PictureSelector.create(AddPatientActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_white_style)// 主题样式设置 具体参考 values/styles
                            .maxSelectNum(1)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .compress(true)// 是否压缩
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .previewEggs(false)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(188);//结果回调onActivityResult code
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> images;
            switch (requestCode) {
                // Both picker paths use request code 188, so this one case handles both.
                case 188:
                    images = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : images) {
                        Log.i("图片-----》", media.getPath() + "\n" + media.getCompressPath());
                    }
                    // Only the first image is used. Its compressed path is taken because both
                    // pickers turn compression on, and that same path is stored and then uploaded.
                    if (images.size() > 0) {
                        LocalMedia media = images.get(0);
                        String path = media.getCompressPath();
                        viewModel.mCompressPath.set(path);
                        viewModel.uploadFile(path);
                    }
            }
        }
    }
}
