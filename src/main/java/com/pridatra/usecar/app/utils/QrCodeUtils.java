/*
 * Renders text as a black-on-white QR code bitmap using ZXing. The encoder produces a BitMatrix
 * for the requested width and height, which is copied pixel by pixel into an ARGB_8888 bitmap of
 * the same size.
 */
package com.pridatra.usecar.app.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;
import java.util.Map;

/**
 * <pre>
 *     @desc   : 二维码生成工具
 * </pre>
 */

public class QrCodeUtils {


    /**
     * 生成二维码图像
     *
     * @param content 二维码要表达的内容
     * @param width   生成图像的宽
     * @param height  生成图像的高
     * @return 二维码图片
     */
    public static Bitmap createQrCodeBitmap(String content, int width, int height) {
        try {
            // Null or empty content returns null instead of a bitmap, as does a WriterException
            // during encoding.
            if (TextUtils.isEmpty(content)) {
                return null;
            }

            Map<EncodeHintType, Object> hint = new Hashtable<EncodeHintType, Object>();
            hint.put(EncodeHintType.CHARACTER_SET, "utf-8");// 内容编码格式
            hint.put(EncodeHintType.MARGIN, 0);// 设置二维码边的大小,0表示无边框

            BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hint);

            // Pixels are stored row by row: (x, y) sits at y * width + x, so in a 200-wide image
            // (3, 2) is index 403.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;// 黑色
                    } else {
                        pixels[y * width + x] = 0xffffffff;// 白色
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


}
