// Stand-in for XPopup (com.lxj.xpopup, not served), written from the app's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup: a full-size layer with a dim background, added to the activity's content view
 * (android.R.id.content) on show() and removed on dismiss(). Its content is the layout of
 * getImplLayoutId(), placed by placeContent() of each kind of popup. A tap on the dim area or the
 * back key closes it.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7f000000);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Inflates the layout of getImplLayoutId() as the content. */
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            setPopupContent(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
        }
    }

    /** Makes the given view the content, placed as the kind of popup wants it. */
    protected void setPopupContent(View view) {
        content = view;
        // Taps on the content itself must not reach the dim layer behind it.
        content.setClickable(true);
        FrameLayout.LayoutParams lp = view.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) view.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        placeContent(lp);
        addView(view, lp);
    }

    /** Sets where the content sits in the layer; centred here. */
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    /** Builds the content once (then onCreate); called on each show, after the popup is added. */
    public void init() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private boolean isShow() {
        return getParent() != null;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w("XPopup", "no activity to show " + getClass().getName() + " in");
            return this;
        }
        ViewGroup root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        root.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        init();
        // init() may already have closed it.
        if (isShow()) onShow();
        return this;
    }

    public void dismiss() {
        dismissWith(null);
    }

    /** Closes the popup, then runs after (if any). */
    public void dismissWith(Runnable after) {
        if (!isShow()) return;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (after != null) after.run();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        if (content != null && max > 0 && content.getMeasuredHeight() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
