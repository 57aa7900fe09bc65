/*
 * A centered goods card shows a seller's avatar and nickname plus a product image, title and price
 * taken from a WordGoodsEntity. Everything is bound in onShow; a null entity makes the popup
 * dismiss itself right away. The image and its container are sized from the cover's width and
 * height, with the height capped relative to the width. The entity's type decides which set of
 * fields fills the image, title and price. Sale styling is applied only when the entity marks a
 * seckill.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.contract.WordGoodsEntity;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.TextViewUtil;
import com.qs.widget.widget.QSMatchTagView;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 口播获取商品
 */

public class CustomWordGetGoodsPopupView extends CenterPopupView {
    private ImageView ivAvatar;
    private ImageView ivImage;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvName;
    private TextView tvSeckillHint;
    private TextView tvPriceHint;

    private RelativeLayout rlContainer;
    private Context context;
    private WordGoodsEntity goodsEntity;
    private QSMatchTagView qsMatchTagView;

    public CustomWordGetGoodsPopupView(Context context,WordGoodsEntity goodsEntity) {
        super(context);
        // Kept for TextViewUtil.setTextImageSpan when the title carries labels.
        this.context = context;
        this.goodsEntity = goodsEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_center_word_get_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        ivImage = findViewById(R.id.ivImage);
        ivAvatar = findViewById(R.id.ivAvatar);
        tvTitle = findViewById(R.id.tvTitle);
        tvPrice = findViewById(R.id.tvPrice);
        tvName = findViewById(R.id.tvName);
        tvSeckillHint = findViewById(R.id.tvSeckillHint);
        tvPriceHint = findViewById(R.id.tvPriceHint);
        rlContainer = findViewById(R.id.rl_container);
        qsMatchTagView = findViewById(R.id.qsMatchTagView);
        // With no entity there is nothing to bind, so the popup closes immediately after showing.
        if (goodsEntity == null){
            dismiss();
            return;
        }
        // Sizing needs both dimensions to be non-zero, which also avoids dividing by zero;
        // otherwise the layout's own sizes stay. The width is 295 dp and the height is width ×
        // height/width, capped at 1.34. A 600×900 cover (ratio 1.5) is capped to about 395 dp
        // tall, while an 800×600 cover gives about 221 dp.
        if (goodsEntity.getCover_width() != 0 && goodsEntity.getCover_height() != 0) {
            int width = CommonUtils.dp2px(295, getContext());
            float ratio = goodsEntity.getCover_height()/(float) goodsEntity.getCover_width();
            if (ratio > 1.34){
                ratio = 1.34f;
            }
            int height = (int) (ratio * width);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width,height);
            ivImage.setLayoutParams(layoutParams);
            // The container gets the same size as the image so the two match.
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(width,height);
            rlContainer.setLayoutParams(containerParams);
            // Match tags are set only inside this branch, so a cover without dimensions skips them
            // even when matching_crowd is present.
            if (goodsEntity.getMatching_crowd() != null ) {
                qsMatchTagView.getInstance().setData(CommonUtils.getMatchTagTitle(goodsEntity.getMatching_crowd()), CommonUtils.getMatchTagContent(goodsEntity.getMatching_crowd()));
            }
        }

        // Both a non-empty seckill_id and is_seckill equal to 1 are required; otherwise the hint
        // stays as laid out and the prices keep their layout colors.
        if (StringUtils.isNoEmpty(goodsEntity.getSeckill_id()) && goodsEntity.getIs_seckill() == 1) {
            tvSeckillHint.setVisibility(VISIBLE);
            tvPriceHint.setTextColor(getResources().getColor(R.color.textColorRedDD0000));
            tvPrice.setTextColor(getResources().getColor(R.color.textColorRedDD0000));
        }
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ViewAdapter.setCircleImageUri(ivAvatar, goodsEntity.getAvatar(), R.drawable.default_load_image_circle, R.drawable.default_load_image_circle);
        tvName.setText(goodsEntity.getNickname());
        // TextUtils.equals accepts null, so a missing type falls to the else branch. Type "1"
        // reads fimage, fname and fprice; any other value reads image, store_name and price.
        if (TextUtils.equals(goodsEntity.getType(), "1")) {
            // The IMAGE_URL_MAX_IMAGE suffix is appended to the image URL before loading.
            ViewAdapter.setImageUri(ivImage, goodsEntity.getFimage() + ImageUtils.IMAGE_URL_MAX_IMAGE, R.drawable.default_load_image_square, R.drawable.default_load_image_square);
            // When labels exist, the title is built with image spans for them; otherwise it is
            // plain text.
            if (goodsEntity.getFull_label() != null && goodsEntity.getFull_label().size() > 0) {
                TextViewUtil.setTextImageSpan(context, goodsEntity.getFname(), goodsEntity.getFull_label(), tvTitle);
            } else {
                tvTitle.setText(goodsEntity.getFname());
            }
            tvPrice.setText(goodsEntity.getFprice());
        } else {
            ViewAdapter.setImageUri(ivImage, goodsEntity.getImage() + ImageUtils.IMAGE_URL_MAX_IMAGE, R.drawable.default_load_image_square, R.drawable.default_load_image_square);
            tvTitle.setText(goodsEntity.getStore_name());
            tvPrice.setText(goodsEntity.getPrice());
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
