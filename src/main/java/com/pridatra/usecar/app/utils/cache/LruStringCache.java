/*
 * Lazily creates one shared holder whose getCache() builds, on first call, an LruCache of strings
 * weighed by each value's byte length in the platform default charset, so about 1 MiB of value
 * bytes fit before eviction; reset() drops only the holder, and the next getInstance() yields a
 * new holder with a fresh, empty cache.
 */
package com.pridatra.usecar.app.utils.cache;

import androidx.collection.LruCache;

public class LruStringCache {
    private final int maxSize = 1024*1024;  //最大容量
    private LruCache<String,String> cache;
    private static LruStringCache instance;

    private LruStringCache(){}

    public static LruStringCache getInstance(){
        if(instance == null){
            synchronized (LruStringCache.class){
                if(instance == null){
                    instance = new LruStringCache();
                }
            }
        }
        return instance;
    }

    public LruCache<String,String> getCache(){
        if(cache == null){
            cache = new LruCache<String, String>(maxSize){
                @Override
                protected int sizeOf(String key, String value) {
                    return value.getBytes().length;
                }
            };
        }
        return cache;
    }

    public void reset(){
        instance= null;
    }

}
