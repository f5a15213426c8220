/*
 * Decodes, scales, compresses and converts Android bitmaps. Two size modes pick a bound:
 * MODE_LARGE uses DEFAULT_MAX_SIZE, while MODE_SMALL reads a dimension resource through
 * BaseApplication.instance, so that mode needs the application instance set. processBitmap resizes
 * an already decoded bitmap, and decodeSampledFile does a bounds-only pass before decoding a file
 * at a reduced sample size. The remaining methods move image data between Bitmap, JPEG or PNG
 * bytes and Base64 text through BitmapFactory, Bitmap.compress and android.util.Base64.
 */
package com.pridatra.usecar.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.jess.arms.base.BaseApplication;
import com.pridatra.usecar.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

/**
 * <pre>
 *     @desc   : 图片工具类
 * </pre>
 */

public class ImageUtils2 {


    public static final int MODE_LARGE = 0; // 大图
    public static final int MODE_SMALL = 1; // 缩略图

    /**
     * 默认的大图最大尺寸
     */
    private static final int DEFAULT_MAX_SIZE = 2000;


    /**
     * Decodes the file at full size with default options; BitmapFactory returns null when the file
     * cannot be decoded.
     */
    static Bitmap decodeFile(String imagePath) {
        return BitmapFactory.decodeFile(imagePath);
    }

    /**
     * 等比例缩放图片
     *
     * @param bitmap Bitmap
     * @param mode   模式
     * @return Bitmap
     */
    public static Bitmap processBitmap(Bitmap bitmap, int mode) {
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        int size = 0;
        // Only the two mode constants set size. For a 4000x3000 bitmap in MODE_LARGE both ratios
        // round to 2 (1.5 rounds up), the width branch adds 1, and a scale of 3 gives 1333x1000.
        switch (mode) {
            case MODE_LARGE:
                size = DEFAULT_MAX_SIZE;
                break;
            case MODE_SMALL:
                size = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dimen_206px);
                break;
        }
        int scale = 1;
        if (h > size || w > size) {
            scale = Math.round((float) h / size) < Math.round((float) w / size) ?
                    Math.round((float) h / size) + 1 :
                    Math.round((float) w / size) + 1;
        }
        return Bitmap.createScaledBitmap(bitmap, w / scale, h / scale, true);
    }

    /**
     * 从SD卡获取图片，指定图片大小
     *
     * @param imagePath  图片在SD卡上的地址
     * @param mode 压缩模式
     * @return 解码后的Bitmap
     */
    public static Bitmap decodeSampledFile(String imagePath, int mode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The first decodeFile only fills outWidth and outHeight, so the sample size is chosen
        // without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int h = options.outHeight;
        int w = options.outWidth;
        int size = 0;
        switch (mode) {
            case MODE_LARGE:
                size = DEFAULT_MAX_SIZE;
                break;
            case MODE_SMALL:
                size = (int) BaseApplication.instance.getResources().getDimension(R.dimen.dimen_206px);
                break;
        }

        int scale = 1;
        if (h > size || w > size) {
            int scaleH = Math.round((float) h / size);
            int scaleW = Math.round((float) w / size);
            // The smaller rounded ratio wins: a 4000x3000 file in MODE_LARGE gives min(2, 2) = 2
            // and decodes at about 2000x1500.
            scale = Math.min(scaleH, scaleW);
        }

        options.inSampleSize = scale;
        // Bounds mode must be switched off again, or the second decodeFile would also return no
        // bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }


    /**
     * Base64字符串转Bitmap
     *
     * @return Bitmap对象
     * @Param base64
     */
    public static Bitmap decodeBase64Bitmap(String base64) {
        // Returns null when the text is not valid Base64 (decode throws and the exception is
        // caught) or when the bytes are not an image BitmapFactory can read.
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns 2 when either stored out dimension exceeds its bound and 1 otherwise, never more, so
     * a very large image is only halved. The options are expected to hold outWidth and outHeight
     * from a bounds-only decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        if ((height / inSampleSize) > maxHeight || (width / inSampleSize) > maxWidth) {
            inSampleSize = 2;
        }
        return inSampleSize;
    }


    public static Bitmap decodeSampledBytes(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int simple = calculateInSampleSize(options, 720, 1280);
        // Any result of 1 is raised to 2, so these bytes are always decoded at a sample size of 2,
        // about half width and half height.
        options.inSampleSize = simple > 1 ? simple : 2;
        InputStream stream = new ByteArrayInputStream(bytes);
        // The bitmap is read straight out of the SoftReference, so the caller gets an ordinary
        // strong reference, or null if the bytes are not a decodable image.
        Bitmap bitmap = new SoftReference<>(BitmapFactory.decodeStream(stream, null, options)).get();
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 压缩图像到指定大小
     */
    public static Bitmap compressToSize(Bitmap bitmap, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，把压缩后的数据存放到baos中
        // Sizes are compared in whole kilobytes, so 1500 bytes count as 1. Quality runs 100, 100,
        // 90 and so on down to 0, and then the loop stops even if the data is still too large. The
        // first pass repeats quality 100 because options is lowered only after compressing.
        while (baos.toByteArray().length / 1024 > size && options >= 0) { // 循环判断如果压缩后图片是否大于指定大小,大于继续压缩
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray()); // 把压缩后的数据baos存放到ByteArrayInputStream中
        // The returned bitmap is decoded from the final JPEG bytes; its memory use depends on its
        // pixel dimensions, not on the compressed size that was limited.
        Bitmap bitmap1 = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap1;
    }


    /**
     * 将Bitmap转换成base64字符串
     *
     * @return base64字符串
     * @Param bitmap
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the output; DEFAULT flags let
        // Base64 wrap the text with line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }


}
