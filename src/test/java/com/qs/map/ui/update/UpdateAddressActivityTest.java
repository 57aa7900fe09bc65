/*
 * Extends ShopTest and overrides user() with the second account. It walks from order confirmation
 * into the address form and also tests the form's paste recognition. save() returns the newest
 * toast, so the form's checks are satisfied one at a time in the order it applies them: consignee,
 * phone, area, then detail. Pasted text must be split into name, phone and address whether commas
 * or plus signs separate them.
 */
package com.qs.map.ui.update;

import com.qs.shoppingcart.ShopTest;
import com.qs.shoppingcart.ui.confirmorder.ConfirmOrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** An order without an address, the address form's checks, its picker and pasted text. */
public class UpdateAddressActivityTest extends ShopTest {
    @Override
    protected String[] user() {
        // The second account, which here has no saved address, so submitting the order first asks
        // for one.
        return new String[]{"13800000002", "654321"};
    }

    /**
     * Taps save and returns the toast that this tap produced.
     */
    private String save() {
        phone.tap("rlSave");
        return phone.newToast();
    }

    @Test
    public void anOrderNeedsAnAddressWhichTheFormChecksAndSaves() {
        phone.open("/ShoppingCart/ConfirmOrder", "product_id=101");
        assertShows("tvGoodsPrice: ¥259.00\ntitleTV: 真丝连衣裙\ntvSize: 红色,S");
        assertShows("tvCardExplain1: 开通会员，享会员专属折扣");
        phone.tap("tvSubmit");
        assertEquals("请添加收货地址", phone.newToast());

        phone.tap("llAddAddress");
        assertEquals(UpdateAddressActivity.class, phone.current().getClass());
        assertEquals("请输入收货人", save());
        // Clearing the phone field gives the second message, which shows that the phone is checked
        // after the name.
        phone.type("etContent", "李四").type("etPhone", "");
        assertEquals("请输入联系电话", save());
        phone.type("etPhone", "13911112222");
        assertEquals("请选择所在地区", save());
        // The area picker is tapped through province, city and district, in that order.
        phone.tap("rlArea").tap("北京市").tap("北京市").tap("朝阳区");
        assertShows("tvArea: 北京市 北京市 朝阳区");
        assertEquals("请输入详细地址", save());
        phone.type("etAddress", "光华路1号").tap("rlSave");

        // A complete save returns to the order screen with the new address filled in.
        assertEquals(ConfirmOrderActivity.class, phone.current().getClass());
        assertShows("tvConsignee: 收货人：李四\ntvPhone: 13911112222\ntvAddress: 收货地址：光华路1号");

        // Submitted, unpaid, and back from the result: neither the coupon nor the promo code may change.
        phone.type("etPromoCode", "SAVE30").tap("tvPromoCode").tap("tvSubmit").tap("重新支付");
        // Retrying from the unpaid result page brings back the same, already submitted order.
        assertEquals(ConfirmOrderActivity.class, phone.current().getClass());
        phone.tap("rlCoupon");
        assertEquals("订单已提交，不能修改", phone.newToast());
        // The promo code button is locked as well once the order is submitted.
        phone.tap("tvPromoCode").tap("tvPromoCode");
        assertEquals("订单已提交，不能修改", phone.newToast());
    }

    @Test
    public void pastedTextFillsTheForm() {
        phone.open("/map/Update_Address");
        // Only a name and a phone, with no address, give the format error.
        phone.type("etDiscern", "李四 13911112222").tap("tvDiscernSubmit");
        assertEquals("粘贴地址格式不对，请确认重新输入", phone.newToast());
        phone.type("etDiscern", "张三，13900001111，北京市朝阳区建国路1号").tap("tvDiscernSubmit");
        assertEquals("识别成功", phone.newToast());
        assertShows("etContent: 张三\n联系电话\netPhone: 13900001111");
        assertShows("etAddress: 北京市朝阳区建国路1号");
        // The address comes first and plus signs separate the parts, yet each part must still land
        // in its own field.
        phone.type("etDiscern", "广东省深圳市南山区科技园+王五+13700001111").tap("tvDiscernSubmit");
        assertShows("etContent: 王五\n联系电话\netPhone: 13700001111");
        assertShows("etAddress: 广东省深圳市南山区科技园");
    }
}
