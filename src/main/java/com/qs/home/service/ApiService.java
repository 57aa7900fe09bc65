package com.qs.home.service;

import com.qs.base.contract.BaseEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.AddPlanEntity;
import com.qs.home.entity.ClassifyEntity;
import com.qs.home.entity.ClassifyInfoEntity;
import com.qs.home.entity.ConsultationEntity;
import com.qs.home.entity.DoctorEntity;
import com.qs.home.entity.HisDoctorEntity;
import com.qs.home.entity.PatientEntity;
import com.qs.home.entity.PlanIndexEntity;
import com.qs.home.entity.RecommendEntity;
import com.qs.home.entity.ScheduleTableEntity;
import com.qs.home.entity.SubjectEntity;
import com.qs.home.entity.VideoFileIdEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Doctors, schedules, patients and appointments. Every call is a form-encoded POST whose result
 * arrives wrapped in BaseResponse; calls declared without a type argument carry no typed data
 * payload.
 */
public interface ApiService {

    /**
     * Paged doctor list. Empty filters are dropped and mean "all"; hospitalize is the service
     * type ("1" 远程咨询, "2" 远程会诊) and major a day (yyyy-MM-dd) the doctor is on duty.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/doctor/index")
    Observable<BaseResponse<DoctorEntity>> postUserDoctorList(@Field("page") String page,
                                                              @Field("limit") String limit,
                                                              @Field("area_code") String area_code,
                                                              @Field("query") String query,
                                                              @Field("subject_id") String subject_id,
                                                              @Field("hospitalize") String hospitalize,
                                                              @Field("major") String major);

    /**
     * The same list; is_recommend "1" keeps only the recommended doctors.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/doctor/index")
    Observable<BaseResponse<DoctorEntity>> postUserDoctorList(@Field("page") String page,
                                                              @Field("limit") String limit,
                                                              @Field("area_code") String area_code,
                                                              @Field("query") String query,
                                                              @Field("subject_id") String subject_id,
                                                              @Field("hospitalize") String hospitalize,
                                                              @Field("major") String major,
                                                              @Field("is_recommend") String is_recommend);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/subject/index")
    Observable<BaseResponse<List<SubjectEntity>>> postGetSubjectList(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/doctor/info")
    Observable<BaseResponse<DoctorEntity.ItemData>> postDoctorInfo(@Field("id") String id);

    /**
     * Follows the doctor, or unfollows one already followed.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/userFollowDoctor/followDr")
    Observable<BaseResponse<DoctorEntity>> postFollowDr(@Field("doctor_id") String doctor_id);

    /**
     * One entry per day from start_time to end_time, both included, with its AM and PM rows.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/doctorSchedule/getDrScheduleTable")
    Observable<BaseResponse<List<ScheduleTableEntity>>> postGetDrScheduleTable(@Field("doctor_id") String doctor_id,
                                                                               @Field("start_time") String start_time,
                                                                               @Field("end_time") String end_time);

    /**
     * Date tabs: per day, whether a doctor passing the same filters as the doctor list has places
     * left.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/doctorSchedule/getTimeStatus")
    Observable<BaseResponse<List<ScheduleTableEntity>>> postGetTimeStatus(@Field("start_time") String start_time,
                                                                          @Field("end_time") String end_time,
                                                                          @Field("area_code") String area_code,
                                                                          @Field("query") String query,
                                                                          @Field("subject_id") String subject_id,
                                                                          @Field("hospitalize") String hospitalize);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/patient/index")
    Observable<BaseResponse<List<PatientEntity>>> postPatientIndex(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/patient/info")
    Observable<BaseResponse<PatientEntity>> postPatientInfo(@Field("id") String id);

    /**
     * id "0" adds a patient; any other id rewrites that patient.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/patient/edit")
    Observable<BaseResponse<UserInfoEntity>> postPatientEdit(@Field("id") String id,
                                                             @Field("truename") String truename,
                                                             @Field("phone") String phone,
                                                             @Field("sex") String sex,
                                                             @Field("idcard") String idcard,
                                                             @Field("address") String address,
                                                             @Field("relation") String relation,
                                                             @Field("birthday") String birthday,
                                                             @Field("avatar") String avatar);

    /**
     * Books the time slot time_id. The answer's data is the payment order, or null when nothing
     * is to be paid.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/plan/addPlan")
    Observable<BaseResponse<AddPlanEntity>> postAddPlan(@Field("type") String type,
                                                        @Field("handle_doctor_id") String handle_doctor_id,
                                                        @Field("time_id") String time_id,
                                                        @Field("doctor_id") String doctor_id,
                                                        @Field("pay_type") String pay_type,
                                                        @Field("paient_id") String paient_id);

    /**
     * images joins the uploaded paths with ",".
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/plan/addPlanExpand")
    Observable<BaseResponse> postAddPlanExpand(@Field("plan_id") String plan_id,
                                               @Field("images") String images,
                                               @Field("content") String content);

    /**
     * An empty status lists every appointment.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/plan/index")
    Observable<BaseResponse<PlanIndexEntity>> postPlanIndex(@Field("status") String status,
                                                            @Field("page") String page,
                                                            @Field("limit") String limit);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/plan/cancelOrder")
    Observable<BaseResponse> postCancelOrder(@Field("id") String id, @Field("reason") String reason);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/plan/getDenyReason")
    Observable<BaseResponse<List<BaseEntity>>> postGetDenyReason(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/plan/getVideoFileId")
    Observable<BaseResponse<VideoFileIdEntity>> postGetVideoFileId(@Field("id") String id);

    @FormUrlEncoded
    @POST("/index.php/user/v1.0/handleDoctor/historyDoctor")
    Observable<BaseResponse<List<HisDoctorEntity>>> postHistoryDoctor(@Field("data") String data);

    /**
     * key is a handling doctor's code, typed or scanned, or a handle_doctor_id from the history.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/handleDoctor/getHandleDoctorInfo")
    Observable<BaseResponse<HisDoctorEntity>> postGetHandleDoctorInfo(@Field("key") String key);

    /**
     * An empty type lists the coming consultations; "1" or "2" the finished ones of that type.
     */
    @FormUrlEncoded
    @POST("/index.php/user/v1.0/consultant/index")
    Observable<BaseResponse<ConsultationEntity>> postConsultationIndex(@Field("type") String type,
                                                                       @Field("page") String page,
                                                                       @Field("limit") String limit);

    /**
     * The single "data" field carries the whole request in one string.
     */
    @FormUrlEncoded
    @POST("/index.php/scene/getSceneClassify")
    Observable<BaseResponse<List<ClassifyEntity>>> postGetSceneClassify(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/scene/getSceneClassifyList")
    Observable<BaseResponse<ClassifyInfoEntity>> postGetSceneClassifyList(@Field("data") String data);

    @FormUrlEncoded
    @POST("/index.php/store_cart/getRecommendFull")
    Observable<BaseResponse<List<RecommendEntity>>> postGetRecommendFull(@Field("data") String data);
}
