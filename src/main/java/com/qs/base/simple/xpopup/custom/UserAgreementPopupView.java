/*
 * Shows a centred agreement dialog that either loads a web page from url into a WebView or, when
 * url is empty and text is not, shows the title and plain text instead. The confirm and cancel
 * buttons each call their listener and then dismiss, and dismissal calls the dismiss listener. The
 * popup's height is capped at 85% of the window.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.R;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Description: 用户协议
 */
public class UserAgreementPopupView extends CenterPopupView implements View.OnClickListener {
    /**
     * url selects web mode; title and text are used only when url is empty.
     */
    String url, title, text;
    WebView webview;
    TextView tvTitle,tvContent;

    private OnDismissListener onDismissListener;
    private OnConirmListener onConirmListener;
    private OnCancelListener onCancelListener;

    public UserAgreementPopupView(Context context)
    {
        super(context);
    }

    public UserAgreementPopupView(Context mContext, String url, String title,String text, OnConirmListener onConirmListener, OnCancelListener onCancelListener, OnDismissListener onDismissListener)
    {
        super(mContext);
        this.url = url;
        this.title = title;
        this.text = text;
        this.onConirmListener = onConirmListener;
        this.onCancelListener = onCancelListener;
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_user_agreement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvSubmit).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);

        // These views must be looked up here, before either display branch uses them.
        webview = findViewById(R.id.webview);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        WebSettings webSettings = webview.getSettings();
        // JavaScript and DOM storage are turned on before any page loads, so the agreement page
        // can use scripts and web storage.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        if(StringUtils.isNoEmpty(url)){
            // Both overloads load the requested URL into the same WebView and return true, so
            // links inside the agreement never open an external browser. The request overload
            // covers newer APIs and the String overload covers older ones.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        url = request.getUrl().toString();
                    } else {
                        url = request.toString();
                    }
                    KLog.e("--拦截--1 ",url);
                    webview.loadUrl(url);
                    return true;  //允许网页内跳转
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    KLog.e("--拦截--2 ",url);
                    webview.loadUrl(url);
                    return true;  // 允许网页内跳转
                }
            });
            webview.loadUrl(url);
        }else  if(StringUtils.isNoEmpty(text)){
            tvTitle.setText(title);
            tvContent.setText(text);
            tvContent.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // Only notifies the listener; no base-class dismiss handling runs here.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000 px tall window gives a maximum height of 1700 px; the float product
        // is truncated.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    @Override
    public void onClick(View v) {
        // The listener fires before dismiss(), so it runs while the popup is still on screen, and
        // onDismissListener fires afterwards.
        if (v.getId() == R.id.tvCancel) {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.tvSubmit) {
            if (onConirmListener != null) {
                onConirmListener.OnConirm();
            }
            dismiss();
        }
    }

    /**
     * The setters replace listeners given to the constructor and can be called after construction.
     */
    public void setOnConirmListener(OnConirmListener onConirmListener) {
        this.onConirmListener = onConirmListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Loads text as UTF-8 HTML with no base URL, so relative links in it cannot resolve. Any
     * exception is printed and not rethrown.
     */
    private void setContent(String text) {
        try {
            StringBuffer buffer = new StringBuffer();
            buffer.append(text);
            webview.getSettings().setDefaultTextEncodingName("utf-8");
            webview.loadDataWithBaseURL(null, buffer.toString(), "text/html", "utf-8",
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnConirmListener {
        void OnConirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
