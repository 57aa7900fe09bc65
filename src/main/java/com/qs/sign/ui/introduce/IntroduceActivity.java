/*
 * Shows a three-tab web page (platform introduction, member service, success cases) in one
 * WebView, where each tab loads the same server path on RetrofitClient.baseUrl with a different
 * which= value. onCreate looks up the views and wires the tab, close and call listeners. It puts
 * the screen in the first tab's state, installs a WebViewClient that keeps link navigation inside
 * the WebView, and then starts a config fetch. That fetch stores its result in the shared
 * CommonUtils.mConfigEntity, which the call row reads when tapped. If the config has not arrived
 * yet, a tap only starts another fetch, so the user has to tap again once it lands. The back key
 * is swallowed, and on the member-service tab the close button is hidden as well.
 */
package com.qs.sign.ui.introduce;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.ConfigEntity;
import com.qs.base.router.RouterActivityPath;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * @Description Web页面
 */
@Route(path = RouterActivityPath.Sign.PAGER_INTRODUCE_INFO)
public class IntroduceActivity extends Activity {

    /**
     * Tab labels, the indicator view under each tab, the close button, the web view and the call
     * row; all are looked up in onCreate and stay null until then.
     */
    TextView tvIntroduce;
    TextView tvService;
    TextView tvCase;
    View viewService;
    View viewIntroduce;
    View viewCase;
    TextView tvSubmit;
    WebView webIntroduce;
    RelativeLayout rlCallPhone;

