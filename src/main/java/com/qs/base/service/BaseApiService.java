package com.qs.base.service;

import com.qs.base.contract.AIGoodsEntity;
import com.qs.base.contract.AIXiaoDaEntity;
import com.qs.base.contract.AddressEntity;
import com.qs.base.contract.BaseEntity;
import com.qs.base.contract.CollectionDetailEntity;
import com.qs.base.contract.CommonConfigEntity;
import com.qs.base.contract.CouponEntity;
import com.qs.base.contract.MatchOrderEntity;
import com.qs.base.contract.OtherEntity;
import com.qs.base.contract.PaymentInfoEntity;
import com.qs.base.contract.RegionEntity;
import com.qs.base.contract.ShareGoodsEntity;
import com.qs.base.contract.ShareWordEntity;
import com.qs.base.contract.SkuOrderEntity;
import com.qs.base.contract.UpdateCartEntity;
import com.qs.base.contract.UploadImageEntity;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.contract.VersionEntity;
import com.qs.base.contract.WeatherEntity;
import com.qs.base.entity.ADetailEntity;
import com.qs.base.entity.CheckWithdrawAmoutEntity;
import com.qs.base.entity.ConfigEntity;
import com.qs.base.entity.CurOrderEntity;
import com.qs.base.entity.DrScheduleEntity;
import com.qs.base.entity.PayOrderDetailEntity;
import com.qs.base.entity.PromoCodeEntity;
import com.qs.base.entity.RePayEntity;
import com.qs.base.entity.RoomInfoEntity;
import com.qs.base.entity.SubmitWithdrawEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 公共的服务类
 */

public interface BaseApiService {

    /**
     * 获取AI 相关信息
     */
    @POST("/index.php/ai/index")
    @FormUrlEncoded
    Observable<BaseResponse<AIXiaoDaEntity>>postAIIndex(@Field("data") String data);

    /**
     * 匹配商品
     */
    @POST("/index.php/ai/matchGoods")
    @FormUrlEncoded
    Observable<BaseResponse<AIGoodsEntity>>postAIMatchGoods(@Field("data") String data);

    /**
     * 绑定极光ID
     */
    @POST("/index.php/user/v1.0/user/setJpushId")
    @FormUrlEncoded
    Observable<BaseResponse>postAddBindJpush(@Field("jpush_id") String data);

    /**
     * 绑定用户收支信息
     */
    @POST("/index.php/user/bindUserTransferInfo")
    @FormUrlEncoded
    Observable<BaseResponse>postBindUserTransferInfo(@Field("data") String data);

