/*
 * Adapts Glide to the banner library's ImageLoader, so each banner item's path, of any type Glide
 * accepts, loads into its ImageView.
 */
package com.pridatra.usecar.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Description: 图片加载
 */

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context).load(path).into(imageView);

    }

}
