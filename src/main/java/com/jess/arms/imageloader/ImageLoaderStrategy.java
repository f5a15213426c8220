/*
 * Contract for an image backend: load or clear one typed config.
 */
package com.jess.arms.imageloader;

import android.content.Context;

public interface ImageLoaderStrategy<T extends ImageConfig> {

    void load(Context context, T config);

    void clear(Context context, T config);
}
