/*
 * Holds app-wide public static settings that any code can change: a default limit, a version
 * string, a service phone and a payment key.
 */
package com.caldedex.dingba.config;

public class AppConfig {

    public static int DEFAULT_LIMIT = 100;

    public static String APP_VERSION = "1.0.0";

    public static String SERVICE_PHONE = "13000000000";

    /** 支付宝商户私钥（PKCS8，Base64），部署时填入 */
    public static String ALIPAY_PRIVATE_KEY = "";

}
