package com.jess.arms.e;

/**
 * IRepositoryManager: hands out the Retrofit services (and the cache services) the app registers.
 */
public interface f_2 {

    void injectRetrofitService(Class<?>[] services);

    void injectCacheService(Class<?>[] services);

    <T> T obtainRetrofitService(Class<T> service);
}
