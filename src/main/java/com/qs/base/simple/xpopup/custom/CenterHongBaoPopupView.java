/*
 * Centered reward popup that can show one of three panels: a login reward, an opened login reward,
 * or a common reward. initPopupContent binds every view, fills the opened-reward panel from the
 * AwardNotifyEntity whatever the type, and hides all panels. initType then shows one panel and
 * sizes the frame to match type. The shared type field drives this, and onClick changes it from 1
 * to 2 to move from the closed panel to the opened one. Clicks on the "look" link and the submit
 * button go through toActivityPage.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;
import com.qs.base.contract.AwardNotifyEntity;
import com.qs.base.utils.CommonUtils;

/**
 * 自定义中心弹出的View，需要继承CenterPopupView，实现布局
 */
public class CenterHongBaoPopupView extends CenterPopupView implements View.OnClickListener {

    /**
     * 1 shows llLoginHB, 2 and 4 show llLoginHBOpen, 3 shows llCommonHB; any other value leaves
     * every panel hidden.
     */
    private int type;
    AwardNotifyEntity notifyEntity;

    /**
     * notifyEntity is read without a null check in initPopupContent, so it has to be non-null.
     */
    public CenterHongBaoPopupView(@NonNull Context context, int type, AwardNotifyEntity notifyEntity) {
        super(context);
        this.type = type;
        this.notifyEntity = notifyEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_hongbao;
    }

    ImageView ivBg, iv_close;
    TextView tvCommonHBText, tvCommonHBOpen;

    TextView tvLoginHB2Title, tvLoginHB2Money, tvLoginHB2Text, tvLoginHB2Submit, tvLoginHB2Hint;

    TextView tvLoginHBTitle, tvLoginHBText, tvLoginHBOpen;

    LinearLayout llCommonHB, llLoginHBOpen, llLoginHB;

    RelativeLayout rlLayout;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        ivBg = findViewById(R.id.ivBg);
        iv_close = findViewById(R.id.iv_close);
        tvCommonHBText = findViewById(R.id.tvCommonHBText);
        tvCommonHBOpen = findViewById(R.id.tvCommonHBOpen);

        tvLoginHB2Title = findViewById(R.id.tvLoginHB2Title);
        tvLoginHB2Money = findViewById(R.id.tvLoginHB2Money);
        tvLoginHB2Text = findViewById(R.id.tvLoginHB2Text);
        tvLoginHB2Submit = findViewById(R.id.tvLoginHB2Submit);
        tvLoginHB2Hint = findViewById(R.id.tvLoginHB2Hint);
        tvLoginHBTitle = findViewById(R.id.tvLoginHBTitle);
        tvLoginHBText = findViewById(R.id.tvLoginHBText);
        tvLoginHBOpen = findViewById(R.id.tvLoginHBOpen);


        llCommonHB = findViewById(R.id.llCommonHB);
        llLoginHBOpen = findViewById(R.id.llLoginHBOpen);
        llLoginHB = findViewById(R.id.llLoginHB);
        rlLayout = findViewById(R.id.rlLayout);

        tvLoginHB2Money.setText(notifyEntity.getAmount());
        tvLoginHB2Title.setText(com.qs.base.R.string.base_congratulations_your_success);
        StringBuilder sb = new StringBuilder();
        // Every content entry is followed by a newline, including the last one. For ["a","b"] the
        // text is "a\nb\n".
        for (String s : notifyEntity.getContent()) {
            sb.append(s).append("\n");
        }
        tvLoginHB2Text.setText(sb);
        // The description and the localized "look" string are joined by one space. Only the tail
        // of this string becomes the link.
        String text = notifyEntity.getDescription() + " " + getContext().getString(com.qs.base.R.string.base_look);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F1C88A"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View view) {
                toActivityPage();
            }

        }, text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLoginHB2Hint.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        tvLoginHB2Hint.setText(spannableString);
        // Without LinkMovementMethod, a TextView does not send touches to the ClickableSpan, so
        // the link would not react.
        tvLoginHB2Hint.setMovementMethod(LinkMovementMethod.getInstance());

        // All three panels start hidden because initType only ever turns one on and never hides
        // the others.
        llLoginHB.setVisibility(GONE);
        llLoginHBOpen.setVisibility(GONE);
        llCommonHB.setVisibility(GONE);
        initType();
        iv_close.setOnClickListener(this);
        tvCommonHBOpen.setOnClickListener(this);
        tvLoginHB2Submit.setOnClickListener(this);
        tvLoginHBOpen.setOnClickListener(this);

    }

    private void initType() {
        // Width is 260 dp for every type. Height is 376 dp, except for the opened-reward panel,
        // which uses 434 dp.
        int width = CommonUtils.dp2px(260, getContext());
        int height = CommonUtils.dp2px(376, getContext());

        switch (type) {
            case 1:
                llLoginHB.setVisibility(VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.gravity = Gravity.CENTER;
                // New LinearLayout params replace the frame's old ones, so rlLayout's parent is
                // expected to be a LinearLayout.
                rlLayout.setLayoutParams(layoutParams);
                break;
            case 2:
            case 4:
                llLoginHBOpen.setVisibility(VISIBLE);
                int height2 = CommonUtils.dp2px(434, getContext());
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, height2);
                layoutParams2.gravity = Gravity.CENTER;
                rlLayout.setLayoutParams(layoutParams2);
                break;
            case 3:
                llCommonHB.setVisibility(VISIBLE);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(width, height);
                layoutParams3.gravity = Gravity.CENTER;
                rlLayout.setLayoutParams(layoutParams3);
                break;
        }

    }

    /**
     * If CommonUtils.isNotLoginToLogin() returns true, the popup stays open. Otherwise it closes.
     */
    private void toActivityPage() {
        if (CommonUtils.isNotLoginToLogin()) return;
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.qs.base.R.id.iv_close || v.getId() == com.qs.base.R.id.tvCommonHBOpen) {
            dismiss();
        } else if (v.getId() == com.qs.base.R.id.tvLoginHB2Submit) {
            toActivityPage();
        } else if (v.getId() == com.qs.base.R.id.tvLoginHBOpen) {
            // initType does not hide llLoginHB, so it is hidden here before switching to type 2,
            // which also resizes the frame to 434 dp tall.
            llLoginHB.setVisibility(GONE);
            llLoginHBOpen.setVisibility(VISIBLE);
            this.type = 2;
            initType();
        }
    }
}
