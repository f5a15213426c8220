// Stand-in for the Umeng share SDK (share/sign-in host SDK, not served): platform keys; nothing to configure here.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
    }

    public static void setQQZone(String id, String key) {
    }
}
