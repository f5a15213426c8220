/*
 * Custom camera screen for photographing one side of a car. start() records the photo name in a
 * static field and launches the screen with a side type and an action type. b(Bundle) picks the
 * matching guide image and hint text, and onResume and onPause start and stop the camera. onPause
 * also reports to UsageTracker how long the screen was shown, keyed by side and action.
 * processPicture turns picture bytes into a bitmap with two text watermarks, saves it, and posts
 * the path on EventBus as an ImgEntity before closing the screen.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.cameraview.CameraView;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.d_2;
import com.jess.arms.utils.PermissionUtil;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BitmapUtils;
import com.pridatra.usecar.app.utils.DeviceConfig;
import com.pridatra.usecar.app.utils.ImageSaver;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UsageTracker;
import com.pridatra.usecar.app.utils.WatermarkUtils;
import com.pridatra.usecar.app.widget.ExpandContainer;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 拍照页面     activity_take_car(自定义相机页面)
 * </pre>
 */
public class TakeCarPhotoActivity extends BaseActivity {

    private static final String TAG = "CameraActivity";
    /**
     * Side codes passed in the intent. Any value below TYPE_AFTER, such as TYPE_NONE, hides the
     * guide overlay and skips the timing report in onPause.
     */
    public static final int TYPE_AFTER = 0;
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_RIGHT = 2;
    public static final int TYPE_NONE = -1;

    /**
     * Action codes that choose which UsageTracker method records the screen time; any other value
     * records nothing.
     */
    public static final int ACTION_FIRST = 100;
    public static final int ACTION_SECOND = 200;
    public static final String KEY_TAKE_CAR_PHOTO_TYPE = "key_take_car_photo_type";
    public static final String KEY_TAKE_CAR_PHOTO_ACTION = "key_take_car_photo_action";

    /**
     * The one request code that onRequestPermissionsResult handles; other codes are ignored.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 1;
    private static final String DIALOG_TAG = "dialog";

    @BindView(R.id.ec_flash_type_container)
    ExpandContainer mExpandContainer;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.takepicture)
    Button takepicture;

    @BindView(R.id.content_explain)     //拍摄的说明，文字提示，后边有参数控制
    TextView contentExplain;
    @BindView(R.id.coverView)     //拍摄示例，图片提示，后边有参数控制
    ImageView coverView;

    private int takeType;
    private int actionType;
    /**
     * Set to FLASH_OFF in b(Bundle) and read in onRestart to choose the flash mode applied to the
     * camera.
     */
    protected int flashMode = -1;
    /**
     * Static so start() can set it before the activity exists. processPicture sends it along with
     * the saved path, and each start call overwrites it for whichever screen reads it next.
     */
    private static String photoName;


    /**
     * Time of the last onResume; onPause subtracts it to get the time spent on screen.
     */
    private long startTime = 0;


    private Handler backgroundHandler;

    /**
     * Creates the background thread and its handler on first use and returns that same handler
     * afterwards, until onDestroy quits the thread's looper and clears the field.
     */
    final Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    @Override
    public int c0() {
        d_2.a(this, getApplication(), true);
        return R.layout.activity_take_car;
    }

    @Override
    public void a(a_2 appComponent) {
        // RxPermissions is built from this activity, and errors in the camera permission flow go
        // to the app component's rxErrorHandler; the outcome reaches a PermissionResultCallback
        // that holds this activity.
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.launchCamera(new PermissionResultCallback(this), rxPermissions, appComponent.rxErrorHandler());
    }

    @Override
    public void b(Bundle savedInstanceState) {
        flashMode = CameraView.FLASH_OFF;
        // Missing extras default to the right front side and the first action.
        takeType = getIntent().getIntExtra(KEY_TAKE_CAR_PHOTO_TYPE, TYPE_RIGHT);
        actionType = getIntent().getIntExtra(KEY_TAKE_CAR_PHOTO_ACTION, ACTION_FIRST);
        switch (takeType) {
            case TYPE_AFTER:
                coverView.setVisibility(View.VISIBLE);
                coverView.setBackgroundResource(R.drawable.car_after);
                contentExplain.setText("请拍摄车辆正后方  请保持号牌清晰");
                break;
            case TYPE_LEFT:
                coverView.setVisibility(View.VISIBLE);
                coverView.setBackgroundResource(R.drawable.car_left);
                contentExplain.setText("请拍摄车辆左前侧  请保持号牌清晰");
                break;
            case TYPE_RIGHT:
                coverView.setVisibility(View.VISIBLE);
                coverView.setBackgroundResource(R.drawable.car_right);
                contentExplain.setText("请拍摄车辆右前侧  请保持号牌清晰");
                break;
            // Unknown types, including TYPE_NONE, show no guide image and an empty hint.
            default:
                coverView.setVisibility(View.GONE);
                contentExplain.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (backgroundHandler != null) {
            // quitSafely, available from API 18, still runs messages already due before it stops;
            // older versions fall back to quit, which drops all pending messages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                backgroundHandler.getLooper().quitSafely();
            } else {
                backgroundHandler.getLooper().quit();
            }
            backgroundHandler = null;
        }
    }


