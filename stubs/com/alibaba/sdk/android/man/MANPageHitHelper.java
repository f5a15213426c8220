// Stand-in for the Aliyun Mobile Analytics (MAN) SDK (analytics host SDK, not served): page enter/leave marks; sends nothing.
package com.alibaba.sdk.android.man;

import android.app.Activity;

public class MANPageHitHelper {

    MANPageHitHelper() {
    }

    public void pageAppear(Activity activity) {
    }

    public void pageDisAppear(Activity activity) {
    }
}
