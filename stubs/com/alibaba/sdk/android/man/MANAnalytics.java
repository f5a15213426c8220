// Stand-in for the Aliyun Mobile Analytics (MAN) SDK (analytics host SDK, not served): accepts settings and user data and sends
// nothing.
package com.alibaba.sdk.android.man;

import android.app.Application;
import android.content.Context;

public class MANAnalytics {

    private final MANTracker tracker = new MANTracker();

    MANAnalytics() {
    }

    public void init(Application application, Context context) {
    }

    public void turnOffAutoPageTrack() {
    }

    public void setChannel(String channel) {
    }

    public void setAppVersion(String version) {
    }

    public MANTracker getDefaultTracker() {
        return tracker;
    }

    public void userRegister(String userNick) {
    }

    public void updateUserAccount(String userNick, String userId) {
    }
}
