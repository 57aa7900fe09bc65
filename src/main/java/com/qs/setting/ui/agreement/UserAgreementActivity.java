/*
 * Shows an agreement page in a WebView, loading either the HTML fragment in html or the address in
 * url; html wins when both are non-empty. onCreate sets up the title bar, initParam runs ARouter
 * injection, and initViewObservable picks the source. The html path goes through setContent, while
 * the url path installs a WebViewClient that filters link clicks and a WebChromeClient that drives
 * the progress bar. Umeng page tracking is paired across onResume and onPause.
 */
package com.qs.setting.ui.agreement;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.utils.CommonUtils;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivitySettingUserAgreementBinding;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 用户协议
 */
@Route(path = RouterActivityPath.Setting.PAGER_SETTING_USER_AGREEMENT)
public class UserAgreementActivity extends BaseActivity<ActivitySettingUserAgreementBinding, UserAgreementViewModel> {

    /**
     * Prefix that marks product-detail links; any clicked URL containing it is consumed and never
     * loaded in this WebView.
     */
    private static final String GOODS_DETAIL = "https://www.shop.example/products/";

    /**
     * Raw HTML fragment; when non-empty it is shown instead of url and no clients are installed on
     * the WebView.
     */
    String html;

    String url;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_user_agreement;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this);
        binding.qsTitleNavi.getInstance()
                .setTitleCenterText(getString(R.string.setting_user_agreement))
                .setAutoFinish(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // 必须调用初始化
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both fields must hold their values by the time this runs; if neither passes isNoEmpty,
        // nothing is loaded and the WebView stays blank.
        if (StringUtils.isNoEmpty(html)) {
            setContent(html);
        } else if (StringUtils.isNoEmpty(url)) {
            WebSettings settings = binding.webview.getSettings();
            // JavaScript and DOM storage are enabled only on the url path; the html path keeps the
            // WebView defaults.
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            binding.webview.setWebViewClient(new WebViewClient() {
                // Every branch returns true, so the WebView never follows a link by itself:
                // product links stop here, and any other URL is loaded explicitly into the same
                // view, keeping navigation inside this page. For example, a link with the product
                // prefix and no query is dropped; with a query, its parameters are parsed by
                // CommonUtils.getURLParams and the link is still dropped, even if parsing throws.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url;
                    if (Build.VERSION.SDK_INT >= 21) {
                        url = request.getUrl().toString();
                    } else {
                        url = request.toString();
                    }
                    KLog.e("--拦截--", url);
                    // 商品
                    if (url.contains(GOODS_DETAIL) && !url.contains("?")) {
                        return true;
                    } else if (url.contains(GOODS_DETAIL)) {
                        try {
                            CommonUtils.getURLParams(url);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                    binding.webview.loadUrl(url);
                    return true;
                }

                // String-based variant of the override above, called by older WebView versions; it
                // applies the same product-link rules and reload behaviour.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 商品
                    if (url.contains(GOODS_DETAIL) && !url.contains("?")) {
                        return true;
                    } else if (url.contains(GOODS_DETAIL)) {
                        try {
                            CommonUtils.getURLParams(url);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                    binding.webview.loadUrl(url);
                    return true;
                }
            });
            binding.webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 60 the bar shows 60 and stays visible; at 100 it is filled and hidden,
                    // and nothing here makes it visible again for later loads.
                    if (newProgress >= 100) {
                        binding.progressBar.setProgress(100);
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressBar.setProgress(newProgress);
                    }
                }
            });
            binding.webview.loadUrl(url);
        }
    }

    /**
     * Wraps the fragment in a full document with UTF-8 meta tags, black body text and an empty
     * leading paragraph, then loads it with a null base URL; any exception is printed and
     * swallowed, leaving the previous content in place.
     */
    private void setContent(String html) {
        try {
            StringBuffer sb = new StringBuffer();
            sb.append("<html><head>");
            sb.append("<meta http-equiv='content-type' content='text/html; charset=utf-8'>" +
                    "<meta charset='utf-8'  content='1'>");
            sb.append("</head><body style='color: black'>");
            sb.append("<p></p>");
            sb.append(html);
            sb.append("</body></html>");
            binding.webview.getSettings().setDefaultTextEncodingName("utf-8");
            binding.webview.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
