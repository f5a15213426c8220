// Stand-in for the Umeng share SDK (share/sign-in host SDK, not served): hears how a sign-in change went.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMAuthListener {

    void onCancel(SHARE_MEDIA platform, int action);
}
