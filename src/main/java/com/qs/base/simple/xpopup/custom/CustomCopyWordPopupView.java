/*
 * Puts the text given at construction into the popup's text view once the layout is created. The
 * close icon only dismisses. The submit button puts the text on the clipboard, shows a toast and
 * then dismisses.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.qs.base.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * @describe 口令分享弹窗: shows the share text; the button copies it to the clipboard and closes.
 */
public class CustomCopyWordPopupView extends CenterPopupView {
    private final String mContent;

    public CustomCopyWordPopupView(Context context, String content) {
        super(context);
        mContent = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_center_copy_word;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tvContent);
        tvContent.setText(mContent);
        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // When the clipboard service is unavailable, nothing is copied and no toast shows,
                // yet the popup still closes.
                if (clipboard != null) {
                    // "share" is only the clip's label; pasting gives mContent itself.
                    clipboard.setPrimaryClip(ClipData.newPlainText("share", mContent));
                    ToastUtils.showShort(R.string.base_copy_success);
                }
                dismiss();
            }
        });
    }
}