    /**
     * Page addresses built once in onCreate from RetrofitClient.baseUrl, so a later change to the
     * base URL does not reach a screen that is already open.
     */
    private String mIntroduceUrl;
    private String mServiceUrl;
    private String mCaseUrl;
    /**
     * Selected tab: 0 is introduction, 1 is member service, 2 is success cases; each tab listener
     * sets it.
     */
    private int mCurIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_not_login);
        StatusBarUtil.darkMode(this, true);// 白底黑字
        ARouter.getInstance().inject(this);
        mIntroduceUrl = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=introduce_platform";
        mServiceUrl = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=introduce_vip";
        mCaseUrl = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=doctor_case";
        // The casts must match the view types declared in the popup_not_login layout, or they
        // throw ClassCastException at startup.
        webIntroduce = (WebView) findViewById(R.id.webIntroduce);
        tvIntroduce = (TextView) findViewById(R.id.tvIntroduce);
        tvService = (TextView) findViewById(R.id.tvService);
        tvCase = (TextView) findViewById(R.id.tvCase);
        tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        rlCallPhone = (RelativeLayout) findViewById(R.id.rlCallPhone);
        viewIntroduce = findViewById(R.id.viewIntroduce);
        viewService = findViewById(R.id.viewService);
        viewCase = findViewById(R.id.viewCase);

        // 关闭
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 呼叫客服
        rlCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config is filled by the fetch that onCreate starts, so an early tap can find
                // it still null and only requests it again.
                if (CommonUtils.mConfigEntity != null) {
                    CommonUtils.callPhone(IntroduceActivity.this, CommonUtils.mConfigEntity.getPhone());
                } else {
                    postGetConfig();
                }
            }
        });
        // Initial tab state, the same as the introduction listener sets except for loadUrl; the
        // first page is loaded further down, after the WebViewClient is installed. Keep these
        // blocks in step: the selected tab gets #229F8E, 18sp and a VISIBLE indicator, and the
        // others get #1A1A1A, 16sp and INVISIBLE, which keeps their layout space.
        tvIntroduce.setTextColor(Color.parseColor("#229F8E"));
        tvService.setTextColor(Color.parseColor("#1A1A1A"));
        tvCase.setTextColor(Color.parseColor("#1A1A1A"));
        viewIntroduce.setVisibility(View.VISIBLE);
        viewService.setVisibility(View.INVISIBLE);
        viewCase.setVisibility(View.INVISIBLE);
        tvIntroduce.setTextSize(18);
        tvService.setTextSize(16);
        tvCase.setTextSize(16);
        tvSubmit.setVisibility(View.VISIBLE);
        rlCallPhone.setVisibility(View.GONE);
        // 平台简介
        findViewById(R.id.tvIntroduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurIndex = 0;
                tvIntroduce.setTextColor(Color.parseColor("#229F8E"));
                tvService.setTextColor(Color.parseColor("#1A1A1A"));
                tvCase.setTextColor(Color.parseColor("#1A1A1A"));
                viewIntroduce.setVisibility(View.VISIBLE);
                viewService.setVisibility(View.INVISIBLE);
                viewCase.setVisibility(View.INVISIBLE);
                tvIntroduce.setTextSize(18);
                tvService.setTextSize(16);
                tvCase.setTextSize(16);
                webIntroduce.loadUrl(mIntroduceUrl);
                tvSubmit.setVisibility(View.VISIBLE);
                rlCallPhone.setVisibility(View.GONE);
            }
        });
        // 会员服务
        findViewById(R.id.tvService).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurIndex = 1;
                tvIntroduce.setTextColor(Color.parseColor("#1A1A1A"));
                tvService.setTextColor(Color.parseColor("#229F8E"));
                tvCase.setTextColor(Color.parseColor("#1A1A1A"));
                viewIntroduce.setVisibility(View.INVISIBLE);
                viewService.setVisibility(View.VISIBLE);
                viewCase.setVisibility(View.INVISIBLE);
                tvIntroduce.setTextSize(16);
                tvService.setTextSize(18);
                tvCase.setTextSize(16);
                webIntroduce.loadUrl(mServiceUrl);
                // Only the member-service tab swaps the close button for the call row; the other
                // two tabs show the close button and hide the call row.
                tvSubmit.setVisibility(View.GONE);
                rlCallPhone.setVisibility(View.VISIBLE);
            }
        });
        // 成功案例
        findViewById(R.id.tvCase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurIndex = 2;
                tvIntroduce.setTextColor(Color.parseColor("#1A1A1A"));
                tvService.setTextColor(Color.parseColor("#1A1A1A"));
                tvCase.setTextColor(Color.parseColor("#229F8E"));
                viewIntroduce.setVisibility(View.INVISIBLE);
                viewService.setVisibility(View.INVISIBLE);
                viewCase.setVisibility(View.VISIBLE);
                tvIntroduce.setTextSize(16);
                tvService.setTextSize(16);
                tvCase.setTextSize(18);
                webIntroduce.loadUrl(mCaseUrl);
                tvSubmit.setVisibility(View.VISIBLE);
                rlCallPhone.setVisibility(View.GONE);
            }
        });
        WebSettings webSettings = webIntroduce.getSettings();
        // JavaScript and DOM storage are switched on for the pages served from the getIntroduce
        // path.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // mIntroduceUrl is the base URL joined to a non-empty literal, so this check always passes
        // and the client and first page are always set.
        if (StringUtils.isNoEmpty(mIntroduceUrl)) {
            // Every link is loaded back into the same WebView and true is returned, so navigation
            // stays in this screen instead of being handed to another app.
            webIntroduce.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = "";
                    // On API 21 and later the target address is read from the request's Uri.
                    if (Build.VERSION.SDK_INT >= 21) {
                        url = request.getUrl().toString();
                    } else {
                        url = request.toString();
                    }
                    KLog.e("--拦截--1 ", url);
                    webIntroduce.loadUrl(url);
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    KLog.e("--拦截--2 ", url);
                    webIntroduce.loadUrl(url);
                    return true;
                }
            });
            // Loaded after setWebViewClient so the client is already in place for links on the
            // first page.
            webIntroduce.loadUrl(mIntroduceUrl);
        }
        // Config is requested on every open; the call row depends on it.
        postGetConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and does nothing; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取配置
     */
    private void postGetConfig() {
        // Sends an empty argument and runs the request through the thread-switching and
        // error-mapping transformers, so failures arrive as ResponseThrowable. An OK response
        // replaces the shared config; a non-OK response is ignored; an error is only printed. The
        // request is not bound to this activity's lifecycle.
        RetrofitClient.getInstance().create(BaseApiService.class).postGetConfig("")
                .compose(RxUtils.schedulersTransformer())                                    //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换，这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<ConfigEntity>>() {
                    @Override
                    public void accept(BaseResponse<ConfigEntity> response) {
                        try {
                            if (response.isOk()) {
                                CommonUtils.mConfigEntity = response.getData();
                            }
                        } catch (Exception e) {
                            KLog.e(e.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
}
