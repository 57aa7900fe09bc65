/*
 * Opens the agreement page by route with an html or url extra and checks its dump. It then calls
 * the page's WebViewClient directly: product links on the shop host are refused and the view stays
 * where it was, while a link to another agreement page loads. setUp only launches the app, so the
 * splash sits under the page.
 */
package com.qs.setting.ui.agreement;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qs.base.utils.RetrofitClient;
import com.qs.setting.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement page shows an html or a url extra, and does not follow links to the shop's products. */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {
    /**
     * The backend's agreement pages, where number chooses which one.
     */
    private static final String PAGE = RetrofitClient.baseUrl + "/index.php/agreement/view?number=";
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        phone.launch();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    @Test
    public void showsAnHtmlOrAUrl() {
        String dump = phone.open("/setting/SettingUserAgreement", "html=<p>第一条 总则</p>").dump();
        // With an html extra, the web view has no url, so it is shown as null, and the text
        // appears under it.
        assertTrue(dump, dump.contains("tvTitleCenter: 用户协议\nwebview: null\n  第一条 总则"));

        dump = phone.back().open("/setting/SettingUserAgreement", "url=" + PAGE + "ZCXYUSER").dump();
        assertTrue(dump, dump.contains("webview: " + PAGE + "ZCXYUSER\n  200 用户协议"));
    }

    @Test
    public void linksToTheShopsProductsAreNotFollowed() {
        phone.open("/setting/SettingUserAgreement", "url=" + PAGE + "ZCXYUSER");
        WebView web = phone.current().findViewById(R.id.webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The same product is tried with and without a query, so the query must not let it
        // through.
        for (String product : new String[]{"https://www.shop.example/products/7", "https://www.shop.example/products/7?sku=2"}) {
            // True means the client handled the link itself, and the page must keep its url.
            assertTrue(client.shouldOverrideUrlLoading(web, product));
            phone.idle();
            assertEquals(product, PAGE + "ZCXYUSER", web.getUrl());
        }
        // A link to another agreement number is followed.
        client.shouldOverrideUrlLoading(web, PAGE + "YSZCUSER");
        phone.idle();
        assertEquals(PAGE + "YSZCUSER", web.getUrl());
    }
}
