/*
 * Same photo confirm screen as ReturnCarHelpShowPicActivity, but with layout showpic and no
 * analytics calls: the image file named by the "path" extra is shown, retaking finishes, and using
 * it posts a Message with what 4 under "appmanager_message" followed by an ImgEntity with the path
 * and the "key_last_activity_name" extra. Only "RETURN_CAR_OUT_TIME" is handled, by returning to
 * MainActivity.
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
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.io.File;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShowPicActivity extends BaseActivity {
    private String imagePath;
    @BindView(R.id.ivPic)
    ImageView mIvPic;

    @Override
    public int c0() {
        return R.layout.showpic;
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
        // A missing "path" extra makes this new File(null), which throws NullPointerException.
        File file = new File(imagePath);
        Glide.with(this)
                .load(file)
                .into(mIvPic);
    }

    @OnClick({R.id.return_take_photo, R.id.use_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_take_photo:
                finish();
                break;
            case R.id.use_photo:
                Message message = Message.obtain();
                message.what = 4;
                String activityName = getIntent().getStringExtra("key_last_activity_name");
                // The Message goes out before the ImgEntity, and this screen stays open after both
                // posts.
                EventBus.getDefault().post(message, "appmanager_message");
                EventBus.getDefault().post(new ImgEntity(imagePath, activityName));
                break;
        }

    }

    @Subscriber
    public void onEvenMsg(String msg) {
        if (msg.equals("RETURN_CAR_OUT_TIME")) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing MainActivity and
            // hands it the intent instead of creating a new one.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mainIntent);
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull a_2 appComponent) {

    }
}
