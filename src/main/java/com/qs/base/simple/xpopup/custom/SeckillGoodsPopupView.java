/*
 * Centred notice for a flash-sale item, driven by the is_overdue flag of a notification entity.
 * onShow fills in the title, image and text. When the flag is 0 it shows the active title and
 * marks the start time inside the content in red. Otherwise it shows the overdue title and text
 * and relabels the button. The button routes through ARouter to the same purchase page and adds
 * the seckill id only for flag 0. Both the button and the close icon dismiss the popup.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.contract.BaseNofifyEntity;
import com.qs.base.utils.CommonUtils;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class SeckillGoodsPopupView extends CenterPopupView {

    private Context context;
    private BaseNofifyEntity entity;

    private ImageView ivImage;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvSubmit;

    public SeckillGoodsPopupView(Context context, BaseNofifyEntity entity) {
        super(context);
        this.context = context;
        this.entity = entity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_center_seckill_goods;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();

        ivImage = findViewById(R.id.ivImage);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvSubmit = findViewById(R.id.tvSubmit);

        if (entity.getIs_overdue()==0){
            tvTitle.setText(entity.getTitle());

            // Concatenation yields a String even when getContent() returns null.
            String content = "" + entity.getContent();
            // The content view is set only if the content contains the start time. For example,
            // content "Starts at 10:00 today" with start time "10:00" colours characters 10 up to
            // 15, end exclusive.
            if (content.contains(entity.getStart_time())){
                SpannableString ss = CommonUtils.getSpannableString("#DD0000",content,content.indexOf(entity.getStart_time()),content.indexOf(entity.getStart_time()) + entity.getStart_time().length());
                tvContent.setText(ss);
            }
        }else{
            tvTitle.setText(entity.getOverdue_title());
            tvContent.setText(entity.getOverdue_content());
            // Only this branch relabels the button, so the active state keeps the label from the
            // layout.
            tvSubmit.setText(getContext().getString(R.string.base_look_detail));
        }

        // The same square drawable is passed for both fallback images.
        ViewAdapter.setImageUri(ivImage,entity.getImage(),R.drawable.default_load_image_square,R.drawable.default_load_image_square);

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 0 opens the page for this particular seckill through seckill_id, flag 1
                // opens it for the shop only, and any other value just closes the popup.
                if (entity.getIs_overdue()==0){
                    ARouter.getInstance()
                            .build("/ShoppingCart/MatchPurchase")
                            .withString("fid", "" + entity.getShop_id())
                            .withString("seckill_id", "" + entity.getLink_id())
                            .withString("tabType", "秒杀")
                            .navigation();
                }else if (entity.getIs_overdue()==1){
                    ARouter.getInstance()
                            .build("/ShoppingCart/MatchPurchase")
                            .withString("fid", "" + entity.getShop_id())
                            .withString("tabType", "秒杀")
                            .navigation();
                }


                dismiss();
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

}
