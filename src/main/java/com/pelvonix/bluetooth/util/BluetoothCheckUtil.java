/*
 * Instance checks before a BLE scan: whether the device has BLE and whether location is on, plus a
 * jump to the system location settings so the user can turn location on.
 */
package com.pelvonix.bluetooth.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Checks a BLE scan needs: BLE support and location (Android only reports scan results while
 * location is on).
 */
public class BluetoothCheckUtil {

    public boolean checkBLE(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isGpsEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Either the GPS or the network provider counts as location on; a missing LocationManager
        // counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void goGpsSettingActivity(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
