/*
 * Holds the route path strings for activity screens, grouped in static nested classes by feature
 * area. Each group keeps a private prefix and builds every public path as that prefix plus a
 * screen segment, so Main.PAGER_SPLASH becomes "/main/SplashAct". All values are compile-time
 * constants, which the Java compiler copies into each class that reads them, so after a string
 * changes every user must be recompiled or it keeps the old value. Prefix case differs between
 * groups, for example "/main" against "/Home".
 */
package com.qs.base.router;

/**
 * Component groups come first and Module groups after, as the divider comments mark; field names
 * such as PAGER_DEMO occur in more than one group, so callers must qualify them by group.
 */
public class RouterActivityPath {

//  Component
//  -----------------------------------------------------------------------------------------------
    public static class Main{
        /**
         * Changing this prefix moves all four Main paths at once; PAGER_TASK_DETAIL, for instance,
         * is "/main/TaskDetail".
         */
        private static final String MAIN = "/main";

        /**
         * 获取启动图
         */
        public static final String PAGER_SPLASH = MAIN+"/SplashAct";
        /**
         * 主页面
         */
        public static final String PAGER_MAIN = MAIN+"/MainAct";

        /**
         * 家庭医生团队签约详情
         */
        public static final String PAGER_TASK_DETAIL = MAIN+"/TaskDetail";

        /**
         * 通用加载H5页面
         */
        public static final String PAGER_COMMON_WEBVIEW = MAIN+"/CommonWebview";

    }

    /**
     * Base screens share the "/base" prefix; PAGER_QR_SCAN resolves to "/base/QrScan".
     */
    public static class Base {
        /**
         * Private, so callers can reach only the full paths and not the prefix alone.
         */
        private static final String BASE = "/base";

        /**
         * 代码演示
         */
        public static final String PAGER_SLIDE_TAB = BASE+"/SlideTab";

        /**
         * 二维码扫描
         */
        public static final String PAGER_QR_SCAN = BASE+"/QrScan";

        /**
         * 图片选择
         */
        public static final String PAGER_PHOTO_MAIN = BASE+"/PhotoMain";


        /**
         * 视频录制
         */
        public static final String PAGER_VIDEO_RECORD = BASE+"/VideoRecord";


    }

    /**
     * PAGER_SUBMIT_AUDIT appends "/Auth_SubmitAudit", giving "/user/Auth_SubmitAudit"; because
     * segments need not match field names, search by value rather than by name when tracing a
     * path.
     */
    public static class User{
        /**
         * Lower-case prefix, so PAGER_MY_ORDER is "/user/MyOrder".
         */
        private static final String USER = "/user";

        /**
         * 个人信息
         */
        public static final String PAGER_USERDETAIL = USER+"/UserDetail";

        /**
         * 我的信息
         */
        public static final String PAGER_MESSAGE = USER+"/MyMessage";

        /**
         * 查看消息详情
         */
        public static final String PAGER_MESSAGE_DETAIL = USER+"/MyMessageDetail";

        /**
         * 智能体重称显示
         */
        public static final String PAGER_ATTENTION = USER+"/Attention";

        /**
         * 语言切换
         */
        public static final String PAGER_LANGUAGE = USER+"/Language";

        /**
         * 反馈
         */
        public static final String PAGER_FEEDBACK = USER+"/Feedback";

        /**
         * 反馈记录
         */
        public static final String PAGER_FEEDBACK_RECORD = USER+"/FeedbackRecord";

        /**
         * 认证信息
         */
        public static final String PAGER_AUTH_REALNAME = USER+"/AuthRealname";

        /**
         * 提交审核
         */
        public static final String PAGER_SUBMIT_AUDIT = USER+"/Auth_SubmitAudit";

        /**
         * 我的订单
         */
        public static final String PAGER_MY_ORDER = USER+"/MyOrder";

    }

    /**
     * Setting.PAGER_DEMO is "/setting/Demo" and Payment.PAGER_DEMO is "/payment/Demo"; the two
     * stay apart only through their prefixes.
     */
    public static class Setting{
        /**
         * Every Setting path starts here; PAGER_SETTING resolves to "/setting/Setting".
         */
        private static final String SETTING = "/setting";


