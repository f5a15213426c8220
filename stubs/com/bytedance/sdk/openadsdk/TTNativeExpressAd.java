// Stand-in for the Pangle ad SDK (ad host SDK, not served): a loaded express (banner) ad (never handed
// out, as no ad is filled).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {

    View getExpressAdView();

    void render();

    void destroy();
}
