/*
 * Shows a centered hint popup with a close icon and two action buttons. The consult button reports
 * 1 and the submit button reports 2 to the optional listener, and each button then dismisses the
 * popup.
 */
package com.qs.base.simple.xpopup.custom;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;

public class AppointmentHintPopupView extends CenterPopupView {

    private Activity mActivity;
    private String content;


    /**
     * May be null, in which case the buttons only dismiss.
     */
    private OnSubmitClickListener onSubmitClickListener;

    public AppointmentHintPopupView(Activity activity, OnSubmitClickListener onSubmitClickListener) {
        super(activity);
        this.mActivity = activity;

        this.content = content;
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_appointment_hint;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

    }
    /**
     * Listeners are attached in onShow, so they are set again each time the popup is shown.
     */
    @Override
    protected void onShow() {
        super.onShow();
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener runs before dismiss, so the caller sees the choice while the popup is still
        // open.
        findViewById(R.id.tvConsult).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onSubmit(1);
                }
                dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onSubmit(2);
                }
                dismiss();
            }
        });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    /**
     * type is 1 for consult and 2 for submit.
     */
    public interface OnSubmitClickListener {
        void onSubmit(int type);
    }
}
