/*
 * After each scroll change, tells the listener set through setScanScrollChangedListener whether
 * the offset has reached the top or the bottom of the content; with no listener it behaves as a
 * plain ScrollView.
 */
package com.qs.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when it has been scrolled to the top or to the bottom.
 */
public class SmartScrollView extends ScrollView {

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    private ISmartScrollChangedListener mSmartScrollChangedListener;

    public SmartScrollView(Context context) {
        super(context);
    }

    public SmartScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        mSmartScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mSmartScrollChangedListener == null) {
            return;
        }
        // Top is tested first, so at offset 0 only onScrolledToTop fires, even when the content is
        // no taller than the view.
        if (t <= 0) {
            mSmartScrollChangedListener.onScrolledToTop();
        } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            mSmartScrollChangedListener.onScrolledToBottom();
        }
    }
}
