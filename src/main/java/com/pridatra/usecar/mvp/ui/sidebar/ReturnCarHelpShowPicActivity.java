/*
 * Displays a photo file named by the intent extra "path" and lets the user either discard it or
 * use it. b calls loadPreviewImage, which stores the path in imagePath and has Glide decode the
 * file into mIvPic. Using the photo posts a Message with what 4 under the tag
 * "appmanager_message", then an ImgEntity holding imagePath and the caller's name from
 * "key_last_activity_name"; retaking only finishes. The String subscriber finishes this screen on
 * "RETURN_CAR_HELP_CLOSE", and on "RETURN_CAR_OUT_TIME" it also brings MainActivity back to the
 * top.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.io.File;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReturnCarHelpShowPicActivity extends BaseActivity {
    /**
     * Written only by loadPreviewImage and read when the photo is used, so it is null until b has
     * run.
     */
    private String imagePath;
    @BindView(R.id.ivPic)
    ImageView mIvPic;

    @Override
    public int c0() {
        return R.layout.activity_return_car_show_pic;
    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        loadPreviewImage();

    }

    public void loadPreviewImage() {
        imagePath = getIntent().getStringExtra("path");
        // A missing "path" extra gives null here, and new File(null) throws NullPointerException.
        File file = new File(imagePath);
        Glide.with(this)
                .load(file)
                .into(mIvPic);
    }

    @OnClick({R.id.return_take_photo, R.id.use_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_take_photo:
                AnalyticsUtils.getInstance().trackReturnTakePhoto();
                finish();
                break;
            case R.id.use_photo:
                AnalyticsUtils.getInstance().trackUsePhoto();
                Message message = Message.obtain();
                message.what = 4;
                String activityName = getIntent().getStringExtra("key_last_activity_name");
                EventBus.getDefault().post(message, "appmanager_message");
                EventBus.getDefault().post(new ImgEntity(imagePath, activityName));
                break;
        }

    }

    @Subscriber
    public void onEvenMsg(String msg) {
        if (msg.equals("RETURN_CAR_OUT_TIME")) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mainIntent);
            finish();
        } else if (msg.equals("RETURN_CAR_HELP_CLOSE")) {
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull a_2 appComponent) {

    }
}
