/*
 * A title bar view that inflates its own layout, wires its back icon and its three right-hand
 * views to one click handler, and offers chained setters for their text, colours, images and
 * visibility. A tap reaches the registered listener as a type, and a back tap can also finish a
 * given Activity. Setters may be called in any order after construction, because every child view
 * is looked up in init before any constructor returns.
 */
package com.qs.widget.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.widget.R;

/**
 * 标题栏：左侧返回图标、居中标题、右侧文字 / 图标 / 按钮。Every setter returns this view so calls
 * chain. Taps reach the listener as TYPE_BACK (1) or TYPE_RIGHT (2, any of the right-hand views).
 */
public class QSTitleNavigationView extends RelativeLayout implements View.OnClickListener {
    public static final int TYPE_BACK = 1;
    public static final int TYPE_RIGHT = 2;

    /**
     * These are looked up once in init from the inflated layout, and every setter and onClick
     * relies on them being non-null.
     */
    private ImageView ivBack, ivRight;
    private TextView tvCenter, tvRight, tvRightButton;
    /**
     * Finished when the back icon is tapped; null leaves back to the listener.
     */
    private Activity mAutoFinishActivity;
    /**
     * This is optional. When it is null, taps are acted on only through auto finish.
     */
    private OnTitleClickListener mOnTitleClickListener;

    public QSTitleNavigationView(Context context) {
        super(context);
        init(context);
    }

    public QSTitleNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSTitleNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor ends here. Inflating with this as root attaches the layout's children to
     * this bar, so the layout must contain all five ids below. If one is absent, its field stays
     * null and the setOnClickListener call on it throws.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.qs_title_navigation_view, this);
        ivBack = (ImageView) findViewById(R.id.ivTitleBack);
        tvCenter = (TextView) findViewById(R.id.tvTitleCenter);
        tvRight = (TextView) findViewById(R.id.tvTitleRight);
        ivRight = (ImageView) findViewById(R.id.ivTitleRight);
        tvRightButton = (TextView) findViewById(R.id.tvTitleRightButton);
        // All four clickable children share this view's onClick, which tells the back icon from
        // the rest by identity.
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        tvRightButton.setOnClickListener(this);
    }

    /**
     * Returns the bar itself, like the other setters, so it fits in a chain.
     */
    public QSTitleNavigationView getInstance() {
        return this;
    }

    public QSTitleNavigationView setAutoFinish(Activity activity) {
        mAutoFinishActivity = activity;
        return this;
    }

    public QSTitleNavigationView setOnTitleClickListener(OnTitleClickListener listener) {
        mOnTitleClickListener = listener;
        return this;
    }

    /**
     * 整个标题栏的背景
     */
    public QSTitleNavigationView setBackBackgroud(int resId) {
        setBackgroundResource(resId);
        return this;
    }

    /**
     * Changes only the icon. What a back tap does is still set by setAutoFinish and the listener.
     */
    public QSTitleNavigationView setBackImageView(int resId) {
        ivBack.setImageResource(resId);
        return this;
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public QSTitleNavigationView setBackVisibility(int visibility) {
        ivBack.setVisibility(visibility);
        return this;
    }

    public QSTitleNavigationView setTitleCenterText(String text) {
        tvCenter.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleCenterTextColor(int color) {
        tvCenter.setTextColor(color);
        return this;
    }

    public QSTitleNavigationView setTitleRightText(String text) {
        tvRight.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleRightTextColor(int color) {
        tvRight.setTextColor(color);
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels, so 16 gives 16sp.
     */
    public QSTitleNavigationView setTitleRightTextSize(int sp) {
        tvRight.setTextSize(sp);
        return this;
    }

    public QSTitleNavigationView setTitleRightTextVisible(int visibility) {
        tvRight.setVisibility(visibility);
        return this;
    }

    /**
     * Also shows the icon, so one call is enough. setTitleRightImageVisible can hide it again.
     */
    public QSTitleNavigationView setTitleRightImage(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
        return this;
    }

    public QSTitleNavigationView setTitleRightImageVisible(int visibility) {
        ivRight.setVisibility(visibility);
        return this;
    }

    public QSTitleNavigationView setTitleRightButtonText(String text) {
        tvRightButton.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleRightButtonBg(int resId) {
        tvRightButton.setBackgroundResource(resId);
        return this;
    }

    public QSTitleNavigationView setTitleRightButtonVisibility(int visibility) {
        tvRightButton.setVisibility(visibility);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Any view other than ivBack counts as TYPE_RIGHT, whether it is the right text, icon or
        // button, so the listener cannot tell those three apart.
        int type = v == ivBack ? TYPE_BACK : TYPE_RIGHT;
        if (mOnTitleClickListener != null) {
            mOnTitleClickListener.onTitleClick(type);
        }
        // This runs after the listener. On a back tap with both set, the listener is told first
        // and then the Activity finishes.
        if (type == TYPE_BACK && mAutoFinishActivity != null) {
            mAutoFinishActivity.finish();
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(int type);
    }
}
