package com.qs.base.contract;

/**
 * What the checkstand pays with: the Alipay order string or the WeChat pay parameters.
 */
public class PaymentInfoEntity {
    private String alipay;
    private WeiXin weixin;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public WeiXin getWeixin() {
        return weixin;
    }

    public void setWeixin(WeiXin weixin) {
        this.weixin = weixin;
    }

    /**
     * The WeChat pay parameters, parsed from the server's payment data.
     */
    public static class WeiXin {
        private String prepayid;

        public String getPrepayid() {
            return prepayid;
        }
    }
}
