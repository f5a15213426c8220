/*
 * Hosts a camera preview with its control buttons, writes each shutter press straight to a new
 * file, and then opens ReturnCarHelpShowPicActivity to show the saved photo. The caller name given
 * to launch travels in the intent and is read back in b. It is then forwarded to the preview page
 * as "key_last_activity_name". The screen closes itself when the String event
 * "RETURN_CAR_HELP_CLOSE" reaches onHelpPageClose.
 */
package com.pridatra.usecar.mvp.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.d_2;
import com.otaliastudios.cameraview.CameraException;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.camera.CameraControlFragment;
import com.pridatra.usecar.app.camera.CameraFragment;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ImageFileCache;
import com.pridatra.usecar.app.widget.CustomCameraCarNumberBg;
import com.pridatra.usecar.mvp.ui.sidebar.ReturnCarHelpShowPicActivity;

import java.io.File;

import org.simple.eventbus.Subscriber;

public class TakeCarNumberPhotoActivity extends BaseActivity {

    public static final String ACT_NAME_KEY = "key_act_name";
    private String actName;
    CustomCameraCarNumberBg cameraBg;

    @Override
    public void a(Bundle savedInstanceState) {
    }

    @Override
    public int c0() {
        d_2.a(this, getApplication(), true);
        return R.layout.activity_take_car_number;
    }

    /**
     * Handler for String events from org.simple.eventbus. Only "RETURN_CAR_HELP_CLOSE" closes this
     * screen, and any other key is ignored.
     */
    @Subscriber
    public void onHelpPageClose(String key) {
        switch (key) {
            case "RETURN_CAR_HELP_CLOSE":
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Puts actName under ACT_NAME_KEY so that b can read it back and pass it on to the preview
     * page.
     */
    public static void launch(Context context, String actName) {
        Intent intent = new Intent(context, TakeCarNumberPhotoActivity.class);
        intent.putExtra(ACT_NAME_KEY, actName);
        context.startActivity(intent);
    }

    @Override
    public void b(Bundle bundle) {
        cameraBg = findViewById(R.id.camera_bg);
        actName = getIntent().getStringExtra(ACT_NAME_KEY);
        CameraFragment cameraFragment = CameraFragment.newInstance(2);
        CameraControlFragment controlFragment = new CameraControlFragment();
        // The shutter action saves to a path newly issued by ImageFileCache. The saved file comes
        // back through the PhotoCallback set below, not through this lambda.
        controlFragment.bind(cameraFragment, () -> {
            cameraFragment.takePictureToFile(new File(ImageFileCache.getInstance().newImagePath()));
        });

        cameraFragment.setPhotoCallback(new CameraFragment.PhotoCallback() {
            @Override
            public void onError(CameraException e) {
                ToastUtils.show("拍照失败");
            }

            @Override
            public void onSuccess(File file) {
                Intent intent=new Intent(TakeCarNumberPhotoActivity.this,ReturnCarHelpShowPicActivity.class);
                intent.putExtra("key_last_activity_name", actName);
                intent.putExtra("path", file.getAbsolutePath());
                startActivity(intent);
            }
        });

        // Both fragments go in one transaction. The control fragment was already tied to this
        // camera fragment by bind, before the commit.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_camera, cameraFragment).replace(R.id.fl_camera_control, controlFragment).commit();
    }

    @Override
    public void a(a_2 appComponent) {
    }

}
