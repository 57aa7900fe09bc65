/*
 * Builds a fixed in-memory list of sample coupons.
 */
package com.qs.base.utils;

import com.qs.base.contract.CouponEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试数据Util
 */
public class TestDataUtil {
    /**
     * Returns five coupons with the same id, price, time fields and rules; only the threshold
     * title changes with the index, for example i=3 gives "满103元使用".
     */
    public static List<CouponEntity> getCouponList(){
        ArrayList<CouponEntity> data = new ArrayList<>();
        for (int i=0;i<5;i++) {
            CouponEntity couponEntity = new CouponEntity();
            couponEntity.setId("111723");
            couponEntity.setCoupon_price("300");
            couponEntity.setAdd_time("1607584188");
            couponEntity.setEnd_time("1639120188");
            couponEntity.setUse_time("1607585012");
            couponEntity.setCoupon_type(1);
            couponEntity.setThreshold_title("满10"+i+"元使用");
            couponEntity.setChannel_title("全品通用(除秒杀商品)");
            List<String> rule = new ArrayList<>();
            rule.add("秒杀商品除外");
            rule.add("秒天秒地秒空气");
            couponEntity.setRule(rule);
            // Even indexes 0, 2 and 4 switch to type 2 with discount "7", while odd indexes 1 and
            // 3 keep type 1.
            if(i%2==0){
                couponEntity.setCoupon_type(2);
                couponEntity.setCoupon_discount("7");
            }
            data.add(couponEntity);
        }
        return data;
    }

    public static void myLikeData(){

    }
}
