/*
 * Shows one rental order and changes its layout to match the order's state. Method a finds the
 * order in one of three ways: a parcelable extra, an orderID extra, or the stored order ID. It
 * hands the order or ID to d. The View2 callbacks below then draw the screen: the loading, empty
 * and retry screens, and one of the state methods. Each state method reveals its own section of
 * the layout, sets the title and the bottom button, and may replace the list in the RecyclerView
 * adapter. The waiting-for-pickup state runs a countdown that returns to MainActivity at zero, and
 * onDestroy cancels that countdown.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ImageManager.ImageLoader2;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.contract.OrderDetailContract;
import com.pridatra.usecar.presenter.OrderDetailPresenter;
import com.pridatra.usecar.di.OrderDetailsComponentImpl;
import com.pridatra.usecar.di.module.OrderDetailsModule;
import com.pridatra.usecar.mvp.model.entity.order.Orders;
import com.pridatra.usecar.mvp.ui.activity.orderdetail.OrderDetailAdapter;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 订单详情界面，用于显示订单的详细信息
 * 支持多种订单状态展示：待取车、用车中、已完成、已取消
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View2 {
    @BindView(R.id.ll_content_view)        LinearLayout      mContentView;
    /**
     * Scroll area that b wraps in LoadingAndRetryManager, so the loading, empty and retry screens
     * take the place of this content.
     */
    @BindView(R.id.sc_content)             NestedScrollView  mScontent;
    @BindView(R.id.title)                  TextView          mTitle;

    // 待取车状态
    @BindView(R.id.tv_order_surplus_time)  TextView          mTvSurplusTime;
    @BindView(R.id.iv_car_img)             ImageView         mIvCarImg;
    @BindView(R.id.tv_car_num)             TextView          mTvCarNum;
    @BindView(R.id.tv_car_type)            TextView          mTvCarType;
    @BindView(R.id.tv_car_seat)            TextView          mTvCarSeat;
    @BindView(R.id.tv_take_car_station_name_take_car) TextView tvTakeCarStationName;
    @BindView(R.id.tv_order_reserved_time_take_time)  TextView tvReservedTime;
    /**
     * Shared bottom button. The waiting, in-use and awaiting-payment states each make it visible
     * with their own label, and all three click handlers call goToMain.
     */
    @BindView(R.id.bt_order_details)       Button            button;

    // 控制车辆-用车中状态
    @BindView(R.id.tv_order_time_control)  TextView          tvOrderTime;

    //取消状态
    @BindView(R.id.layout_order_state)        LinearLayout llOrderState;
    /**
     * Status label. The cancelled state makes it visible, the waiting and in-use states only set
     * its text, and status 1070 shows it by looking it up again by ID.
     */
    @BindView(R.id.tv_order_state)        TextView tvOrderState;
    @BindView(R.id.tv_order_commit_time_cancel_order)        TextView tvOrderCommitTime;
    @BindView(R.id.tv_order_cancel_time_cancel_order)       TextView tvOrderCancelTime;
    // 已完成-用车订单详情
    @BindView(R.id.tv_order_time_finish)   TextView          mOrderTime;
    @BindView(R.id.tv_take_car_station_name_finish) TextView mGetStationFinish;
    @BindView(R.id.tv_return_car_station_name_finish) TextView tvReturnStationFinish;

    //用车中-控制车辆
    @BindView(R.id.tv_take_car_station_name_control) TextView          mGetStationControl;
    //已取消
    @BindView(R.id.tv_take_car_station_name_order_cancel) TextView          mGetStationCancel;
    @BindView(R.id.tv_car_red_paper) TextView          mTvCarRedPaper;

    /**
     * Shows detail rows from orderAdapter. Only the in-use state and the two finished-trip
     * branches fill it.
     */
    @BindView(R.id.rv_order_detail) RecyclerView rvOrderDetail;
    
    /**
     * Created in b, so showLoading, hideLoading, showEmpty, showRetry and showNetworkError all
     * need b to have run first.
     */
    private LoadingAndRetryManager loadService;

    /**
     * Countdown used only by the waiting state. It stays null until showBasicStatus starts it, and
     * onDestroy cancels it and sets it back to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds from now until the reserved pickup time, as computed in showBasicStatus. This
     * value sets the countdown length.
     */
    private int remainingSeconds;


    /**
     * Created along with the activity and attached to the list in b. Each state method replaces
     * the adapter's whole list through setList.
     */
    private OrderDetailAdapter orderAdapter = new OrderDetailAdapter();


    /**
     * 配置界面组件，注入依赖
     * @param appComponent 应用级组件，提供全局依赖
     */
    @Override
    public void a(a_2 appComponent) {
        // Builds the component from a module made with this activity plus the app-level component,
        // then injects this activity's fields.
        OrderDetailsComponentImpl.builder()
                .orderDetailsModule(new OrderDetailsModule(this))
                .appComponent(appComponent)
                .build()
                .injectOrderDetails(this);
    }

    /**
     * 获取布局文件ID
     * @return 布局文件ID
     */
    @Override
    public int c0() {
        return R.layout.activity_order_details;
    }

    /**
     * 初始化界面，设置加载管理器
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void b(Bundle savedInstanceState) {
        // 初始化加载管理器，设置重试回调
        loadService = LoadingAndRetryManager.create(mScontent, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                //点击屏幕重新加载订单
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-runs the loading entry point with a null bundle. The order is read
                        // again from the intent extras or the stored ID and requested anew.
                        OrderDetailsActivity.this.a((Bundle) null);
                    }
                });
            }
        });

        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        rvOrderDetail.setAdapter(orderAdapter);
    }

    /**
     * 显示重试界面
     */
    @Override
    public void showRetry() {
        //加载失败，点击屏幕重试
        loadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    /**
     * 显示空订单界面
     */
    @Override
    public void showEmpty() {
        // The message tells the user that no order is in progress.
        loadService.showEmpty(R.drawable.journey, "暂无正在执行的订单");
    }

    /**
     * Reuses the retry screen with the network image, so the tap-to-reload listener set up in b
     * also applies here.
     */
    @Override
    public void showNetworkError() {
        //当前网络不畅，点击屏幕重试
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }


    /**
     * Posts close_drawer on the event bus. It then brings an existing MainActivity to the front
     * with CLEAR_TOP and SINGLE_TOP, passes close_drawer in the intent too, and finishes this
     * screen. Every bottom-button handler and the end of the countdown lead here.
     */
    public void goToMain(){
        EventBus.getDefault().post("close_drawer");
        Intent intent = new Intent(OrderDetailsActivity.this, MainActivity.class);
        // 关闭主界面之上的页面，并复用已存在的主界面
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("close_drawer", true);
        startActivity(intent);
        finish();
    }


    /**
     * Bound only to the back view, so any click here closes the screen.
     */
    @OnClick({ R.id.back})
    public void onClick(View view) {
        this.finish();
    }


    /**
     * Left empty, so a request made through this contract method to open another screen does
     * nothing.
     */
    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending onTick and onFinish calls. Without it, onFinish could still
        // start MainActivity after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 记录页面停留时长，用于埋点统计
     */
    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        // Measures only the latest visible stretch. Each onResume resets pageStartTime, so leaving
        // and returning twice records two separate durations.
        long duration = endTime - pageStartTime;
        AnalyticsUtils.getInstance().recordPageDuration(duration);
    }

    /**
     * 记录页面停留时长的开始时间
     */
    private long pageStartTime = 0;
    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void showOrderInfo(Orders orders) {
        // 加载车辆图片到ImageView
        ImageLoader2.loadImage(mIvCarImg, orders.getVehicletype().getImgurl());
        
        // 显示车牌号
        mTvCarNum.setText(orders.getVehicletype().getLicense());
        
        // 显示车型
        mTvCarType.setText(orders.getVehicletype().getCarTypeName());
        
        // 处理座位数显示 - 检查是否为0，如果为0则隐藏座位信息
        int seatCount = orders.getVehicletype().getSeats();
        if (seatCount != 0) {
            // 座位数不为0时，显示"数字座"格式
            mTvCarSeat.setText(seatCount+"座");
        } else {
            // 座位数为0时，隐藏座位信息
            mTvCarSeat.setVisibility(View.GONE);
        }
    }

    /**
     * Cancelled state: reveals the cancel section and shows the pickup station, the submit time
     * and the cancel time, each to the minute.
     */
    @Override
    public void showClosedStatus(Orders orders) {
        //已取消的订单
        mTitle.setText("已取消");
        tvOrderState.setVisibility(View.VISIBLE);
        tvOrderState.setText("已取消");
        findViewById(R.id.order_details_state_cancel).setVisibility(View.VISIBLE);
        mGetStationCancel.setText("取车  "+orders.getGetstationname());


        String cancelTimeWithoutSeconds = DateUtils.formatTimestampString(
                orders.getModifytime(),
                "yyyy.MM.dd HH:mm"
        );

        // The modify time is shown as the cancel time. When formatting it gives an empty string,
        // the create time is used instead, so the cancel line then repeats the submit time.
        if (TextUtils.isEmpty(cancelTimeWithoutSeconds)){
            cancelTimeWithoutSeconds = DateUtils.formatTimestampString(
                    orders.getCreatetime(),
                    "yyyy.MM.dd HH:mm"
            );
        }
        tvOrderCancelTime.setText("取消  "+cancelTimeWithoutSeconds);
        tvOrderCommitTime.setText("提交  "+DateUtils.formatTimestampString(
                orders.getCreatetime(),
                "yyyy.MM.dd HH:mm"
        ));
    }

    /**
     * In-use state: hides the pickup bottom section, shows the time-and-money row and the car
     * control section, and fills the list with items d builds from the order with argument 1.
     */
    @Override
    public void showPendingStatus(Orders orders) {
        //用车中
        mTitle.setText("用车中");
        tvOrderState.setText("待完成");
        findViewById(R.id.order_details_state_take_car_bottom_view).setVisibility(View.GONE);
        findViewById(R.id.ll_time_and_money).setVisibility(View.VISIBLE);
        findViewById(R.id.order_details_state_control_car).setVisibility(View.VISIBLE);
        // Shows the actual pickup time with the seconds dropped.
        tvOrderTime.setText(DateUtils.formatTimestampString(
                orders.getRealgettime(),
                "yyyy.MM.dd HH:mm"
        ));
        mGetStationControl.setText("取车  "+orders.getGetstationname());
        button.setVisibility(View.VISIBLE);
        button.setText("车辆控制");
        //点击按钮回到主界面
        button.setOnClickListener( v -> {
            goToMain();
        });
        List<com.chad.library.adapter.base.entity.MultiItemEntity> list =  d.buildDetailItems(orders,1);
        orderAdapter.setList(list);
    }

    /**
     * Waiting-for-pickup state: shows the pickup section with the station and the reserved-until
     * time to the second. It then counts down to that time and returns to MainActivity when the
     * count reaches zero.
     */
    @Override
    public void showBasicStatus(Orders orders) {
        //待取车
        mTitle.setText("待取车");
        tvOrderState.setText("待完成");
        findViewById(R.id.order_details_state_take_car).setVisibility(View.VISIBLE);
        findViewById(R.id.order_details_state_take_car_bottom_view).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_time_and_money).setVisibility(View.GONE);

        tvTakeCarStationName.setText("取车  "+orders.getGetstationname());
        //预留时间
        tvReservedTime.setText("预留至  "+DateUtils.formatTimestampString(
                orders.getGettime(),
                "yyyy.MM.dd HH:mm:ss"
        ));

        //时间计算领用时间与当前时间差
        String gh = DateUtils.getTimeDifferenceText(DateUtils.getCurrentDateTime(),orders.getGettime());
        button.setVisibility(View.VISIBLE);
        button.setText("取车");

        //点击按钮回到主界面
        button.setOnClickListener( v -> {
            goToMain();
        });

        BusinessUtils.getProceedingOrder();
        // Cut to int. For example, a pickup 90 seconds away gives 90, which the timer below turns
        // into 90000 ms that tick once a second.
        remainingSeconds = (int) DateUtils.secondsBetweenStrings(DateUtils.getCurrentDateTime(),orders.getGettime());

        //时间已过时显示为0
        if (gh.contains("-")) {
            gh = "0分钟0秒";
        }
        mTvSurplusTime.setText(gh);
        // 开始倒计时

        if (remainingSeconds == 0) {
            mTvSurplusTime.setText("0分钟0秒");
            goToMain();
            return;
        }

        countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 89999 ms left shows as 89 seconds, which
                // DateUtils formats as minutes and seconds.
                int totalSeconds = (int) (millisUntilFinished / 1000);
                String formattedTime = DateUtils.formatSecondsAsMinSec(totalSeconds);
                // 这里需要访问该类中的view
                if (mTvSurplusTime != null) {
                    mTvSurplusTime.setText(formattedTime);
                }
            }
            @Override
            public void onFinish() {
                // The label is null once the bindings are cleared. goToMain runs in either case.
                if (mTvSurplusTime != null) {
                    mTvSurplusTime.setText("0分钟0秒");
                }
                goToMain();
           }
        };
        countDownTimer.start();
    }

    /**
     * Loading entry point, also re-run by the retry screen. A parcelable order under
     * serializable_data goes to d.refreshOrder. Otherwise the orderID extra goes to
     * d.loadOrderDetail, or, when that extra is missing or empty, the ID from BusinessUtils
     * converted to a string.
     */
    @Override
    public void a(Bundle savedInstanceState) {
        Orders orders = this.getIntent().getParcelableExtra("serializable_data");
        if (orders != null){
            d.refreshOrder(orders);
        }else{
            String orderID = this.getIntent().getStringExtra("orderID");
            if (TextUtils.isEmpty(orderID)){
                d.loadOrderDetail(String.valueOf(BusinessUtils.getOrderId()));
            }else {
                d.loadOrderDetail(orderID);
            }
        }
    }

    /**
     * 显示内容界面
     */
    @Override
    public void hideLoading() {
        // Called when loading ends, so this shows the real content in place of the loading screen.
        loadService.showContent();
    }

    /**
     * 显示加载中界面
     */
    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    /**
     * Finished-trip state: shows the pickup and return stations and the span from actual pickup to
     * actual return. It then branches on order status. Status 1070 gets the 订单详情 title, a visible
     * status label and items built with argument 3. Any other status gets 待结算, a pay button and
     * items built with argument 2.
     */
    @Override
    public void showPaidStatus(Orders orders) {
        //已完成用车

        findViewById(R.id.order_details_state_take_car_bottom_view).setVisibility(View.GONE);
        findViewById(R.id.ll_time_and_money).setVisibility(View.VISIBLE);
        findViewById(R.id.order_details_state_finish_or_pay).setVisibility(View.VISIBLE);
        mGetStationFinish.setText("取车  "+orders.getGetstationname());
        tvReturnStationFinish.setText("还车  "+orders.getRetstationname());
        mOrderTime.setText(DateUtils.formatTimestampString(
                orders.getRealgettime(),
                "yyyy.MM.dd HH:mm"
        )+" — "+DateUtils.formatTimestampString(
                orders.getRealrettime(),
                "yyyy.MM.dd HH:mm"
        ));


        // The numeric status is compared as text, so only the exact value 1070 reaches the first
        // branch.
        switch (String.valueOf(orders.getOrderstatus())) {
            case "1070":
                {

                    findViewById(R.id.tv_order_state).setVisibility(View.VISIBLE);
                    mTitle.setText("订单详情");
                    List<com.chad.library.adapter.base.entity.MultiItemEntity> list =  d.buildDetailItems(orders,3);
                    orderAdapter.setList(list);
                }
                break;
            default:
                //待结算
                {
                    mTitle.setText("待结算");
                    // INVISIBLE, unlike GONE, keeps the hidden status row's space in the layout.
                    llOrderState.setVisibility(View.INVISIBLE);
                    button.setVisibility(View.VISIBLE);
                    button.setText("立即支付");
                    //点击按钮回到主界面
                    button.setOnClickListener( v -> {
                        goToMain();
                    });
                    List<com.chad.library.adapter.base.entity.MultiItemEntity> list =  d.buildDetailItems(orders,2);
                    orderAdapter.setList(list);
                }
                break;
        }
    }


}
