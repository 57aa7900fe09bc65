/*
 * Shows an audit-result panel built from an inflated layout: an image, status text, a user type
 * and tag, content, an optional rejection reason, a re-authentication button and an optional
 * clickable agreement line. Every constructor goes through init, which must run before any setter,
 * because the setters use the child views it looks up. Most setters return the view itself so
 * calls can be chained. Clicks reach the caller through two listener interfaces. The agreement
 * listener can be set either by initAgreement or by its own setter, and the later call replaces
 * the earlier one.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.widget.R;

public class SubmitAuditStatusView extends LinearLayout {
    private ImageView ivImage, ivTag;
    private TextView tvStatus, tvUserType, tvContent, tvAgreement, tvReauthentication, tvReasonRejection;
    private LinearLayout llReasonRejection;
    private OnButtonClickListener mOnButtonClickListener;
    private OnAgreementClickListener mOnAgreementClickListener;


    public SubmitAuditStatusView(Context context) {
        super(context);
        init(context);
    }

    public SubmitAuditStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public SubmitAuditStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        // Inflating with this view as the root attaches the layout as its children, so the lookups
        // below search only this panel.
        LayoutInflater.from(context).inflate(R.layout.view_title_submit_audit, this);

        ivImage = this.findViewById(R.id.ivImage);
        ivTag = this.findViewById(R.id.ivTag);
        tvStatus = this.findViewById(R.id.tvStatus);
        tvUserType = this.findViewById(R.id.tvUserType);
        tvContent = this.findViewById(R.id.tvContent);
        tvAgreement = this.findViewById(R.id.tvAgreement);
        tvReauthentication = this.findViewById(R.id.tvReauthentication);
        tvReasonRejection = this.findViewById(R.id.tvReasonRejection);
        llReasonRejection = this.findViewById(R.id.llReasonRejection);

        // The button always reports type 1. The listener field is read at click time, so
        // setOnButtonClickListener may be called after construction.
        tvReauthentication.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClick(1);
                }
            }
        });
    }

    public SubmitAuditStatusView setImageResId(int imageResId) {
        ivImage.setImageResource(imageResId);
        return SubmitAuditStatusView.this;
    }

    public SubmitAuditStatusView setStatus(String status) {
        tvStatus.setText(status);
        return SubmitAuditStatusView.this;
    }

    public SubmitAuditStatusView setUserType(String userType) {
        tvUserType.setText(userType);
        // Setting a user type also forces the label visible, and no method here hides it again.
        tvUserType.setVisibility(VISIBLE);
        return SubmitAuditStatusView.this;
    }

    public SubmitAuditStatusView setContent(String content) {
        tvContent.setText(content);
        return SubmitAuditStatusView.this;
    }

    public SubmitAuditStatusView setReauthentication(String reauthentication) {
        tvReauthentication.setText(reauthentication);
        return SubmitAuditStatusView.this;
    }

    public SubmitAuditStatusView showReauthentication(int visibility) {
        tvReauthentication.setVisibility(visibility);
        return SubmitAuditStatusView.this;
    }

    public SubmitAuditStatusView showUserTag(int visibility) {
        ivTag.setVisibility(visibility);
        return SubmitAuditStatusView.this;
    }


    public SubmitAuditStatusView setReasonRejection(String reasonRejection) {

        // Concatenating with an empty string makes a null reason show the text "null" instead of
        // passing null to setText; the next line hides the block in that case anyway.
        tvReasonRejection.setText("" + reasonRejection);
        // The block is shown only for a non-empty reason. Null or an empty string set it to GONE,
        // so it takes no space.
        llReasonRejection.setVisibility((reasonRejection == null || reasonRejection.isEmpty()) ? GONE : VISIBLE);
        return SubmitAuditStatusView.this;
    }

    /**
     * Shows the agreement line and fills it with a fixed sentence whose middle part is a link.
     * Calling it again rebuilds the span and replaces the stored listener.
     */
    public SubmitAuditStatusView initAgreement(OnAgreementClickListener OnAgreementClickListener) {
        mOnAgreementClickListener = OnAgreementClickListener;
        tvAgreement.setVisibility(VISIBLE);

        SpannableString ss = new SpannableString("您已同意品牌协议条款说明");
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FE9402"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                if (mOnAgreementClickListener != null) {
                    mOnAgreementClickListener.onClick();
                }
            }
        };

        // The end index is exclusive, so six characters starting at index 4 are clickable. If the
        // sentence is changed, these offsets must be changed too, or the span will cover the wrong
        // text or throw when out of range.
        ss.setSpan(clickableSpan, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置点击后的颜色为透明，否则会一直出现高亮
        tvAgreement.setHighlightColor(Color.TRANSPARENT);

        tvAgreement.setText(ss);
        // LinkMovementMethod routes touches on the text to the ClickableSpan. Without it the link
        // is drawn but never gets clicks.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        return SubmitAuditStatusView.this;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    public void setOnAgreementClickListener(OnAgreementClickListener onAgreementClickListener) {
        mOnAgreementClickListener = onAgreementClickListener;
    }

    /**
     * Returns this same instance, so a chain can start from any existing reference.
     */
    public SubmitAuditStatusView getInstance() {
        return this;
    }


    public interface OnButtonClickListener {
        /**
         * @param type type 为1 表示重新认证
         */
        void onButtonClick(int type);
    }

    public interface OnAgreementClickListener {
        void onClick();
    }
}
