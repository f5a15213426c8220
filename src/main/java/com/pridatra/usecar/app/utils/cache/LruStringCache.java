package com.pridatra.usecar.app.utils.cache;

import a.b.g_2;

public class LruStringCache {
    private final int maxSize = 1024*1024;  //最大容量
    private g_2<String,String> cache;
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

    public g_2<String,String> getCache(){
        if(cache == null){
            cache = new g_2<String, String>(maxSize){
                @Override
                protected int b(String key, String value) {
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
