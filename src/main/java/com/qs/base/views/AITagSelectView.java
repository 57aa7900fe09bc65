/*
 * Shows a title next to a wheel picker and offers chainable setters for filling it. init inflates
 * the layout, finds the children and styles the wheel once, to show three rows with a transparent
 * mask line and an empty background. Callers set the title, pass the items to setDatas, and only
 * then call setIndex, which checks the index against the array that setDatas kept.
 * getSelectedIndex reads the wheel's position back.
 */
package com.qs.base.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.base.R;
import com.qs.base.utils.CommonUtils;

import jsc.kit.wheel.base.IWheel;
import jsc.kit.wheel.base.WheelItemView;
import jsc.kit.wheel.base.WheelView;

/**
 * AI穿对标签选择view
 */
public class AITagSelectView extends LinearLayout {
    private TextView tvTitle;
    private TextView tvSelect;
    private RelativeLayout rlRight;
    private WheelItemView wheelItemView;
    private Activity mActivity;
    private IWheel[] iWheels;

    public AITagSelectView(Context context) {
        super(context);
        init(context);
    }

    public AITagSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AITagSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_tag_select, this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvSelect = (TextView) findViewById(R.id.tvSelect);
        rlRight = (RelativeLayout) findViewById(R.id.rlRight);
        wheelItemView = (WheelItemView) findViewById(R.id.wheelItemView);
        wheelItemView.setItemVerticalSpace(CommonUtils.dp2px(12, getContext()));
        wheelItemView.setTextColor(Color.parseColor("#965D00"));
        wheelItemView.setShowCount(3);
        wheelItemView.setTextSize(CommonUtils.dp2px(13, getContext()));
        //移除线
        wheelItemView.setMaskLineColor(Color.parseColor("#00000000"));
        wheelItemView.setBackground(new BitmapDrawable());

        // The listener is empty; callers read the choice when they need it, through
        // getSelectedIndex.
        wheelItemView.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(final Context context, int selectedIndex) {
            }
        });
    }

    public AITagSelectView setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public AITagSelectView setDatas(IWheel[] iWheels) {
        this.iWheels = iWheels;
        wheelItemView.setItems(iWheels);
        return this;
    }

    /**
     * Does nothing while iWheels is null, or when index is at or past the item count. With 5
     * items, index 5 is dropped and the wheel keeps its position.
     */
    public AITagSelectView setIndex(int index) {
        if (iWheels != null && iWheels.length > index) {
            wheelItemView.setSelectedIndex(index);
        }
        return this;
    }

    public AITagSelectView setRightWidth(int width) {
        // The width is given in dp and converted here. The height stays wrap-content, and these
        // params replace the ones rlRight had.
        LayoutParams params = new LayoutParams(CommonUtils.dp2px(width, getContext()), LayoutParams.WRAP_CONTENT);
        rlRight.setLayoutParams(params);
        return this;
    }

    public int getSelectedIndex() {
        return wheelItemView.getSelectedIndex();
    }

    /**
     * Returns this view so a setter chain can start from it.
     */
    public AITagSelectView getInstance() {
        return this;
    }
}
