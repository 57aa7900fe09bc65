/*
 * Screen where the user attaches up to five gallery images and a text description to the plan
 * given by plan_id, then submits through CaseUploadViewModel. Images picked in the gallery come
 * back in onActivityResult and replace the static selectList. uploadFiles then starts uploading
 * the first item that has no server path, and the view model chains the remaining items one at a
 * time. selectList and adapter are static so the view model can read items, write their upload
 * path and status, and refresh the grid; onDestroy clears both. Tapping a tile either retries a
 * failed upload or opens the full-screen preview.
 */
package com.qs.home.ui.appointment.upload;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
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
import com.luck.picture.lib.tools.Constant;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qs.base.recycleview.swiped.SlideSwipedAdapter;
import com.qs.base.recycleview.swiped.SwipedItemTouchHelperCallback;
import com.qs.base.simple.pictureselector.FullyGridLayoutManager;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.ActivityCaseUploadBinding;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

@Route(path = "/Home/HomeCaseUpload")
public class CaseUploadActivity extends BaseActivity<ActivityCaseUploadBinding, CaseUploadViewModel> {
    /**
     * Filled from the intent by ARouter injection in initParam, then copied into the view model in
     * initViewObservable.
     */
    String plan_id;
    /**
     * The value "1" switches the section title and the content hint to the consultation wording;
     * any other value, including null, keeps the layout's defaults.
     */
    String type;
    /**
     * Shared with CaseUploadViewModel, which walks it to find pending uploads and writes each
     * item's upload path and status. It is replaced wholesale by every gallery result.
     */
    public static List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Size threshold in megabytes for isNeedCompress: 1 * 1024 * 1024 = 1,048,576 bytes.
     */
    private static final int mixCompressSize = 1; // 1M
    /**
     * Static so the view model's upload callbacks can call notifyDataSetChanged on it; set to null
     * again in onDestroy.
     */
    public static SlideSwipedAdapter adapter;

