/*
 * Shows a text tag with an add icon; tapping the icon calls the registered OnAddListener when one
 * is set, and the setters return the view for chaining.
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
 * ai小达调用中标题下的可添加的的tag的View
 */
public class AITitileAddTagView extends LinearLayout {

    /**
     * Null until setOnAddListener is called; taps on the icon are ignored while it is null.
     */
    private OnAddListener onAddListener;
    TextView tvContent;
    ImageView ivAdd;

    public AITitileAddTagView(Context context) {
        super(context);
        init(context);
    }

    public AITitileAddTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AITitileAddTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_title_add_tag_widget, this);
        tvContent = findViewById(R.id.tvContent);
        ivAdd = findViewById(R.id.ivAdd);

        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the view be used before any listener is registered.
                if (onAddListener != null) {
                    onAddListener.onAdd();
                }
            }
        });
    }

    /**
     * 设置内容
     */
    public AITitileAddTagView setContent(String content) {
        tvContent.setText(content);
        return getInstance();
    }

    /**
     * 设置内容
     */
    public AITitileAddTagView setText(String content) {
        // Identical to setContent; either can be used.
        tvContent.setText(content);
        return getInstance();
    }

    /**
     * 添加
     */
    public AITitileAddTagView setOnAddListener(OnAddListener listener) {
        // Replaces any earlier listener; passing null makes the add icon do nothing.
        onAddListener = listener;
        return getInstance();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns this so calls can be chained.
     */
    public AITitileAddTagView getInstance() {
        return this;
    }

    public interface OnAddListener {
        void onAdd();
    }
}
