/*
 * Shows one piece of content chosen from intent extras that ARouter injects. initData takes the
 * first non-empty of html, url, filePath and text. Inline HTML and remote pages load in the X5 web
 * view, a local file opens in a TbsReaderView added over the layout, and text fills a TextView
 * that replaces the web view. Links followed inside remote pages are limited to http or https
 * hosts under the API base host or two fixed domains. Lifecycle methods register the activity in
 * ActivityUtil, report to MobclickAgent and release the reader and web view.
 */
package com.qs.main.ui.commonweb;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.simple.webview.X5WebView;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.R;
import com.qs.widget.widget.QSTitleNavigationView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.bus.NotifyWordEntity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

import java.util.Locale;

@Route(path = "/main/CommonWebview")
public class CommonWebViewActivity extends AppCompatActivity implements TbsReaderView.ReaderCallback {
    String title;
    String url;
    String html;
    String filePath;
    String text;

    QSTitleNavigationView qsTitleNavi;
    X5WebView webview;
    TbsReaderView mTbsReaderView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the extra fields are already set when initData reads them at the
        // end of onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        qsTitleNavi        = (QSTitleNavigationView) findViewById(R.id.qs_title_navi);
        progressBar        = (ProgressBar) findViewById(R.id.progressBar);
        webview            = (X5WebView) findViewById(R.id.webview);
        ActivityUtil.addActivity(this);              //向容器中添加当前Activity
        //设置状态栏的属性 文字颜色的颜色变成黑色的
        StatusBarUtil.darkMode(this, true);
        initData();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The foreground flag is cleared before posting, so a NotifyWordEntity goes out once each
        // time the flag is found true, not on every start.
        if (SPUtils.getInstance().getBoolean("key_app_isforeground", false)){
            SPUtils.getInstance().put("key_app_isforeground", false);
            NotifyWordEntity entity = new NotifyWordEntity();
            RxBus.getDefault().post(entity);
        }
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
    protected void onDestroy() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        if (webview != null) {
            webview.destroy();
        }
        // Undoes the addActivity call from onCreate so the shared list does not keep this finished
        // activity.
        ActivityUtil.activities.remove(this);
        super.onDestroy();
    }
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
    public void initData() {
        title = StringUtils.isEmpty(title) ? "" : title;
        qsTitleNavi.getInstance()
                .setAutoFinish(CommonWebViewActivity.this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(title);
        CommonUtils.setDIYWebView(webview.getSettings(), getWindowManager());
        // The branches are exclusive and checked in this order: html, url, filePath, text; if all
        // are empty only the title bar is set up.
        if (StringUtils.isNoEmpty(html)){
            setContent(html);
        }else if (StringUtils.isNoEmpty(url)) {
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Both overrides return true, so the web view never follows a link by itself: an
            // allowed URL is loaded again in this view by hand and any other is dropped.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    String url;
                    // Below API 21 the request object's string form is used in place of getUrl().
                    if (Build.VERSION.SDK_INT >= 21) {
                        url = webResourceRequest.getUrl().toString();
                    } else {
                        url = webResourceRequest.toString();
                    }
                    if (isAllowedUrl(url)){
                        webview.loadUrl(url);
                        return true;
                    }else{
                        return true;
                    }
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    KLog.e("--拦截--2 ", url);
                    if (isAllowedUrl(url)){
                        webview.loadUrl(url);
                        return true;
                    }else{
                        return true;
                    }
                }
            });
            // At 100 the bar is filled and hidden, and nothing here shows it again for later page
            // loads.
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress){
                    if (newProgress >= 100){
                        progressBar.setProgress(100);
                        progressBar.setVisibility(View.GONE);
                    }else {
                        progressBar.setProgress(newProgress);
                    }
                }
            });
            webview.loadUrl(url);
        }else if (StringUtils.isNoEmpty(filePath)){
            // The reader is added at full size (-1 is MATCH_PARENT) over the root layout; this
            // activity is its callback, and its action method does nothing.
            mTbsReaderView = new TbsReaderView(this, this);
            RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_root);
            rl.addView(mTbsReaderView, new RelativeLayout.LayoutParams(-1, -1));
            String fileExt;
            // The extension is the text after the last dot, e.g. /docs/report.final.pdf gives pdf;
            // a path with no dot is treated as xls.
            if (filePath.contains(".")) {
                fileExt= filePath.substring(filePath.lastIndexOf(".") + 1);
            }else{
                fileExt = "xls";//默认类型
            }

            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
            // openFile is only called when preOpen accepts the extension; otherwise the reader
            // stays empty and no message is shown.
            boolean b = mTbsReaderView.preOpen(fileExt, false);
            if (b) {
                mTbsReaderView.openFile(bundle);
            }
        }else if (StringUtils.isNoEmpty(text)){
            TextView tv_content = (TextView) findViewById(R.id.tv_content);
            // Text containing a <p> tag is rendered as HTML through Html.fromHtml; anything else
            // is shown as it is.
            if (text.contains("<p>")){
                tv_content.setText(Html.fromHtml(text));
            }else {
                tv_content.setText(text);
            }
            findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            findViewById(R.id.llContent).setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts only http or https URLs whose host equals, or is a subdomain of, the host of
     * RetrofitClient.baseUrl, diy3.com or youxuanshi.com; a null URL, or one without a scheme or
     * host, is rejected.
     */
    private static boolean isAllowedUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        // With a null baseUrl, hostMatches gets a null domain and returns false, which leaves only
        // the two fixed domains.
        String baseHost = RetrofitClient.baseUrl == null ? null : Uri.parse(RetrofitClient.baseUrl).getHost();
        return hostMatches(host, baseHost) || hostMatches(host, "diy3.com") || hostMatches(host, "youxuanshi.com");
    }

    /**
     * Case-insensitive match of a host against a domain or any of its subdomains; a null or empty
     * domain never matches.
     */
    private static boolean hostMatches(String host, String domain) {
        if (domain == null || domain.isEmpty()) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        // The leading dot in the suffix check keeps look-alikes out: shop.diy3.com matches
        // diy3.com, but xdiy3.com does not.
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * 详情文本内容展示WebView
     */
    private void setContent(String strContent) {
        try {
            StringBuffer sb  = new StringBuffer();
            // Wraps the fragment in a minimal UTF-8 page with black body text so that characters
            // decode correctly in the web view.
            sb.append("<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>")
                    .append("<meta charset='utf-8'  content='1'>")
                    .append("</head><body style='color: black'><p></p>").append(strContent).append("</body></html>");
            webview.getSettings().setDefaultTextEncodingName("utf-8");
            webview.loadDataWithBaseURL(null, sb.toString(),
                    "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
