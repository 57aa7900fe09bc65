// Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/** A popup whose content sits just under popupInfo.atView (centred when there is none). */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        View at = popupInfo.atView;
        if (at == null || getParent() == null) {
            super.placeContent(lp);
            return;
        }
        int[] root = new int[2];
        int[] anchor = new int[2];
        ((View) getParent()).getLocationInWindow(root);
        at.getLocationInWindow(anchor);
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.leftMargin = anchor[0] - root[0];
        lp.topMargin = anchor[1] - root[1] + at.getHeight();
    }
}
