/*
 * Shows one vehicle as a page: initData reads the vehicle, station id, station tips and fetch-car
 * fee from the fragment arguments, and bindVehicle fills the views. Reserving opens the login
 * screen for a guest, or a confirm dialog whose confirm asks the presenter for an order. The
 * presenter may answer with showLicense, and agreeing there calls agreeLicense2. onLicenseAgreed
 * then requests the same order again. The fragment also measures how long it is both started and
 * visible to the user, using onStart/onStop together with setUserVisibleHint, and reports that
 * time to analytics.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.d_2;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ImageManager.ImageLoader2;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BatteryUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.di.CarDetailComponentImpl;
import com.pridatra.usecar.di.module.CarDetailModule;
import com.pridatra.usecar.contract.LicenseContract;
import com.pridatra.usecar.presenter.LicensePresenter;
import com.pridatra.usecar.mvp.model.entity.LicenseEntity;
import com.pridatra.usecar.mvp.model.entity.VehicleListBean;
import com.pridatra.usecar.mvp.ui.dialog.ConfirmDialog;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.UserDealDialog;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

public class CarDetailFragment extends d_2<LicensePresenter> implements LicenseContract.View2{

    @BindView(R.id.iv_battery)
    ImageView mIvBattery;
    @BindView(R.id.tv_battery)
    TextView mTvBattery;
    @BindView(R.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R.id.iv_redbagcar)
    ImageView mIvRedbagcar;
    @BindView(R.id.tv_car_sit)
    TextView mTvCarSit;
    @BindView(R.id.tv_car_type)
    TextView mTvCarType;
    @BindView(R.id.tv_car_license)
    TextView mTvCarLicense;
    @BindView(R.id.iv_car_img)
    ImageView mIvCarImg;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_price_unit)
    TextView mTvPriceUnit;
    @BindView(R.id.tv_price_pass)
    TextView mTvPricePass;
    @BindView(R.id.tv_go)
    TextView mTvGo;
    @BindView(R.id.tv_service_price)
    TextView mTvServicePrice;
    @BindView(R.id.tv_fetch_car_money)
    TextView tvFetchCarMoney;

    /**
     * Created on the first reserve and reused after that, so its confirm listener is attached only
     * once.
     */
    private ConfirmDialog confirmDialog;
    /**
     * Assigned in initData and read by the click handlers and order requests, so neither may run
     * before initData.
     */
    private VehicleListBean vehicle;
    private int stationId;
    private String stationTips;
    /**
     * started and userVisible must both be true for the stay timer to run. visibleSince holds the
     * moment the timer began.
     */
    private boolean started = false;
    private boolean userVisible = false;
    private long visibleSince = 0;
    private LoadDialog loadDialog;

    /**
     * The listener reads stationId and vehicle when the user confirms, not when the dialog is
     * built. This is why reusing one dialog still sends the current values. The lambda returns
     * null as its result.
     */
    private void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.setOnConfirmListener(()->{
                mPresenter.generateOrder2(String.valueOf(stationId),String.valueOf(vehicle.getVehicleId()),
                        String.valueOf(vehicle.getVehicleTypeId()),String.valueOf(vehicle.getIsRedVehicle()));
                return null;
            });
        }
        confirmDialog.show();
    }


    private void recordVisibleStart(){
        visibleSince = System.currentTimeMillis();
    }

    /**
     * The stay is measured in milliseconds. For example, visibleSince 10000 and a current time of
     * 25000 report 15000.
     */
    private void reportVisibleDuration(){
        long visibleNow = System.currentTimeMillis();
        long sinceTime = visibleNow - visibleSince;
        AnalyticsUtils.getInstance().trackCarDetailStay(sinceTime);
    }

    @Override
    public void onLicenseAgreed() {
        if (UserManager.isLoggedIn()) {
            mPresenter.generateOrder2(String.valueOf(stationId),String.valueOf(vehicle.getVehicleId()),
                    String.valueOf( vehicle.getVehicleTypeId()),String.valueOf(vehicle.getIsRedVehicle()));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void setupFragmentComponent(a_2 appComponent) {
        CarDetailComponentImpl.builder ()
                .appComponent(appComponent)
                .carDetailModule(new CarDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity(), R.style.LoadingDialog);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.startLoading();
        }
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void showAgreeSuccess() {
        getActivity().finish();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onDestroyView() {
        hideLoading();
        loadDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
        if(userVisible){
            recordVisibleStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
        if(userVisible){
            reportVisibleDuration();
        }
    }

    @OnClick({R.id.tv_reserve, R.id.rl_price_insurance, R.id.rl_price,R.id.rl_fetch_car_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reserve:
                // The analytics event is sent before the login check, so taps by guests are
                // counted as well.
                AnalyticsUtils.getInstance().trackReserveClick(vehicle.getVehicleType(), BusinessUtils.formatPercent(vehicle.getSoc()),
                        String.valueOf(vehicle.getRange()), UserManager.isLoggedIn() ? "LoggedIn" : "UnLoggedIn", p());
                if (UserManager.isLoggedIn()) {
                    showConfirmDialog();
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_price:
                // Logs the price event and then falls into the insurance case to open the same
                // help page.
                AnalyticsUtils.getInstance().trackPriceClick(UserManager.isLoggedIn() ? "LoggedIn" : "UnLoggedIn", p());
                // falls through to open the station help page
            case R.id.rl_price_insurance:
                // The id check keeps a price click from also logging an insurance event.
                if (view.getId() == R.id.rl_price_insurance) {
                    AnalyticsUtils.getInstance().trackInsuranceClick(UserManager.isLoggedIn() ? "LoggedIn" : "UnLoggedIn", p());
                }
                if (TextUtils.isEmpty(stationTips)) {
                    // With no tips there is no page to open, so the method returns without
                    // starting WebsActivity.
                    return;
                }
                Intent intent = new Intent(getContext(), WebsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("help_url", stationTips);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if(this.userVisible){
            if(started) {
                recordVisibleStart();
            }
        }else {
            if(started) {
                reportVisibleDuration();
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.item_car_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments are those set by CarDetailsActivity. bindVehicle works on its own
        // parameter, so it can run before vehicle is assigned.
        Bundle arguments = getArguments();
        VehicleListBean data = arguments.getParcelable("car_detail_item");
        bindVehicle(data);
        stationId = arguments.getInt("station_id");
        stationTips = arguments.getString("station_tips");
        vehicle = data;
        String fetchCarMoney = arguments.getString("FETCH_CAR_MONEY",null);
        if(fetchCarMoney==null){
            // A missing fee shows the free label. Otherwise the text gets a yen-sign prefix, for
            // example "¥ 5".
            tvFetchCarMoney.setText("免费");
        }else {
            tvFetchCarMoney.setText("¥ "+fetchCarMoney);
        }

    }

    public void bindVehicle(VehicleListBean condition) {
        // Fills every detail view from one VehicleListBean. The battery icon level is soc times
        // 100, truncated, so 0.756 gives 75.
        ImageLoader2.loadImage(mIvCarImg, condition.getImgURL());
        int soc = (int) (condition.getSoc() * 100);
        BatteryUtils.setBatteryIcon(mIvBattery, soc);
        mTvBattery.setText(BusinessUtils.formatPercent(condition.getSoc()));
        mTvCarLicense.setText(condition.getLicense());
        String range = BusinessUtils.formatMoneyCompact(condition.getRange()) + "Km";
        mTvMileage.setText(range);
        mTvCarType.setText(condition.getVehicleType());
        // The red-vehicle badge shows only when the flag equals 1. Any other value hides it.
        if (condition.getIsRedVehicle() == 1) {
            mIvRedbagcar.setVisibility(View.VISIBLE);
        } else {
            mIvRedbagcar.setVisibility(View.GONE);
        }
        mTvCarSit.setText(condition.getVehicleSeats() + "座");
        // When an activity price above zero exists, the original price is shown struck through
        // beside it. Otherwise the original price is shown and the struck line is hidden.
        if (condition.getActivityUnitPrice() > 0) {
            String price = "原价 "+condition.getOriginalUnitPrice()+condition.getOriginalPriceUnitCN();
            // setFlags replaces all of the paint's flags, leaving only strikethrough and
            // anti-aliasing.
            mTvPricePass.getPaint().setFlags (Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mTvPricePass.setText (price);
            mTvPrice.setText(String.valueOf(condition.getActivityUnitPrice()));
            mTvPriceUnit.setText(String.valueOf(condition.getActivityPriceUnitCN()));
        } else {
            mTvPrice.setText(String.valueOf(condition.getOriginalUnitPrice()));
            mTvPriceUnit.setText(condition.getOriginalPriceUnitCN());
            mTvPricePass.setVisibility (View.GONE);
        }

        String afServiceName = condition.getAfServiceName();
        String afPrice = condition.getAfPrice();
        String afDiscountPrice = condition.getAfDiscountPrice();
        condition.getAfMaxPrice();
        String afCycleStr = condition.getAfCycleStr();
        // An empty service price hides the service line entirely.
        if (!TextUtils.isEmpty(afPrice)) {
            mTvServicePrice.setVisibility(View.VISIBLE);
            // A non-numeric discount makes parseDouble throw. A discount of zero or less falls
            // back to the plain format.
            if(!TextUtils.isEmpty(afDiscountPrice) && !(Double.parseDouble(afDiscountPrice)<=0)){
                String priceOne = afServiceName + " (" + afDiscountPrice +afCycleStr+ ", ";
                String priceTow = afPrice+afCycleStr ;
                String price = priceOne + priceTow + ") ";
                // The struck range covers priceTow only. With name "X", discount "5", cycle "/day"
                // and price "10", priceOne is "X (5/day, " (10 chars) and the span is 10 to 16,
                // which covers "10/day".
                int len = priceOne.length() + priceTow.length();
                SpannableString priceSpanned = new SpannableString(price);
                priceSpanned.setSpan(new StrikethroughSpan(), priceOne.length(), len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                priceSpanned.setSpan(new ForegroundColorSpan(getActivity().getResources ().getColor (R.color.color_999999)),
                        priceOne.length(), len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvServicePrice.setText(priceSpanned);
            }else {
                String price = afServiceName + " (" + afPrice + afCycleStr + ") ";
                mTvServicePrice.setText(price);
            }
        } else {
            mTvServicePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.stopLoading();
        }
    }

    @Override
    public void showLicense(LicenseEntity.BodyBean bean) {
        UserDealDialog dialog = new UserDealDialog(getActivity(), bean);
        dialog.setListener(flag -> {
            if (flag) {
                mPresenter.agreeLicense2(bean.getLicenseId());
            } else {
                ToastUtils.showToast("订单提交失败");
            }
        });
        dialog.show();
    }

    @Override
    public void onIntentResult(Intent intent) {

    }

    @Override
    public void setData(Object data) {

    }

}
