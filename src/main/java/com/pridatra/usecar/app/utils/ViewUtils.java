/*
 * Small view and thread helpers: sizing and colouring a view from values supplied by d_2, batch
 * setters for several views, a main-thread check, a two-way substring test and the FileProvider
 * authority name.
 */
package com.pridatra.usecar.app.utils;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.g.d_2;

/**
 * <pre>
 *     @desc   : VIew相关工具类
 * </pre>
 */

public class ViewUtils {

    /**
     * Below API 19 the view is hidden; otherwise its height is set from d_2.k and its background
     * to colorInt. The new LinearLayout params replace the old ones, so any margins set earlier
     * are lost.
     */
    public static void applyStatusBarHeight(View view, int colorInt) {
        if (Build.VERSION.SDK_INT < 19) { // KitKat Android 4.4
            view.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int statusBarHeight = d_2.k(BaseApplication.instance);
            params.height = statusBarHeight;
            view.setLayoutParams(params);
            view.setBackgroundColor(colorInt);
        }
    }


    /**
     * 根据屏幕宽度设置View的LayoutParams宽度
     *
     * @param view View
     */
    public static void setWidthByScreen(View view) {
        // The view must already have layout params, for example from inflation into a parent, or
        // this throws NullPointerException; a value of 1000 from d_2.j gives a width of 728.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (d_2.j(BaseApplication.instance) * 0.728f);
        view.setLayoutParams(params);
    }

    /**
     * 是否是主线程
     *
     * @return flag
     */
    public static boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, so it counts as not the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }


    /**
     * 判断两个字符串，其中一个contains另一个
     *
     * @param content1 字符串1
     * @param content2 字符串2
     * @return 如果其中一个contains另外一个则返回true，否则返回false
     */
    public static boolean isEitherContains(@NonNull String content1, @NonNull String content2) {
        // Checks both directions, so ("abc", "b") and ("b", "abc") both give true.
        return content1.contains(content2) || content2.contains(content1);
    }


    public static void setViewsClickable(boolean flag, View... views) {
        // A null array is ignored, but a null element inside it throws NullPointerException.
        if (views == null) return;
        for (View v : views) v.setClickable(flag);
    }


    public static void setViewsAlpha(float alpha, View... views) {
        if (views == null) return;
        for (View v : views) v.setAlpha(alpha);
    }


    public static String getFileProviderAuthority(@NonNull Context context) {
        // Builds the authority from the package name, so a package a.b gives a.b.fileprovider; it
        // has to match the authority of the FileProvider the app declares.
        return context.getPackageName() + ".fileprovider";
    }

    public static void setViewColor(View view, int colorInt) {
        // Delegates to applyStatusBarHeight, so besides setting the colour it also resets the
        // view's height and hides the view below API 19.
        applyStatusBarHeight(view, colorInt);
    }
}
