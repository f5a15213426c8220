/*
 * Takes one photo of a car from a chosen side, stamps it with the capture time and the stored
 * address, saves it, and posts it on the event bus as an ImgEntity before closing. launch sets the
 * static imageTag and puts the side and the pick-up or return action into the intent. b reads them
 * to pick the outline overlay and the hint text. Picture bytes are processed on a background
 * HandlerThread that is created on first use and stopped in onDestroy. onResume and onPause
 * measure the time spent on screen and report it to AnalyticsUtils by side and action.
 */
package com.pridatra.usecar.mvp.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.d_2;
import com.otaliastudios.cameraview.CameraException;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.camera.CameraControlFragment;
import com.pridatra.usecar.app.camera.CameraFragment;
import com.pridatra.usecar.app.utils.BatteryUtils;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.app.utils.ImageFileCache;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;

import org.simple.eventbus.EventBus;

public class TakeCarPhotoActivity extends BaseActivity {
    /**
     * Side codes passed through TYPE_KEY. b maps each one to an overlay image, while TYPE_NONE or
     * any other value hides the overlay and clears the hint.
     */
    public static final int TYPE_BACK = 0;
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_RIGHT = 2;
    public static final int TYPE_NONE = -1;

    /**
     * Action codes passed through ACTION_KEY. Only these two values lead to an analytics call in
     * onPause.
     */
    public static final int ACTION_PICK_UP = 100;
    public static final int ACTION_RETURN = 200;
    public static final String TYPE_KEY = "key_take_car_photo_type", ACTION_KEY = "key_take_car_photo_action";
    private int photoType;
    private int photoAction;

    /**
     * Static, so every instance shares it. launch sets it before the activity starts, and the
     * photo callback reads it when posting, so a later launch replaces the tag.
     */
    private static String imageTag;
    @BindView(R.id.content_explain)
    TextView contentExplain;
    @BindView(R.id.coverView)
    ImageView coverView;


    private Handler backgroundHandler;

    /**
     * The HandlerThread is created on the first call only, and later calls reuse it. All photo
     * processing therefore runs in order on one background looper.
     */
    private Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    /**
     * Timestamp of the latest onResume, which onPause subtracts from its own time.
     */
    private long resumeTime = 0;

    @Override
    public void b(Bundle bundle) {
        // A missing type extra falls back to TYPE_RIGHT. A missing action extra falls back to
        // ACTION_PICK_UP.
        photoType = getIntent().getIntExtra(TYPE_KEY, TYPE_RIGHT);
        photoAction = getIntent().getIntExtra(ACTION_KEY, ACTION_PICK_UP);


        // A value such as TYPE_NONE (-1) reaches the default branch, which leaves no overlay and
        // an empty hint.
        switch (photoType) {
            case TYPE_BACK:
                coverView.setVisibility(View.VISIBLE);
                coverView.setImageResource(R.drawable.car_after);
                contentExplain.setText("请拍摄车辆正后方  请保持号牌清晰");
                break;

            case TYPE_LEFT:
                coverView.setVisibility(View.VISIBLE);
                coverView.setImageResource(R.drawable.car_left);
                contentExplain.setText("请拍摄车辆左前侧  请保持号牌清晰");
                break;

            case TYPE_RIGHT:
                coverView.setVisibility(View.VISIBLE);
                coverView.setImageResource(R.drawable.car_right);
                contentExplain.setText("请拍摄车辆右前侧  请保持号牌清晰");
                break;

            default:
                coverView.setVisibility(View.GONE);
                contentExplain.setText("");
                break;
        }

        CameraFragment cameraFragment = CameraFragment.newInstance(2);
        CameraControlFragment controlFragment = new CameraControlFragment();
        // The shutter asks for raw bytes, which arrive in onPictureTaken below.
        controlFragment.bind(cameraFragment, () -> {
            cameraFragment.takePictureAsBytes();
        });
        cameraFragment.setPictureCallback(new CameraFragment.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes) {
                // Decoding, stamping and saving all run on the background looper, not the main
                // thread.
                getBackgroundHandler().post(() -> {
                    // Decodes from offset 0, with the size bounded by a maximum width of 1600 and
                    // a maximum height of 900.
                    Bitmap bitmap = ImageUtils.getBitmap(bytes, 0, 1600, 900);

                    // Stamp the capture time and the current address onto the photo
                    String time = DateUtils.getCurrentDateTimeDot();
                    // The address call below draws on this already stamped bitmap and passes 22
                    // where this call passes 62, so both texts end up on the one final bitmap.
                    Bitmap tempBitmap = BatteryUtils.drawTextOnBitmap(TakeCarPhotoActivity.this,
                            bitmap, time, 26, Color.WHITE, 22, 62);
                    // Falls back to a fixed city string when no current_address has been stored.
                    String address = SharedPreferencesUtils.getInstance().getString("current_address", "重庆市");
                    Bitmap resultBitmap = BatteryUtils.drawTextOnBitmap(TakeCarPhotoActivity.this,
                            tempBitmap, address, 26, Color.WHITE, 22, 22);

                    String path = ImageFileCache.getInstance().saveBitmap(resultBitmap);
                    // Subscribers get the saved file path together with the tag that was given to
                    // launch.
                    EventBus.getDefault().post(new ImgEntity(path, imageTag));
                    finish();

                    // Only the final bitmap is recycled here, and only after it has been saved.
                    if (resultBitmap != null && !resultBitmap.isRecycled()) {
                        resultBitmap.recycle();
                        System.gc();
                    }


                });
            }

            @Override
            public void onError(CameraException e) {
                ToastUtils.show("拍照失败");
            }
        });

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_camera, cameraFragment).replace(R.id.fl_camera_control, controlFragment).commit();
    }


    public static void launch(Context context,
                              int type, int action, String tag) {
        imageTag = tag;
        Intent intent = new Intent(context, TakeCarPhotoActivity.class);
        intent.putExtra(TYPE_KEY, type);
        intent.putExtra(ACTION_KEY, action);
        context.startActivity(intent);

    }

    @Override
    public int c0() {
        d_2.a(this, getApplication(), true);
        return R.layout.activity_take_car;
    }

    /**
     * From API 18, quitSafely lets work already queued on the looper finish first, while quit
     * drops it. Setting the field to null makes getBackgroundHandler start a new thread if it is
     * called again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (backgroundHandler != null) {
            if (Build.VERSION.SDK_INT >= 18) {
                backgroundHandler.getLooper().quitSafely();
            } else {
                backgroundHandler.getLooper().quit();
            }
            backgroundHandler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        long stopTime = System.currentTimeMillis();
        // Site codes for analytics are left 1, right 2 and back 3. Any other type keeps 0 and is
        // not recorded.
        int detailSite = 0;
        if (photoType == TYPE_LEFT) {
            detailSite = 1;
        } else if (photoType == TYPE_RIGHT) {
            detailSite = 2;
        } else if (photoType == TYPE_BACK) {
            detailSite = 3;
        }


        // Only TYPE_BACK, TYPE_LEFT and TYPE_RIGHT pass this check. The duration is the time since the last
        // onResume: resumed at 10000 ms and paused at 13500 ms records 3500.
        if (detailSite > 0) {
            // An action other than the two constants records nothing.
            if (photoAction == ACTION_PICK_UP) {
                AnalyticsUtils.getInstance().recordPickUpPhotoDuration(stopTime-resumeTime,detailSite);
            }else if (photoAction == ACTION_RETURN){
                AnalyticsUtils.getInstance().recordReturnPhotoDuration(stopTime-resumeTime,detailSite);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void a(a_2 appComponent) {
    }
}
