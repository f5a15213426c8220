/*
 * Chooses server addresses from the compile-time constant ENV_TYPE. getBaseUrl and
 * getActivityBaseUrl first use a non-empty usecar.baseUrl system property; otherwise they switch
 * on ENV_TYPE. getEnvLabel builds a text label for the same environment, prefixed with the
 * caller's type string.
 */
package com.pridatra.usecar.app;

public class ServerConfig {
    // 当前运行环境（1：正式环境）
    public final static int ENV_TYPE = 1;

    /**
     * DEBUG环境请求链接
     */
    public static String DEBUG_BASE_URL = "http://192.168.0.166:8082/";
    public final static String SOURCE_CODE = "00";


    /**
     * @return 主链接
     */
    public static String getBaseUrl() {
        // -Dusecar.baseUrl points the app at a server stand-in (see stubs/com/pridatra/standin)
        String standIn = System.getProperty("usecar.baseUrl");
        // An empty property string is treated the same as no property.
        if (standIn != null && !standIn.isEmpty()) return standIn;
        String url;
        // ENV_TYPE is final, so the same branch is taken on every call; with the current value 1,
        // case 1 applies. Values outside 0 to 11 reach default.
        switch (ENV_TYPE) {
            default:
                url = "https://ss.carshare.example/";
                break;
            case 1:
                url = "https://ss-api.carshare.example/";
                break;
            case 0:
                // Case 0 reads the non-final DEBUG_BASE_URL at call time, so assigning that field
                // beforehand changes the result.
                url = DEBUG_BASE_URL;
                break;
            case 2:
                url = "https://lab.carshare.example/";
                break;
            case 3:
                url = "https://ss-stage.carshare.example/";
                break;
            case 4:
                url = "http://ss-stage.carshare.example:8074/";
                break;
            case 5:
                url = "http://ss-stage.carshare.example:8075/";
                break;
            case 6:
                url = "http://ss-stage.carshare.example:80/";
                break;
            case 7:
                url = "http://ss-stage.carshare.example:8073/";
                break;
            case 8:
                url = "https://ss-wz.carshare.example/";
                break;
            case 9:
                url = "http://192.168.0.75/";
                break;
            case 10:
                url = "http://ss-dev.devteam.example/";
                break;
            case 11:
                url = "http://ss-stage.carshare.example:8072/";
                break;
        }
        return url;
    }

    public static String getEnvLabel(String type) {
        // The label depends only on ENV_TYPE, and type is only prefixed. Under the current value
        // 1, type "debug" gets a label, while any other type, null included, gets an empty string.
        // Case 8 returns empty for every type.
        switch (ENV_TYPE) {
            default:
                return type + " 类型 url错误";
            case 0:
                return type + " 类型 \n" + DEBUG_BASE_URL;
            case 1:
                if ("debug".equals(type)) return type + " 类型 正式环境";
                else return "";
            case 2:
                return type + " 类型 label环境";
            case 3:
                return type + " 类型 原stage 环境";
            case 4:
                return type + " 类型 stage:8074环境";
            case 5:
                return type + " 类型 stage:8075环境";
            case 6:
                return type + " 类型 stage:80环境";
            case 7:
                return type + " 类型 stage:8073环境";
            case 8:
                return "";
            case 9:
                return type + " 类型 75 dev 开发环境";
            case 10:
                return type + " 内网环境";
            case 11:
                return type + " 类型 stage:7072环境";
        }
    }

    /**
     * @return 活动的链接
     */
    public static String getActivityBaseUrl() {
        String standIn = System.getProperty("usecar.baseUrl");
        // With the override set, the result is the property value plus "act/"; a value ending in
        // "/" gives ".../act/", and no slash is inserted if it is missing.
        if (standIn != null && !standIn.isEmpty()) return standIn + "act/";
        String url;
        // Cases 3 to 10 share one activity host, and values 0 and 11 reach default here, unlike
        // getBaseUrl, where each has its own address.
        switch (ENV_TYPE) {
            default:
                url = "https://ss.carshare.example/";
                break;
            case 1:
                url = "http://act.carshare.example/";
                break;
            case 2:
                url = "http://lab-act.carshare.example/";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                url = "http://ss-act.devteam.example/";
                break;
        }
        return url;
    }
}
