/*
 * Hosts a swipeable set of vehicle pages for one station. initData reads the station id, tips,
 * vehicle list, selected vehicle id and fetch-car fee data from the intent extras. It turns the
 * fee data into text through the presenter and builds one CarDetailFragment per vehicle with
 * identical station arguments. It opens the page whose vehicle matches car_id, and keeps an
 * "n/total" counter in step with the selected page.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.di.CarDetailsComponentImpl;
import com.pridatra.usecar.di.module.CarDetailsModule;
import com.pridatra.usecar.contract.EmptyContract2;
import com.pridatra.usecar.presenter.StationExtMoneyPresenter;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.VehicleListBean;
import com.pridatra.usecar.mvp.ui.adapter.FragmentListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsActivity extends BaseActivity<StationExtMoneyPresenter> implements EmptyContract2.View2{

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;

    /**
     * Set in initData from the vehicle list size and read by showPosition. It is zero until then.
     */
    private int carCount;

    private void showPosition(int position) {
        // The addition runs before the string concatenation, so position 2 with 5 vehicles shows
        // "3/5".
        mTvCarNum.setText(position + 1 + "/" + carCount);
    }

    public void onRefresh() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onError() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull a_2 appComponent) {
        CarDetailsComponentImpl.builder()
                .appComponent(appComponent)
                .carDetailsModule(new CarDetailsModule(this))
                .build()
                .injectCarDetails(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_car_details;
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Missing extras give a toast and leave the pager without an adapter.
        if(bundle==null){
            ToastUtils.showToast("数据异常,请重试");
            return;
        }
        int stationId = bundle.getInt("station_id");
        String stationTips = bundle.getString("station_tips");
        int carId = bundle.getInt("car_id");
        ArrayList<VehicleListBean> carData = bundle.getParcelableArrayList("car_data");
        StationDetailsBean.StationExtMoneyBean stationFetchCarMoney = bundle.getParcelable("STATION_FETCH_CAR_EXT_MONEY");
        // The converted fee text is computed once and shared by every page.
        String fetchCarMoney = mPresenter.getExtMoneyText(stationFetchCarMoney);
        List<Fragment> list = new ArrayList<>();
        carCount = carData.size();
        int currentPage = 0;
        for (int i = 0; i < carCount; i++) {
            VehicleListBean o = carData.get(i);
            Fragment fragment = new CarDetailFragment();
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("car_detail_item", o);
            fragmentArgs.putInt("station_id", stationId);
            fragmentArgs.putString("station_tips", stationTips);
            // The key is left out when there is no fee, so the fragment's null default shows the
            // free label.
            if(fetchCarMoney!=null){
                fragmentArgs.putString("FETCH_CAR_MONEY", fetchCarMoney);
            }
            fragment.setArguments(fragmentArgs);
            list.add(fragment);
            // If several vehicles match car_id, the last one wins. If none match, the first page
            // opens.
            if (o.getVehicleId() == carId) {
                currentPage = i;
            }
        }

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), list);
        // ViewPager raises limits below 1 to 1, so neighbouring pages are still created.
        mViewPager.setOffscreenPageLimit(0);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(currentPage);
        // The counter is set by hand here because the listener is added after setCurrentItem and
        // does not see that first selection.
        showPosition(currentPage);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    public void onIntentResult(Intent intent) {

    }

    @Override
    public void b(Bundle bundle) {

    }

}