        /**
         * demo
         */
        public static final String PAGER_DEMO = SETTING+"/Demo";


        /**
         * 主题切换
         */
        public static final String PAGER_SKIN = SETTING+"/Skin";


        /**
         * 设置页面
         */
        public static final String PAGER_SETTING = SETTING+"/Setting";


        /**
         * 多图选择
         */
        public static final String PAGER_PHOTO_SELECT = SETTING+"/PhotoSelect";


        /**
         * 用户协议信息主页面
         */
        public static final String PAGER_SETTING_USER_AGREEMENT = SETTING+"/SettingUserAgreement";

        /**
         * 用户协议
         */
        public static final String PAGER_USER_AGREEMENT_MAIN = SETTING+"/UserAgreementMain";

        /**
         * 关于我们
         */
        public static final String PAGER_SETTING_ABOUT_US = SETTING+"/SettingAboutUS";

        /**
         * 系统版本
         */
        public static final String PAGER_SETTING_VERSION_INFO = SETTING+"/VersionInfo";

    }


//  Module
//  -----------------------------------------------------------------------------------------------
    public static class Sign {
        /**
         * Segments keep their case as written, so PAGER_PHONE_BINDING is "/sign/PhoneBINDING"; the
         * two entries commented as completing personal info differ only in segment:
         * "/sign/IntroduceInfo" and "/sign/WirteInfo".
         */
        private static final String SIGN = "/sign";
        /**
         * 密码登录
         */
        public static final String PAGER_PASSWORD_LOGIN = SIGN+"/PasswordLogin";
        /**
         * 用户登录
         */
        public static final String PAGER_LOGIN = SIGN+"/Login";
        /**
         * 密码长时间不用，更新密码
         */
        public static final String PAGER_SET_NEWPASSWORD = SIGN+"/SetNewPassword";
        /**
         * 手机号登录
         */
        public static final String PAGER_PHONE_LOGIN = SIGN+"/PhoneLogin";
        /**
         * 绑定手机号
         */
        public static final String PAGER_PHONE_BINDING = SIGN+"/PhoneBINDING";
        /**
         * 忘记密码
         */
        public static final String PAGER_FORGET_PASSWORD = SIGN+"/ForgetPassword";
        /**
         * 修改密码
         */
        public static final String PAGER_CHANGE_PWD = SIGN+"/ChangePwd";
        /**
         * 忘记密码-2
         */
        public static final String PAGER_FORGET_PASSWORD2 = SIGN+"/ForgetPassword2";
        /**
         * 忘记密码-3
         */
        public static final String PAGER_FORGET_PASSWORD3 = SIGN+"/ForgetPassword3";
        /**
         * 输入验证码
         */
        public static final String PAGER_INPUT_AUTHCODE = SIGN+"/InputAuthCode";

        /**
         * 完善个人信息
         */
        public static final String PAGER_INTRODUCE_INFO = SIGN+"/IntroduceInfo";

        /**
         * 完善个人信息
         */
        public static final String PAGER_WIRTE_INFO = SIGN+"/WirteInfo";

        /**
         * 变更手机号第一次
         */
        public static final String PAGER_CHANGE_PHONE = SIGN+"/ChangePhone";
        /**
         * 变更手机号第二次
         */
        public static final String PAGER_CHANGE_PHONE2 = SIGN+"/ChangePhone2";
        /**
         * 变更手机号第三次
         */
        public static final String PAGER_CHANGE_PHONE3 = SIGN+"/ChangePhone3";
    }

