/*
 * Declares the Retrofit endpoints the user module calls for followed doctors, notices, feedback,
 * orders, addresses, real-name verification and profile data. Every method is a form-encoded POST
 * whose parameters become form fields, and each returns an RxJava Observable wrapping the server's
 * BaseResponse. The response is typed with the expected payload where one is read, and left raw
 * where only success is checked.
 */
package com.qs.user.service;

import com.qs.base.contract.AddressEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.AttentionEntity;
import com.qs.user.entity.FeedbackEntity;
import com.qs.user.entity.NoticeEntity;
import com.qs.user.entity.NoticeStatusEnity;
import com.qs.user.entity.OrderDetailEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Paged listing: page and limit are sent as decimal strings, and the attention list sends its
     * current page number with a fixed limit of 10.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/userFollowDoctor/index")
    Observable<BaseResponse<AttentionEntity>> postUserFollowDoctor(@Field("page") String page, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/notice/index")
    Observable<BaseResponse<NoticeEntity>> postNoticeIndex(@Field("page") String page, @Field("limit") String limit);


    @FormUrlEncoded
    @POST("/index.php/user/v1.0/notice/noticeInfo")
    Observable<BaseResponse<NoticeEntity.ItemData>> postNoticeInfo(@Field("id") String id);


    /**
     * Marks one notice by id, and the reply carries a status entity rather than the notice itself.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/notice/isRead")
    Observable<BaseResponse<NoticeStatusEnity>> postNoticeIsRead(@Field("id") String id);



    @FormUrlEncoded
    @POST("/index.php/user/v1.0/feedBack/index")
    Observable<BaseResponse<FeedbackEntity>> postFeedbackIndex(@Field("page") String page, @Field("limit") String limit);


    /**
     * This and the other untyped methods return a raw BaseResponse, so callers can check success
     * but get no typed data.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/feedBack/add")
    Observable<BaseResponse> postFeedback(@Field("content") String content);


    /**
     * The order and address endpoints take a single form field named data that holds the whole
     * request, unlike the v1.0 endpoints, which send each value as its own field.
     */
    @FormUrlEncoded
    @POST("/index.php/user_order/getOrder")
    Observable<BaseResponse<OrderDetailEntity>> postGetOrderDetail(@Field("data") String data);



    @FormUrlEncoded
    @POST("/index.php/user_order/deleteOrder")
    Observable<BaseResponse> postDelectOrder(@Field("data") String data);





    /**
     * Takes only the doctor id, with no separate field saying follow or unfollow.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/userFollowDoctor/followDr")
    Observable<BaseResponse> postFollowDr(@Field("doctor_id") String doctor_id);


    @FormUrlEncoded
    @POST("/index.php/user_address/setUserDefaultAddress")
    Observable<BaseResponse> postSetDefaultAddress(@Field("data") String data);


    @FormUrlEncoded
    @POST("/index.php/user_address/getAddressList")
    Observable<BaseResponse<List<AddressEntity>>> getAddressList(@Field("data") String data);



    @FormUrlEncoded
    @POST("/index.php/user_address/deleteAddress")
    Observable<BaseResponse> postDelectAddress(@Field("data") String data);


    /**
     * Sends all seven verification values as separate form fields, with the three pictures passed
     * as strings.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/user/realNameAuth")
    Observable<BaseResponse> postRealNameAuth(@Field("truename") String truename,
                                              @Field("idcard") String idcard,
                                              @Field("front_pic") String front_pic,
                                              @Field("back_pic") String back_pic,
                                              @Field("hold_pic") String hold_pic,
                                              @Field("area_code") String area_code,
                                              @Field("address") String address);



    @FormUrlEncoded
    @POST("/index.php/user/v1.0/user/editUser")
    Observable<BaseResponse> postSaveInfo(@Field("avatar") String avatar,
                                          @Field("birthday") String birthday,
                                          @Field("sex") String sex);


    @FormUrlEncoded
    @POST("/index.php/user/v1.0/user/webInfo")
    Observable<BaseResponse<UserInfoEntity>> postUserInfo(@Field("data") String data);
}
