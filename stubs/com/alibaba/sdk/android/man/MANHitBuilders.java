// Stand-in for the Aliyun Mobile Analytics (MAN) SDK (analytics host SDK, not served): builds a custom event as a map of fields.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANHitBuilders {

    public static class MANCustomHitBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public MANCustomHitBuilder(String eventLabel) {
            hit.put("eventLabel", eventLabel);
        }

        public MANCustomHitBuilder setDurationOnEvent(long durationMs) {
            hit.put("duration", String.valueOf(durationMs));
            return this;
        }

        public MANCustomHitBuilder setProperty(String key, String value) {
            hit.put(key, value);
            return this;
        }

        public MANCustomHitBuilder setProperties(Map<String, String> properties) {
            if (properties != null) hit.putAll(properties);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
