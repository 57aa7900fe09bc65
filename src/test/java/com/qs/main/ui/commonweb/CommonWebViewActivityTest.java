/*
 * Opens the common web viewer by its route with a title, url, html or text extra, checks what it
 * renders, and checks which links its WebViewClient follows. setUp marks the agreement as accepted
 * and waits out the splash, so every test starts on a settled app. The two helpers search the
 * current window's view tree for the WebView, because the tests read its url and the shadow's
 * loaded data directly.
 */
package com.qs.main.ui.commonweb;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qs.base.utils.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common viewer shows a url, an html string or a text, and follows only allowed links. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {
    /**
     * The backend's introduction page, where the which parameter chooses the entry. After a
     * refused link, the view must still be on this url.
     */
    private static final String PAGE = RetrofitClient.baseUrl + "/index.php/user/v1.0/common/getIntroduce?which=";
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        SPUtils.getInstance().put("key_show_agreement", true);
        phone.launch().waitMs(1600);
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void showsAUrlAnHtmlStringAndAText() {
        // The dump lists the page's response under the web view, here the 200 status followed by
        // its title and text.
        String dump = phone.open("/main/CommonWebview", "title=会员服务", "url=" + PAGE + "introduce_vip").dump();
        assertTrue(dump, dump.contains("tvTitleCenter: 会员服务") && dump.contains("200 会员服务 会员服务 会员可享受"));

        phone.back().open("/main/CommonWebview", "html=<p>今日停诊</p>");
        // An html extra is loaded as data rather than as a url, so the check reads the shadow's
        // last loadDataWithBaseURL call.
        assertTrue(shadowOf(webView()).getLastLoadDataWithBaseURL().data.contains("<p>今日停诊</p>"));

        dump = phone.back().open("/main/CommonWebview", "text=<p>提现协议</p>").dump();
        // A text extra is shown in a TextView with its tags removed, and no web view appears in
        // the dump.
        assertTrue(dump, dump.contains("tv_content: 提现协议") && !dump.contains("webview:"));
    }

    @Test
    public void followsOnlyLinksToTheAllowedHosts() {
        phone.open("/main/CommonWebview", "url=" + PAGE + "introduce_vip");
        WebView web = webView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        for (String outside : new String[]{"http://example.com/a", "http://xdiy3.com/a", "tel:4008001234"}) {
            // The return value is ignored. What counts is that the WebView's url has not moved
            // once the looper has run.
            client.shouldOverrideUrlLoading(web, outside);
            phone.idle();
            assertEquals(outside, PAGE + "introduce_vip", web.getUrl());
        }
        // Followed links are the backend's own pages and the two named hosts over https. The
        // refused list holds an unrelated host, a look-alike host and a tel link.
        for (String allowed : new String[]{PAGE + "doctor_case", "https://m.diy3.com/a", "https://youxuanshi.com/b"}) {
            client.shouldOverrideUrlLoading(web, allowed);
            phone.idle();
            assertEquals(allowed, web.getUrl());
        }
    }

    private WebView webView() {
        return find(phone.current().getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null if the tree has
     * none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
