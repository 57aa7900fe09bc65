/*
 * Robolectric tests that reach each popup through the Phone helper's example call, on a fresh
 * Phone that tearDown closes. They drive the UI by view id or visible text. They check results
 * through newToast, through screen text made of "id: text" lines, and through the dump passed as
 * the failure message. The tests cover withdrawal rules, the share word and card, the daily outfit
 * match limit, the reply box and like count, liking without a login, following users and the spec
 * choice.
 */
package com.qs.base.simple.xpopup.custom;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;

import com.qs.base.R;
import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The popups and views that no screen opens, through the start's examples. */
@RunWith(RobolectricTestRunner.class)
public class PopupExamplesTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /**
     * Order matters here: the session is set before launch. The Phone is handed back only after a
     * 1600 ms wait, so callers can chain example and tap calls straight onto it.
     */
    private Phone loggedIn(String phoneNumber, String password) {
        Session.logIn(phoneNumber, password);
        return phone.launch().waitMs(1600);
    }

    @Test
    public void withdrawalNeedsTheAgreementReadAnAmountAWayAndABoundAccount() {
        loggedIn("13800000001", "123456").example("withdraw").tap("tvSubmit");
        assertTrue("only read to the bottom: " + phone.dump(), phone.screen().contains("tvSubmit: 请阅读至底部"));
        // Three scrolls of scrollView come before the agreement tap, because the assertion above
        // shows the submit stays blocked until the agreement is read to the bottom.
        phone.scroll("scrollView").scroll("scrollView").scroll("scrollView").tap("我已同意");
        assertTrue(phone.dump(), phone.screen().contains("tv_content: 50元"));

        phone.tap("btnSubmit");
        assertEquals("请选择提现金额", phone.newToast());
        phone.tap("200元").tap("btnSubmit");
        assertEquals("可提现余额不足", phone.newToast());
        // WeChat (checked first) is not bound: its authorisation goes to the Umeng stand-in.
        phone.tap("200元").tap("50元").tap("btnSubmit");
        assertEquals("授权失败", phone.newToast());
        // The seeded Alipay account is bound: 128.50 pays out twice 50, not a third time.
        phone.tap("ivCheck").tap("btnSubmit").tap("btnSubmit");
        // A null newToast means the two successful payouts raised no new toast.
        assertEquals(null, phone.newToast());
        // 128.50 minus two payouts of 50 leaves 28.50, which is below the 50 selected, so this
        // third submit gets the same toast as the 200 attempt.
        phone.tap("btnSubmit");
        assertEquals("可提现余额不足", phone.newToast());
        // A second tap on ivCheck leaves no way selected, and the final toast asserts this.
        phone.tap("ivCheck").tap("btnSubmit");
        assertEquals("请选择提现方式", phone.newToast());
    }

    @Test
    public void productShareGivesTheUsersWordAndASavedCardWithItsQrCode() {
        loggedIn("13800000001", "123456").example("share").tap("微信口令分享");
        String screen = phone.screen();
        // The word is ten upper-case hex characters between the two ￥ signs, so the test matches a
        // pattern instead of a fixed value.
        assertTrue(screen, screen.matches("(?s).*tvContent: 【真丝连衣裙】到手价¥299，立省¥100，复制口令￥[0-9A-F]{10}￥打开APP查看\n.*"));
        phone.tap("复制口令");
        assertEquals("已复制", phone.newToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must appear in the earlier screen text, which ties the copied
        // text to the word that was shown.
        assertTrue(screen, screen.contains(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // The same word when asked again.
        phone.example("share").tap("微信口令分享");
        assertTrue(phone.screen().contains(clipboard.getPrimaryClip().getItemAt(0).getText()));

        // waitMs(300) comes before the card's description and its ivQR drawable are read.
        phone.back().example("share").tap("保存分享图").waitMs(300);
        assertTrue(phone.dump(), phone.screen().contains("tvDescription: 7.5折\n原价¥399，到手价¥299"));
        assertTrue(((ImageView) phone.current().findViewById(R.id.ivQR)).getDrawable() != null);
        phone.tap("保存图片").waitMs(600);
        assertEquals("图片已保存到相册", phone.newToast());
        // Having no "popup:" line in the dump confirms that the popup closed after saving.
        assertFalse(phone.dump().contains("popup:"));
    }

    @Test
    public void aiOutfitMatchesTheChosenLabelsAndCountsTheDailyMatches() {
        loggedIn("13800000001", "123456").example("ai");
        assertTrue(phone.dump(), phone.screen().contains("tvContent: 穿搭匹配（0/3）"));
        phone.tap("tvContent").waitMs(2100);
        assertTrue(phone.dump(), phone.screen().contains("tvTitle: 真丝连衣裙"));
        phone.tap("不喜欢");
        assertTrue(phone.dump(), phone.screen().contains("tvContent: 穿搭匹配（1/3）"));

        // Choosing these three labels changes the match result from the first title to a different
        // one.
        phone.tap("学生").tap("度假").tap("文艺").tap("tvContent").waitMs(2100);
        assertTrue(phone.dump(), phone.screen().contains("tvTitle: 羊毛围巾"));
        // This makes the third match of the day, after those at the first tap and above; the
        // fourth tap on tvContent then gets the limit toast.
        phone.tap("不喜欢").tap("tvContent").waitMs(2100).tap("不喜欢").tap("tvContent");
        assertEquals("今日匹配次数已用完", phone.newToast());
        assertFalse(phone.dump().contains("popup:"));
    }

    @Test
    public void replyShowsItsButtonOnceTypedAndTheLikeCountFollowsTheBackend() {
        loggedIn("13800000001", "123456").example("reply");
        assertTrue(phone.dump(), phone.screen().contains("et_comment: [回复 小雅]"));
        // The submit button is absent until text is typed, hence this negative check before the
        // type call.
        assertFalse(phone.screen().contains("btnSubmit"));
        phone.type("et_comment", "写得好");
        assertTrue(phone.screen().contains("btnSubmit: 确定"));

        // The count goes from 3 to 4 on the first tap and back to 3 on the second, as the backend
        // answers.
        phone.tap("bt_like");
        assertTrue(phone.dump(), phone.screen().contains("tv_like_num: 4"));
        phone.tap("bt_like");
        assertTrue(phone.dump(), phone.screen().contains("tv_like_num: 3"));
    }

    @Test
    public void likingWithoutLoginOpensTheLoginScreen() {
        // Launching without Session.logIn is what sends this tap into the sign-in flow.
        phone.launch().example("reply").tap("bt_like");
        // The login screen opens the introduction on top.
        assertEquals("com.qs.sign.ui.introduce.IntroduceActivity", phone.current().getClass().getName());
    }

    @Test
    public void followSuggestedUsers() {
        loggedIn("13800000001", "123456").example("follow");
        // The suggested user's number is shown masked: the first three and last four digits are
        // kept.
        assertTrue(phone.dump(), phone.screen().contains("tvName: 138****0002"));
        phone.tap("一键关注");
        assertEquals("关注成功", phone.newToast());
        assertFalse(phone.dump().contains("popup:"));
    }

    @Test
    public void goodsSpecStartsOnTheMatchingSizeAndRefusesASoldOutOne() {
        loggedIn("13800000001", "123456").example("spec");
        String screen = phone.screen();
        // The popup opens on the size tagged as suiting the user, with its price, old price and
        // stock shown in that order.
        assertTrue(screen, screen.contains("tvPrice: ¥309\ntvOldPrice: ¥409\ntvInventory: 库存2套"));
        assertTrue(screen, screen.contains("tvTag: 适合你"));

        // For the sold-out M, the submit button's text changes and no toast appears; choosing S
        // then submits.
        phone.tap("M").tap("btnSubmit");
        assertTrue(phone.dump(), phone.screen().contains("btnSubmit: 库存不足"));
        phone.tap("S").tap("btnSubmit");
        assertEquals("已选规格 S", phone.newToast());
        assertFalse(phone.dump().contains("popup:"));
    }
}
