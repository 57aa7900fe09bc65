/*
 * Shows a text tag with a remove icon and an arrow that sits either at the left or in the centre.
 * Tapping the remove icon calls the registered OnRemoveListener when one is set. setShowType
 * switches which arrow view is visible, and the tag starts centred because init calls it last.
 * Every setter returns the view for chaining.
 */
package com.qs.base.views.aixiaoda;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.base.R;

/**
 * ai小达调用中标题下的可删除的的tag的View
 */
public class AITitileTagView extends LinearLayout {

    TextView tvContent;
    ImageView ivRemove;
    /**
     * After setShowType handles a known type, exactly one of these two arrow views is visible.
     */
    View viewArrowCenter;//tag下的tag标签的箭头部分
    View viewArrowLeft;

    /**
     * The two values setShowType understands; any other leaves the arrows unchanged.
     */
    public static final int TYPE_SHOW_LEFT = 1;
    public static final int TYPE_SHOW_CENTER = 2;

    private OnRemoveListener onRemoveListener;

    public AITitileTagView(Context context) {
        super(context);
        init(context);
    }

    public AITitileTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AITitileTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_title_tag_widget, this);
        tvContent = findViewById(R.id.tvContent);
        ivRemove = findViewById(R.id.ivRemove);
        viewArrowCenter = findViewById(R.id.viewArrowCenter);
        viewArrowLeft = findViewById(R.id.viewArrowLeft);

        ivRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the view be used before any listener is registered.
                if (onRemoveListener != null) {
                    onRemoveListener.onRemove();
                }
            }
        });

        // Must follow the findViewById calls, since setShowType toggles the arrow views found
        // there.
        setShowType(TYPE_SHOW_CENTER);
    }

    /**
     * 设置内容
     */
    public AITitileTagView setContent(String content) {
        tvContent.setText(content);
        return getInstance();
    }

    /**
     * 设置箭头显示方向
     */
    public AITitileTagView setShowType(int type) {
        // An unknown type matches no case and leaves both arrows as they were.
        switch (type) {
            case TYPE_SHOW_LEFT:
                viewArrowLeft.setVisibility(VISIBLE);
                viewArrowCenter.setVisibility(GONE);
                break;
            case TYPE_SHOW_CENTER:
                viewArrowLeft.setVisibility(GONE);
                viewArrowCenter.setVisibility(VISIBLE);
                break;
        }
        return getInstance();
    }

    /**
     * 设置内容
     */
    public AITitileTagView setText(String content) {
        // Identical to setContent; either can be used.
        tvContent.setText(content);
        return getInstance();
    }

    /**
     * 删除
     */
    public AITitileTagView setOnRemoveListener(OnRemoveListener listener) {
        // Replaces any earlier listener; with null, taps on the remove icon do nothing.
        onRemoveListener = listener;
        return getInstance();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AITitileTagView getInstance() {
        // Returns this so calls can be chained.
        return this;
    }

    public interface OnRemoveListener {
        void onRemove();
    }
}
