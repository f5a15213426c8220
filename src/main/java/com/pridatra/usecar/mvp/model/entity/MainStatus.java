/*
 * Pairs a status int, marked with MainActivity.RouteMarker, with an optional Bundle; the
 * constructor fixes status for good, while the bundle stays null until setBundle is called.
 */
package com.pridatra.usecar.mvp.model.entity;

import android.os.Bundle;

import com.pridatra.usecar.mvp.ui.main.MainActivity;

public class MainStatus {
    private @MainActivity.RouteMarker
    int status;
    private Bundle mBundle;

    public MainStatus(@MainActivity.RouteMarker int status) {
        this.status = status;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public @MainActivity.RouteMarker
    int getStatus() {
        return status;
    }

    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }
}
