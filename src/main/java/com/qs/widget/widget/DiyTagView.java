/*
 * Tag view that inflates a layout holding a text and two side containers, and shows one side
 * chosen by type: setShowType(1) shows rlLeft, setShowType(2) shows rlRight. The constructor
 * applies the default 2, and the setters return the view for chaining.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.widget.R;

/*
* 标签View(DiyTagView)
* */
public class DiyTagView extends LinearLayout {
    RelativeLayout rlLeft;
    RelativeLayout rlRight;
    TextView tvContent;
    /*
    * 展示类型
    * 1：左侧标签
    * 2：右侧标签
    * */
    int mShowType = 2;

    int mWidth;
    int mHeight;

    public DiyTagView(Context context) {
        super(context);
        init(context);
    }

    public DiyTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiyTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_diy_tag_widget, this);
        tvContent = (TextView) findViewById(R.id.tvContent);
        rlLeft = (RelativeLayout) findViewById(R.id.rlLeft);
        rlRight = (RelativeLayout) findViewById(R.id.rlRight);

        // Must run after the lookups above, so a fresh view shows only the right container.
        setShowType(mShowType);
    }

    public DiyTagView setContent(String content){
        tvContent.setText(content);
        return this;
    }
    public DiyTagView setShowType(int pShowType){
        mShowType = pShowType;
        // Any other value is stored but leaves both containers as they were.
        switch (pShowType){
            case 1:
                rlLeft.setVisibility(View.VISIBLE);
                rlRight.setVisibility(View.GONE);
                break;
            case 2:
                rlLeft.setVisibility(View.GONE);
                rlRight.setVisibility(View.VISIBLE);
                break;
        }
        return this;
    }

    public int getShowType(){
        return mShowType;
    }

    public int getmWidth(){
        return mWidth;
    }

    public int getmHeight(){
        return mHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached on each measure pass; both read 0 until the first one.
        mWidth=this.getMeasuredWidth();
        mHeight=this.getMeasuredHeight();
    }

    public DiyTagView getInstance(){
        return this;
    }

}
