package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading cover of a page: a spinner in the middle that takes the taps meant for the page
 * below while it is shown.
 */
public class DefualtLoadView extends FrameLayout {

    public DefualtLoadView(Context context) {
        this(context, null);
    }

    public DefualtLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
