/*
 * A centered popup for users who are not logged in, with three tabs that load backend pages into
 * one WebView. onCreate builds the three URLs from RetrofitClient.baseUrl, binds the views,
 * highlights the first tab and loads its page. Each tab click sets mCurIndex, moves the highlight,
 * loads that tab's URL and relabels tvSubmit. tvSubmit then calls the configured phone number when
 * mCurIndex is 1 and dismisses the popup otherwise. Links tapped inside a page open in the same
 * WebView.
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
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

public class NotLoginPopupView extends CenterPopupView {
    TextView tvIntroduce, tvService, tvCase, tvSubmit;
    WebView webIntroduce;

    /**
     * Read by tvSubmit's click handler, where only 1 makes it place a call instead of dismissing.
     */
    private int mCurIndex = 0;//0平台介绍，1同程服务，2预约病例
    private String mIntroduceUrl, mServiceUrl, mCaseUrl;

    public NotLoginPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_not_login;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The same pages as the introduction screen's, on the backend's host.
        mIntroduceUrl = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=introduce_platform";
        mServiceUrl = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=introduce_vip";
        mCaseUrl = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=doctor_case";
        webIntroduce = findViewById(R.id.webIntroduce);
        tvIntroduce = findViewById(R.id.tvIntroduce);
        tvService = findViewById(R.id.tvService);
        tvCase = findViewById(R.id.tvCase);
        tvSubmit = findViewById(R.id.tvSubmit);
        // The handler reads mCurIndex at tap time, so it follows whichever tab was picked last.
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurIndex == 1) {
                    // When the config entity is null, the tap does nothing and the popup stays
                    // open.
                    if (CommonUtils.mConfigEntity != null){
                        CommonUtils.callPhone(getContext(), CommonUtils.mConfigEntity.getPhone());
                    }
                } else {
                    dismiss();
                }
            }
        });
        // The initial highlight matches mCurIndex 0 and the page loaded at the end of onCreate.
        tvIntroduce.setBackgroundResource(R.drawable.res_round_green_12_12_0_0);
        tvService.setBackgroundResource(R.drawable.res_round_transparent);
        tvCase.setBackgroundResource(R.drawable.res_round_transparent);
        // Each tab handler sets all three backgrounds, the index, the URL and the label together.
        // Dropping any one of them would let the label or tvSubmit's action disagree with the page
        // shown.
        findViewById(R.id.tvIntroduce).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurIndex = 0;
                tvIntroduce.setBackgroundResource(R.drawable.res_round_green_12_12_0_0);
                tvService.setBackgroundResource(R.drawable.res_round_transparent);
                tvCase.setBackgroundResource(R.drawable.res_round_transparent);
                webIntroduce.loadUrl(mIntroduceUrl);
                tvSubmit.setText("登录预约名医");
            }
        });
        findViewById(R.id.tvService).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurIndex = 1;
                tvIntroduce.setBackgroundResource(R.drawable.res_round_transparent);
                tvService.setBackgroundResource(R.drawable.res_round_green);
                tvCase.setBackgroundResource(R.drawable.res_round_transparent);
                webIntroduce.loadUrl(mServiceUrl);
                tvSubmit.setText("联系客服");
            }
        });
        findViewById(R.id.tvCase).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurIndex = 2;
                tvIntroduce.setBackgroundResource(R.drawable.res_round_transparent);
                tvService.setBackgroundResource(R.drawable.res_round_transparent);
                tvCase.setBackgroundResource(R.drawable.res_round_green_0_0_12_12);
                webIntroduce.loadUrl(mCaseUrl);
                tvSubmit.setText("登录预约名医");
            }
        });

        // JavaScript and DOM storage are enabled for the backend pages.
        WebSettings webSettings = webIntroduce.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // mIntroduceUrl was just built by concatenation with a fixed suffix, so it is never empty
        // here. The client is therefore always installed and the first page always loaded.
        if (StringUtils.isNoEmpty(mIntroduceUrl)) {
            webIntroduce.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url;
                    // On API 21 and above the URL is read from the request itself.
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
            webIntroduce.loadUrl(mIntroduceUrl);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 85% of the window, as in the other popups.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected void onDismiss() {

    }
}
