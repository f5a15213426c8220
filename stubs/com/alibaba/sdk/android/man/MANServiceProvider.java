// Stand-in for the Aliyun Mobile Analytics (MAN) SDK (analytics host SDK, not served): hands out the one service.
package com.alibaba.sdk.android.man;

public class MANServiceProvider {

    private static final MANService SERVICE = new MANService();

    public static MANService getService() {
        return SERVICE;
    }
}
