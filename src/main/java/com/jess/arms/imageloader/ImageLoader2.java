/*
 * Sends image load and cache-clear calls on to an ImageLoaderStrategy, which is injected through
 * the constructor and can be replaced later with setStrategy. Each call passes the caller's
 * Context and config straight through.
 */
package com.jess.arms.imageloader;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 类描述：负责图片加载的类
 */

@Singleton
public final class ImageLoader2 {

    private ImageLoaderStrategy strategy;

    @Inject
    public ImageLoader2(ImageLoaderStrategy strategy) {
       setStrategy(strategy);
    }

    public <T extends ImageConfig> void loadImage(Context context, T config) {
        strategy.load(context, config);
    }

    public <T extends ImageConfig> void clearImage(Context context, T config){//清理图片缓存
        strategy.clear(context, config);
    }

    public void setStrategy(ImageLoaderStrategy strategy) {//设置图片加载策略
        this.strategy = strategy;
    }
}
