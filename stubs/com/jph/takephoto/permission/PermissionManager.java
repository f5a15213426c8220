// Stand-in for the TakePhoto library (camera/gallery host SDK, not served): the pick methods (onPick...) need the
// storage permission, and the capture ones the camera permission too. When they are held the
// answer is GRANTED; else they are requested from the activity and the answer is WAIT. Other
// methods need none (NOT_NEED). The activity's permission result is read back into GRANTED or DENIED, and
// a GRANTED one calls the stored TakePhoto method again.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, WAIT, NOT_NEED, DENIED
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        if (!name.startsWith("onPick")) return TPermissionType.NOT_NEED;
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (name.contains("Capture")) needed.add(Manifest.permission.CAMERA);
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String p : needed) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return TPermissionType.DENIED;
        }
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (type != TPermissionType.GRANTED || invokeParam == null) return;
        try {
            invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
        } catch (IllegalAccessException | InvocationTargetException e) {
            listener.takeFail(null, String.valueOf(e.getCause()));
        }
    }
}
