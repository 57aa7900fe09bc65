/*
 * Hosts the identity-card upload screen: it binds the layout to RealnameAuthViewModel, sets up the
 * title bar's skip action and turns the view model's photo-request signal into an image picker
 * launch. When the view model's popup toggles isPhotoClick, the activity opens the gallery or the
 * camera according to isPhotoAlbum, both with request code 188. The picker result returns through
 * onActivityResult, which hands the first item's compressed path to the view model's uploadFile.
 * initViewObservable sets viewModel.mContext, which the view model reads to build its popup and
 * its upload parameters.
 */
package com.qs.user.ui.identityauth.realnameauth;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityStylistAuthBinding;
import com.qs.widget.widget.QSTitleNavigationView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 实名认证
 */
@Route(path = RouterActivityPath.User.PAGER_AUTH_REALNAME)
public class RealnameAuthActivity extends BaseActivity<ActivityStylistAuthBinding, RealnameAuthViewModel> {

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_stylist_auth;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired per activity, so each lifecycle
        // hook forwards to MobclickAgent after the superclass call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("实名认证")
                .setTitleRightText("跳过")
                .setTitleRightTextColor(Color.parseColor("#229F8E"))
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int type) {
                        //2 为右侧“跳过”
                        if (type == QSTitleNavigationView.TYPE_RIGHT) {
                            // Skip has two outcomes. When CommonUtils.isBackOldAct is true, only
                            // this screen is removed, so the user goes back to whatever opened it.
                            // Otherwise every activity is removed and the main route opens fresh.
                            if (CommonUtils.isBackOldAct) {
                                List<String> list = new ArrayList<>();
                                // The activity is named by a plain string, so renaming the class
                                // means updating this literal too.
                                list.add("RealnameAuthActivity");
                                ActivityUtil.removeAssignActivity(list);
                            } else {
                                ActivityUtil.removeAllActivity(null);
                                ARouter.getInstance().build("/main/MainAct").navigation();
                            }
                        }
                    }
                });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model reads this activity for resource strings, the popup and the interceptor,
        // so it has to be set before any card button can be used.
        viewModel.mContext.set(this);
        // The callback ignores the new value of isPhotoClick and reacts only to the fact that it
        // changed. The view model flips that flag on every popup choice, so picking the same
        // option twice still launches the picker each time.
        viewModel.isPhotoClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // isPhotoAlbum is true when the popup's second option was chosen. That branch opens
            // the single-select gallery with the camera button hidden, compression on and free
            // cropping. Any other choice opens the camera with the white theme. Both branches use
            // request code 188, which onActivityResult compares against, so all three places must
            // change together.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //判断图库 / 相机
                if (viewModel.isPhotoAlbum.get()) {

                    //图库
                    PictureSelector.create(RealnameAuthActivity.this)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(4)// 每行显示个数 int
                            .selectionMode(PictureConfig.SINGLE)// 单选
                            .previewImage(true)// 是否可预览图片 true or false
                            .isCamera(false)// 是否显示拍照按钮 true or false
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .openClickSound(false)// 是否开启点击声音 true or false
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .forResult(188);
                } else {

                    //相机
                    PictureSelector.create(RealnameAuthActivity.this)
                            .openCamera(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.picture_white_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                            .maxSelectNum(1)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .selectionMode(PictureConfig.SINGLE)// 单选
                            .previewImage(true)// 是否可预览图片 true or false
                            .compress(true)// 是否压缩 true or false
                            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度 int
                            .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                            .previewEggs(false)//预览图片时，将拍照或选择的放到当前选中第一张 还是放到列表中的最后一张 true or false
                            .minimumCompressSize(100)// 小于多少kb的图片不压缩
                            .forResult(188);
                }
            }
        });


    }

    /**
     * 结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns a non-OK result, so no upload starts and the view
        // model's URLs stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {//图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath() + "\n" + media.getCompressPath());
                }
                // Both picker configurations cap selection at one, so only the first item is used.
                // The size check stops an empty result from reaching get(0).
                if (selectList.size() > 0) {
                    // The compressed path is uploaded rather than the original, matching
                    // compress(true) in both picker setups.
                    String path = selectList.get(0).getCompressPath();
                    viewModel.uploadFile(path);
                }

            }
        }

    }
}
