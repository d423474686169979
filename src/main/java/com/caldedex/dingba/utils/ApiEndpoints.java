/*
 * Holds the server base URL and one relative path per backend action. HttpRequestManager builds
 * every request URL by joining apiBaseUrl directly with one of these paths, so the base must keep
 * its trailing slash and the paths must not start with one. All fields are public static and not
 * final, so any code can reassign them at runtime and later requests will use the new value.
 */
package com.caldedex.dingba.utils;

public class ApiEndpoints {
    public static String apiBaseUrl = "https://backend.example/api/";

    /**
     * 轮播数据
     */
    public static String slidesPath = "slides";

    public static String momentPath = "moment";

    /**
     * Plural moments is a different path from momentPath and momentByIdPath; only the trailing
     * letters tell them apart.
     */
    public static String momentsPath = "moments";
    public static String momentByIdPath = "moment/id";
    /**
     * Differs from momentCommentPath below only by the trailing s, so pick the constant carefully
     * when adding a call.
     */
    public static String momentCommentsPath = "moment/comments";
    public static String momentLikePath = "moment/like";

    /**
     * 起始点、终点站
     */
    public static String departureStationsPath = "departure_stations";
    public static String arrivalStationsPath = "arrival_stations";


    /**
     * 线路
     */
    public static String routesPath = "routes";

    /**
     * 拼车班列表请求
     */
    public static String routeShiftsPath = "route/shifts";

    public static String packageHomePath = "package/home";

    public static String packageAllPath = "package/all";
    /**
     * package/all and package/details sit beside packageHomePath; each is sent as its own POST.
     */
    public static String packageDetailsPath = "package/details";

    public static String vouchersPath = "vouchers";

    /**
     * user/update and user/profile are separate paths from userInfoPath further down.
     */
    public static String userUpdatePath = "user/update";
    public static String userProfilePath = "user/profile";

    public static String momentCommentPath = "moment/comment";
    public static String carRentalPath = "car-rental";

    /**
     * 我的订单（历史）
     */
    public static String orderUsedPath = "order/used";
    /**
     * 我的订单（已完成）
     */
    public static String orderCompletedPath = "order/completed";
    /**
     * 我的订单（待完成）
     */
    public static String orderPendingPath = "order/pending";

    public static String feedbackPath = "feedback";

    /**
     * 包车点评列表
     */
    public static String packageCommentsPath = "package/comments";
    public static String packageCommentPath = "package/comment";

    public static String shiftTimePath = "shift/time";

    /**
     * 查看该拼车班是否为往返（有返程）
     */
    public static String shiftReturnPath = "shift/return";

    /**
     * 用户信息
     */
    public static String userInfoPath = "user/info";

    /**
     * 用户退出登录
     */
    public static String userLogoutPath = "user/logout";

    /**
     * 用户登录
     */
    public static String userLoginPath = "user/login";

    /**
     * 发送验证码
     */
    public static String sendCaptchaPath = "user/send-captcha";

    /**
     * 获取常用乘车人列表
     */
    public static String passengerGetPath = "passenger/get";

    /**
     * 添加常用乘车人
     */
    public static String passengerAddPath = "passenger/add";

    /**
     * 班车选座
     */
    public static String bookedSeatsPath = "shift/booked-seats";

    /**
     * 班车价格
     */
    public static String shiftPricePath = "shift/price";

    /**
     * 班车保险
     */
    public static String shiftInsurancePath = "shift/insurance";

    /**
     * 包车可选团期
     */
    public static String packageDatesPath = "package/dates";

    /**
     * 包车下单
     */
    public static String packageOrderPath = "package/order";

    /**
     * 拼车下单
     */
    public static String shiftOrderPath = "shift/order";

    public static String shiftVoucherPath = "shift/voucher";

    /**
     * Two prepay paths split by suffix, -bus and -tour; choosing the wrong one sends the request
     * to the other endpoint.
     */
    public static String wechatPrepayBusPath = "payment/wechat/prepay-bus";
    public static String wechatPrepayTourPath = "payment/wechat/prepay-tour";

    public static String shiftAddonsPath = "shift/addons";

    public static String packagePricePath = "package/price";

    /**
     * 包车优惠
     */
    public static String packageVoucherPath = "package/voucher";

    /**
     * 拼车座位净价
     */
    public static String shiftSeatPricePath = "shift/seat-price";
}