    /**
     * Each path here adds a second "message" level after the prefix, so PAGER_EASE_CHAT resolves
     * to "/message/message/chat".
     */
    public static class Message {
        private static final String MESSAGE = "/message";
        /**
         * 聊天
         */
        public static final String PAGER_EASE_CHAT = MESSAGE+"/message/chat";
        /**
         * 消息中心
         */
        public static final String PAGER_MESSAGE_CENTER = MESSAGE+"/message/center";
        /**
         * 评论消息
         */
        public static final String PAGER_MESSAGE_COMMENT = MESSAGE+"/message/comment";
        /**
         * 客服
         */
        public static final String PAGER_MESSAGE_KEFU = MESSAGE+"/message/kefu";
        /**
         * 点赞收藏消息
         */
        public static final String PAGER_MESSAGE_LIKE_COLLECT = MESSAGE+"/message/likeCollect";
        /**
         * 通知消息
         */
        public static final String PAGER_MESSAGE_NOTICE = MESSAGE+"/message/notice";
        /**
         * 消息设置
         */
        public static final String PAGER_MESSAGE_SETTING = MESSAGE+"/message/setting";
        /**
         * 简单聊天
         */
        public static final String PAGER_SIMPLE_CHAT = MESSAGE+"/message/simpleChat";
    }

    /**
     * The activity address screens sit under "/map", e.g. "/map/Update_Address", while
     * RouterFragmentPath.Map uses the separate prefix "/fragmentMap".
     */
    public static class Map {
        private static final String MAP = "/map";
        /**
         * 地址选择
         */
        public static final String PAGER_UPDATE_ADDRESS = MAP+"/Update_Address";
        /**
         * 地址展示
         */
        public static final String PAGER_LOOK_LOCATION = MAP+"/LookLocation";
    }

    /**
     * The prefix "/ShoppingCart" is the same string as in RouterFragmentPath.ShoppingCart, so the
     * full paths differ only in their last segment: "/ShoppingCart/ConfirmOrder" here against
     * "/ShoppingCart/ShoppingCart" there.
     */
    public static class ShoppingCart {
        private static final String CART = "/ShoppingCart";
        /**
         * 购物车数量
         */
        public static final String PAGER_CONFIRM_ORDER = CART+"/ConfirmOrder";
        /**
         * 购物匹配订单列表
         */
        public static final String PAGER_MATCH_CONFIRM_ORDER = CART+"/MatchConfirmOrder";
        /**
         * 购物匹配
         */
        public static final String PAGER_MATCH_PURCHASE = CART+"/MatchPurchase";
    }

    /**
     * Paths here may hold more than one level after the prefix: PAGER_ALIPAY_APP is
     * "/payment/Alipay/App" and PAGER_ALIPAY_H5 is "/payment/Alipay/H5".
     */
    public static class Payment {
        /**
         * Lower-case prefix, so PAGER_PAY_RESULT is "/payment/PayResult".
         */
        private static final String PAYMENT = "/payment";
        /**
         * 支付测试页
         */
        public static final String PAGER_DEMO = PAYMENT+"/Demo";
        /**
         * 聚合支付
         */
        public static final String PAGER_CHECKSTAND = PAYMENT+"/Checkstand";
        /**
         * 本地app 支付宝支付
         */
        public static final String PAGER_ALIPAY_APP = PAYMENT+"/Alipay/App";
        /**
         * H5 支付宝支付
         */
        public static final String PAGER_ALIPAY_H5 = PAYMENT+"/Alipay/H5";
        /**
         * 支付宝免登录授权页
         */
        public static final String PAGER_ALIPAY_LOGIN = PAYMENT+"/AlipayLogin";
        /**
         * 支付成功页
         */
        public static final String PAGER_PAY_RESULT = PAYMENT+"/PayResult";
    }
    /**
     * The prefix field is named CART but holds "/Home", so PAGER_AREA_SELECT resolves to
     * "/Home/HomeAreaSelect".
     */
    public static class Home {
        /**
         * Most segments below repeat "Home" after this prefix, though PAGER_COMMODITY_DETAIL
         * ("/Home/CommodityDetail") and PAGER_ALL_OPERATING_ACTIVITIES
         * ("/Home/AllOperatingActivities") do not.
         */
        private static final String CART = "/Home";
        /**
         * 选择地址
         */
        public static final String PAGER_AREA_SELECT = CART+"/HomeAreaSelect";
        /**
         * 费用说明
         */
        public static final String PAGER_SELECT_MANAGE = CART+"/HomeSelectManage";
        /**
         * 选择科室
         */
        public static final String PAGER_DEPARTMENT_SELECT = CART+"/HomeDepartmentSelect";
        /**
         * 选择医生
         */
        public static final String PAGER_SELECT_DOCTOR = CART+"/HomeSelectDoctor";
        /**
         * 医生详情
         */
        public static final String PAGER_DOCTOR_DETAIL = CART+"/HomeDoctorDetail";
        /**
         * 确认预约
         */
        public static final String PAGER_CONFIRM_APPOINTMENT = CART+"/HomeConfirmAppointment";
        /**
         * 找医生
         */
        public static final String PAGER_FIND_DOCTOR = CART+"/HomeFindDoctor";
        /**
         * 选择患者
         */
        public static final String PAGER_SELECT_PATIENT = CART+"/HomeSelectPatient";
        /**
         * 添加患者
         */
        public static final String PAGER_ADD_PATIENT = CART+"/HomeAddPatient";
        /**
         * 预约时间
         */
        public static final String PAGER_APPINTMENT_TIME = CART+"/HomeAppointmentTime";
        /**
         * 进行中
         */
        public static final String PAGER_DIAGNOSE_RESULT = CART+"/HomeDiagnoseResult";
        /**
         * 预约详情
         */
        public static final String PAGER_APPOINTMENT_DETAIL = CART+"/HomeAppointmentDetail";
        /**
         * 取消预约
         */
        public static final String PAGER_CANCEL_ORDER = CART+"/HomeCancelOrder";
        /**
         * 预约成功
         */
        public static final String PAGER_COMPLETED = CART+"/HomeCompleted";
        /**
         * 商品选择
         */
        public static final String PAGER_HOME_CLASSIFICATION = CART+"/HomeClassification";
        /**
         * 商详
         */
        public static final String PAGER_COMMODITY_DETAIL = CART+"/CommodityDetail";
        /**
         * 面诊结果
         */
        public static final String PAGER_FACE_DIAGNOSE_RESULT = CART+"/HomeFaceDiagnoseResult";
        /**
         * 群诊中
         */
        public static final String PAGER_CONSULT_RESULT = CART+"/HomeConsultResult";

