/*
 * Shows one switch for the position-search setting. The presenter loads the stored state,
 * setSearchPositionState puts it on the switch, and later user toggles send the new state back
 * through updateSearchPositionState. ignoreCheckChanges guards these steps: it stays true until
 * the first state arrives, keeps that programmatic setChecked from being sent back, and limits the
 * full-screen loading view to the first load. Failures replace the content with a retry view that
 * reloads the state when tapped.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.widget.switchbutton.SwitchButton;
import com.pridatra.usecar.contract.PositionSearchContract;
import com.pridatra.usecar.presenter.SearchPositionPresenter;
import com.pridatra.usecar.di.DaggerPermissionSetComponent;
import com.pridatra.usecar.di.module.PermissionSetModule;

public class PermissionSetActivity extends BaseActivity<SearchPositionPresenter> implements PositionSearchContract.View2,
        CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sb_ios)
    SwitchButton sbIos;
    @BindView(R.id.container)
    RelativeLayout container;
    boolean ignoreCheckChanges = true;
    private LoadingAndRetryManager loadService;
    private long startTimeMillis = 0;

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        DaggerPermissionSetComponent
                .builder()
                .appComponent(appComponent)
                .permissionSetModule(new PermissionSetModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        title.setText("设置");
        // Wraps container so that the loading, retry and content states can replace one another;
        // tapping the retry view reloads the state.
        loadService = LoadingAndRetryManager.create(container, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.loadPositionPermissionState();
                    }
                });
            }
        });
        mPresenter.loadPositionPermissionState();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        sbIos.setOnCheckedChangeListener(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_permission_set;
    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {
        // Only the first load covers the screen; once a state has been shown, later loading calls
        // leave the content visible.
        if (ignoreCheckChanges) loadService.showLoading();
    }

    @Override
    public void hideLoading() {
        loadService.showContent();
    }

    @Override
    public void showLoadFailed() {
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showNetworkError() {
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void setSearchPositionState(int searchState) {
        // Only 0 (off) and 1 (on) move the switch, and any other value leaves it as it was; the
        // guard is cleared in every case, so user toggles are sent from this point on.
        switch (searchState) {
            case 0:
                sbIos.setChecked(false);
                break;
            case 1:
                sbIos.setChecked(true);
                break;
        }
        ignoreCheckChanges = false;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The analytics event is recorded on every change, including one caused by loading the
        // state; only the update call is guarded.
        AnalyticsUtils.getInstance().onSearchPositionSwitch(BusinessUtils.getCustomerIdText());
        if (!ignoreCheckChanges) {
            // Sends 1 for on and 0 for off, the same values setSearchPositionState reads.
            if (isChecked) { //打开
                mPresenter.updateSearchPositionState(1);
            } else {
                mPresenter.updateSearchPositionState(0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        long time = System.currentTimeMillis();
        // Milliseconds since the last onResume, reported as the stay duration.
        long times = time - startTimeMillis;
        AnalyticsUtils.getInstance().onPermissionSetStay(times);
    }
    @Override
    protected void onResume() {
        super.onResume();
        startTimeMillis = System.currentTimeMillis();
    }

}
