/*
 * Centered hint dialog with a message, an optional title, an optional close icon and a submit
 * button. Each constructor fills the subset of fields it takes. onCreate applies only the
 * non-empty or non-zero ones, so anything left unset keeps what the popup_base_hint layout
 * defines. The listener receives TYPE_SUBMIT from the button and TYPE_SUBMIT - 1 from the close
 * icon. When no listener is given, the button is replaced by a plain text view showing the submit
 * text.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.R;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * @describe 主体的提示弹窗
 */
public class BaseHintPopup extends CenterPopupView {

    private String mHint;
    private String mSubmit;
    private String mTitle;
    private TextView tvHint;
    private TextView tvTitle;
    private TextView tvSubmit;
    private ImageView ivClose;
    private Context mContext;
    private int btnResId;
    /**
     * When false, the close icon is neither made visible nor given a click handler.
     */
    boolean isShowClose;//是否显示关闭

    private OnSubmitClickListener onSubmitClickListener;

    /**
     * The code sends this value (1) for the submit button and 0 for the close icon.
     */
    public static final int TYPE_SUBMIT = 0x01;

    public interface OnSubmitClickListener {
        void onClick(int type);
    }

    public BaseHintPopup(Context context) {
        super(context);
        mContext = context;
    }

    public BaseHintPopup(Context context, String hint, OnSubmitClickListener onSubmitClickListener) {
        super(context);
        mContext = context;
        mHint = hint;
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public BaseHintPopup(Context context, boolean isShowClose, String hint, String submit, OnSubmitClickListener onSubmitClickListener) {
        super(context);
        mContext = context;
        this.isShowClose = isShowClose;
        mHint = hint;
        mSubmit = submit;
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public BaseHintPopup(Context context, boolean isShowClose, String hint, String submit, int btnResId, OnSubmitClickListener onSubmitClickListener) {
        super(context);
        mContext = context;
        this.isShowClose = isShowClose;
        mHint = hint;
        mSubmit = submit;
        this.btnResId = btnResId;
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public BaseHintPopup(Context context, boolean isShowClose, String title, String hint, String submit, int btnResId, OnSubmitClickListener onSubmitClickListener) {
        super(context);
        mContext = context;
        this.isShowClose = isShowClose;
        mTitle = title;
        mHint = hint;
        mSubmit = submit;
        this.btnResId = btnResId;
        this.onSubmitClickListener = onSubmitClickListener;
    }


    /**
     * Leaves the listener null, which makes onCreate switch to the text-only footer.
     */
    public BaseHintPopup(Context context, boolean isShowClose, String hint, String submit) {
        super(context);
        mContext = context;
        this.isShowClose = isShowClose;
        mHint = hint;
        mSubmit = submit;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_base_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.ivClose);
        tvHint = findViewById(R.id.tvHint);
        tvTitle = findViewById(R.id.tvTitle);
        tvSubmit = findViewById(R.id.tvSubmit);
        // An empty hint keeps the layout's own text.
        if (StringUtils.isNoEmpty(mHint)) {
            tvHint.setText(mHint);
        }

        // The title is only ever made visible here; without a title it keeps its layout
        // visibility.
        if (StringUtils.isNoEmpty(mTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }
        if (isShowClose) {
            ivClose.setVisibility(View.VISIBLE);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onSubmitClickListener != null) {
                        // Dismisses first, then reports 0x01 - 1 = 0, which lets a shared listener
                        // tell closing apart from submitting.
                        onSubmitClickListener.onClick(TYPE_SUBMIT - 1);
                    }
                }
            });
        }

        if (StringUtils.isNoEmpty(mSubmit)) {
            tvSubmit.setText(mSubmit);
        }
        // Zero means no background was passed, so the layout's background is kept.
        if (btnResId != 0) {
            tvSubmit.setBackgroundResource(btnResId);
        }

        // INVISIBLE keeps tvSubmit's space in the layout while tvText shows mSubmit in its place.
        if (onSubmitClickListener == null) {
            TextView tvText = findViewById(R.id.tvText);
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(mSubmit);
            findViewById(R.id.tvSubmit).setVisibility(View.INVISIBLE);
        }

        // The handler is attached even in text-only mode, but an invisible view gets no clicks
        // there.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onClick(TYPE_SUBMIT);
                }
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the dialog at 85% of the window height, for example 2000 px gives 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }
}
