/*
 * A full-screen popup that shows one notification entity as a tappable image with a close icon.
 * Tapping the image may open the entity's URL in the common web screen, depending on its jump
 * type, and then dismisses. Tapping the close icon only dismisses.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.R;
import com.qs.base.contract.BaseNofifyEntity;
import com.qs.base.utils.CommonUtils;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * 活动弹窗
 */
public class NotifyActivityPopup extends FullScreenPopupView {
    private RelativeLayout rlCenter;
    private Context mContext;

    private ImageView ivBg;
    private ImageView ivClose;

    /**
     * Read in onCreate and in the image click handler, so it must be supplied through the
     * two-argument constructor.
     */
    private BaseNofifyEntity mBaseNofifyEntity;

    public NotifyActivityPopup(Context context) {
        super(context);
        mContext = context;
    }

    public NotifyActivityPopup(Context context, BaseNofifyEntity baseNofifyEntity) {
        super(context);
        mContext = context;
        mBaseNofifyEntity = baseNofifyEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notify_activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivBg = findViewById(R.id.ivBg);
        ivClose = findViewById(R.id.ivClose);
        rlCenter = findViewById(R.id.rlCenter);

        // The same default square drawable is passed for both fallback images.
        ViewAdapter.setImageUri(ivBg, mBaseNofifyEntity.getImage(), R.drawable.default_load_image_square, R.drawable.default_load_image_square);
        ivBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jump type 3 opens the entity's url with its url_rule. The popup is dismissed
                // whatever the type.
                if (mBaseNofifyEntity.getJump_type() == 1) {

                } else if (mBaseNofifyEntity.getJump_type() == 3) {
                    CommonUtils.toCommonWebActivity("", mBaseNofifyEntity.getUrl(), mBaseNofifyEntity.getUrl_rule(), 0);
                }
                dismiss();
            }
        });
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    @Override
    protected int getMaxHeight() {
        // Limits the height to 85% of the window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }
}