    @Override
    public void a(Bundle savedInstanceState) {
        // Both listener objects are given this activity.
        mExpandContainer.setOnClickBack(new BackClickListener(this));
        cameraView.addCallback(new CameraCallback(this));
    }

    @Override
    protected void onPause() {
        // The camera is released before the base onPause runs.
        cameraView.stop();
        super.onPause();

        // Excludes TYPE_NONE (-1) and any other negative type from the report.
        if (takeType >= TYPE_AFTER) {
            long endTime = System.currentTimeMillis();
            // With startTime set at 10,000 ms in onResume and onPause reached at 13,500 ms,
            // spendTime is 3,500 ms.
            long spendTime = endTime - startTime;
            // 统计用的拍照方位编号
            int type = 0;
            // The reported code differs from the side constant: right gives 2, left gives 1 and
            // after gives 3, so takeType TYPE_AFTER (0) is reported as 3.
            if (takeType == TYPE_RIGHT) {
                type = 2;
            } else if (takeType == TYPE_LEFT) {
                type = 1;
            } else if (takeType == TYPE_AFTER) {
                type = 3;
            }
            if (actionType == ACTION_FIRST) {
                UsageTracker.getInstance().recordFirstActionDuration(spendTime, type);
            } else if (actionType == ACTION_SECOND) {
                UsageTracker.getInstance().recordSecondActionDuration(spendTime, type);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAMERA_PERMISSION_REQUEST: {
                // Exactly one permission and one result are expected for this request; any other
                // shape throws.
                if (permissions.length != 1 || grantResults.length != 1) {
                    throw new RuntimeException("Error on requesting camera permission.");
                }
                // A denial only shows a toast; the screen stays open.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.camera_permission_not_granted,
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    protected void processPicture(byte[] data) {
        // Decodes the raw picture bytes into a bitmap.
        Bitmap originPic = BitmapUtils.bytesToBitmap(data);
        Bitmap sourcePic = BitmapUtils.rotate(originPic, 0);

        // First watermark is the device watermark text. It uses the same size and colour arguments
        // as the address watermark below, but 62 rather than 22 as the last argument.
        Bitmap watermarkPic = WatermarkUtils.drawText(this, sourcePic, DeviceConfig.getWatermarkText(), 26, Color.WHITE, 22, 62);

        SharedPreferencesUtils preferenceHelper = SharedPreferencesUtils.getInstance();
        // The address comes from the stored "current_address" preference, with a fixed default
        // when none is stored.
        String address = preferenceHelper.getString("current_address", "重庆市");

        // Drawn onto the already watermarked bitmap, so the saved image carries both texts.
        Bitmap watermarkTime = WatermarkUtils.drawText(this,
                watermarkPic,
                address,
                26,
                Color.WHITE,
                22,
                22);

        String savedPath = ImageSaver.save(watermarkTime);
        // Pairs the saved path with the static photoName set by start().
        ImgEntity entity = new ImgEntity(savedPath, photoName);
        EventBus.getDefault().post(entity);
        // finish() only schedules the close, so the lines below still run.
        finish();
        // The saved bitmap is recycled only after it has been saved and posted; System.gc() then
        // asks the runtime to collect.
        if (watermarkTime != null && !watermarkTime.isRecycled()) {
            watermarkTime.recycle();
            System.gc();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Steps the camera flash from the stored mode without updating flashMode. FLASH_OFF
        // applies FLASH_AUTO, FLASH_ON applies FLASH_OFF, the value 2 applies FLASH_ON, and other
        // values leave the flash alone. Because b sets flashMode to FLASH_OFF, a restart switches
        // the camera to automatic flash.
        switch (flashMode) {
            case CameraView.FLASH_OFF:
                cameraView.setFlash(CameraView.FLASH_AUTO);
                break;
            case CameraView.FLASH_ON:
                cameraView.setFlash(CameraView.FLASH_OFF);
                break;
            case 2:
                cameraView.setFlash(CameraView.FLASH_ON);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so onPause times each visible period on its own.
        startTime = System.currentTimeMillis();
        try {
            cameraView.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请在设置中配置程序拍照权限!");
            finish();
        }

    }

    @OnClick({R.id.iv_back, R.id.takepicture, R.id.cameraView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.takepicture:
                // A shot is taken only while the camera permission is granted; otherwise the tap
                // does nothing. Taps on cameraView also reach this method but match no case.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (cameraView != null) {
                        cameraView.takePicture();
                    }
                }
                break;
        }
    }

    /**
     * 开启页面
     */
    public static void start(Context context, int type, int action, String name) {
        // The name is kept in a static field rather than as an intent extra, so it is set before
        // the activity is created and read later by processPicture.
        photoName = name;
        Intent intent = new Intent(context, TakeCarPhotoActivity.class);
        intent.putExtra(KEY_TAKE_CAR_PHOTO_TYPE, type);
        intent.putExtra(KEY_TAKE_CAR_PHOTO_ACTION, action);
        context.startActivity(intent);
    }
}