    @Override
    public void initParam() {
        // Must run before initViewObservable, which reads plan_id and type.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_case_upload;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this, true);
        addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static state so the next opening of this screen starts with an empty
        // grid.
        if (selectList != null) {
            selectList.clear();
            adapter = null;
        }
        Constant.isSelectorFinish = false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model uses the activity to build request parameters and to post adapter
        // refreshes onto the UI thread, so this must be set before any upload starts.
        viewModel.mContext.set(this);
        viewModel.plan_id.set(plan_id);
        if (TextUtils.equals(type, "1")) {
            binding.tvTitle2.setText("咨询问题");
            binding.etContent.setHint("请描述您的咨询问题，以及现病史，既往史");
        }
        KLog.i("============" + plan_id);
        binding.qsTitleNavi.getInstance().setAutoFinish(this)
                .setTitleCenterText("上传病例");

        // Three columns; setLineCount(3) below keeps the adapter's layout in step with it.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        adapter = new SlideSwipedAdapter(this, 1, onAddPicClickListener);
        adapter.setList(selectList);
        // Matches maxSelectNum(5) in the gallery call, so the grid and the picker allow the same
        // count.
        adapter.setSelectMax(5);
        adapter.setLineCount(3);
        binding.recycler.setAdapter(adapter);
        ((SimpleItemAnimator) binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        // Attaches the adapter-based touch callback to the grid for gesture handling.
        SwipedItemTouchHelperCallback callback = new SwipedItemTouchHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recycler);
        adapter.setOnItemClickListener(new SlideSwipedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                KLog.i("============ " + position + " --- " + selectList.get(position).getCompressPath());
                // A failed upload takes precedence over preview: the first item carrying the retry
                // status written by setUploadFail is uploaded again from its original path,
                // whichever tile was tapped.
                for (LocalMedia localMedia : selectList) {
                    if (TextUtils.equals("重新上传", localMedia.getUploadStatus())) {
                        viewModel.showDialog();
                        viewModel.uploadFile(localMedia.getPath());
                        return;
                    }
                }
                //预览图片
                Bundle bundle = new Bundle();
                // The same list serves as both preview and selection list, so the preview opens at
                // the tapped position and can page through every selected image.
                bundle.putSerializable("previewSelectList", (Serializable) selectList);
                bundle.putSerializable("selectList", (Serializable) selectList);
                bundle.putBoolean("bottom_preview", true);
                Intent intent = new Intent();
                intent.setClass(CaseUploadActivity.this, PicturePreviewActivity.class);
                intent.putExtras(bundle);
                intent.putExtra("position", position);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("isAlonePreview", true);
                startActivity(intent);
                overridePendingTransition(com.luck.picture.lib.R.anim.a5, 0);
            }
        });
        adapter.setOnRemoveItemListener(new SlideSwipedAdapter.OnRemoveItemListener() {
            @Override
            public void onRemove(int position) {
            }
        });
        // 相册获取权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for storage access when the screen is set up; on grant, old compression cache files
        // are deleted, and on denial only a toast is shown.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // 清除之前的压缩缓存
                            PictureFileUtils.deleteCacheDirFile(CaseUploadActivity.this);
                        } else {
                            Toast.makeText(CaseUploadActivity.this, getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // Items already in the shared list start uploading as soon as the screen is set up.
        if (selectList != null && selectList.size() > 0) {
            uploadFiles();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // 188 is the request code given to forResult in onAddPicClickListener; other results
            // are ignored.
            if (resultCode == RESULT_OK && requestCode == 188) {
                // Replaces the shared list instead of merging; uploadFiles then hands the new list
                // to the adapter.
                selectList = PictureSelector.obtainMultipleResult(data);
                uploadFiles();
                KLog.i("onActivityResult    " + selectList);
            }
    }

    /**
     * Starts only the first item whose upload path is empty, then stops; the view model's success
     * handler uploads the next pending item. Example: with three new images only the first is sent
     * here. Files over the threshold go up from their compressed copy, all others from the
     * original path. The adapter is then pointed at the current list, because onActivityResult may
     * have just replaced it.
     */
    private void uploadFiles() {
        for (LocalMedia localMedia : selectList) {
            Log.i("图片-----》", localMedia.getPath() + "  ---  " + localMedia.getCompressPath() + "\n" + localMedia.getPictureType());
            if (StringUtils.isEmpty(localMedia.getUploadPath())) {
                showDialog("");
                if (isNeedCompress(localMedia.getPath())) {
                    viewModel.uploadFile(localMedia.getCompressPath());
                }else {
                    viewModel.uploadFile(localMedia.getPath());
                }
                break;
            }
        }
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
    }
    /**
     * 是否需要压缩
     * @param source
     * @return
     */
    private boolean isNeedCompress(String source) {
        File file = new File(source);
        long fileSize = file.length();
        if (null != file && file.exists() && file.isFile() && fileSize > mixCompressSize * 1024 * 1024) {//大于
            return true;
        }
        return false;
    }
    /**
     * Opens the gallery for images only, with the current list preselected, so reopening keeps
     * earlier picks; the result returns to onActivityResult with code 188.
     */
    private SlideSwipedAdapter.onAddPicClickListener onAddPicClickListener = new SlideSwipedAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(String value) {
            int chooseModel = PictureMimeType.ofImage();//只选图片
            PictureSelector.create(CaseUploadActivity.this)
                    .openGallery(chooseModel)                        // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(5)                        // 最大图片选择数量
                    .minSelectNum(1)                        // 最小选择数量
                    .imageSpanCount(4)                      // 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)                       // 多选 or 单选
                    .previewImage(true)                     // 是否可预览图片
                    .previewVideo(true)                     // 是否可预览视频
                    .isCamera(false)                        // 是否显示拍照按钮
                    .isZoomAnim(true)                       // 图片列表点击 缩放效果
                    .compress(true)                      // 是否压缩
                    .videoMinSecond(3)                      // 视频最小秒数
                    .selectionMedia(selectList)
                    .synOrAsy(true)                         //同步true或异步false 压缩
                    .glideOverride(160, 160)                // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(16, 9)
                    .freeStyleCropEnabled(true)               // 裁剪是否可拖拽
                    .openClickSound(false)                   // 是否开启点击声音
                    .cropCompressQuality(70)                 // 裁剪压缩质量
                    .minimumCompressSize(200)                  // 小于200kb的图片不压缩
                    .isEditTag(true)
                    .forResult(188, true);               //结果回调onActivityResult code
        }
    };
}
