/*
 * Screen built from the prove_pass layout. At initialization it posts the
 * user_state_cer_success_ocr event. The accredit button opens DepositActivity, while the back
 * control and the back key open UserInfoActivity. It also reports to EventTracker how long it
 * stayed between onResume and onPause.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.EventTracker;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;

import org.simple.eventbus.EventBus;

public class ProveSuccessActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Set on each resume and read on the pause that follows; it stays 0 until the first onResume.
     */
    private long resumedAtMillis = 0L;

    @Override
    public int c0() {
        return R.layout.prove_pass;
    }

    @Override
    public void a(a_2 component) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("认证通过");
    }

    @Override
    public void a(Bundle savedInstanceState) {
        EventBus.getDefault().post("user_state_cer_success_ocr");
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; it opens UserInfoActivity on
        // top of it instead.
        startActivity(new Intent(this,UserInfoActivity.class));
    }

    @OnClick({R.id.back, R.id.btn_start_accredit})
    public void onClick(View view) {
        if(view.getId() == R.id.btn_start_accredit){
            EventTracker.getInstance().trackStartAccredit(BusinessUtils.getCustomerIdText());
            // DepositActivity receives intent_flag set to 1 in its extras. Other starts of that
            // screen may leave it out.
            Intent intent = new Intent(ProveSuccessActivity.this,DepositActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("intent_flag", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // Any other id bound to this method, which here is only R.id.back, acts like the back
            // key.
            startActivity(new Intent(this,UserInfoActivity.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The difference is in milliseconds. For example, resumed at 10000 and paused at 13500
        // reports 3500.
        long pauseAtMillis = System.currentTimeMillis();
        // report how long this page was visible
        EventTracker.getInstance().trackProveSuccessDuration(pauseAtMillis-resumedAtMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAtMillis = System.currentTimeMillis();
    }
}
