/*
 * Lets the user pick up to nine images, shows them in a four-column grid and copies the picks into
 * the view model. Tapping the grid's add tile opens the gallery picker with the current selection
 * preloaded. The picker answers through onActivityResult under request code 188, which replaces
 * selectList, the view model's list and the adapter's list, then updates the button text with the
 * count. Tapping a thumbnail opens a full-screen preview of the selection. Storage permissions are
 * requested during view setup: a grant clears the picker's cache directory, and a refusal shows a
 * toast.
 */
package com.qs.setting.ui.photoselect;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qs.base.contract.BaseEntity;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.simple.pictureselector.FullyGridLayoutManager;
import com.qs.base.simple.pictureselector.GridImageAdapter;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivityPhotoSelectSettingBinding;
import com.qs.widget.widget.QSTitleNavigationView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

@Route(path = RouterActivityPath.Setting.PAGER_PHOTO_SELECT)
public class PhotoSelectActivity extends BaseActivity<ActivityPhotoSelectSettingBinding, PhotoSelectViewModel> {


    /**
     * The current picks. A new list replaces it on each picker result, and it goes back to the
     * picker as the preselection, so reopening the gallery keeps earlier choices checked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;

    ArrayList<BaseEntity> tags;

    /**
     * Opens the picker for images only: 1 to 9 picks in multiple mode, four per row, a camera
     * entry, and compression that leaves files under 100 KB as they are. The 188 passed to
     * forResult must match the case in onActivityResult, or the result is ignored.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String item) {
            PictureSelector.create(PhotoSelectActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(160, 160)
                    .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .freeStyleCropEnabled(true)
                    .openClickSound(false)// 是否开启点击声音
                    .selectionMedia(selectList)// 是否传入已选图片
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(188);

        }
    };

    /**
     * ARouter injection fills any route-injected fields of this activity from the launching
     * intent.
     */
    @Override
    public void initParam() {
        //ARouter注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_photo_select_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(PhotoSelectActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    @Override
    public void initData() {
        //标题栏设置
        binding.qsTitleNavi.getInstance()
                .setBackBackgroud(R.color.green)
                .setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back_white)
                .setTitleCenterText(getString(R.string.setting_photo_select))
                .setTitleCenterTextColor(getResources().getColor(R.color.white))
                .setTitleRightText(getString(R.string.res_cancel))
                .setTitleRightTextColor(getResources().getColor(R.color.white))
                .setTitleRightTextSize(14)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int type) {
                        switch (type) {
                            // TYPE_RIGHT is the right-side text, set above to the cancel label, so
                            // cancel closes the screen without using the selection.
                            case QSTitleNavigationView.TYPE_RIGHT:// 右侧文字
                                finish();
                                break;
                        }
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(this);
        // The assignment copies the tags reference into the view model, and KLog logs the assigned
        // value.
        KLog.e(viewModel.tags = tags);
        // Four columns, which matches setLineCount(4) below and imageSpanCount(4) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        binding.recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(PhotoSelectActivity.this, onAddPicClickListener);
        // The adapter holds this exact list object, which is still empty at this point;
        // onActivityResult must hand it the new list after each pick.
        adapter.setList(selectList);
        // Nine here matches maxSelectNum(9) in the picker, so the grid and the picker agree on the
        // limit.
        adapter.setSelectMax(9);
        adapter.setLineCount(4);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                //putSerializable:必须是实现serializable的，
                //putParcelable:必须是实现parcelable的，
                Bundle bundle = new Bundle();
                // The cast works because the list's runtime type is serializable, as the ArrayList
                // it starts as is. The whole selection goes under both keys, so the preview shows
                // every picked image.
                bundle.putSerializable("previewSelectList", (Serializable) selectList);//预览选中列表
                bundle.putSerializable("selectList", (Serializable) selectList);//选中列表
                bundle.putBoolean("bottom_preview", true);
                Intent intent = new Intent();
                intent.setClass(PhotoSelectActivity.this, PicturePreviewActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("isAlonePreview", true);//单独预览
                PhotoSelectActivity.this.startActivity(intent);
                // Uses an enter animation from the picture library and passes 0 for the exit, so
                // the closing screen gets no animation.
                PhotoSelectActivity.this.overridePendingTransition(com.luck.picture.lib.R.anim.a5, 0);
            }
        });


// 权限处理
        RxPermissions permissions = new RxPermissions(this);
// 存储
        permissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // With storage access granted, files the picker left in its cache directory
                    // from earlier compression or cropping are deleted.
                    PictureFileUtils.deleteCacheDirFile(PhotoSelectActivity.this);
                } else {
                    Toast.makeText(PhotoSelectActivity.this,
                            getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so the earlier selection and grid stay
        // as they were.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 188:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);

                    // The view model's list is replaced with each return from the picker, since
                    // the result already includes the earlier picks.
                    viewModel.selectList.clear();
                    viewModel.selectList.addAll(selectList);

                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // The adapter must get the new list object, or it keeps showing the old one.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // The count fills the format string, so three picked images put 3 into the
                    // completion text.
                    viewModel.btnText.set(String.format(getString(R.string.base_complete_select), selectList.size()));
                    break;
            }
        }
    }
}
