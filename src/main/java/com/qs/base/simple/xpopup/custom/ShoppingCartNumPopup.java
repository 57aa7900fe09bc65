/*
 * Opens with the given count, floored at 1, in an edit field. The − and + buttons step by one from
 * whatever the field holds at that moment. Submit reads the field again, so a typed value counts
 * without any step. Cancel and submit each dismiss before calling the listener.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;

/**
 * @describe 购物车修改数量弹窗: the count can be typed or stepped with − and + (never below 1);
 * confirm hands it on.
 */
public class ShoppingCartNumPopup extends CenterPopupView {

    public interface OnConfirmClickListener {
        void onSubmit(int num);

        void onCancel();
    }

    private int mNum;
    private EditText etNum;
    private final OnConfirmClickListener onConfirmClickListener;

    public ShoppingCartNumPopup(Context context, int num, OnConfirmClickListener onConfirmClickListener) {
        super(context);
        // A count of 0 or below opens as 1.
        mNum = Math.max(num, 1);
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shopping_cart_num;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etNum = findViewById(R.id.etNum);
        TextView tvMinus = findViewById(R.id.tvMinus);
        TextView tvPlus = findViewById(R.id.tvPlus);
        etNum.setText(String.valueOf(mNum));
        tvMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps from the field's text, not mNum: typing 5 then pressing − gives 4, and at
                // 1 the − button stays at 1 through setNum.
                setNum(readNum() - 1);
            }
        });
        tvPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNum(readNum() + 1);
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onCancel();
                }
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before dismiss; a typed "0" or "abc" submits 1.
                int num = readNum();
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onSubmit(num);
                }
            }
        });
    }

    /** The typed count; 1 when the field is empty or not a number. */
    private int readNum() {
        try {
            // Math.max lifts a typed 0 or negative number to 1. A number too large for an int
            // throws and also gives 1.
            return Math.max(Integer.parseInt(etNum.getText().toString().trim()), 1);
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void setNum(int num) {
        mNum = Math.max(num, 1);
        etNum.setText(String.valueOf(mNum));
        // Puts the cursor after the last digit once the text has been replaced.
        etNum.setSelection(etNum.getText().length());
    }
}
