/*
 * A bottom sheet of product share actions. The share-word entry asks the server for a share word
 * and opens a copy popup with formatted text. The save entry and the free-trial entry ask for
 * product share content with a free flag of 0 or 1 and open a goods share popup. The product
 * values given to the constructor fill both request bodies and the share text. oldTime throttles
 * the share-word and save taps together, and a failed request resets it so the user can retry at
 * once. The url/title/content constructor supplies an OnDismissListener that runs whenever the
 * sheet closes.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.ShareGoodsEntity;
import com.qs.base.contract.ShareWordEntity;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CustomShareBottomPopup extends BottomPopupView {
    Context mContext;
    String mUrl = "";
    String mTitle = "";
    String mContent = "";
    String mThumbnail = "";
    private OnDismissListener onDismissListener;
    /**
     * Filled by the product constructors and read when the request bodies and the share-word text
     * are built.
     */
    private String imageUri, product_id, type, title, price, discontPrice, seckill_id, channel_type, channel_id;
    /**
     * 1 shows the free-trial entry; any other value, including the default 0, hides it.
     */
    private int free_tryon;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Time in milliseconds of the last accepted share-word or save tap; because both share it, a
     * tap on either blocks the other for three seconds.
     */
    private long oldTime = 0;

    public CustomShareBottomPopup(Context context) {
        super(context);
        mContext = context;
    }

    public CustomShareBottomPopup(Context context, String url, String title, String content, OnDismissListener onDismissListener) {
        super(context);
        mContext = context;
        mUrl = url;
        mTitle = title;
        mContent = content;
        this.onDismissListener = onDismissListener;
    }

    //商品分享
    public CustomShareBottomPopup(Context context, String imageUri, String product_id, String type, String title, String price, String discontPrice, String seckill_id, String channel_type, String channel_id) {
        super(context);
        mContext = context;
        this.imageUri = imageUri;
        this.product_id = product_id;
        this.type = type;
        this.title = title;
        this.price = price;
        this.discontPrice = discontPrice;
        this.seckill_id = seckill_id;
        this.channel_type = channel_type;
        this.channel_id = channel_id;
    }

    public CustomShareBottomPopup(Context context, String imageUri, String product_id, String type, String title, String price, String discontPrice, String seckill_id, String channel_type, String channel_id, int free_tryon) {
        super(context);
        mContext = context;
        this.imageUri = imageUri;
        this.product_id = product_id;
        this.type = type;
        this.title = title;
        this.price = price;
        this.discontPrice = discontPrice;
        this.seckill_id = seckill_id;
        this.channel_type = channel_type;
        this.channel_id = channel_id;
        this.free_tryon = free_tryon;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_share_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View llFree = findViewById(R.id.llFree);
        llFree.setVisibility(free_tryon == 1 ? View.VISIBLE : View.GONE);
        // The free-trial entry is not throttled by oldTime.
        llFree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                postGetProductShareContent(1);
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

        // Set in onShow, so each showing attaches new listeners that replace the previous ones.
        findViewById(R.id.llWechat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With oldTime 10000, a tap at 12500 (difference 2500) is ignored and one at 13001
                // is accepted; the initial 0 lets the first tap through.
                if (new Date().getTime() - oldTime > 3000) {
                    oldTime = new Date().getTime();
                    //生成口令
                    postCreateWord();
                }
            }
        });
        findViewById(R.id.llSave).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new Date().getTime() - oldTime > 3000) {
                    oldTime = new Date().getTime();
                    postGetProductShareContent(0);
                }
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Also runs when a successful request dismisses this sheet before opening the next popup.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    //创建口令
    public void postCreateWord() {
        // The "0" default is stored back in the field, so a later share-content request also sends
        // "0" instead of an empty id.
        seckill_id = StringUtils.isEmpty(seckill_id) ? "0" : seckill_id;

        ReqBaseEntity.ShareWord shareWord = new ReqBaseEntity.ShareWord();
        shareWord.setProduct_id(product_id);
        // Type "1" maps to "2"; any other value, including null, maps to "1".
        shareWord.setType(TextUtils.equals(type, "1") ? "2" : "1");
        shareWord.setSeckill_id(seckill_id);
        shareWord.setChannel_type("2");
        // Channel type is fixed at "2", and the channel id comes from the stored user id (default
        // ""), not from the constructor's channel fields.
        shareWord.setChannel_id(SPUtils.getInstance().getString("user_userid", ""));

        RetrofitClient.getInstance().create(BaseApiService.class)
                .postCreateWord(GsonUtil.GsonString(shareWord))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ShareWordEntity>>() {
                    @Override
                    public void accept(BaseResponse<ShareWordEntity> baseResponse) {
                        if (baseResponse.isOk()) {
                            dismiss();
                            String content = getContext().getString(R.string.base_share_word_content);
                            // After the normalisation above seckill_id is never empty here, so the
                            // choice depends on is_seckill being 1.
                            if (StringUtils.isNoEmpty(seckill_id) && baseResponse.getData().getIs_seckill() == 1) {
                                //秒杀口令分享
                                content = getContext().getString(R.string.base_share_word_content_2);
                            }
                            // String.format fills the template's placeholders in this order:
                            // title, price, discounted price, then the server's user word.
                            content= String.format(content, title, price, discontPrice,baseResponse.getData().getUser_word());
                            new XPopup.Builder(getContext())
                                    .asCustom(new CustomCopyWordPopupView(getContext(), content))
                                    .show();
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Only a request error resets the throttle; a response that is not ok
                        // shows its message but keeps the three-second wait.
                        oldTime = 0;
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    //分享-商品分享内容
    public void postGetProductShareContent(int free) {
        ReqBaseEntity.ShareGoods shareGoods = new ReqBaseEntity.ShareGoods();
        shareGoods.setProduct_id(product_id);
        shareGoods.setProduct_type(type);
        shareGoods.setSeckill_id(seckill_id);
        // The same flag is passed on to the goods share popup, so it knows which entry opened it.
        shareGoods.setFree_tryon(free);//0非免费试用  1免费试用

        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetProductShareContent(GsonUtil.GsonString(shareGoods))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<ShareGoodsEntity>>() {
                    @Override
                    public void accept(BaseResponse<ShareGoodsEntity> baseResponse) {
                        if (baseResponse.isOk()) {
                            dismiss();
                            new XPopup.Builder(getContext())
                                    .asCustom(new CustomGoodsSharePopupView(getContext(), baseResponse.getData().getProduct_name(), baseResponse.getData().getPrice(), baseResponse.getData().getShare_url(), baseResponse.getData().getImage() + ImageUtils.IMAGE_URL_MAX_IMAGE, baseResponse.getData().getDescription(), seckill_id, baseResponse.getData().getIs_seckill(), baseResponse.getData().getCover_width() , baseResponse.getData().getCover_height(), baseResponse.getData(), free))
                                    .show();
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        oldTime = 0;
                        ToastUtils.showLong(throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }
}
