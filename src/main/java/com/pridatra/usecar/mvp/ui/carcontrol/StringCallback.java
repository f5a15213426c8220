/*
 * Single-method callback that hands back one String result.
 */
package com.pridatra.usecar.mvp.ui.carcontrol;

public interface StringCallback {
    void onResult(String num);
}
