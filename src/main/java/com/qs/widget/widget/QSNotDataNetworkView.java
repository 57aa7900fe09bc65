/*
 * Shows a placeholder screen for empty, offline or error states: an image, a message, a hint and
 * up to three buttons, all taken from an inflated layout whose child views are looked up once in
 * init. setCurrentType picks a preset image, message and buttons for a type code. It uses the same
 * chainable setters a caller can use directly, and each of them returns this. Taps on the three
 * buttons go through this view's own View.OnClickListener and are passed on to the nested
 * OnClickListener as codes 0, 1 or 2.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qs.widget.R;
import com.qs.widget.WidgetBaseUtils;

/**
 * 缺省图布局（无网络、无数据、404等）
 */

public class QSNotDataNetworkView extends LinearLayout implements View.OnClickListener {
    //无文字提示
    public static final int TYPE_DEFAULT_NOT_TEXT_HINT = 0x101;
    //其他类型
    public static final int TYPE_DEFAULT_OTHER = 0x100;
    //订单
    public static final int TYPE_DEFAULT_ORDER = 0x001;
    //404
    public static final int TYPE_DEFAULT_404 = 0x002;
    //购物车 3
    public static final int TYPE_DEFAULT_SHOPPINGCART = 0x003;
    //无网络 4
    public static final int TYPE_DEFAULT_NOTWORK = 0x004;
    //首页订单
    public static final int TYPE_DEFAULT_HOME_ORDER = 0x005;

    //当前type
    private int mCurrentType = 0x000;
    private ImageView ivImage;
    private TextView tvContent, tvContentHint, tvCenter, tvLeft, tvRight;
    private View viewLine;

    public QSNotDataNetworkView(Context context) {
        super(context);
        init(context);
    }

    public QSNotDataNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSNotDataNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Inflates the layout into this view itself and then looks up its children, so every view
     * field is non-null only after this runs. All three constructors call it, and each button
     * reports its taps to onClick on this view.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_not_network_widget, this);
        ivImage = (ImageView) findViewById(R.id.ivImage);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvContentHint = (TextView) findViewById(R.id.tvContentHint);
        tvCenter = (TextView) findViewById(R.id.tvCenter);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        tvRight = (TextView) findViewById(R.id.tvRight);
        tvCenter.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    /**
     * 设置缺省图样式
     *
     * @param mCurrentType 缺省图类型
     */
    public QSNotDataNetworkView setCurrentType(int mCurrentType) {
        int topMarginImg = 115;
        int topMarginTXT = 75;
        LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(WidgetBaseUtils.dp2px(1, getContext()), WidgetBaseUtils.dp2px(topMarginTXT, getContext()));
        LinearLayout.LayoutParams layoutParamsView = new LinearLayout.LayoutParams(WidgetBaseUtils.dp2px(1, getContext()), WidgetBaseUtils.dp2px(topMarginImg, getContext()));
        this.mCurrentType = mCurrentType;
        // Types with no case here, such as TYPE_DEFAULT_ORDER, TYPE_DEFAULT_SHOPPINGCART and
        // TYPE_DEFAULT_OTHER, fall to default and get the generic image and message.
        switch (mCurrentType) {
            case TYPE_DEFAULT_404:
                //type 为404
                setImageResource(R.drawable.ic_default_img_404);
                setContent(getContext().getString(R.string.res_default_text_404));
                setButtonLeftText(getContext().getString(R.string.res_button_back));
                setButtonRightText(getContext().getString(R.string.res_button_refresh));
                break;
            case TYPE_DEFAULT_NOT_TEXT_HINT:
                //type 为订单，没有文字显示
                setImageResource(R.drawable.ic_default_img_order);
                // The empty string clears any earlier message while the order image is shown.
                setContent("");
                break;
            case TYPE_DEFAULT_NOTWORK:
                //type 为无网络
                setImageResource(R.drawable.ic_default_img_network);
                setContent(getContext().getString(R.string.res_default_text_notnetwork));
                setButtonCenterText(getContext().getString(R.string.res_button_reload));
                break;
            case TYPE_DEFAULT_HOME_ORDER:
                //type 为首页订单
                setImageResource(R.drawable.icon_nothing);
                setContent("您目前暂无预约");
                break;
            default:
                setImageResource(R.drawable.icon_nothing);
                setContent(getContext().getString(R.string.res_default_text_other));
                break;
        }

        return this;
    }

    /**
     * 使用这个方法设置图片
     *
     * @param resId 资源id
     * @return 当前布局对象
     */
    public QSNotDataNetworkView setImageResource(int resId) {
        // Loads the drawable through Glide into ivImage with default request options, rather than
        // setting it on the view directly.
        Glide.with(ivImage.getContext()).load(resId).apply(new RequestOptions()).into(ivImage);
        return this;
    }

    /**
     * ps：有些页面 图片不用显示
     * 设置图片可见度  TYPE_DEFAULT_NOT_TEXT_HINT使用
     *
     * @param mode GONE、INVISIBLE、VISIBLE
     * @return QSNotDataNetworkView
     */
    public QSNotDataNetworkView setImageVisibility(int mode) {
        ivImage.setVisibility(mode);
        return this;
    }

    /**
     * 设置字体颜色
     */
    public QSNotDataNetworkView setContentColor(int colorId) {
        // The argument goes straight to TextView.setTextColor, which expects a packed ARGB color
        // value, not a color resource id.
        tvContent.setTextColor(colorId);
        return this;
    }

    /**
     * 缺省图下面的文字
     */
    public QSNotDataNetworkView setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * 缺省图下面的提示文字
     */
    public QSNotDataNetworkView setContentHint(String content) {
        tvContentHint.setText(content);
        return this;
    }

    /**
     * A null text leaves the button as it was, and any other text makes it visible. No method here
     * hides a button again, so a button shown by one preset stays visible after the type changes.
     */
    public QSNotDataNetworkView setButtonCenterText(String text) {
        if (text != null) {
            tvCenter.setText(text);
            tvCenter.setVisibility(VISIBLE);
        }
        return this;
    }

    public QSNotDataNetworkView setButtonLeftText(String text) {
        if (text != null) {
            tvLeft.setText(text);
            tvLeft.setVisibility(VISIBLE);
        }
        return this;
    }

    public QSNotDataNetworkView setButtonRightText(String text) {
        if (text != null) {
            tvRight.setText(text);
            tvRight.setVisibility(VISIBLE);
        }
        return this;
    }


    public interface OnClickListener {
        /**
         * 按钮点击事件
         *
         * @param type 0：中间按钮无网络时显示、1：左边按钮404时显示、2：右边按钮404时显示
         */
        void onClick(int type);
    }

    /**
     * Stays null until setOnClickListener is called, and until then onClick ignores taps.
     */
    public QSNotDataNetworkView.OnClickListener listener;

    /**
     * Overloads View.setOnClickListener with the nested listener type, so it sets only the button
     * callback and does not register a click listener on the layout itself.
     */
    public void setOnClickListener(QSNotDataNetworkView.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) return;
        if (view.getId() == R.id.tvCenter) {
            listener.onClick(0);
        } else if (view.getId() == R.id.tvLeft) {
            listener.onClick(1);
        } else if (view.getId() == R.id.tvRight) {
            listener.onClick(2);
        }
    }


    /**
     * 获取实例，直接使用这个方法设置
     */
    public QSNotDataNetworkView getInstance() {
        // Returns this same view, so a setter chain can start from an existing reference.
        return this;
    }
}
