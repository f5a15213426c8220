/*
 * Shows one station's details from a bean passed in the launch Intent: image carousel, name,
 * address, notes, free parking count, and the fee plans for picking up and returning a car.
 * start() packs the bean and an entry flag under two keys that a(Bundle) reads back. a(Bundle)
 * renders the bean at once and, for a positive station id, calls d.loadStationDetail. Fee plans
 * reach the screen through the View2 callbacks: each side shows either a "free" label or a
 * horizontal strip of cycle titles above a vertical list of that cycle's fee items. Those
 * callbacks use the adapters built in b(Bundle), so the adapters must exist before any plan is
 * shown.
 */
package com.pridatra.usecar.mvp.ui.activity.station;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.GlideImageLoader;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.widget.SimpleSpaceDecoration;
import com.pridatra.usecar.di.DaggerStationDetailAloneComponent;
import com.pridatra.usecar.di.module.StationDetailAloneModule;
import com.pridatra.usecar.contract.StationDetailContract;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.presenter.StationDetailPresenter;
import com.pridatra.usecar.mvp.ui.activity.station.adapter.CycleMoneyAdapter;
import com.pridatra.usecar.mvp.ui.activity.station.adapter.CycleTitleAdapter;
import com.pridatra.usecar.mvp.ui.activity.station.entity.StationCycle;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点信息详情
 * 通过Intent传递详情信息
 */
public class StationDetailAloneActivity extends BaseActivity<StationDetailPresenter> implements StationDetailContract.View2 {
    public static final int FROM_ORDER = 1;         //从订单进入，不显示可用车位
    public static final int FROM_STATION_LIST = 2;  //从网点列表进入，显示可用车位

