/*
 * Tests the outfit set screen, opened by route with an fid. Choosing a spec changes the stock and
 * price shown, and the all box and row boxes decide which pieces are taken. Buying goes to the
 * cart-based confirm order screen, and adding to the cart shows up when the cart is reopened. The
 * last test reaches the same screen from a cart recommendation, a flash sale example and an AI
 * card.
 */
package com.qs.shoppingcart.ui.matchpurchase;

import com.qs.shoppingcart.ShopTest;
import com.qs.shoppingcart.ui.confirmorder.match.MatchConfirmOrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An outfit set with its specs, bought whole or in part or added to the cart, and the cards that open it. */
public class MatchPurchaseActivityTest extends ShopTest {
    @Test
    public void aWholeSetGoesToTheOrderAtTheSetPrice() {
        phone.open("/ShoppingCart/MatchPurchase", "fid=1");
        assertShows("titleTV: 真丝连衣裙\ntvInventory: 库存5件\ntvPrice: ¥259");
        // The whole set costs 399 and is sold at 75%: 399 × 0.75 = 299.25, which saves 99.75.
        assertShows("tvMoney: 共1套 合计：¥299.25 立减：¥99.75");
        // Black in S is sold out: the count can't go up.
        phone.tap("黑色");
        assertShows("tvInventory: 库存0件");
        // With the all box cleared nothing is chosen, so buying is refused with a toast; checking
        // it again and picking red makes the set buyable.
        phone.tap("cbAll").tap("tvBuy");
        assertEquals("请选择商品", phone.newToast());
        phone.tap("cbAll").tap("红色").tap("tvBuy");

        assertEquals(MatchConfirmOrderActivity.class, phone.current().getClass());
        assertShows("tvGoodsPrice: ¥399.00\ntitleTV: 真丝连衣裙");
        assertShows("tvMatchHint: 整套购买享7.5折，立减¥99.75");
        // The set discount follows the order, so confirmation totals 299.25 rather than 399.00.
        assertShows("tvTotalPrice: ¥299.25");
    }

    @Test
    public void aSetWithoutASpecInStockCantBeBoughtAndOthersGoToTheCart() {
        phone.open("/ShoppingCart/MatchPurchase", "fid=3");
        phone.tap("tvAddCart");
        // Set 3 has no spec in stock, so adding to the cart and buying are both refused with the
        // same toast.
        assertEquals("请选择商品规格", phone.newToast());
        phone.tap("tvBuy");
        assertEquals("请选择商品规格", phone.newToast());

        phone.open("/ShoppingCart/MatchPurchase", "fid=2").tap("tvAddCart");
        assertEquals("加入购物车成功", phone.newToast());
        String screen = phone.open("/ShoppingCart/ShoppingCart").screen();
        // Adding set 2 takes the shirt already in the cart up to 3 and adds a single trousers
        // line.
        assertTrue(screen, screen.contains("titleTV: 商务衬衫\ntvSize: 39\ntvPrice: ¥149\n-\netNum: 3"));
        assertTrue(screen, screen.contains("titleTV: 休闲西裤\ntvSize: 30\ntvPrice: ¥110\n-\netNum: 1"));
    }

    @Test
    public void partOfASetGoesIntoTheCartAndToItsOrder() {
        // The last row's check box is the trousers'; size 39 is in the cart already, ×2.
        phone.open("/ShoppingCart/MatchPurchase", "fid=2").tap("39").tap("cbCheck").tap("tvBuy");
        assertEquals(MatchConfirmOrderActivity.class, phone.current().getClass());
        String screen = phone.screen();
        assertTrue(screen, screen.contains("titleTV: 商务衬衫") && !screen.contains("休闲西裤"));
        // Only the shirt reaches the order: one item at 149.00.
        assertShows("tvTotalCount: 共1件，合计：\ntvTotalPrice: ¥149.00");
    }

    @Test
    public void aRecommendationTheFlashSaleAndTheAiCardOpenTheirSet() {
        phone.open("/ShoppingCart/ShoppingCart").tap("tvFname");
        assertEquals(MatchPurchaseActivity.class, phone.current().getClass());
        assertShows("tvMoney: 共1套");
        phone.example("seckill").tap("tvSubmit");
        // The flash sale card passes its seckill id in the intent that opens the set.
        assertEquals("7", phone.current().getIntent().getStringExtra("seckill_id"));
        assertShows("titleTV: 商务衬衫");
        // The AI card is tapped, then the test waits 2100 ms before tapping submit.
        phone.example("ai").tap("tvContent").waitMs(2100).tap("tvSubmit");
        assertShows("titleTV: 真丝连衣裙");
    }
}
