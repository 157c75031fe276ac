package com.eldedex.myapplication.common;

/**
 * @Package com.eldedex.myapplication.common
 * @ClassName: HttpUrlCommon
 */
public class HttpUrlCommon {

        // 请求头的token key
        public static final String HTTP_HEADER_TOKEN_KEY="ad_token";

        // 基础地址，可由系统属性 integral.base.url 指向别的服务器
        private static final String BASE_URL=System.getProperty("integral.base.url","https://integral-app.example");

        // api
        private static final String API_URL=BASE_URL+"/rkapi/integral_ad_app";

        // 发送短信
        public static final String SEND_SMS_URL=API_URL+"/send_sms";

        // 注册
        public static final String REGISTER_URL=API_URL+"/register";

        // 登陆
        public static final String LOGIN_URL=API_URL+"/login";

        // 获取用户信息
        public static final String GET_INTEGRAL_USER_URL=API_URL+"/get_integral_user";

        // 保存用户收货信息
        public static final String USER_RECE_SAVE_URL=API_URL+"/user_rece_save";

        // 获取用户默认的收货地址
        public static final String GET_USER_RECE_INFO_URL = API_URL+"/get_user_rece_info";

        // 更加视频任务获取积分
        public static final String SET_POINTS_BY_WATCHING_ADS_URL = API_URL+"/set_points_by_watching_ads";

        // 积分转账
        public static final String POINT_TRANSFER_URL = API_URL+"/point_transfer";

        // 获取积分商品的列表
        public static final String GET_INTEGRAL_PRODUCT_PAGE_LIST_URL = API_URL+"/get_integral_product_pagelist";

        // 根据积分商品id获取积分商品信息
        public static final String GET_INTEGRAL_PRODUCT_DETAIL_URL = API_URL+"/get_integral_product_detail";

        // 保存积分订单
        public static final String INTEGRAL_ORDER_SAVE_URL = API_URL+"/integral_order_save";

        // 获取积分订单列表
        public static final String GET_ORDER_PAGE_LIST_URL = API_URL+"/get_order_pagelist";

        // 根据id获取订单详情
        public static final String GET_ORDER_DETAILS_URL = API_URL+"/get_order_details";

        // 本地积分明细
        public static final String GET_INTEGRAL_DETAILS_INFO_LIST_URL = API_URL+"/get_integral_details_info_list";

        // 确认收货
        public static final String ORDER_STATUS_FINISH_URL = API_URL+"/order_status_finish";

        // 获取自贩机海报积分订单
        public static final String GET_VEND_MCH_ORDER_PAGE_LIST_URL = API_URL+"/get_vend_mch_order_pagelist";

        // 获取自贩机海报积分详情
        public static final String GET_VEND_ORDER_DETAILS_URL = API_URL+"/get_vend_order_details";


        // 视频任务待领取积分查询
        public static final String GET_POINTS_BY_WATCHING_ADS_URL = API_URL+"/get_points_by_watching_ads";
}
