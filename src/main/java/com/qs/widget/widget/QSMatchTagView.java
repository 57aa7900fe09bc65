/*
 * Title-and-content tag view that inflates its layout and starts hidden. setData fills both texts
 * and sets the view GONE again, so making it visible is left to the caller. Both methods return
 * the view for chaining.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.widget.R;

public class QSMatchTagView extends LinearLayout {
    private TextView tvMatchTagTitle;
    private TextView tvMatchTagContent;

    public QSMatchTagView(Context context) {
        super(context);
        init(context);
    }

    public QSMatchTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSMatchTagView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_match_tag_widget, this);
        // The two TextViews are looked up once here, and setData writes into them.
        tvMatchTagTitle = (TextView) findViewById(R.id.tvMatchTagTitle);
        tvMatchTagContent = (TextView) findViewById(R.id.tvMatchTagContent);
        /*
        * 默认隐藏
        * */
        setVisibility(View.GONE);
    }

    public QSMatchTagView setData(String title, String content){
        tvMatchTagTitle.setText(title);
        tvMatchTagContent.setText(content);
        setVisibility(View.GONE);
        return this;
    }

    public QSMatchTagView getInstance(){
        return this;
    }

}
