// Stand-in for RxCache (not served): only the builder option the app sets. The app injects no
// cache provider it later obtains, so nothing is cached.
package io.rx_cache2.internal;

public final class RxCache {

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