    /**
     * Keys shared by start() and a(Bundle); renaming one side alone leaves the bean null (error
     * toast and close) or the flag read as 0.
     */
    private static final String STATION_DETAIL_BEAN_KEY = "KEY_STATION_DETAIL_BEAN";
    private static final String START_FROM_KEY = "KEY_START_FROM";

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_station_address)
    TextView tvStationAddress;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.tv_can_use_carport_count)
    TextView tvCanUseCarportCount;
    @BindView(R.id.card_can_use_carport)
    CardView cardCanUseCarport;

    //取车网点
    @BindView(R.id.rv_fetch_car_cycle_title)
    RecyclerView rvFetchCarCycleTitle;
    @BindView(R.id.rv_fetch_car_cycle_content)
    RecyclerView rvFetchCarCycleContent;
    @BindView(R.id.ll_fetch_car_money_time_content)
    LinearLayout llFetchCarMoneyTimeContent;
    @BindView(R.id.tv_fetch_car_free)
    TextView tvFetchCarFree;

    //还车网点
    @BindView(R.id.rv_return_car_cycle_title)
    RecyclerView rvReturnCarCycleTitle;
    @BindView(R.id.rv_return_car_cycle_content)
    RecyclerView rvReturnCarCycleContent;
    @BindView(R.id.ll_return_car_money_time_content)
    LinearLayout llReturnCarMoneyTimeContent;
    @BindView(R.id.tv_return_car_free)
    TextView tvReturnCarFree;

    /**
     * The same list object is handed to the banner and to the image browser, so it is cleared and
     * refilled in place rather than replaced. It is created as an ArrayList, which is what the
     * cast in the banner listener needs.
     */
    private List<String> imgList = new ArrayList<>();

    //取车还车周期adapter
    private CycleTitleAdapter fetchTitleAdapter;
    private CycleMoneyAdapter fetchContentAdapter;
    private CycleTitleAdapter returnTitleAdapter;
    private CycleMoneyAdapter returnContentAdapter;
    /**
     * One of FROM_ORDER or FROM_STATION_LIST, or 0 when the extra is absent, in which case the
     * carport card keeps whatever visibility the layout gives it.
     */
    private int startFrom;


    /**
     * A fromFlag other than the two constants is stored as well and simply skips the carport
     * visibility switch.
     */
    public static void start(Context context, StationDetailsBean stationDetailsBean, int fromFlag) {
        Intent intent = new Intent(context, StationDetailAloneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATION_DETAIL_BEAN_KEY, stationDetailsBean);
        bundle.putInt(START_FROM_KEY, fromFlag);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void a(a_2 appComponent) {

        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter into this instance.
        DaggerStationDetailAloneComponent
                .builder()
                .appComponent(appComponent)
                .stationDetailAloneModule(new StationDetailAloneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        // Layout holding every view that the ViewBinding class looks up.
        return R.layout.activity_station_detail_alone;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Missing extras or a missing bean end the screen with a "数据异常" toast, because there is
        // nothing to display.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        StationDetailsBean stationDetailsBean = bundle.getParcelable(STATION_DETAIL_BEAN_KEY);
        if (stationDetailsBean == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        int stationId = stationDetailsBean.getStationId();

        // getInt yields 0 when the flag was never put, which matches neither constant.
        startFrom = bundle.getInt(START_FROM_KEY);

        // The passed bean is shown first so the page fills without waiting. A positive station id
        // then triggers d.loadStationDetail, while an id of 0 or below keeps only what was passed.
        showStationDetails(stationDetailsBean);

        if (stationId > 0) {
            d.loadStationDetail(stationId);
        }


    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("网点详情");
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        banner.setDelayTime(3500);

        banner.setOnBannerListener(position -> {
            Intent intent = new Intent(StationDetailAloneActivity.this, StationImgBrowsingActivity.class);
            // The whole path list is sent and the tapped position is not, so the browser receives
            // every image rather than just the one that was tapped.
            intent.putStringArrayListExtra("imgPaths", (ArrayList<String>) imgList);
            startActivity(intent);
        });

        //init fetch car cycle recyclerview
        initFetchCarCycle();

        //init return car cycle recyclerview
        initReturnCarCycle();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    /**
     * Loading callbacks do nothing on this screen.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    /**
     * Sets up the pick-up side: a horizontal title strip above a vertical fee list, each with its
     * own spacing decoration and adapter.
     */
    private void initFetchCarCycle() {
        rvFetchCarCycleTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFetchCarCycleTitle.addItemDecoration(new SimpleSpaceDecoration(9.0F, false, false));
        rvFetchCarCycleContent.setLayoutManager(new LinearLayoutManager(this));
        rvFetchCarCycleContent.addItemDecoration(new SimpleSpaceDecoration(15, true, false));
        fetchTitleAdapter = new CycleTitleAdapter();
        fetchContentAdapter = new CycleMoneyAdapter();
        rvFetchCarCycleTitle.setAdapter(fetchTitleAdapter);
        rvFetchCarCycleContent.setAdapter(fetchContentAdapter);

        // Tapping a title refreshes the title adapter at that position and swaps the fee list to
        // that cycle's items; for example, tapping the second title shows getData().get(1)'s cycle
        // items.
        fetchTitleAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            fetchTitleAdapter.refresh(position);
            List<StationCycle.CycleItem> cycleItems = fetchTitleAdapter.getData().get(position).getCycleItems();
            fetchContentAdapter.setList(cycleItems);
        });
    }

    /**
     * Mirrors initFetchCarCycle for the return side with its own views and adapters, so the two
     * sides are picked independently of each other.
     */
    private void initReturnCarCycle() {
        rvReturnCarCycleTitle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvReturnCarCycleTitle.addItemDecoration(new SimpleSpaceDecoration(9.0F, false, false));
        rvReturnCarCycleContent.setLayoutManager(new LinearLayoutManager(this));
        rvReturnCarCycleContent.addItemDecoration(new SimpleSpaceDecoration(15, true, false));
        returnTitleAdapter = new CycleTitleAdapter();
        returnContentAdapter = new CycleMoneyAdapter();
        rvReturnCarCycleTitle.setAdapter(returnTitleAdapter);
        rvReturnCarCycleContent.setAdapter(returnContentAdapter);

        returnTitleAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            returnTitleAdapter.refresh(position);
            List<StationCycle.CycleItem> cycleItems = returnTitleAdapter.getData().get(position).getCycleItems();
            returnContentAdapter.setList(cycleItems);
        });
    }

    /**
     * Also called with the bean from the Intent before any reload. The image list is rebuilt on
     * each call, so a second call replaces the images rather than appending to them.
     */
    @Override
    public void showStationDetails(StationDetailsBean stationDetailsBean) {
        //放置图片
        imgList.clear();
        imgList.addAll(stationDetailsBean.getImgList());
        banner.setImages(imgList);
        banner.start();

        //放置名称
        tvStationName.setText(stationDetailsBean.getStationName());

        //放置地址
        tvStationAddress.setText(stationDetailsBean.getStationAddress());

        //放置备注
        String notes = stationDetailsBean.getNote();
        // A null note and an empty note both show "无".
        if (TextUtils.isEmpty(notes)) {
            tvNotes.setText("无");
        } else {
            tvNotes.setText(notes);
        }

        //放置可用车位数量
        String canUseCarPortCount = stationDetailsBean.getFreeParkingNum() + "个";
        tvCanUseCarportCount.setText(canUseCarPortCount);

        // Order entries hide the carport card and station-list entries show it; any other flag
        // leaves the card untouched.
        switch (startFrom) {
            case FROM_ORDER:
                cardCanUseCarport.setVisibility(View.GONE);
                break;
            case FROM_STATION_LIST:
                cardCanUseCarport.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        //展示取车网点和还车网点各个时间段收费标准
        showStationFee(stationDetailsBean);
    }

    private void showStationFee(StationDetailsBean stationDetailsBean) {
        // Both fee sets go to d in a single call, pick-up first and return second.
        d.updateMoneyPlans(stationDetailsBean.getStationFeeGet(), stationDetailsBean.getStationFeeRet());
    }

    /**
     * showFetchCarFree and showFetchCarCycles toggle the same views in opposite directions, so
     * whichever of the two runs last decides what is visible for the pick-up side.
     */
    @Override
    public void showFetchCarFree() {
        tvFetchCarFree.setVisibility(View.VISIBLE);
        rvFetchCarCycleTitle.setVisibility(View.GONE);
        rvFetchCarCycleContent.setVisibility(View.GONE);
    }

    @Override
    public void showReturnCarFree() {
        tvReturnCarFree.setVisibility(View.VISIBLE);
        rvReturnCarCycleTitle.setVisibility(View.GONE);
        rvReturnCarCycleContent.setVisibility(View.GONE);
    }

    @Override
    public void showFetchCarCycles(List<StationCycle> cyclePlans) {
        tvFetchCarFree.setVisibility(View.GONE);
        rvFetchCarCycleContent.setVisibility(View.VISIBLE);
        rvFetchCarCycleTitle.setVisibility(View.VISIBLE);

        int currentCityId = d.getCurrentCityId();
        int index = d.indexOfStation(currentCityId, cyclePlans);
        if (index == -1) {
            //没有匹配的项，直接展示列表中第一个数据
            fetchTitleAdapter.setList(cyclePlans);

            List<StationCycle.CycleItem> cycleItems1 = cyclePlans.get(0).getCycleItems();
            fetchContentAdapter.setList(cycleItems1);

        } else {
            //设置标题
            fetchTitleAdapter.refresh(index);
            fetchTitleAdapter.setList(cyclePlans);

            //设置内容
            List<StationCycle.CycleItem> cycleItems = cyclePlans.get(index).getCycleItems();
            fetchContentAdapter.setList(cycleItems);
        }
    }

    @Override
    public void showReturnCarCycles(List<StationCycle> cyclePlans) {
        tvReturnCarFree.setVisibility(View.GONE);
        rvReturnCarCycleContent.setVisibility(View.VISIBLE);
        rvReturnCarCycleTitle.setVisibility(View.VISIBLE);

        int currentCityId = d.getCurrentCityId();
        int index = d.indexOfStation(currentCityId, cyclePlans);
        if (index == -1) {
            //没有匹配的项，直接展示列表中第一个数据
            returnTitleAdapter.setList(cyclePlans);

            List<StationCycle.CycleItem> cycleItems1 = cyclePlans.get(0).getCycleItems();
            returnContentAdapter.setList(cycleItems1);
        } else {
            //设置标题
            returnTitleAdapter.refresh(index);
            returnTitleAdapter.setList(cyclePlans);

            //设置内容
            List<StationCycle.CycleItem> cycleItems = cyclePlans.get(index).getCycleItems();
            returnContentAdapter.setList(cycleItems);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
