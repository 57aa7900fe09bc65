/*
 * Shows a centered dialog saying a named doctor is calling the user into the consultation room,
 * with the name styled larger and darker than the rest of the sentence. The submit button reports
 * confirmation to the listener and then dismisses. Every dismissal, confirmed or not, reports
 * onDismiss to the same listener.
 */
package com.qs.base.simple.xpopup.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.R;
import com.qs.base.utils.CommonUtils;

/**
 * Description: 即将进入会诊室界面
 */
@SuppressLint("ViewConstructor")
public class EnterRoomPopupView extends CenterPopupView {

    private TextView tvContent;
    private String name;

    public interface OnConirmListener {
        void OnConirm();
        void onDismiss();
    }

    /**
     * Optional. Both callbacks are skipped when it is null, and setOnConirmListener can replace
     * the one given to the constructor.
     */
    private OnConirmListener onConirmListener;

    public EnterRoomPopupView(@NonNull Context context) {
        super(context);
    }

    public EnterRoomPopupView(@NonNull Context context, String name, OnConirmListener onConirmListener) {
        super(context);
        this.name = name;
        this.onConirmListener = onConirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_enter_room;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvContent = findViewById(R.id.tvContent);

        // The name leads the sentence, so the span range 0..name.length() covers exactly the name.
        // A three-character name gives a span over indices 0 to 2.
        String str = name + " 医生呼叫您进入会诊室";
        SpannableString spannableContent = new SpannableString(str);
        // ClickableSpan is used for its updateDrawState hook: the name is recolored, loses the
        // link underline and is sized at 18dp converted to pixels for the paint.
        spannableContent.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1A1A1A"));
                ds.setUnderlineText(false);
                ds.setTextSize(CommonUtils.dp2px(18, getContext()));
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        }, 0, name.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight keeps the link movement method from painting a press
        // background over the name when it is touched.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(spannableContent);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConirmListener != null) {
                    onConirmListener.OnConirm();
                }
                // Dismiss comes after OnConirm, so the listener sees OnConirm first and then
                // onDismiss from this dismissal.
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
        if (onConirmListener != null) {
            onConirmListener.onDismiss();
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the dialog at 85% of the window height, for example 1700 px in a 2000 px window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    public void setOnConirmListener(OnConirmListener onConirmListener) {
        this.onConirmListener = onConirmListener;
    }
}
