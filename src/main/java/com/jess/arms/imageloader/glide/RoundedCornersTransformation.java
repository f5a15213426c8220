/*
 * Glide bitmap transformation that redraws each incoming bitmap with rounded corners and keeps the
 * source size. The radius is given in dp and converted to pixels once, in the constructor. getId
 * puts that radius into the cache key, so transforms with different radii are cached apart.
 */
package com.jess.arms.imageloader.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 类描述：圆角自定义属性
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private float radius;

    public RoundedCornersTransformation(Context context) {
        // The default radius is 5 dp.
        this(context, 5);
    }

    public RoundedCornersTransformation(Context context, int radius) {
        super(context);
        // Uses the system display density: 5 dp at density 3.0 gives a 15 px radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);//优先从 BitmapPool 复用
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one to one onto a canvas of the same size, and
        // drawRoundRect paints them only inside the rounded rectangle.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {//id 由类名和圆角半径组成
        // Uses the rounded pixel radius, so 15.0 px yields the class name followed by 15.
        return RoundedCornersTransformation.class.getName() + Math.round(radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result has the source's dimensions.
        return roundCorners(pool, toTransform);
    }
}
