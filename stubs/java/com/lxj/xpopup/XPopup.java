// Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** The dim layer only covers the activity's content here, never the status bar. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** One row per item (with its icon when iconIds is given); a tap closes the list and reports the row. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            return asCustom(new AttachListPopup(context, data, iconIds, listener));
        }

        /** Title, content and two buttons; an empty button text gets the usual label. */
        public BasePopupView asCenterConfirmCancel(CharSequence title, CharSequence content, CharSequence confirmText,
                                                   CharSequence cancelText, OnConfirmListener confirmListener,
                                                   OnCancelListener cancelListener) {
            return asCustom(new ConfirmPopup(context, title, content, confirmText, cancelText, confirmListener, cancelListener));
        }
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static TextView text(Context context, CharSequence s, float sp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        int p = dp(context, 12);
        tv.setPadding(p, p, p, p);
        return tv;
    }

    /** Runs the action after closing the popup, or at once when it stays open. */
    private static void closeThen(BasePopupView popup, Runnable action) {
        // The listener runs only after the popup is removed, with no animation. In the library the
        // confirm, cancel and list-select listeners run first, and the animated dismiss follows.
        if (popup.popupInfo.autoDismiss) popup.dismissWith(action);
        else action.run();
    }

    private static class ConfirmPopup extends CenterPopupView {
        private final CharSequence title, content, confirmText, cancelText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;

        ConfirmPopup(Context context, CharSequence title, CharSequence content, CharSequence confirmText,
                     CharSequence cancelText, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            super(context);
            this.title = title;
            this.content = content;
            this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
            this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
        }

        @Override
        protected void initPopupContent() {
            Context c = getContext();
            LinearLayout box = new LinearLayout(c);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = text(c, title, 18);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                box.addView(tvTitle);
            }
            if (!TextUtils.isEmpty(content)) box.addView(text(c, content, 15));
            LinearLayout buttons = new LinearLayout(c);
            TextView cancel = text(c, cancelText, 16);
            TextView confirm = text(c, confirmText, 16);
            confirm.setTextColor(Color.rgb(0x19, 0x76, 0xd2));
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            box.addView(buttons);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeThen(ConfirmPopup.this, new Runnable() {
                        @Override
                        public void run() {
                            if (cancelListener != null) cancelListener.onCancel();
                        }
                    });
                }
            });
            confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeThen(ConfirmPopup.this, new Runnable() {
                        @Override
                        public void run() {
                            if (confirmListener != null) confirmListener.onConfirm();
                        }
                    });
                }
            });
            box.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (c.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));
            setPopupContent(box);
        }
    }

    private static class AttachListPopup extends AttachPopupView {
        private final String[] data;
        private final int[] iconIds;
        private final OnSelectListener listener;

        AttachListPopup(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
            super(context);
            this.data = data;
            this.iconIds = iconIds;
            this.listener = listener;
        }

        @Override
        protected void initPopupContent() {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = text(getContext(), data[i], 15);
                row.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                if (iconIds != null && i < iconIds.length) {
                    row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                }
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeThen(AttachListPopup.this, new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) listener.onSelect(position, data[position]);
                            }
                        });
                    }
                });
                list.addView(row);
            }
            list.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setPopupContent(list);
        }
    }
}
