/*
 * Inflates the splash layout and, when a(Bundle) runs, queues a message on the handler. Handling
 * that message calls openMainActivity on the host SplashActivity, and onDestroy drops the message
 * if it is still pending.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.SplashActivity;

public class SpashFragment extends d_2 {
    @BindView(R.id.iv_spash)
    ImageView mImageView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_spash, container, false);
    }

    @Override
    public void a(a_2 appComponent) {

    }

    /**
     * The host must be a SplashActivity for the cast in handleMessage to succeed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ((SplashActivity) SpashFragment.this.getActivity()).openMainActivity();
        }
    };

    @Override
    public void onDestroy() {
        // Removing pending messages keeps openMainActivity from being called after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        super.onDestroy();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // A delay of 0 still defers the call until a(Bundle) has returned and the handler's queue
        // reaches the message.
        handler.sendMessageDelayed(handler.obtainMessage(), 0);
    }

    @Override
    public void b(Object event) {

    }
}
