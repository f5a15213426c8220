/*
 * Shows the verification-in-progress page. The on-screen back button and the hardware back key
 * both go through jumpToUserInfo. That method posts a refresh event and a state string on
 * EventBus, opens UserInfoActivity with refresh_code set, and closes this page. Time between
 * onResume and onPause is reported as page stay time.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.mvp.model.entity.UserInfoRefreshEvent;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;

import org.simple.eventbus.EventBus;

/**
 * @des 认证中
 */
public class ProveDoingActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Set in onResume; onPause reports the elapsed milliseconds since then.
     */
    private long startTime = 0L;

    @Override
    public void setupActivityComponent(a_2 appComponent) {

    }

    @Override
    public int c0() {
        return R.layout.activity_prove_doing;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        mTitle.setText("认证中");

    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        jumpToUserInfo();
    }

    private void jumpToUserInfo() {
        // Subscribers are notified before the user info page opens with refresh_code set to true;
        // finish then removes this page from the back stack.
        EventBus.getDefault().post(new UserInfoRefreshEvent());
        EventBus.getDefault().post("user_state_cer_ing");
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("refresh_code", true);
        startActivity(intent);
        finish();
    }


    /**
     * The back key is consumed here and leads to the user info page. Other keys keep
     * default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpToUserInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        // For example, resumed at 2000 and paused at 9000 reports 7000 ms.
        AnalyticsUtils.getInstance().trackProveResultPageStay(endTime - startTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

}
