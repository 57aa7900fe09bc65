/*
 * Retrofit declarations for the cart module's form-encoded POST calls, each returning an RxJava
 * Observable. Listing, quantity change and removal send their whole request as one string in the
 * data field and get a BaseResponse back. postImageCode instead returns the raw ResponseBody, so
 * its body arrives unparsed.
 */
package com.qs.shoppingcart.service;

import com.qs.shoppingcart.entity.ShoppingCartEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    //获取图形验证码
    @FormUrlEncoded
    @POST("/index.php/Common/getcodeimg")
    Observable<ResponseBody> postImageCode(@Field("phone") String phone);

    //购物车列表
    @FormUrlEncoded
    @POST("/index.php/store_cart/getCartList")
    Observable<BaseResponse<ShoppingCartEntity>> postGetCartList(@Field("data") String data);

    //修改购物车商品数量
    @FormUrlEncoded
    @POST("/index.php/store_cart/changeCartNum")
    Observable<BaseResponse> postChangeCartNum(@Field("data") String content);

    //删除购物车数据
    @FormUrlEncoded
    @POST("/index.php/store_cart/removeCart")
    Observable<BaseResponse> postRemoveCart(@Field("data") String data);

}
