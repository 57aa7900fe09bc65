/*
 * Centered popup with an image, a text and a close icon. The views are bound in initPopupContent,
 * and the chainable setters change them afterwards. Only the close icon has a click handler.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;

/**
 * 自定义中心弹出的View，需要继承CenterPopupView，实现布局
 */
public class CenterSendInvitePopupView extends CenterPopupView implements View.OnClickListener {
    public CenterSendInvitePopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_ad;
    }

    ImageView iv_close, iv_image;
    TextView tv_content;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        iv_close = findViewById(R.id.iv_close);
        iv_image = findViewById(R.id.iv_image);
        tv_content = findViewById(R.id.tv_content);
        iv_close.setOnClickListener(this);
    }

    /**
     * tv_content is assigned in initPopupContent, so this and setImage only work once the popup
     * content has been initialized. Both return this for chaining.
     */
    public CenterSendInvitePopupView setTextColor(int color) {
        tv_content.setTextColor(color);
        return this;
    }

    public CenterSendInvitePopupView setImage(int res) {
        iv_image.setImageResource(res);
        return this;
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses only when the popup's autoDismiss setting is on; otherwise the
        // click does nothing.
        if (popupInfo.autoDismiss) dismiss();
    }
}
