/*
 * Holds string constants used as keys into the key-value store reached through SPUtils.
 * ParamsInterceptor reads USER_SID and USER_USERKEY to build and sign request parameters, and
 * reads or writes USER_DEVICE_UUID to keep a device key. The other keys are plain constants here
 * with no shared logic.
 */
package me.goldze.mvvmhabit.global;

public class SPKeyGlobal {
    public static final String SC_APPEND_WEBNAME = "sc_append_webname";
    //缓存用户信息
    public static final String USER_ID = "user_userid";
    /**
     * When its stored value is non-empty, ParamsInterceptor sends it as the sid form field and
     * also appends the USER_USERKEY value to the signature text.
     */
    public static final String USER_SID = "user_sid";
    public static final String USER_EASE_PWD = "user_ease_password";//环信密码
    public static final String USER_PHONE = "user_phone";//手机号
    public static final String USER_DEVICE_ID = "user_device_id";
    /**
     * Filled once by ParamsInterceptor.getUUID with a random UUID; if it is cleared, the next
     * request generates and stores a new one, which changes the key parameter.
     */
    public static final String USER_DEVICE_UUID = "user_device_uuid";//UUID
    /**
     * Its value is only hashed into the token, appended with no separator, and only while USER_SID
     * is non-empty; it is never sent as its own form field.
     */
    public static final String USER_USERKEY = "user_userkey";

    public static final String USER_JPUSH_REGISTRATION_ID = "user_jpush_registration_id";//极光推送Id

    public static final String USER_ACCESS_TOKEN = "user_access_token";//访问token

    public static final String USER_LOCATION_LNG = "user_location_lng";//用户定位经度
    public static final String USER_LOCATION_LAT = "user_location_lat";//用户定位纬度
    public static final String USER_LOCATION_CITY = "user_location_city";//用户定位城市

    /**
     * 缓存key
     */
    public static final String KEY_CURRENT_PLAN_ID = "key_current_plan_id";//当前活动计划ID
    public static final String KEY_EVERYDAY_NEW_ID = "key_everyday_new_id";//每日新报ID
    public static final String KEY_COMMON_CONFIG = "key_common_config";//公共配置信息
    public static final String KEY_SWITCH_ENVIRONMENT = "key_switch_environment";//切换环境
    public static final String KEY_HOME_DEPARTMENT_DATA = "key_home_department_data";//科室
    public static final String KEY_HOME_DOCTOR_DATA = "key_home_doctor_data";//专家
    public static final String KEY_HONGBAO_H5_URL = "key_hongbao_h5_url";//H5链接
    public static final String CITY_LIST_DATA = "city_list_data";//城市数据


    public static final String KEY_APP_ISFOREGROUND = "key_app_isforeground";//应用是否在前台

    /**
     * The stored key string is key_show_redview, which differs from the constant name, so any
     * lookup by raw string must use that exact text.
     */
    public static final String KEY_SHOPPING_CART_REDVIEW = "key_show_redview";//是否展示购物车小红点


    public static final String KEY_SHOW_AGREEMENT3 = "key_show_agreement3";//是否显示隐私协议
    public static final String KEY_SHOW_AGREEMENT = "key_show_agreement";

    /**
     * 播放器
     */
    public static final String KEY_VIDEO_PLAY_PROGRESS = "key_video_play_progress";//播放器：播放进度
    /**
     * Keys are case-sensitive, and this one contains the mixed-case FullScreen.
     */
    public static final String KEY_VIDEO_IS_FULLSCREEN = "key_video_is_FullScreen";//播放器：是否全屏
    public static final String KEY_VIDEO_PLAYURL = "key_video_play_url";//视频播放地址

    /**
     * 默认关键词
     */
    public static final String KEY_HOME_DEFAULT_KEYWORDS = "key_home_default_keywords";
    public static final String KEY_CIRCLE_DEFAULT_KEYWORDS = "key_circle_default_keywords";


    public static final String KEY_OLD_VERSION = "key_old_version";

    public static final String KEY_SHOPPINGCART_BACK = "key_shoppingcart_back";//购物车回退刷新


}
