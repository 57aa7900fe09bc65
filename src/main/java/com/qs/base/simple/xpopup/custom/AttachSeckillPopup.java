/*
 * Shows a menu anchored to a view with three rows that report 1 for remind, 2 for rule and 3 for
 * share to the optional listener. Each row then closes the menu.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.qs.base.R;

public class AttachSeckillPopup extends AttachPopupView {
    private OnSeckillListener onSeckillListener;

    /**
     * The listener may be null, in which case the rows only close the menu.
     */
    public AttachSeckillPopup(Context context, OnSeckillListener onSeckillListener) {

        super(context);
        this.onSeckillListener = onSeckillListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_seckill;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each handler calls the listener before dismiss, so the caller acts while the menu is
        // still showing.
        findViewById(R.id.llMyRemind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSeckillListener != null) {
                    onSeckillListener.onClick(1);
                }
                dismiss();
            }
        });
        findViewById(R.id.llSeckillRule).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSeckillListener != null) {
                    onSeckillListener.onClick(2);
                }
                dismiss();
            }
        });
        findViewById(R.id.llSeckillShare).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSeckillListener != null) {
                    onSeckillListener.onClick(3);
                }
                dismiss();
            }
        });
    }


    /**
     * type identifies the row, with 1 for remind, 2 for rule and 3 for share, and the caller
     * decides what each one does.
     */
    public interface OnSeckillListener {
        void onClick(int type);
    }
}
