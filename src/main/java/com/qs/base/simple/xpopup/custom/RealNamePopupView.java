/*
 * Shows a centred confirmation dialog with a message and cancel and submit buttons, passing submit
 * on to a callback from the caller. The constructor only stores the text and listener, and views
 * are looked up and wired in onShow, so the buttons work only once the popup has been shown. Both
 * buttons close the popup, and submit runs the callback before closing.
 */
package com.qs.base.simple.xpopup.custom;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;

import me.goldze.mvvmhabit.utils.StringUtils;

public class RealNamePopupView extends CenterPopupView {

    private Activity mActivity;
    private String content;
    /**
     * May be null, in which case submit only dismisses the popup.
     */
    private OnSubmitClickListener onSubmitClickListener;

    private TextView tvContent;

    public RealNamePopupView(Activity activity, String content,OnSubmitClickListener onSubmitClickListener) {
        super(activity);
        this.mActivity = activity;
        this.content = content;
        this.onSubmitClickListener = onSubmitClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_realname;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();

        tvContent = findViewById(R.id.tvContent);
        // Null or empty content leaves whatever text the layout already holds.
        if (StringUtils.isNoEmpty(content)){
            tvContent.setText(content);
        }

        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSubmitClickListener != null) {
                    onSubmitClickListener.onSubmit();
                }
                dismiss();
            }
        });
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnSubmitClickListener {
        void onSubmit();
    }
}
