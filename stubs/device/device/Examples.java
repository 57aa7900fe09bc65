// The examples of the start's `example <name>` action (part of the stand-in for a phone): the
// app's own popups and views that no screen opens, each built with the arguments its callers would
// give and shown over the current screen, to be tapped and typed into like any screen. The data a
// caller would have from a screen nobody wrote is given here; the popups fetch the rest from the
// backend stand-in.
package device;

import android.app.Activity;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qs.base.contract.BaseEntity;
import com.qs.base.contract.BaseNofifyEntity;
import com.qs.base.contract.MatchingCrowdEntity;
import com.qs.base.entity.AmountInfoEntity;
import com.qs.base.entity.MyWalletEntity;
import com.qs.base.simple.xpopup.custom.CenterLogisticsPopup;
import com.qs.base.simple.xpopup.custom.CustomSharePopupView;
import com.qs.base.simple.xpopup.custom.CustomShareBottomPopup;
import com.qs.base.simple.xpopup.custom.GoodsSpecBottomPopup;
import com.qs.base.simple.xpopup.custom.MsgReplyPopup;
import com.qs.base.simple.xpopup.custom.SeckillGoodsPopupView;
import com.qs.base.simple.xpopup.custom.TixianSelectBottomPopup;
import com.qs.base.simple.xpopup.custom.WithdrawalAgreementPopup;
import com.qs.base.utils.GsonUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.views.AIUserDiyView;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

final class Examples {
    static final String NAMES = "withdraw, share, sharecard, ai, reply, follow, spec, seckill";

    private Examples() {
    }

    static void show(Activity a, String name) {
        switch (name) {
            case "withdraw":
                popup(a, new WithdrawalAgreementPopup(a, AGREEMENT, read -> {
                    if (read == 1) popup(a, withdrawal(a));
                }));
                break;
            case "share": // the share word and the share card of seeded product 1, with free try-on
                popup(a, new CustomShareBottomPopup(a, RetrofitClient.baseUrl + "/static/product_1.png", "1", "0",
                        "真丝连衣裙", "299", "100", "", "", "", 1));
                break;
            case "sharecard": // a user's share card
                popup(a, new CustomSharePopupView(a, RetrofitClient.baseUrl + "/static/avatar_1.png",
                        RetrofitClient.baseUrl + "/index.php/user_share/user?uid=1", "王小明", "ID: 1", "扫码关注我<br>一起挑选好物"));
                break;
            case "ai":
                AIUserDiyView view = new AIUserDiyView(a);
                a.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.getInstance(a);
                break;
            case "reply": // seeded comment 1
                popup(a, new MsgReplyPopup(a, 3, false, "小雅", "1", "0", "1",
                        (isLike, likeNum) -> ToastUtils.showShort((isLike ? "已赞 " : "取消赞 ") + likeNum)));
                break;
            case "follow":
                popup(a, new CenterLogisticsPopup(a, GsonUtil.getObjectList(
                        "[{\"id\":\"2\",\"name\":\"138****0002\"}]", BaseEntity.class)));
                break;
            case "spec": // sizes of seeded product 1, M sold out, L matching the user
                List<MatchingCrowdEntity> sizes = GsonUtil.getObjectList("["
                        + "{\"size\":\"S\",\"discount_price\":\"299\",\"fproduct_prices\":\"399\",\"real_stock\":5},"
                        + "{\"size\":\"M\",\"discount_price\":\"299\",\"fproduct_prices\":\"399\",\"real_stock\":0},"
                        + "{\"size\":\"L\",\"discount_price\":\"309\",\"fproduct_prices\":\"409\",\"real_stock\":2,\"is_matching\":1,\"tag\":\"适合你\"}]",
                        MatchingCrowdEntity.class);
                popup(a, new GoodsSpecBottomPopup(a, 0, sizes,
                        (position, spec, type) -> ToastUtils.showShort("已选规格 " + ((MatchingCrowdEntity) spec).getSize())));
                break;
            case "seckill": // the flash-sale notice of seeded outfit set 2
                popup(a, new SeckillGoodsPopupView(a, GsonUtil.GsonToBean("{\"is_overdue\":0,\"title\":\"限时秒杀\","
                        + "\"content\":\"商务衬衫套装今天10:00开抢\",\"start_time\":\"10:00\",\"shop_id\":\"2\",\"link_id\":\"7\","
                        + "\"image\":\"" + RetrofitClient.baseUrl + "/static/product_2.png\"}", BaseNofifyEntity.class)));
                break;
            default:
                throw new IllegalArgumentException("no example " + name + " (" + NAMES + ")");
        }
    }

    private static void popup(Activity a, BasePopupView popup) {
        new XPopup.Builder(a).asCustom(popup).show();
    }

    /** Amounts and withdrawal ways as a wallet screen would hand them on. */
    private static TixianSelectBottomPopup withdrawal(Activity a) {
        AmountInfoEntity amounts = GsonUtil.GsonToBean("{\"wallet_type\":1,"
                + "\"amount_info\":[{\"amount\":\"10\",\"is_first\":1},{\"amount\":\"50\"},{\"amount\":\"200\"}],"
                + "\"withdraw_way\":[{\"type\":1,\"text\":\"微信\"},{\"type\":2,\"text\":\"支付宝\"}]}", AmountInfoEntity.class);
        return new TixianSelectBottomPopup(a, amounts, new MyWalletEntity(), AGREEMENT, amounts.getWallet_type());
    }

    private static final String AGREEMENT = "<p>一、提现金额须为页面所列金额之一，单笔提现不得超过可提现余额。</p>"
            + "<p>二、提现前须绑定本人实名的微信或支付宝账号，绑定后的账号仅用于接收提现款项。</p>"
            + "<p>三、提现申请提交后进入审核，审核通过后款项将在一至三个工作日内到账，节假日顺延。</p>"
            + "<p>四、首次提现可享受小额快速到账服务，具体以页面标注为准。</p>"
            + "<p>五、如发现以不正当手段获取收益的，平台有权拒绝提现并冻结相关余额。</p>"
            + "<p>六、因第三方支付机构原因导致的到账延迟，平台将协助处理，但不承担由此产生的损失。</p>"
            + "<p>七、提现过程中产生的手续费由平台承担，用户无需另行支付。</p>"
            + "<p>八、平台可根据法律法规及运营需要调整本协议，调整后的协议将在页面公示。</p>"
            + "<p>九、您点击同意即表示已阅读并理解本协议的全部内容。</p>";
}
