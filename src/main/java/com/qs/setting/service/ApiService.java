package com.qs.setting.service;

import com.qs.setting.entity.AboutUsEntity;
import com.qs.setting.entity.CheckAmoutEntity;
import com.qs.setting.entity.CloseAccountAgreementEntity;
import com.qs.setting.entity.CloseAccountResultEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit declaration of the settings HTTP calls: each method sends a form-encoded POST to a
 * fixed path and returns an RxJava Observable of the BaseResponse wrapper, typed with the entity
 * expected in its data part. Nothing is sent until a caller subscribes.
 */
public interface ApiService {
    /**
     * 通知设置 获取
     */
    @FormUrlEncoded
    @POST("/index.php/message/find/getMessageStatus")
    Observable<BaseResponse> postNoticeSettingInfo(@Field("sid") String sid);

    /**
     * 通知设置 提交
     */
    @FormUrlEncoded
    @POST("/index.php/message/find/message/setstatus")
    Observable<BaseResponse> postMsgNoticeSetting(@Field("sid") String sid ,@Field("status") String status);

    /**
     * These four calls send one form field named data and differ only in path and in the entity
     * parsed from the response.
     */
    @FormUrlEncoded
    @POST("/index.php/version/getabout")
    Observable<BaseResponse<AboutUsEntity>> postGetAboutUS(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/version/getAccountAgreement")
    Observable<BaseResponse<CloseAccountAgreementEntity>> postGetAccountAgreement(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/user_center/unsetAccountCheckAmount")
    Observable<BaseResponse<CheckAmoutEntity>> postUnsetAccountCheckAmount(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/user_center/unsetAccountSubmit")
    Observable<BaseResponse<CloseAccountResultEntity>> postUnsetAccountSubmit(@Field("data") String data);
}
