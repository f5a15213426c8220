/*
 * Shows a list of cities and returns the user's pick by posting the chosen CityListBean on the
 * default EventBus, then finishing. The list lives in cityList, which the adapter shares.
 * a(Bundle) fills it from MapHelper's cached cities, or calls d.loadCityList when that cache is
 * null or empty, and showCityList refreshes it. The stored city_name preference is shown as the
 * located city, and tapping that row picks the first matching entry. loadService, created in
 * b(Bundle), switches between loading, retry and content views, and onResume/onPause time the
 * visit for analytics.
 */
package com.pridatra.usecar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.contract.CityContract;
import com.pridatra.usecar.di.SelectCityComponent2;
import com.pridatra.usecar.di.module.SelectCityModule;
import com.pridatra.usecar.mvp.model.entity.CityListBean;
import com.pridatra.usecar.mvp.ui.adapter.CityListAdapter;
import com.pridatra.usecar.mvp.ui.main.MapHelper;
import com.pridatra.usecar.presenter.CityPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 功       能: 选择城市
 */

public class SelectCityActivity extends BaseActivity<CityPresenter> implements CityContract.View2 {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.location_city)
    TextView locationCity;
    @BindView(R.id.city_recyclerView)
    RecyclerView cityRecyclerView;

    /**
     * Handed to cityAdapter by reference, so it is changed in place with clear/addAll; replacing
     * the list object would leave the adapter showing the old one.
     */
    List<CityListBean> cityList = new ArrayList<>();
    CityListAdapter cityAdapter;
    /**
     * Read from the city_name preference in b(Bundle); null or empty means no located city, and
     * then the location row shows a failure text and ignores taps.
     */
    private String cityName;
    private LoadingAndRetryManager loadService;
    /**
     * Set in onResume; onPause reports the elapsed milliseconds, e.g. resumed at 10000 and paused
     * at 13500 gives 3500.
     */
    private long startTime=0L;

    @Override
    public int c0() {
        return R.layout.activity_select_city;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("选择城市");
        cityName = SharedPreferencesUtils.getInstance().getStringValue("city_name");
        if (TextUtils.isEmpty(cityName)) {
            locationCity.setText("定位失败");
        } else {
            locationCity.setText(cityName);
        }
        loadService = LoadingAndRetryManager.create(cityRecyclerView, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View retryView) {
                // The retry view calls d.loadCityList again, the same call a(Bundle) makes when no
                // cached cities exist.
                retryView.setOnClickListener(v -> d.loadCityList());
            }
        });
        loadService.showContent();
    }

    @Override
    public void showContent() {
        loadService.showContent();
    }

    @Override
    public void showError() {
        loadService.showRetry();
    }

    /**
     * An empty result shows the same retry view as an error, so the user can reload in either
     * case.
     */
    @Override
    public void showEmpty() {
        loadService.showRetry();
    }

    @Override
    public void showCityList(List<CityListBean> cityLists) {
        // Clearing first makes each call replace the shown cities rather than append to them; a
        // null cityLists would make addAll throw.
        cityList.clear();
        cityList.addAll(cityLists);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long endTime=System.currentTimeMillis();
        long interval=endTime-startTime;
        AnalyticsUtils.getInstance().trackSelectCityDuration(interval);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime=System.currentTimeMillis();
    }

    @OnClick({R.id.back, R.id.title, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The title is bound for clicks but a tap on it does nothing.
            case R.id.title:
                break;
            case R.id.ll_location:
                // With no located city there is nothing to match against, so the tap is ignored.
                if (TextUtils.isEmpty(cityName)) {
                    return;
                }
                // Only the first entry for which ViewUtils.isEitherContains accepts its like-name
                // and the located name is picked; if none is accepted, the screen stays open.
                for (CityListBean bean : cityList) {
                    if (ViewUtils.isEitherContains(bean.getLikeName(), cityName)) {
                        selectCity(bean);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        SelectCityComponent2
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SelectCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // The adapter wraps cityList itself, so showCityList only has to notify it after editing
        // the list.
        cityAdapter = new CityListAdapter(this, R.layout.city_item, cityList);
        cityAdapter.a(new com.jess.arms.h.d.b_2.OnItemClickListener() {
            @Override
            public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position indexes cityList directly, the same list the adapter displays.
                selectCity(cityList.get(position));
            }

            @Override
            public boolean b(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        cityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cityRecyclerView.setAdapter(cityAdapter);
        // Cached cities are shown as they are; only a null or empty cache leads to a load request.
        List<CityListBean> list = MapHelper.getInstance().getCities();
        if (list == null || list.size() == 0) {
            d.loadCityList();
        } else {
            showCityList(list);
        }
    }

    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    @Override
    public void hideLoading() {
        loadService.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void selectCity(CityListBean bean) {
        // Every subscriber on the default bus that takes a CityListBean gets the pick before the
        // screen closes.
        EventBus.getDefault().post(bean);
        finish();
    }
}
