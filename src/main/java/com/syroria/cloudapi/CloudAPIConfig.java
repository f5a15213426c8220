/*
 * Keeps process-wide static settings (environment, URL schema, auth code, index, and security key
 * and token) that other classes read through static getters such as getSchema and getEnv. env
 * starts as online and schema as https, and securityReady stays false until security info is
 * applied.
 */
package com.syroria.cloudapi;

public class CloudAPIConfig {

    public static final String ENV_ONLINE = "online";
    public static final String ENV_QA = "qa";

    private static final String TAG = "CloudAPIConfig";

    public static int SCHEMA_HTTP = 0;
    public static int SCHEMA_HTTPS = 1;

    private static String authCode = "0123";
    private static int index = -1;

    private static String schema = "https://";
    private static boolean securityReady;
    private static String securityKey = "";
    private static String securityToken = "";

    private static String env = "online";

    public static String getEnv() {
        IovLog.d(TAG, "getEnv:" + env);
        return env;
    }

    public static String getAuthCode() {
        IovLog.d(TAG, "getAuthCode");
        return authCode;
    }

    public static int getIndex() {
        IovLog.d(TAG, "getIndex:" + index);
        return index;
    }

    public static String getSchema() {
        return schema;
    }

    public static boolean isSecurityReady() {
        return securityReady;
    }

    public static String getSecurityKey() {
        return securityKey;
    }

    public static String getSecurityToken() {
        return securityToken;
    }

    /**
     * 设置环境
     *
     * @param env  ENV_ONLINE|ENV_QA
     */
    public static void setEnv(String env) {
        // Any environment change resets the schema to https. Values other than ENV_ONLINE and
        // ENV_QA are stored unchecked.
        CloudAPIConfig.env = env;
        applySchema(SCHEMA_HTTPS);
    }

    /**
     * 设置安全信息
     *
     * @param authCode 认证码
     * @param index 索引
     */
    public static void setSecurityInfo(String authCode, int index) {
        CloudAPIConfig.authCode = authCode;
        CloudAPIConfig.index = index;
    }

    /**
     * Compares against the public SCHEMA_HTTP and SCHEMA_HTTPS fields, which are not final, so the
     * accepted numbers follow their current values; anything else throws IllegalArgumentException.
     */
    private static void applySchema(int schema) {
        if (schema == SCHEMA_HTTP) {
            CloudAPIConfig.schema = "http://";
        } else if (schema == SCHEMA_HTTPS) {
            CloudAPIConfig.schema = "https://";
        } else {
            throw new IllegalArgumentException("Illegal argument, must be SCHEMA_HTTP or SCHEMA_HTTPS.");
        }
    }

    /**
     * The only place securityReady becomes true; key and token are stored as given, null included.
     */
    private static void applySecurityInfo(String key, String token) {
        CloudAPIConfig.securityReady = true;
        CloudAPIConfig.securityKey = key;
        CloudAPIConfig.securityToken = token;
    }
}
