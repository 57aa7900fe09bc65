/*
 * Declares the Retrofit calls for the sign-in and account password screens. Each is a form-encoded
 * POST to a relative path, and its parameters become named form fields. Every call returns an
 * RxJava Observable of BaseResponse, typed with LoginEntity for the two login calls and
 * OtherLoginEntity for third-party login, so callers subscribe to get the parsed reply.
 */
package com.qs.sign.service;

import com.qs.base.contract.LoginEntity;
import com.qs.sign.entity.OtherLoginEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    //登录密码登录
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/common/login")
    Observable<BaseResponse<LoginEntity>> postPasswordLogin(@Field("phone") String phone, @Field("password") String password);
    //验证码登录
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/common/smsLogin")
    Observable<BaseResponse<LoginEntity>> postCodeLogin(@Field("phone") String phone, @Field("code") String code);
    //获取验证码
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/common/smsCode")
    Observable<BaseResponse> postSmsCode(@Field("phone") String phone, @Field("type") String type);
    //忘记密码
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/common/forgetPasswd")
    Observable<BaseResponse> postForgetPassword(@Field("phone") String phone,
                                                @Field("code") String code,
                                                @Field("password") String password,
                                                @Field("password2") String password2);
    //第三方登录
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/common/getOtherLogin")
    Observable<BaseResponse<OtherLoginEntity>> postGetOtherLogin(@Field("data") String data);
    //设置密码
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/user/setPasswd")
    Observable<BaseResponse> postSetPassword(@Field("password") String password,
                                                @Field("password2") String password2);

    /**
     * Changes an existing password. The old, new and confirmation values go as old_passwd,
     * new_passwd and confirm_passwd, and the reply has no typed payload.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/setting/modifyPasswd")
    Observable<BaseResponse> postModifyPasswd(@Field("old_passwd") String old_passwd,
                                              @Field("new_passwd") String new_passwd,
                                              @Field("confirm_passwd") String confirm_passwd);

    /**
     * Saves a phone number together with a code, sent as form fields phone and code.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/user/savePhone")
    Observable<BaseResponse> postSavePhone(@Field("phone") String phone,
                                              @Field("code") String code);
}
