/*
 * Shows a centred share card for one product and lets the user save the card as an image. Each
 * time the popup opens, onShow looks up its views and fills title, price, description and product
 * id from the constructor values and shareGoodsEntity. It shows the seckill and free_tryon badges
 * only when their flags are set, sizes the cover from its stored dimensions, and starts encoding
 * qrcode into a bitmap off the main thread. The submit button snapshots rlSaveView to a bitmap,
 * saves it through FileUtil and closes the popup half a second later.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.contract.ShareGoodsEntity;
import com.qs.base.utils.BitmapUtil;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.FileUtil;
import com.qs.base.utils.TextViewUtil;
import com.qs.widget.widget.QSMatchTagView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CustomGoodsSharePopupView extends CenterPopupView {
    private String title;
    private String price;
    private String qrcode;
    private String image;
    private String description;
    /**
     * tvSeckill is shown only when this equals 1 and seckill_id is non-empty.
     */
    private int is_seckill;
    private String seckill_id;

    private Context context;
    private ImageView ivImage;
    private ImageView ivQR;
    private ImageView ivFree;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvPriceHint;
    private TextView tvSeckill;
    private TextView tvDescription;
    private TextView tvGoodsId;
    private RelativeLayout rlSaveView;
    /**
     * Cover size in pixels. If either value is 0, the image and its container keep their layout
     * sizes and the match tag is never filled.
     */
    private int cover_width;
    private int cover_height;
    private RelativeLayout rlContainer;
    private QSMatchTagView qsMatchTagView;
    private ShareGoodsEntity shareGoodsEntity;
    /**
     * A value of 1 shows ivFree with the entity's free-try image. Any other value leaves ivFree as
     * the layout defines it.
     */
    private int free_tryon;

    /**
     * shareGoodsEntity and description must be non-null, because onShow reads both without
     * checking.
     */
    public CustomGoodsSharePopupView(Context context, String title, String price, String qrcode, String image, String description,
                                     String seckill_id, int is_seckill, int cover_width, int cover_height, ShareGoodsEntity shareGoodsEntity, int free_tryon) {
        super(context);
        this.context = context;
        this.title = title;
        this.price = price;
        this.qrcode = qrcode;
        this.image = image;
        this.description = description;
        this.seckill_id = seckill_id;
        this.is_seckill = is_seckill;
        this.cover_width = cover_width;
        this.cover_height = cover_height;
        this.shareGoodsEntity = shareGoodsEntity;
        this.free_tryon = free_tryon;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_center_goods_share;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Views are looked up on every show, not once in onCreate, so all of the setup below runs
        // again each time the popup opens.
        ivImage = findViewById(R.id.ivImage);
        ivQR = findViewById(R.id.ivQR);
        ivFree = findViewById(R.id.ivFree);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        tvPriceHint = findViewById(R.id.tvPriceHint);
        tvSeckill = findViewById(R.id.tvSeckill);
        tvDescription = findViewById(R.id.tvDescription);
        rlSaveView = findViewById(R.id.rlSaveView);
        rlContainer = findViewById(R.id.rl_container);
        qsMatchTagView = findViewById(R.id.qsMatchTagView);
        tvGoodsId = findViewById(R.id.tvGoodsId);

        ViewAdapter.setImageUri(ivImage, image,
                R.drawable.default_load_image_square,
                R.drawable.default_load_image_square);

        // When labels exist, TextViewUtil builds the title with the labels as image spans. An
        // empty or null label list falls back to plain text.
        if (shareGoodsEntity.getFull_label() != null && shareGoodsEntity.getFull_label().size() > 0) {
            TextViewUtil.setTextImageSpan(context, title, shareGoodsEntity.getFull_label(), tvTitle);
        } else {
            tvTitle.setText(title);
        }

        tvPrice.setText(price);
        // tvDescription shows plain text, so <br> tags are turned into line breaks first. The
        // field is overwritten, and a second show finds nothing left to replace.
        description = description.replace("<br>", "\n");
        tvDescription.setText(description);
        tvGoodsId.setText(shareGoodsEntity.getProduct_id());
        if (StringUtils.isNoEmpty(seckill_id) && is_seckill == 1) {
            tvSeckill.setVisibility(View.VISIBLE);
        }

        // The ratio is height over width, capped at 1.33. For example, a 600 by 1000 cover gives
        // 1.667, which is capped to 1.33. At a density of 3, the width is 786 px and the height is
        // (int)(786 * 1.33) = 1045. An 800 by 600 cover gives 0.75 and a height of 589.
        if (cover_width != 0 && cover_height != 0) {
            float ratio = (float) cover_height / (float) cover_width;
            if (ratio > 1.33) {
                ratio = 1.33f;
            }
            int width = CommonUtils.dp2px(262, context);
            int height = (int) ((float) width * ratio);
            // The image and its container get the same computed size. Each uses the LayoutParams
            // class matching its parent's layout type.
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                    width, height);
            ivImage.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width, height);
            rlContainer.setLayoutParams(params);

            // The match tag is filled only inside the size block, so a cover without both
            // dimensions also leaves the tag empty.
            if (shareGoodsEntity.getMatching_crowd() != null) {
                qsMatchTagView.getInstance().setData(CommonUtils.getMatchTagTitle(shareGoodsEntity.getMatching_crowd()),
                        CommonUtils.getMatchTagContent(shareGoodsEntity.getMatching_crowd()));
            }
        }

        if (free_tryon == 1) {
            ivFree.setVisibility(View.VISIBLE);
            ViewAdapter.setImageUri(ivFree, shareGoodsEntity.getFree_try_image(),
                    R.drawable.default_load_image_square,
                    R.drawable.default_load_image_square);
        }

        // The encode starts only after ivQR has been bound, so the asynchronous result always has
        // a view to fill.
        createChineseQRCode();
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLong(R.string.base_image_save_local);
                // The grey background is applied before the capture, so the saved bitmap includes
                // it.
                rlSaveView.setBackgroundColor(getContext().getResources().getColor(R.color.viewBgColorGrayEBEFF7));
                Bitmap bitmap = BitmapUtil.getViewBitmap(rlSaveView);
                FileUtil.saveBitmap(getContext(), bitmap);
                // The Handler is created inside the click callback, on the main thread. It closes
                // the popup 500 ms after the save call returns.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        CustomGoodsSharePopupView.this.dismiss();
                    }
                }, 500);
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * 调用静态工作方法创建二维码
     */
    private void createChineseQRCode() {
        // doInBackground runs off the main thread. onPostExecute runs on the main thread, so the
        // ImageView and toast calls happen there.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // Encodes qrcode into a square QR bitmap 80dp wide, converted to pixels. A null
                // result means the encode failed.
                return QRCodeEncoder.syncEncodeQRCode(qrcode, BGAQRCodeUtil.dp2px(context, 80));
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQR.setImageBitmap(bitmap);
                } else {
                    // On failure, a short toast is shown and ivQR keeps its previous content.
                    Toast.makeText(getContext(), "生成二维码失败", Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }
}
