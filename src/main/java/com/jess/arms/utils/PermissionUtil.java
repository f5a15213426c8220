package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * PermissionUtil: asks for the permissions a feature needs, only those not held yet.
 */
public class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure();
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         me.jessyan.rxerrorhandler.b.a_2 errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.request(needRequest.toArray(new String[0]))
                .subscribe(new me.jessyan.rxerrorhandler.c.a_2<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                        } else {
                            requestPermission.onRequestPermissionFailure();
                        }
                    }
                });
    }

    /** For taking photos: the camera and storage to save them. */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions,
                                    me.jessyan.rxerrorhandler.b.a_2 errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
