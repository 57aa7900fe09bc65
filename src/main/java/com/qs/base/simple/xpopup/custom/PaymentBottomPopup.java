/*
 * A bottom popup for choosing between two payment rows and confirming the choice. Tapping a row
 * stores its code in type and swaps the check icons. tvSubmit refuses to continue while type is
 * still 0; otherwise it hands type to the OnClickListener and dismisses.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 支付方式
 */
public class PaymentBottomPopup extends BottomPopupView {
    private Context mContent;
    /**
     * Stays 0 until a row is tapped. rlWeixin sets 2 and rlAlipay sets 1, and the last tap wins.
     */
    private int type;
    private ImageView ivWeixinCheck, ivAlipayCheck;

    public PaymentBottomPopup(Context context, OnClickListener clickListener) {
        super(context);
        mContent = context;
        this.onClickListener = clickListener;
    }

    /**
     * Inside this class the interface hides View.OnClickListener, which is why the row listeners
     * name View.OnClickListener in full.
     */
    public interface OnClickListener {
        void onConfirm(int type);
    }

    public OnClickListener onClickListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.payment_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivWeixinCheck = findViewById(R.id.ivWeixinCheck);
        ivAlipayCheck = findViewById(R.id.ivAlipayCheck);

        // Both rows start unchecked, which matches type 0.
        ivWeixinCheck.setBackgroundResource(R.drawable.ic_unselect_gray);
        ivAlipayCheck.setBackgroundResource(R.drawable.ic_unselect_gray);

        findViewById(R.id.rlWeixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                ivWeixinCheck.setBackgroundResource(R.drawable.ic_select_green);
                ivAlipayCheck.setBackgroundResource(R.drawable.ic_unselect_gray);
            }
        });

        findViewById(R.id.rlAlipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                ivWeixinCheck.setBackgroundResource(R.drawable.ic_unselect_gray);
                ivAlipayCheck.setBackgroundResource(R.drawable.ic_select_green);
            }
        });

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row picked, a toast asks for a payment method and the popup stays open.
                if (type == 0) {
                    ToastUtils.showLong("请选择支付方式");
                } else {
                    // The constructor's listener is called directly and before dismiss, so it must
                    // not be null.
                    onClickListener.onConfirm(type);
                    dismiss();
                }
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
}
