// Stand-in for the Alibaba NUI speech SDK (not served): there are no model assets to copy, so the
// copy succeeds at once.
package com.alibaba.idst.nui;

import android.content.Context;

public class CommonUtils {

    public static boolean copyAssetsData(Context context) {
        return true;
    }
}
