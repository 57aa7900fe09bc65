// Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

/** A popup whose content sits at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
