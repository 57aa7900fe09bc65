/*
 * Loading placeholder that inflates one layout and shows the parts that match a type.
 * setCurrentType first hides all four parts, then shows rlMatchSku and rlBottom for TYPE_SKU or
 * TYPE_MATCH, or llCart for TYPE_CART; any other type leaves all of them hidden. The constructor
 * applies TYPE_MATCH, and setCurrentType returns the view for chaining.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qs.widget.R;

public class QSDefaultLoadingView extends LinearLayout {
    /*
    * 第一种类型 商品列表
    * 第二种类型 搭配列表
    * 第三种类型 购物车中的加载布局
    * */
    private View viewMatch;
    private RelativeLayout rlBottom;
    private LinearLayout llCart;
    private RelativeLayout rlMatchSku;

    public QSDefaultLoadingView(Context context) {
        super(context);
        init(context);
    }

    public QSDefaultLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSDefaultLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_default_loading_widget, this);
        viewMatch = (View) findViewById(R.id.viewMatch);
        llCart = (LinearLayout) findViewById(R.id.llCart);
        rlBottom = (RelativeLayout) findViewById(R.id.rlBottom);
        rlMatchSku = (RelativeLayout) findViewById(R.id.rlMatchSku);
        // Must follow the four lookups, since setCurrentType uses each of them.
        setCurrentType(TYPE_MATCH);

    }

    public QSDefaultLoadingView setCurrentType(int type){
        // Hiding everything first keeps parts of an earlier type from staying visible; no type
        // shows viewMatch.
        viewMatch.setVisibility(View.GONE);
        rlBottom.setVisibility(View.GONE);
        llCart.setVisibility(View.GONE);
        rlMatchSku.setVisibility(View.GONE);
        switch (type) {
            // TYPE_SKU and TYPE_MATCH show the same two parts.
            case TYPE_SKU:
                rlMatchSku.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                break;
            case TYPE_MATCH:
                rlMatchSku.setVisibility(View.VISIBLE);
                rlBottom.setVisibility(View.VISIBLE);
                break;
            case TYPE_CART:
                llCart.setVisibility(View.VISIBLE);
                break;
        }
        return this;
    }

    public static final int TYPE_SKU = 1;
    public static final int TYPE_MATCH = 2;
    public static final int TYPE_CART  = 3;





    public interface OnClickListener {
        void onClick(int position);
    }

    public OnClickListener listener;
    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public QSDefaultLoadingView getInstance(){
        return this;
    }
}
