/*
 * Route path strings for fragments, grouped by feature; each group joins a private prefix with a
 * segment, so Home.PAGER_HOME is "/fragmentHome/Home". Like the activity paths, they are
 * compile-time constants copied into every class that reads them.
 */
package com.qs.base.router;

public class RouterFragmentPath {
    public static class Home {
        private static final String HOME = "/fragmentHome";

        /**
         * 首页
         */
        public static final String PAGER_HOME = HOME+"/Home";

        /**
         * 智能诊断
         */
        public static final String PAGER_DIAGNOSE = HOME+"/Diagnose";

        /**
         * 创维呃商家
         */
        public static final String PAGER_APPOINTMENT = HOME+"/Appointment";

        /**
         * 创维呃商家
         */
        public static final String PAGER_CLASSIFICATION = HOME+"/Classification";
    }

    public static class Main {
        private static final String MAIN = "/fragmentMain";
        /**
         * 病病哪打 主页
         */
        public static final String PAGER_MAIN = MAIN+"/Main";

    }

    public static class User{
        private static final String USER = "/fragmentUser";
        /**
         * 我的首页
         */
        public static final String PAGER_ME = USER+"/Me";
        /**
         * 常用产品
         */
        public static final String PAGER_COMMON_PRODUCT = USER+"/CommonProduct";
        /**
         * 方案收藏
         */
        public static final String PAGER_USER_PRODUCT = USER+"/UserProduct";
        /**
         * 赞过的秘闻
         */
        public static final String PAGER_LIKE_COMMENT = USER+"/LikeComment";
        /**
         * 视频咨询
         */
        public static final String PAGER_CHECK_STAND = USER+"/CheckStand";

    }

    /**
     * Adds an extra "msg" level, giving "/fragmentMsg/msg/Msg".
     */
    public static class Msg{
        private static final String MSG = "/fragmentMsg";
        /**
         * 我的首页
         */
        public static final String PAGER_MSG = MSG+"/msg/Msg";

    }

    /**
     * Unlike the other groups, this prefix lacks the "fragment" part and is the same
     * "/ShoppingCart" used by RouterActivityPath.ShoppingCart; the path here is
     * "/ShoppingCart/ShoppingCart".
     */
    public static class ShoppingCart{
        private static final String CART = "/ShoppingCart";
        /**
         * 购物车数量
         */
        public static final String PAGER_SHOPPINGCART = CART+"/ShoppingCart";

    }

    public static class Map{
        /**
         * The field shares the name Map with its class; inside the class, Map refers to this
         * string, giving "/fragmentMap/Location".
         */
        private static final String Map = "/fragmentMap";
        /**
         * 想去那里
         */
        public static final String PAGER_MAP_LOCATION = Map+"/Location";

    }

    public static class Publish{
        /**
         * Lower-case "/publish" gives "/publish/Publish", while RouterActivityPath.Publish holds
         * "/Publish".
         */
        private static final String Publish = "/publish";

        /**
         * 发布首页
         */
        public static final String PAGER_Publish = Publish+"/Publish";

    }

}
