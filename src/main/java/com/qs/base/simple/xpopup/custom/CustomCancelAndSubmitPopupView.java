/*
 * Centered two-button confirmation dialog with a message. The constructor stores the message, the
 * left (cancel) and right (submit) labels, and the confirm listener; a cancel listener can only be
 * added through its setter. onCreate writes the three texts and routes both buttons to onClick.
 * onClick calls the matching listener, if one is set, and then dismisses.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.R;

/**
 * @explain 自定义的popup
 */

public class CustomCancelAndSubmitPopupView extends CenterPopupView implements View.OnClickListener {
    TextView tvSubmit, tvCancel, tvContent;
    String leftText, rightText, content;
    private OnConirmListener onConirmListener;
    private OnCancelListener onCancelListener;

    public CustomCancelAndSubmitPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only the confirm listener is taken here. setOnCancelListener has to be called before a
     * cancel click for that click to be reported.
     */
    public CustomCancelAndSubmitPopupView(@NonNull Context context, String content, String leftText, String rightText, OnConirmListener onConirmListener) {
        super(context);
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.onConirmListener = onConirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_custom_delect;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel = findViewById(R.id.tvCancel);
        tvContent = findViewById(R.id.tvContent);

        findViewById(R.id.tvSubmit).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        // The texts are set as given, so the one-argument constructor leaves all three fields
        // null.
        tvContent.setText(content);
        tvCancel.setText(leftText);
        tvSubmit.setText(rightText);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Overrides the base dismiss callback with an empty body.
     */
    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getMaxHeight() {
        // Caps the dialog at 85% of the window height, for example 1600 px gives 1360 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The listener runs before dismiss. With no listener set, either button just closes the
        // dialog.
        if (id == R.id.tvCancel) {
            if (null != onCancelListener) {
                onCancelListener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tvSubmit) {
            if (null != onConirmListener) {
                onConirmListener.OnConirm();
            }
            dismiss();
        }
    }

    public void setOnConirmListener(OnConirmListener onConirmListener) {
        this.onConirmListener = onConirmListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }


    public interface OnCancelListener {
        public void onCancel();
    }

    public interface OnConirmListener {
        public void OnConirm();
    }


}
