/*
 * Two static lookups against the static data store component that SecurityGuardManager returns for
 * a Context. Each method gets the component, queries it only when it is non-null, and catches
 * SecException by logging it with its error code. Callers therefore get a fallback value instead
 * of a SecException and must check for it.
 */
package com.syroria.son.utilssupport;

import android.content.Context;
import android.util.Log;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

/**
 * 安全相关的工具类
 */
public class SecurityHelper {

    /**
     * 从secgard里获取值
     */
    public static String getAppKey(Context mContext, int index, String keyName) {
        // Starts as an empty string, so a null component or a SecException yields "" rather than
        // null.
        String result = "";
        try {
            IStaticDataStoreComponent staticStoreComp = SecurityGuardManager
                    .getInstance(mContext).getStaticDataStoreComp();
            if (staticStoreComp!=null){
                // index and keyName go straight to getAppKeyByIndex, and whatever it returns, null
                // included, is returned unchanged.
                result = staticStoreComp.getAppKeyByIndex(index, keyName);
            }
        } catch (SecException e) {
            // Only SecException is caught; any other runtime exception from the component reaches
            // the caller.
            Log.e("SecurityHelper", "getAppKey excep:  " + e + "，errorCode:" + e.getErrorCode());
        }
        return result;
    }

    public static String getValueFromSecurityGuard(String na, String appkey, Context mContext) {
        // Unlike getAppKey, the fallback here is null, so callers must null-check the result.
        String value = null;
        try {
            IStaticDataStoreComponent dataStore = SecurityGuardManager.getInstance(mContext).getStaticDataStoreComp();
            if (dataStore!=null) {
                // Argument order is reversed from this method's: appkey is passed first and na
                // second.
                value = dataStore.getExtraData(appkey, na);
            }
        } catch (SecException e) {
            Log.e("SecurityHelper", "getValueFromSecurityGuard excep:  " + e + "，errorCode:" + e.getErrorCode());
        }
        return value;
    }
}
