/*
 * Shows a centered popup that posts the caller's JSON to a goods-matching service and animates a
 * loading label from a background thread while it waits. onShow binds the views and starts both
 * the animation thread and the request. A successful reply fills the image, title and price, and
 * two seconds later the loading panel is swapped for the goods panel. The shared isLoading flag
 * stops the animation thread and is cleared on success, on request error and on dismiss. A swipe
 * on the image or a tap on submit reports a like and opens the product's purchase page once;
 * cancel, a rightward swipe, a failed reply or an exception while filling the views dismisses the
 * popup and notifies the optional listener.
 */
package com.qs.base.simple.xpopup.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.contract.AIGoodsEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.widget.widget.QSMatchTagView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AIXiaoDaPopupView extends CenterPopupView {
    /**
     * Guards toCommodityDetail so the like report and navigation happen at most once per popup
     * instance, even though onScroll fires many times during one drag.
     */
    private boolean isFirst = true;
    /**
     * The loading thread checks this on each pass, and setting it false ends that loop after the
     * current pass.
     */
    private boolean isLoading = true;
    private OnDismissListener onDismissListener;
    private String dataJson;
    private ImageView ivImage;
    private TextView tvTitle;
    private TextView tvPrice;
    private RelativeLayout rlContainer;
    private LinearLayout llLoading;
    private LinearLayout llGoods;
    private TextView tvLoading;
    private QSMatchTagView qsMatchTagView;
    private GestureDetector gestureDetector;
    /**
     * Null until a successful reply arrives, and toCommodityDetail does nothing while it is null.
     */
    private AIGoodsEntity mAIGoodsEntity;

    /**
     * Kept as an Activity so the background loading thread can post label updates through
     * runOnUiThread.
     */
    private Activity mActivity;

    public AIXiaoDaPopupView(Activity activity, String dataJson, OnDismissListener onDismissListener) {
        super(activity);
        this.mActivity = activity;
        this.dataJson = dataJson;
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_center_ai_xiaoda;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

    }

    /**
     * Views are looked up here rather than in onCreate, and every call starts a new loading thread
     * and a new match request.
     */
    @Override
    protected void onShow() {
        super.onShow();
        ivImage = findViewById(R.id.ivImage);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        rlContainer = findViewById(R.id.rl_container);
        qsMatchTagView = findViewById(R.id.qsMatchTagView);
        llGoods = findViewById(R.id.llGoods);
        tvLoading = findViewById(R.id.tvLoading);
        llLoading = findViewById(R.id.llLoading);

        // Starts in the loading state, and the goods panel is revealed only after a successful
        // reply.
        llGoods.setVisibility(View.GONE);
        llLoading.setVisibility(View.VISIBLE);
        isLoading = true;
        new Thread(mLoadingRun).start();
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                KLog.e("===========" + distanceX + "-----:  " + distanceY);
                // distanceX is the previous x minus the current x, so a negative value means the
                // finger moved right, which dismisses. Any other scroll, including a purely
                // vertical one with distanceX of zero, opens the product.
                if (distanceX < 0) {
                    dismiss();
                } else {
                    toCommodityDetail();
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            // Returning true for the down event makes the touch listener report the gesture as
            // consumed, so the image keeps receiving the move events that drive onScroll.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return true;
            }
        });
        ivImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toCommodityDetail();

            }
        });
        postAIMatchGoods();
    }

    /**
     * Needs a loaded product. It reports a like tagged with the same tab type used for the route,
     * opens the match-purchase page for that fid and closes the popup.
     */
    private void toCommodityDetail() {
        if (mAIGoodsEntity != null && isFirst) {
            isFirst = false;
            postLikeProductFull(mAIGoodsEntity.getGoods_info().getFid(), "AI小搭");

            ARouter.getInstance().build("/ShoppingCart/MatchPurchase").withString("fid", mAIGoodsEntity.getGoods_info().getFid()).withString("tabType", "AI小搭").navigation();
            dismiss();
        }
    }

    /**
     * Clearing isLoading here ends the animation thread even when the popup closes before the
     * reply arrives, for example through cancel.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        isLoading = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * 提交数据
     */
    @SuppressLint("CheckResult")
    public void postAIMatchGoods() {
        // Sends dataJson as given. The callbacks below handle, in order, a reply, a failure
        // already converted to ResponseThrowable, and completion, which does nothing.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postAIMatchGoods(dataJson)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<AIGoodsEntity>>() {
                    @Override
                    public void accept(BaseResponse<AIGoodsEntity> baseResponse) throws Exception {
                        try {
                            if (baseResponse.isOk()) {
                                // The delay keeps the loading panel on screen for two more seconds
                                // after a successful reply before switching panels. The Handler is
                                // bound to the looper of the thread running this callback.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isLoading = false;
                                        llGoods.setVisibility(View.VISIBLE);
                                        llLoading.setVisibility(View.GONE);
                                    }
                                }, 2000);
                                // Any exception from here on, for example when the data or its
                                // goods_info is null, falls into the catch below, which shows a
                                // toast and dismisses.
                                mAIGoodsEntity = baseResponse.getData();
                                // A zero cover dimension would make the ratio zero or infinite, so
                                // in that case the image keeps its layout size.
                                if (mAIGoodsEntity.getGoods_info().getCover_width() == 0 || mAIGoodsEntity.getGoods_info().getCover_height() == 0) {
                                } else {
                                    int height = mAIGoodsEntity.getGoods_info().getCover_height();
                                    int width = mAIGoodsEntity.getGoods_info().getCover_width();
                                    int viewWidth = CommonUtils.dp2px(295, getContext());
                                    // The height-to-width ratio of the cover is capped at 1.34.
                                    // Example: a 600x1000 cover gives 1.667, which is clamped to
                                    // 1.34; if dp2px(295) returns 885, the image and its container
                                    // become 885 by 1185 pixels.
                                    float heigthFactory = (float) height / (float) width;
                                    if (heigthFactory > 1.34) {
                                        heigthFactory = 1.34f;
                                    }
                                    height = (int) (viewWidth * heigthFactory);
                                    // The image sits in a RelativeLayout and the container in a
                                    // LinearLayout, so each gets the matching LayoutParams type
                                    // with the same size.
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewWidth, height);
                                    ivImage.setLayoutParams(params);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewWidth, height);
                                    rlContainer.setLayoutParams(layoutParams);
                                }
                                // The same placeholder drawable is used while the image loads and
                                // when loading fails.
                                ViewAdapter.setImageUri(ivImage, mAIGoodsEntity.getGoods_info().getFimage() + ImageUtils.IMAGE_URL_MAX_IMAGE, R.drawable.default_load_image_square, R.drawable.default_load_image_square);
                                tvTitle.setText(mAIGoodsEntity.getGoods_info().getFname());
                                tvPrice.setText(mAIGoodsEntity.getGoods_info().getFprice());

                            } else {
                                // A reply that is not ok shows the server message and closes the
                                // popup, and onDismiss then clears isLoading.
                                ToastUtils.showLong(baseResponse.getMessage());
                                dismiss();
                            }
                        } catch (Exception e) {
                            ToastUtils.showLong(R.string.res_network_busy_toast);
                            KLog.e(e.getMessage());
                            dismiss();

                        }


                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Stops the animation before closing.
                        isLoading = false;
                        ToastUtils.showLong(R.string.res_network_busy_toast);
                        dismiss();

                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * Runs off the main thread and, every 300 ms, posts one step of the dot animation to the UI
     * thread until isLoading is false.
     */
    private Runnable mLoadingRun = new Runnable() {
        @Override
        public void run() {
            while (isLoading) {
                try {
                    Thread.sleep(300);
                    //在主线程中更新UI
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The checks go from longest to shortest because a three-dot text also
                            // contains two dots and one dot. The cycle is one, two, three, then
                            // back to one, and a label with no dot is never changed.
                            if (tvLoading.getText().toString().contains("...")) {
                                tvLoading.setText("正在匹配.");
                            } else if (tvLoading.getText().toString().contains("..")) {
                                tvLoading.setText("正在匹配...");
                            } else if (tvLoading.getText().toString().contains(".")) {
                                tvLoading.setText("正在匹配..");
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Called after the popup has dismissed, whatever the cause.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Reports a like for the product with the given tab type. Success and failure are both
     * ignored, so navigation never waits on it.
     */
    @SuppressLint("CheckResult")
    private void postLikeProductFull(String fid, String type) {
        ReqBaseEntity reqBaseEntity = new ReqBaseEntity();
        reqBaseEntity.setProduct_id(fid);
        reqBaseEntity.setTabType(type);
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postLikeProductFull(GsonUtil.GsonString(reqBaseEntity))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {


                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }
}