        /**
         * 哪里买的
         */
        public static final String PAGER_DOCUMENTS_RESULT = CART+"/HomeDocumentsResult";

        /**
         * 所有活动
         */
        public static final String PAGER_ALL_OPERATING_ACTIVITIES = CART+"/AllOperatingActivities";

        /**
         * 病情描述
         */
        public static final String PAGER_CASE_UPLOAD = CART+"/HomeCaseUpload";
    }
    public static class Publish {
        private static final String PUBLISH = "/Publish";
    }

    /**
     * Circle screens use the capitalised "/Daquan" prefix; PAGER_CIRCLE_MAIN is
     * "/Daquan/CircleMain".
     */
    public static class Daquan {
        /**
         * Segments keep their spelling as written, so PAGER_FIND_CIRCLE is "/Daquan/Findcircle".
         */
        private static final String DAQUAN = "/Daquan";
        /**
         * 大圈首页
         */
        public static final String PAGER_CIRCLE_MAIN = DAQUAN+"/CircleMain";
        /**
         * 评论动态
         */
        public static final String PAGER_CIRCLE_COMMENT = DAQUAN+"/CircleComment";
        /**
         * 动态详情
         */
        public static final String PAGER_CIRCLE_DETAIL = DAQUAN+"/CircleDetail";
        /**
         * 关联产品
         */
        public static final String PAGER_RELATE_PRODUCT = DAQUAN+"/RelateProduct";
        /**
         * 搜索
         */
        public static final String PAGER_SEARCH_CIRCLE = DAQUAN+"/SearchCircle";
        /**
         * 我感兴趣
         */
        public static final String PAGER_INTERESTED = DAQUAN+"/Interested";
        /**
         * 查看更多标签
         */
        public static final String PAGER_TAG_CIRCLE = DAQUAN+"/TagCircle";
        /**
         * 查看同类推荐
         */
        public static final String PAGER_TYPE_CIRCLE = DAQUAN+"/TypeCircle";
        /**
         * 查看同类型文章详情
         */
        public static final String PAGER_TYPE_SEARCH = DAQUAN+"/TypeSearch";
        /**
         * 发现新大圈
         */
        public static final String PAGER_FIND_CIRCLE = DAQUAN+"/Findcircle";


    }

}
