/*
 * Draws a thin colored bar whose length is a share of the screen width. Each time a value is set,
 * it replaces the only child of an inner container.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qs.widget.R;
import com.qs.widget.WidgetBaseUtils;

public class QSProgressView extends LinearLayout {
    public QSProgressView(Context context) {
        super(context);
        init(context);
    }

    public QSProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    LinearLayout linearLayout;
    int width;
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_progress_widget, this);
        linearLayout = (LinearLayout) findViewById(R.id.ll_progress);
        // Screen width in pixels, read once here. The bar is scaled against this value, not
        // against the view's own measured width.
        width = WidgetBaseUtils.getScreenWidth(context);
    }

    /**
     * The bar width is width * precent / max in integer math, so it is truncated: with a 1080 px
     * screen, precent 30 and max 100 it is 324 px. Each call removes the earlier bar before adding
     * a new one 2 dp high, with a white background behind it.
     */
    public QSProgressView setProgress(int max, int precent,int color) {
        // A max of 0 has no share to draw, so the bar is cleared.
        if (max == 0) {
            linearLayout.removeAllViews();
            return this;
        }
        int progressWidth = width * precent / max;
        View viewProgress = new View(getContext());
        viewProgress.setBackgroundColor(color);
        viewProgress.setLayoutParams(new LinearLayout.LayoutParams(progressWidth, WidgetBaseUtils.dp2px(2, getContext())));
        linearLayout.removeAllViews();
        linearLayout.addView(viewProgress);
        linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        return this;
    }

    /**
     * 获取实例，直接使用这个方法设置
     */
    public QSProgressView getInstance() {
        return this;
    }
}
