/*
 * Retrofit endpoint definitions for the activity list and the notification list. Each call
 * form-encodes one string as the field "data" and returns an RxJava stream of a wrapped response
 * holding a list.
 */
package com.qs.main.service;

import com.qs.base.contract.ActivityEntity;
import com.qs.base.contract.BaseNofifyEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * The whole request body goes in the single "data" form field; the caller must build that
     * string itself.
     */
    @FormUrlEncoded
    @POST("/index.php/user/getActivityList")
    Observable<BaseResponse<List<ActivityEntity>>> postGetActivityList(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/tools/notifyList")
    Observable<BaseResponse<List<BaseNofifyEntity>>> postNotifyList(@Field("data") String data);
}