    /**
     * 文件上传接口
     */
    @Multipart
    @POST("/index.php/user/v1.0/common/upload")
    Observable<BaseResponse<UploadImageEntity>> uploadFile(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    /**
     * 圈文章评论点赞
     */
    @POST("/index.php/circle/articleCommentLike")
    @FormUrlEncoded
    Observable<BaseResponse>postArticleCommentLike(@Field("data") String data);

    /**
     * 校验验证码
     */
    @POST("/index.php/user/v1.0/common/checkCode")
    @FormUrlEncoded
    Observable<BaseResponse>postCheckCode(@Field("phone") String phone,@Field("code") String data);


    /**
     * 关注为新的用户
     */
    @POST("/index.php/user_center/addAttentionUser")
    @FormUrlEncoded
    Observable<BaseResponse>postAddAttentionUser(@Field("data") String data);

    /**
     * 配置
     */
    @POST("/index.php/user/v1.0/config/getConfig")
    @FormUrlEncoded
    Observable<BaseResponse<ConfigEntity>>postGetConfig(@Field("id") String data);

    /**
     * 设置健康领取额领取状态
     */
    @POST("/index.php/user_center/setPacketStatus")
    @FormUrlEncoded
    Observable<BaseResponse>postSetPacketStatus(@Field("data") String data);



    /**
     * 支付订单分享
     */
    @POST("/index.php/user/payOrderShare")
    @FormUrlEncoded
    Observable<BaseResponse<BaseEntity>>postPayOrderShare(@Field("data") String data);


    /**
     * 获取配置
     */
    @POST("/index.php/tools/config")
    @FormUrlEncoded
    Observable<BaseResponse<CommonConfigEntity>>postCommonConfig(@Field("data") String data);

    /**
     * 修改订单商品信息
     */
    @POST("/index.php/order/updateOrderShopNum")
    @FormUrlEncoded
    Observable<BaseResponse<UpdateCartEntity>>postUpdateOrderShopNum(@Field("data") String data);

    /**
     * 获取版本信息
     */
    @POST("/index.php/user/v1.0/version/getVersion")
    @FormUrlEncoded
    Observable<BaseResponse<VersionEntity>>postGetversion(@Field("port") String data,@Field("type") String type );


    /**
     * 核销下单
     */
    @POST("/index.php/user/v1.0/user/writtenOff")
    @FormUrlEncoded
    Observable<BaseResponse>postWrittenOff(@Field("data") String data);

    /**
     * 收藏商品
     */
    @POST("/index.php/user_center/likeProductFull")
    @FormUrlEncoded
    Observable<BaseResponse>postLikeProductFull(@Field("data") String data);

    /**
     * 获取相关商详
     */
    @POST("/index.php/index/getCollectionDetail")
    @FormUrlEncoded
    Observable<BaseResponse<CollectionDetailEntity>>postGetCollectionDetail(@Field("data") String data);


    /**
     * 取消收藏商品
     */
    @POST("/index.php/user_center/cancelLike")
    @FormUrlEncoded
    Observable<BaseResponse>postCancelLike(@Field("data") String data);

    /**
     * 再次支付
     */
    @POST("/index.php/user/v1.0/plan/rePay")
    @FormUrlEncoded
    Observable<BaseResponse<RePayEntity>>postRePay(@Field("id") String data,@Field("pay_type") String pay_type);


    /**
     * 可用优惠券
     */
    @POST("/index.php/user/conformCoupon")
    @FormUrlEncoded
    Observable<BaseResponse<List<CouponEntity>>>postConformCoupon(@Field("data") String data);

    /**
     * 获取优惠码
     */
    @POST("/index.php/order/getCouponCode")
    @FormUrlEncoded
    Observable<BaseResponse<PromoCodeEntity>>postGetCouponCode(@Field("data") String data);

    /**
     * 获取隐私政策
     */
    @POST("/index.php/Version/getPrivacyPolicy")
    @FormUrlEncoded
    Observable<BaseResponse<OtherEntity>>postGetPrivacyPolicy(@Field("data") String data);


    /**
     * 获取用户协议
     */
    @POST("/index.php/version/getUserAgreement")
    @FormUrlEncoded
    Observable<BaseResponse<OtherEntity>>postGetUserAgreement(@Field("data") String data);

    /**
     * 是否用户协议
     */
    @POST("/index.php/user_center/hasReadProtocol")
    @FormUrlEncoded
    Observable<BaseResponse>postHasReadProtocol(@Field("data") String data);

    /**
     * 设置购物车
     */
    @POST("/index.php/store_cart/setBatchCart")
    @FormUrlEncoded
    Observable<BaseResponse>postSetBatchCart(@Field("data") String data);


    /**
     * 确认拼单下单
     */
    @POST("/index.php/order/fullConfirmOrder")
    @FormUrlEncoded
    Observable<BaseResponse<MatchOrderEntity>>postFullConfirmOrder(@Field("data") String data);

    /**
     * 获取拼单首个退货优惠券
     */
    @POST("/index.php/order/getFirstRefundCoupon")
    @FormUrlEncoded
    Observable<BaseResponse<List<CouponEntity>>>postGetFirstRefundCoupon(@Field("data") String data);


    /**
     *提交绑定支付宝
     */
    @POST("/index.php/user/getAuthinfo")
    @FormUrlEncoded
    Observable<BaseResponse<String>>postGetAlipayAuthinfo(@Field("data") String data);

    /**
     * 获取区域信息
     */
    @POST("/index.php/user/v1.0/common/area")
    @FormUrlEncoded
    Observable<BaseResponse<List<RegionEntity>>>postGetArea(@Field("data") String data);

    /**
     * 是否首单
     */
    @POST("/index.php/order/checkIsFirstOrder")
    @FormUrlEncoded
    Observable<BaseResponse<Boolean>>postCheckIsFirstOrder(@Field("data") String data);

    /**
     * 校验提现金额
     */
    @POST("/index.php/user_center/checkWithdrawAmount")
    @FormUrlEncoded
    Observable<BaseResponse<CheckWithdrawAmoutEntity>>postCheckWithdrawAmount(@Field("data") String data);


    /**
     * 生成分享口令
     */
    @POST("/index.php/user_share/createWord")
    @FormUrlEncoded
    Observable<BaseResponse<ShareWordEntity>>postCreateWord(@Field("data") String data);

    /**
     * 根据出诊时间获取排班
     */
    @POST("/index.php/user/v1.0/doctorSchedule/getDrScheduleList")
    @FormUrlEncoded
    Observable<BaseResponse<List<DrScheduleEntity>>>postGetDrScheduleList(
            @Field("doctor_id") String doctor_id,
            @Field("date") String date,
            @Field("time_slot") String time_slot
    );


    /**
     * 视频结束
     */
    @POST("/index.php/user/v1.0/consultant/finish")
    @FormUrlEncoded
    Observable<BaseResponse>postVideoFinish(@Field("id") String data);

    /**
     * 分享商品内容
     */
    @POST("/index.php/user_share/getProductShareContent")
    @FormUrlEncoded
    Observable<BaseResponse<ShareGoodsEntity>>postGetProductShareContent(@Field("data") String data);


    /**
     * 方案详情
     */
    @POST("/index.php/user/v1.0/plan/detail")
    @FormUrlEncoded
    Observable<BaseResponse<ADetailEntity>>postPlanDetail(@Field("id") String data);

    /**
     * 获取当前订单
     */
    @POST("/index.php/user/v1.0/consultant/getcurrorder")
    @FormUrlEncoded
    Observable<BaseResponse<CurOrderEntity>>postGetcurrorder(@Field("id") String data);


    /**
     * 订单支付
     */
    @POST("/index.php/order/pay")
    @FormUrlEncoded
    Observable<BaseResponse<PaymentInfoEntity>>postOrderPay(@Field("data") String data);

    /**
     * 获取天气
     */
    @POST("/index.php/index/getWeather")
    @FormUrlEncoded
    Observable<BaseResponse<WeatherEntity>>postGetWeather(@Field("data") String data);

    /**
     * 生成订单
     */
    @POST("/index.php/order/createOrder")
    @FormUrlEncoded
    Observable<BaseResponse>postCreateOrder(@Field("data") String data);

    /**
     * 确定下单
     */
    @POST("/index.php/order/confirmOrder")
    @FormUrlEncoded
    Observable<BaseResponse<SkuOrderEntity>>postConfirmOrder(@Field("data") String data);

    /**
     * 提交提现
     */
    @POST("/index.php/user_center/submitWithdraw")
    @FormUrlEncoded
    Observable<BaseResponse<SubmitWithdrawEntity>>postSubmitWithdraw(@Field("data") String data);

    /**
     * 获取默认地址
     */
    @POST("/index.php/user_address/getDefaultAddress")
    @FormUrlEncoded
    Observable<BaseResponse<AddressEntity>>postGetDefaultAddress(@Field("data") String data);

    /**
     * 购物车确定下单
     */
    @POST("/index.php/order/cartConfirmOrder")
    @FormUrlEncoded
    Observable<BaseResponse<MatchOrderEntity>>postCartConfirmOrder(@Field("data") String data);


    /**
     * 用户信息
     */
    @POST("/index.php/user/v1.0/user/webInfo")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfoEntity>>postUserInfo(@Field("data") String data);
    /**
     * 获取地址列表
     */
    @POST("/index.php/user_address/getUserAddress")
    @FormUrlEncoded
    Observable<BaseResponse<AddressEntity>>postGetUserAddress(@Field("data") String data);

    /**
     * 编辑地址
     */
    @POST("/index.php/user_address/editUserAddress")
    @FormUrlEncoded
    Observable<BaseResponse>postUpdateAddress(@Field("data") String data);


    /**
     * 查看订单详情
     */
    @POST("/index.php/user_order/getOrder")
    @FormUrlEncoded
    Observable<BaseResponse<PayOrderDetailEntity>>postGetOrderDetail(@Field("data") String data);


    /**
     * 获取分享配置
     */
    @POST("/index.php/index/getShareConfig")
    @FormUrlEncoded
    Observable<BaseResponse<CommonConfigEntity.ShareInfo>>postGetShareConfig(@Field("data") String data);


    /**
     * 获取房间信息
     */
    @POST("/index.php/user/v1.0/consultant/roominfo")
    @FormUrlEncoded
    Observable<BaseResponse<RoomInfoEntity>>postRoomInfo(@Field("orderid") String data);

}
