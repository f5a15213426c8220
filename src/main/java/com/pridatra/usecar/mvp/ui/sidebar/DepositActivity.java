/*
 * Screen that hosts a PledgeMoneyFragment inside deposit_content and opens PledgeDetailActivity
 * when the detail text is tapped. It also reports time spent on screen to analytics. b(Bundle)
 * places the fragment, and onViewClicked(View) handles the four bound clicks, of which only back
 * and detail act. onResume() and onPause() share resumeTime to measure each visible period.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.ui.main.PledgeDetailActivity;

public class DepositActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.deposit_content)
    FrameLayout depositContent;
    @BindView(R.id.deposit_detail)
    TextView depositDetail;


    @Override
    public void a(a_2 appComponent) {

    }

    @Override
    public int c0() {
        return R.layout.activity_deposit;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // A run of b(Bundle) adds a new PledgeMoneyFragment into deposit_content unless one is already there.
        FragmentManager fragmentManager = this.getSupportFragmentManager();

        // The null check keeps a second fragment from stacking on top of one the fragment manager
        // has already restored, for example after the activity is recreated.
        if (fragmentManager.findFragmentById(R.id.deposit_content) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.deposit_content, PledgeMoneyFragment.newInstance());
            fragmentTransaction.commit();
        }

    }

    private long resumeTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        long currentTime = System.currentTimeMillis();
        // Each resume resets the start time, so a screen resumed at 5,000 ms and paused at 8,000
        // ms reports 3,000 ms.
        AnalyticsUtils.getInstance().trackDepositDuration(currentTime - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @OnClick({R.id.back, R.id.title, R.id.deposit_content, R.id.deposit_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                DepositActivity.this.finish();
                break;
            // Taps on the title and on the content container reach this method through their
            // bindings but do nothing.
            case R.id.title:
                break;
            case R.id.deposit_content:
                break;
            case R.id.deposit_detail:
                // The analytics event is sent before the detail screen is started.
                AnalyticsUtils.getInstance().trackDepositDetailClick(BusinessUtils.getCustomerIdText(), h0());
                startActivity(new Intent(DepositActivity.this, PledgeDetailActivity.class));
                break;
        }
    }


    @Override
    public void a(Bundle savedInstanceState) {


    }
}
