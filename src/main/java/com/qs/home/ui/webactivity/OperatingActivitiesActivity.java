/*
 * Hosts a web page in an X5 WebView under a title bar whose right action either shares the page or
 * opens a rule page. onCreate binds the views, then initData sets up the title bar, requests share
 * settings, appends the app version to url and loads it with a client that keeps every navigation
 * inside this WebView and swallows js: scheme links. A bus subscription made in onCreate and
 * removed in onDestroy turns some bus events into JavaScript calls on the loaded page. share_info
 * is filled by network replies in the background and read when the share action is tapped. Back
 * presses and the title back button walk web history before closing the screen.
 */
package com.qs.home.ui.webactivity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qs.base.contract.CommonConfigEntity;
import com.qs.base.contract.ReqBaseEntity;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.service.BaseApiService;
import com.qs.base.simple.webview.X5WebView;
import com.qs.base.simple.xpopup.custom.UMShareBottomPopup;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.R;
import com.qs.widget.widget.QSTitleNavigationView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Set;

import me.goldze.mvvmhabit.bus.NotifyWordEntity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * <p>描述：活动页面 </p>
 */
@Route(path = RouterActivityPath.Home.PAGER_ALL_OPERATING_ACTIVITIES)
public class OperatingActivitiesActivity extends AppCompatActivity implements TbsReaderView.ReaderCallback {

    /**
     * Views bound in onCreate by findViewById; they must be set before initData or the bus
     * handlers use them.
     */
    QSTitleNavigationView qsTitleNavi;
    ProgressBar progressBar;
    X5WebView webview;


    /**
     * Page settings read by initData: url is the start page and gets a version query appended
     * there, ruleUrl and rightTitle drive the right text, and isRightShare switches the right
     * action to sharing.
     */
    String title;
    String url;
    String rightTitle;
    String ruleUrl;
    int position;
    boolean isRightShare;

    /**
     * Bus subscription kept so onDestroy can remove it from RxSubscriptions; without removal,
     * events would keep reaching a finished activity.
     */
    private Disposable disposable;


    /**
     * Share settings from postGetShareConfig or postCommonConfig; stays null until a successful
     * reply arrives, and showShareDialog checks for that.
     */
    CommonConfigEntity.ShareInfo share_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ARouter injection runs before super.onCreate and before initData, which reads the page
        // settings.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operating_activities);
        qsTitleNavi = findViewById(R.id.qs_title_navi);
        progressBar = findViewById(R.id.progressBar);
        webview = findViewById(R.id.webview);
        ActivityUtil.addActivity(this);
        StatusBarUtil.darkMode(this, true);
        initData();

