/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package com.pridatra.usecar.mvp.model.api.cache;

public interface CommonCache {
}
