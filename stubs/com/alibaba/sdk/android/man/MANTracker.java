// Stand-in for the Aliyun Mobile Analytics (MAN) SDK (analytics host SDK, not served): takes built hits and sends nothing.
package com.alibaba.sdk.android.man;

import java.util.Map;

public class MANTracker {

    MANTracker() {
    }

    public void send(Map<String, String> hit) {
    }
}
