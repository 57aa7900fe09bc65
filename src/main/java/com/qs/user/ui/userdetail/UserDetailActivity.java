/*
 * Lets the user edit their profile, chiefly the avatar: the launch extras supply the starting user
 * info, the view model signals an avatar click, and this activity opens the picture picker in
 * gallery or camera mode. The picked image comes back through onActivityResult, and its first
 * compressed path is handed to the view model for upload and saving. initData passes a context and
 * the user info to the view model, so its popups work and it has data before its own refresh
 * completes. Both picker modes use request code 188, and the result check matches the same value.
 */
package com.qs.user.ui.userdetail;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.router.RouterActivityPath;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityUserDetailBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Description：修改个人信息
 */
@Route(path = RouterActivityPath.User.PAGER_USERDETAIL)
public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding, UserDetailViewModel> {
    /**
     * 用户基础信息
     */
    @Autowired
    UserInfoEntity userInfoEntity;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_detail;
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
        // Paired with the onPause call below, so the analytics session for this page starts and
        // stops with its visibility.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText(getString(R.string.res_edit_info));
        // The context must be set before any click command runs, because the view model builds its
        // popups and upload parameters from it.
        viewModel.setContext(this);
        viewModel.setUserInfo(userInfoEntity);
        // The extra is optional, so the avatar is preloaded only when one was passed; the view
        // model's fetch on resume replaces mUserInfo either way.
        if (userInfoEntity != null) {
            ViewAdapter.setCircleImageUri(binding.ivAvatar, userInfoEntity.getAvatar(),
                    R.drawable.default_load_image_circle, R.drawable.default_load_image_circle);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model flips isAvatarClick on every menu choice, so each choice changes the
        // value and reaches this callback, even when the same option is picked twice in a row; the
        // boolean value itself carries no meaning.
        viewModel.isAvatarClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // isPhotoAlbum is set before the flip, so it already holds the choice: true for
                // the second menu entry (album), false for the first (camera).
                if (viewModel.isPhotoAlbum.get()) {
                    PictureSelector.create(UserDetailActivity.this)
                            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .maxSelectNum(1)//最大图片选择数量
                            .minSelectNum(1)//最小选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片
                            .isCamera(false)// 是否显示拍照按钮
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .compress(true)// 是否压缩
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)// 是否开启点击声音
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(188);
                } else {
                    // 进入相机拍照
                    PictureSelector.create(UserDetailActivity.this)
                            .openCamera(PictureMimeType.ofImage())  // PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
                            .theme(R.style.picture_white_style)// 主题样式设置 具体参考 values/styles
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .previewImage(true)// 是否可预览图片 true or false
                            .compress(true)// 是否压缩 true or false
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .circleDimmedLayer(true)// 是否圆形裁剪
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(188);//结果回调onActivityResult code
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or a cancelled picker, fall through untouched.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                Log.i("图片-----》", media.getPath() + "\n" + media.getCompressPath());
            }
            // Single selection mode means only the first item matters; an empty list uploads
            // nothing.
            if (selectList.size() > 0) {
                String file = selectList.get(0).getCompressPath();
                // The compressed path is stored on the view model before the upload starts;
                // uploadFile then sends that file and saves the returned image as the avatar.
                viewModel.mCompressPath.set(file);
                viewModel.uploadFile(file);
            }
        }
    }
}
