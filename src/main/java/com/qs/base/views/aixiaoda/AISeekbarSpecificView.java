/*
 * Shows a titled three-position slider with a label at each stop and two background halves that
 * fill to match the thumb. setData sets the labels, fixes the max at 2 and resets to the middle.
 * setProgress moves the thumb and recolors the halves; the change listener calls it too, so
 * dragging keeps the halves in step. The registered listener hears only the position where a drag
 * ends.
 */
package com.qs.base.views.aixiaoda;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.qs.base.R;

/**
 * ai小达调用中 seekbar类型的输入View，有三种固定状态
 */
public class AISeekbarSpecificView extends LinearLayout {

    private OnProgressListener onProgressListener;
    TextView tvTitle;
    TextView tvLeft;
    TextView tvCenter;
    TextView tvRight;
    SeekBar seekBar;
    View viewLeft;
    View viewRight;

    public AISeekbarSpecificView(Context context) {
        super(context);
        init(context);
    }

    public AISeekbarSpecificView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AISeekbarSpecificView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_seekbar_specific_widget, this);
        viewLeft = findViewById(R.id.viewLeft);
        viewRight = findViewById(R.id.viewRight);
        tvTitle = findViewById(R.id.tvTitle);
        tvLeft = findViewById(R.id.tvLeft);
        tvCenter = findViewById(R.id.tvCenter);
        tvRight = findViewById(R.id.tvRight);
        seekBar = findViewById(R.id.seekBar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Setting the same value again fires no further change callback, so this does not
                // loop.
                setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports only when touch tracking stops, never for setProgress calls made in
                // code.
                if (onProgressListener != null) {
                    onProgressListener.onProgress(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public AISeekbarSpecificView setTitle(String title) {
        tvTitle.setText(title);
        return getInstance();
    }

    /**
     * 设置数据，最多3个
     */
    public AISeekbarSpecificView setData(String left, String center, String right) {
        tvLeft.setText(left);
        tvCenter.setText(center);
        tvRight.setText(right);
        // Max 2 gives exactly three stops, 0 to 2; every call resets the thumb to the middle.
        seekBar.setMax(2);
        setProgress(1);
        return getInstance();
    }

    /**
     * 设置滑块进度，最多3个进度0，1，2
     *
     * @param progress
     * @return
     */
    public AISeekbarSpecificView setProgress(int progress) {
        seekBar.setProgress(progress);

        // Progress 0 leaves both halves gray, 1 fills the left half, 2 fills both. Values outside
        // 0 to 2 match no case, so the backgrounds keep their previous look while the seek bar
        // clamps the thumb.
        switch (progress) {
            case 0://最左
                viewLeft.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_gray_8_0_8_0);
                viewRight.setBackgroundResource(R.drawable.ai_seekbar_item_bg_right_gray_0_8_0_8);
                break;
            case 1://中间
                viewLeft.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_false_8_0_8_0);
                viewRight.setBackgroundResource(R.drawable.ai_seekbar_item_bg_right_gray_0_8_0_8);
                break;
            case 2://最右
                viewLeft.setBackgroundResource(R.drawable.ai_seekbar_item_bg_left_false_8_0_8_0);
                viewRight.setBackgroundResource(R.drawable.ai_seekbar_item_bg_right_false_0_8_0_8);
                break;
        }
        return getInstance();
    }

    public AISeekbarSpecificView setOnProgressListener(OnProgressListener listener) {
        // Only one listener is kept; a new one replaces the old, and null stops notifications.
        onProgressListener = listener;
        return getInstance();
    }

    public AISeekbarSpecificView getInstance() {
        return this;
    }

    /**
     * Receives the final stop, 0 to 2, after a drag ends.
     */
    public interface OnProgressListener {
        void onProgress(int progress);
    }
}
