package com.jess.arms.e;

/**
 * IRepositoryManager: hands out the Retrofit services (and the cache services) the app registers.
 */
public interface f_2 {

    /** injectRetrofitService */
    void a(Class<?>[] services);

    /** injectCacheService */
    void b(Class<?>[] services);

    /** obtainRetrofitService */
    <T> T a(Class<T> service);

    default <T> T obtainRetrofitService(Class<T> service) {
        return a(service);
    }
}
