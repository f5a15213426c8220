// Stand-in for the Aliyun Mobile Analytics (MAN) SDK (analytics host SDK, not served): builds a page-stay event as a map of fields.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANPageHitBuilder {

    private final Map<String, String> hit = new HashMap<>();

    public MANPageHitBuilder(String pageName) {
        hit.put("pageName", pageName);
    }

    public MANPageHitBuilder setDurationOnPage(long durationMs) {
        hit.put("duration", String.valueOf(durationMs));
        return this;
    }

    public MANPageHitBuilder setProperties(Map<String, String> properties) {
        if (properties != null) hit.putAll(properties);
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(hit);
    }
}
