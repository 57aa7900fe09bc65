/*
 * Full-screen popup that only supplies custom_fullscreen_popup as its content layout and leaves
 * showing, sizing and dismissal to FullScreenPopupView.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qs.base.R;

/**
 * Description: 自定义全屏弹窗
 */
public class CustomFullScreenPopup extends FullScreenPopupView {
    public CustomFullScreenPopup(@NonNull Context context) {
        super(context);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_fullscreen_popup;
    }
}
