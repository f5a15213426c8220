/*
 * Holds the URL, target ImageView and pixel size for one image load; the fields are protected so
 * that subclasses fill them in.
 */
package com.jess.arms.imageloader;

import android.widget.ImageView;

/**
 *类描述：配置图片加载需要的信息
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView; //图片要展示的地方
    protected int width, height;

    public int getHeight() {
        return height;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getWidth() {
        return width;
    }

    public String getUrl() {
        return url;
    }
}