        // Bus events are matched by type: 22 calls refresh(1) in the page, 41 passes the stored
        // token through toRefreshToJS and clears CommonUtils.isToLoginAct, and the pay result type
        // forwards its data, unboxed to an int, to returnPayResult.
        disposable = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(new Consumer<RxBusEntity>() {
            @Override
            public void accept(RxBusEntity mBusBean) throws Exception {
                if (mBusBean.getType() == 22) {
                    toCallbackJS(1);
                } else if (mBusBean.getType() == 41) {//刷新js
                    toRefreshToJS();
                    CommonUtils.isToLoginAct = false;
                } else if (mBusBean.getType() == CommonUtils.RXBUS_PAY_RESULT_TO_H5) {
                    int status = (int) mBusBean.getData();
                    toPayResultToJS(status);
                }
            }
        });
        RxSubscriptions.add(disposable);
        // Sends the packet status request once per creation; its reply is ignored.
        postSetPacketStatus();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The stored flag is reset to false before posting, so one NotifyWordEntity goes out per
        // time the flag is set, not on every onStart.
        if (SPUtils.getInstance().getBoolean("key_app_isforeground", false)) {
            SPUtils.getInstance().put("key_app_isforeground", false);
            NotifyWordEntity notifyWordEntity = new NotifyWordEntity();
            RxBus.getDefault().post(notifyWordEntity);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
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
        super.onDestroy();
        // Clears the shared login flag as well, so a pending login return does not carry over to
        // another screen.
        CommonUtils.isToLoginAct = false;
        RxSubscriptions.remove(disposable);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        // A null title becomes an empty string; when ruleUrl is set but no right label is given,
        // the rule string resource is used as the label.
        title = StringUtils.isEmpty(title) ? "" : title;
        if (StringUtils.isNoEmpty(ruleUrl) && StringUtils.isEmpty(rightTitle)) {
            rightTitle = getString(R.string.res_rule);
        }
        // The right text shows only when ruleUrl is non-empty and share mode is off, and the right
        // share image shows only in share mode, so at most one right action is visible.
        qsTitleNavi.getInstance().setBackImageView(R.drawable.res_title_back).setTitleCenterText(title)
                .setTitleRightText(rightTitle + "")
                .setTitleRightTextVisible(StringUtils.isEmpty(ruleUrl) || isRightShare ? View.GONE : View.VISIBLE)
                .setTitleRightImage(R.drawable.ic_share_f).setTitleRightImageVisible(isRightShare ? View.VISIBLE : View.GONE)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int type) {
                        // TYPE_RIGHT is the right-hand action: share in share mode, otherwise open
                        // the rule page. Any other type steps back in web history, or closes the
                        // page when there is none.
                        if (type == QSTitleNavigationView.TYPE_RIGHT) {
                            if (isRightShare) {
                                showShareDialog();
                            } else {
                                // Opens the activities route with ruleUrl as its url extra, so the
                                // rule page is shown in a new screen of this kind.
                                ARouter.getInstance().build("/Home/AllOperatingActivities").withString("url", ruleUrl + "").navigation();
                            }
                        } else {
                            if (webview.canGoBack()) {
                                webview.goBack();
                            } else {
                                finish();
                            }
                        }
                    }
                });
        // Called before the version is appended below, so the share request carries url without
        // the version query.
        postGetShareConfig();

        //自定义WebView设置
        CommonUtils.setDIYWebView(webview.getSettings(), getWindowManager());

        //设置版本参数
        String app_version = CommonUtils.getVersionName(OperatingActivitiesActivity.this).replace("v", "");

        if (StringUtils.isNoEmpty(url) && !url.contains("?")) {
            url += "?version=" + app_version;
        } else if (StringUtils.isNoEmpty(url)) {
            url += "&version=" + app_version;
        }
        KLog.e(url);

        //2.进行加载网页
        if (StringUtils.isNoEmpty(url)) {
            WebSettings mWebSettings = webview.getSettings();
            mWebSettings.setJavaScriptEnabled(true);//如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
            mWebSettings.setDomStorageEnabled(true);//设置适应Html5 重点是这个设置

            // Both overloads handle a link the same way: js: scheme links are consumed, any other
            // link is loaded into this same WebView, and true is returned so the WebView does not
            // navigate on its own as well.
            webview.setWebViewClient(new WebViewClient() {
                //API>21  动态的进行 loadUrl
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    //从API21起  调用request.getUrl().toString()
                    String stringUrl = "";
                    // The request's Uri gives the full link from API 21; older versions fall back
                    // to the request's toString.
                    if (Build.VERSION.SDK_INT >= 21) {
                        stringUrl = request.getUrl().toString();
                    } else {
                        stringUrl = request.toString();
                    }
                    KLog.e("--拦截--1 ", stringUrl);
                    //1.进行拦截
                    boolean isJumpJS = toInterceptJsData(stringUrl);
                    if (isJumpJS) {
                        return true;
                    }
                    //2.进行加载网页
                    webview.loadUrl(stringUrl);
                    return true;
                }

                //低版本 loadUrl
                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                    KLog.e("--拦截--2 ", urlString);
                    boolean isJumpJS = toInterceptJsData(urlString);
                    if (isJumpJS) {
                        return true;
                    }
                    //2.进行加载网页
                    webview.loadUrl(urlString);
                    return true;
                }
            });

            //4.ChromeClient
            webview.setWebChromeClient(new WebChromeClient() {
                //进度监听
                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    // At 100 or more the bar is set full and hidden; it is never shown again here,
                    // so later loads show no progress.
                    if (newProgress >= 100) {
                        progressBar.setProgress(100);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setProgress(newProgress);
                    }
                    KLog.e(webview.getTitle());
                    // A null title, or one containing "https", is skipped so a URL-like title does
                    // not replace the center text.
                    if (webview.getTitle() == null || webview.getTitle().contains("https")) {
                        return;
                    }
                    qsTitleNavi.getInstance().setTitleCenterText(webview.getTitle());
                }
            });

            //3.直接使用 loadUrl()
            webview.loadUrl(url);
        }
    }

    private boolean toInterceptJsData(String urlString) {
        Uri uri = Uri.parse(urlString);
        //1.1 首先先 判定Scheme是否是JS开头
        //scheme 形如：http/https/file：/sdcard、content：/com.android.email/
        if (StringUtils.isNoEmpty(uri.getScheme())) {
            if (uri.getScheme().equals("js")) {//符合拦截标识 进行拦截
                //2.2 进一步确定Authority  .com =Authority. Path=拼接路径 （?xxx=yyy&a=b）Parameter String 等参数
                if (StringUtils.isNoEmpty(uri.getAuthority())) {
                    if (uri.getAuthority().equals("dala_to_common")) {//Android JS 对接标识
                        HashMap<String, Object> params = new HashMap<>();
                        Set<String> paramNames = uri.getQueryParameterNames();
                        for (String key : paramNames) {
                            params.put(key, uri.getQueryParameter(key));
                            KLog.e(key + "----" + uri.getQueryParameter(key));
                        }
                        KLog.e(uri.getQueryParameter("type"));
                        // Adding "" turns a missing type parameter into the string "null" rather
                        // than null.
                        String type = uri.getQueryParameter("type") + "";
                        //这里需要把你得到的参数都转成JS传过来的类型 然后根据你的业务需求来调用对应的方法
                    }
                }
                //2.3无论上面是否成立 只要是以JS为开头 那就true
                return true;
            }
        }
        //1.2 不是以JS为开头 不进行拦截
        return false;
    }

    /**
     * Runs refresh(status) in the page; the value the script returns is ignored.
     */
    private void toCallbackJS(int status) {
        //调用js的方法，第一个参数为: js脚本代码，第二个参数为Callback回调
        webview.evaluateJavascript("refresh(" + status + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * Passes the stored access token into the page's refresh function, but only when the current
     * page shares scheme, host and port with the start url; otherwise nothing is sent.
     */
    private void toRefreshToJS() {
        if (!isOnStartOrigin()) {
            return;
        }
        String json = "refresh('" + SPUtils.getInstance().getString("user_access_token", "") + "')";
        KLog.e(" toRefreshToJS 000");
        webview.evaluateJavascript(json, new ValueCallback<String>() {
            //上面这行代码里面的字符串参数，就是传回给JS的参数
            @Override
            public void onReceiveValue(String value) {
                //这里可以处理传递完数据后，js 返回的数据
            }
        });
    }

    private boolean isOnStartOrigin() {
        String current = webview.getUrl();
        if (StringUtils.isEmpty(current) || StringUtils.isEmpty(url)) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri page = Uri.parse(current);
        return start.getScheme() != null && start.getScheme().equalsIgnoreCase(page.getScheme())
                && start.getHost() != null && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getPort() == page.getPort();
    }

    /**
     * Calls returnPayResult with the status from the pay bus event; the script's return value is
     * ignored.
     */
    private void toPayResultToJS(int status) {
        String json = "returnPayResult(" + status + ")";
        KLog.e(" toRefreshToJS 000: " + json);
        webview.evaluateJavascript(json, new ValueCallback<String>() {
            //上面这行代码里面的字符串参数，就是传回给JS的参数
            @Override
            public void onReceiveValue(String value) {
                //这里可以处理传递完数据后，js 返回的数据
            }
        });
    }

    //公共参数配置
    @SuppressLint("CheckResult")
    public void postCommonConfig() {
        // On an OK reply, stores the image postfixes in ImageUtils statics, saves the red envelope
        // homepage under key_hongbao_h5_url and replaces share_info; errors and completion are
        // ignored.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postCommonConfig("")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CommonConfigEntity>>() {
                               @Override
                               public void accept(BaseResponse<CommonConfigEntity> mBaseResEntity) {
                                   if (mBaseResEntity.isOk()) {
                                       ImageUtils.IMAGE_URL_THUMBNAIL = mBaseResEntity.getData().getImage_thumb_postfix();
                                       ImageUtils.IMAGE_URL_MAX_IMAGE = mBaseResEntity.getData().getMax_circle_image_postfix();
                                       SPUtils.getInstance().put("key_hongbao_h5_url", mBaseResEntity.getData().getRed_envelope_activity_homepage());
                                       share_info = mBaseResEntity.getData().getShare_info();
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
    }

    //获取分享配置
    @SuppressLint("CheckResult")
    public void postGetShareConfig() {
        // Sends url as url_path in a JSON body; an OK reply replaces share_info, while a failure
        // leaves it unchanged, possibly still null.
        ReqBaseEntity.ReqShareConfig mReqShareConfig = new ReqBaseEntity.ReqShareConfig();
        mReqShareConfig.setUrl_path(url + "");
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postGetShareConfig(GsonUtil.GsonString(mReqShareConfig))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CommonConfigEntity.ShareInfo>>() {
                               @Override
                               public void accept(BaseResponse<CommonConfigEntity.ShareInfo> mBaseResEntity) {
                                   if (mBaseResEntity.isOk()) {
                                       share_info = mBaseResEntity.getData();
                                   }
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {

                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
    }

    //设置红包状态请求
    @SuppressLint("CheckResult")
    public void postSetPacketStatus() {
        // Posts a single space as the body; success, error and completion handlers do nothing.
        RetrofitClient.getInstance().create(BaseApiService.class)
                .postSetPacketStatus(" ")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                               @Override
                               public void accept(BaseResponse mBaseResEntity) {

                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title back button: step back in web history when possible, otherwise
        // close.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    //显示分享弹框
    private void showShareDialog() {
        // With no share settings yet, a new request is sent and nothing is shown; the user has to
        // tap again after the reply arrives.
        if (share_info == null) {
            postGetShareConfig();
            return;
        }
        // Each share field is joined with "" before being passed, so null fields reach the popup
        // as text.
        BasePopupView basePopupView = new XPopup.Builder(this)
                .asCustom(new UMShareBottomPopup(this, share_info.getUrl() + "", share_info.getIcon() + "", share_info.getTitle() + "", share_info.getContent() + "", null, share_info.getQtcode_desc(), share_info.getShare_type()));
        basePopupView.show();
    }

    /**
     * Required by TbsReaderView.ReaderCallback; reader events are ignored here.
     */
    @Override
    public void onCallBackAction(Integer value, Object o, Object o2) {

    }
}
