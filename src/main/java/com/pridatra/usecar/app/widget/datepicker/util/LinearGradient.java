/*
 * Blends two colors linearly. The constructor and both setters split the start and end colors into
 * cached red, green and blue parts, and interpolate mixes those parts by a fraction into an opaque
 * color.
 */
package com.pridatra.usecar.app.widget.datepicker.util;

import android.graphics.Color;

public class LinearGradient {
    private int startColor;
    private int endColor;

    /** 起始颜色的RGB部分 */
    private int startRed;

    private int startGreen;

    private int startBlue;

    /** 结束颜色的RGB部分 */
    private int endRed;

    private int endGreen;

    private int endBlue;

    /**
     * 构造线性渐变对象
     *
     * @param startColor 起始颜色
     * @param endColor 结束颜色
     */
    public LinearGradient(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateColorComponents();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateColorComponents();
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateColorComponents();
    }

    /** 更新颜色的RGB组件 */
    private void updateColorComponents() {
        startRed = Color.red(startColor);
        startGreen = Color.green(startColor);
        startBlue = Color.blue(startColor);

        endRed = Color.red(endColor);
        endGreen = Color.green(endColor);
        endBlue = Color.blue(endColor);
    }

    /**
     * 根据系数计算渐变颜色
     *
     * @param fraction 系数
     * @return 渐变颜色值
     */
    public int interpolate(float fraction) {
        // Adding 0.5 before the int cast rounds each channel: start red 0, end red 255, fraction
        // 0.5 gives 127.5 + 0.5, which becomes 128. Fraction 0 returns the start color and 1 the
        // end color, and alpha is dropped because Color.rgb makes an opaque color.
        int r = (int) (startRed + ((endRed - startRed) * fraction + 0.5));
        int g = (int) (startGreen + ((endGreen - startGreen) * fraction + 0.5));
        int b = (int) (startBlue + ((endBlue - startBlue) * fraction + 0.5));
        return Color.rgb(r, g, b);
    }
}
