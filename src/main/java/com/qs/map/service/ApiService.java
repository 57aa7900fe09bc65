/*
 * Declares Retrofit calls that POST form-encoded fields to fixed server paths and return RxJava
 * Observables; the image-code call yields the raw response body, while the other two wrap a parsed
 * entity in BaseResponse.
 */
package com.qs.map.service;

import com.qs.base.contract.UserInfoEntity;
import com.qs.map.entity.TaskDetailEntity;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("/index.php/Common/getcodeimg")
    Observable<ResponseBody> postImageCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("/index.php/user/find/userinfo")
    Observable<BaseResponse<UserInfoEntity>> postUserInfo(@Field("sid") String sid);

    /**
     * The coordinates go out as plain string form fields alongside sid and the task id.
     */
    @FormUrlEncoded
    @POST("/index.php/task/find/task/detail")
    Observable<BaseResponse<TaskDetailEntity>> postTaskDetail(@Field("sid") String sid,
                                                              @Field("id") String id,
                                                              @Field("longitude") String longitude,
                                                              @Field("latitude") String latitude);
}
