/*
 * Tests the cart fragment hosted in ContainerActivity and reached by route. It covers totals and
 * quantity limits, invalid and deleted items, checkout and likes on recommendations. cart()
 * reopens the route and returns the screen text, so each change is checked as the cart reloads it.
 * Most tests log in through Session before launch; the last launches logged out and logs in
 * midway, and one builds the container directly with Robolectric to test recreation.
 */
package com.qs.shoppingcart.ui.shoppingcart;

import android.content.Intent;

import com.qs.main.Session;
import com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderActivity;
import com.qs.sign.ui.introduce.IntroduceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import device.Phone;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The cart on its route, its quantities, invalid and deleted items, checkout and recommendation likes. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest {
    private Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    private String cart() {
        return phone.open("/ShoppingCart/ShoppingCart").screen();
    }

    @Test
    public void listsTheCartAndKeepsQuantitiesWithinMinimumAndStock() {
        Session.logIn("13800000001", "123456");
        phone.launch().waitMs(1600);
        String screen = cart();
        assertTrue(screen, screen.contains("titleTV: 真丝连衣裙\ntvSize: 红色,S\ntvPrice: ¥259"));
        assertTrue(screen, screen.contains("tvInvalidCount: 失效商品1件"));
        // Nothing is checked at first, so the total is 0.00 and the settle button shows no count.
        assertTrue(screen, screen.contains("tvTotalPrice: ¥0.00\ntvSettle: 结算"));
        screen = phone.tap("cbAll").screen();
        // Checking all gives the dress at 259 plus two shirts at 149: 557.00 for 3 items. The
        // invalid item is not counted.
        assertTrue(screen, screen.contains("tvTotalPrice: ¥557.00\ntvSettle: 结算(3)"));

        // The last counter on screen is the shirt's: 2 of a stock of 4.
        screen = phone.tap("flAdd").tap("flAdd").screen();
        assertTrue(screen, screen.contains("etNum: 4"));
        // Two more shirts add 298.00, giving 855.00 for 5 items.
        assertTrue(screen, screen.contains("tvTotalPrice: ¥855.00\ntvSettle: 结算(5)"));
        phone.tap("flAdd");
        // A fifth shirt would exceed the stock of 4, so the count stays at 4 and a stock toast
        // shows.
        assertEquals("库存不足", phone.newToast());
        phone.tap("flReduce").tap("flReduce").tap("flReduce");
        // Going down from 4 to 1 raises no toast; going below 1 shows the minimum-quantity toast.
        assertEquals(null, phone.newToast());
        phone.tap("flReduce");
        assertEquals("最少购买1件哦", phone.newToast());
        phone.back();
        // Reopening after going back still shows 1, so each change was saved and not just drawn.
        assertTrue("the stand-in keeps the count", cart().contains("titleTV: 商务衬衫\ntvSize: 39\ntvPrice: ¥149\n-\netNum: 1"));

        // Tapping the count opens a popup; typing 3 there and submitting sets the count directly.
        phone.tap("etNum").type("etNum", "3").tap("tvSubmit");
        assertTrue("the popup sets the count", cart().contains("titleTV: 商务衬衫\ntvSize: 39\ntvPrice: ¥149\n-\netNum: 3"));
        screen = phone.tap("tvClearInvalid").screen();
        assertEquals("删除成功", phone.newToast());
        // After the clear, neither the invalid-count line nor the scarf is left.
        assertFalse(screen, screen.contains("失效商品") || screen.contains("titleTV: 羊毛围巾"));
        // The last check box on screen is the shirt's.
        screen = phone.tap("cbCheck").tap("tvEdit").tap("tvSettle").screen();
        assertEquals("删除成功", phone.newToast());
        // In edit mode the settle button deletes the checked shirt instead of checking out.
        assertTrue(screen, screen.contains("titleTV: 真丝连衣裙") && !screen.contains("titleTV: 商务衬衫"));
    }

    @Test
    public void checkoutTakesTheCheckedValidItems() {
        Session.logIn("13800000001", "123456");
        phone.launch().waitMs(1600);
        cart();
        phone.tap("tvSettle");
        // With nothing checked, settling does nothing and the container stays on top.
        assertEquals("nothing checked", ContainerActivity.class, phone.current().getClass());
        String screen = phone.tap("cbAll").tap("tvSettle").screen();
        assertEquals(MatchConfirmOrderActivity.class, phone.current().getClass());
        assertTrue(screen, screen.contains("titleTV: 真丝连衣裙") && screen.contains("titleTV: 商务衬衫"));
        assertTrue(screen, screen.contains("tvTotalCount: 共3件，合计：\ntvTotalPrice: ¥557.00"));
        // The invalid scarf is never carried into the order.
        assertFalse(screen, screen.contains("羊毛围巾"));
    }

    @Test
    public void theCartStaysWhenItsScreenIsRecreated() {
        Session.logIn("13800000001", "123456");
        ActivityController<ContainerActivity> screen = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                        .putExtra(ContainerActivity.FRAGMENT, ShoppingCartFragment.class.getName())).setup();
        screen.recreate();
        // idle runs the work still pending after recreation before the check.
        phone.idle();
        // The fragment in the new container must have a view attached to a parent, which means it
        // is shown again.
        assertNotNull("the cart is shown in the new container", screen.get().getSupportFragmentManager().getFragments().get(0).getView().getParent());
    }

    @Test
    public void loggedOutShowsRecommendationsAndLikesNeedALogin() {
        // The stored agreement flag lets launch pass the agreement prompt without a login.
        SPUtils.getInstance().put("key_show_agreement", true);
        phone.launch().waitMs(1600);
        String screen = cart();
        assertTrue(screen, screen.contains("tvContent: 暂无数据\n为你推荐"));
        assertTrue(screen, screen.contains("tvFname: 商务衬衫"));
        phone.tap("bt_like");
        // A like while logged out opens the introduction screen instead of counting.
        assertEquals(IntroduceActivity.class, phone.current().getClass());

        Session.logIn("13800000002", "654321");
        assertTrue(cart().contains("tvLikeCount: 12"));
        phone.tap("bt_like").back();
        assertTrue("the stand-in keeps the like", cart().contains("tvLikeCount: 13"));
        phone.tap("bt_like").back();
        // Once logged in, each tap toggles the like, 12 to 13 and back to 12, and each count is
        // read after reloading the cart.
        assertTrue(cart().contains("tvLikeCount: 12"));
    }
}
