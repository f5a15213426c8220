/*
 * Turns service interfaces into Retrofit implementations on first request and caches them by class
 * name, so later requests for the same interface return the same object; injecting services only
 * fills this cache ahead of use.
 */
package com.jess.arms.e;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * The repository manager: creates each Retrofit service once and hands out the same instance.
 */
public class RepositoryManager implements f_2 {
    private final Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();
    private final Set<Class<?>> mCacheServices = new HashSet<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public void injectRetrofitService(Class<?>[] services) {
        for (Class<?> service : services) {
            obtainRetrofitService(service);
        }
    }

    /**
     * Only remembers the cache interfaces: no cache provider is built for them.
     */
    @Override
    public void injectCacheService(Class<?>[] services) {
        for (Class<?> service : services) {
            mCacheServices.add(service);
        }
    }

    /**
     * Synchronized so two threads asking for a new service at once cannot both create it; the
     * unchecked cast holds because each entry was made from the class whose name is its key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service.getName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getName(), retrofitService);
        }
        return (T) retrofitService;
    }
}
