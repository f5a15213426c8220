// Stand-in for the Umeng share SDK (share/sign-in host SDK, not served): an image given by resource id or URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    private final Object source;

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    public UMImage(Context context, String url) {
        this.source = url;
    }

    /** The resource id (Integer) or URL (String) the image was made from. */
    public Object getSource() {
        return source;
    }
}
