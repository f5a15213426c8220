/*
 * Shows a paged list of self-paid orders, either unpaid or paid depending on the status given to
 * newInstance, and lets the user pay an unpaid order, view an order's vouchers or open the order.
 * Setup in a(Bundle) picks the adapter and empty message, wires paging and retry, and sends the
 * first request. loadData sends the current page through d.getSelfPayOrder2. Results come back
 * through showCountdown, which stores the total, and showSelfPayList, which compares the adapter's
 * row count with that total. Paying runs from the adapter listener to showPayWayList, then the
 * dialog buttons, then showOrderNumber; onPaySuccess reloads page one.
 */
package com.pridatra.usecar.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.DefaultRefreshViewHolder;
import com.pridatra.usecar.app.eventbus.EventMessage;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.widget.MyDecoration;
import com.pridatra.usecar.contract.SelfPayContract;
import com.pridatra.usecar.presenter.PayPresenter2;
import com.pridatra.usecar.di.PaySelfComponentImpl;
import com.pridatra.usecar.di.module.PayselfModule;
import com.pridatra.usecar.mvp.model.entity.GetSelfpayResponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayBean;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.adapter.GetSelfPayedPayOrderAdapter;
import com.pridatra.usecar.mvp.ui.adapter.GetSelfWaitPayOrderAdapter;
import com.pridatra.usecar.mvp.ui.adapter.SelfpayAdapter;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.PayBaseDialog;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 自费订单界面
 */

public class PaySelfFragment extends d_2<PayPresenter2> implements SelfPayContract.View2, BGARefreshLayout.i {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRlRefresh;
    private SelfpayAdapter mAdapter;
    private int orderStatus;//订单状态0待支付，1已支付
    /**
     * 1-based page number sent as pageIndex; page 1 replaces the list, higher pages are appended.
     */
    private int mPageIndex = 1;
    /**
     * Set once the adapter holds mTotalCount rows, after which b() makes no more page requests
     * until a(BGARefreshLayout) clears it.
     */
    boolean mLoadedAll;
    /**
     * Total row count stored by showCountdown; completion is checked by exact equality with the
     * adapter's count.
     */
    private int mTotalCount;
    /**
     * Holds only the latest non-first page until mRefreshRunnable appends it; each later page
     * replaces it rather than adding to it.
     */
    private List<GetSelfpayResponse.BodyBean.JsonDataBean>  mOrders=new ArrayList<>();
    private LoadDialog mLoadDialog;
    private LoadingAndRetryManager mLoadService;
    private PayBaseDialog mPayDialog;
    /**
     * Chosen in a(Bundle) from orderStatus and shown by showEmpty.
     */
    private String mEmptyMessage;
    /**
     * On PAY_ORDER_SUCCEED, or PAY_ORDER_STATUS (the home's answer to the /pay return link), the
     * event is forwarded to d.queryPayStatus2(); other event types are ignored.
     */
    @Subscriber
    public void changeMoney(EventMessage<String> msg) {
        switch (msg.getEventType()) {
            case PAY_ORDER_SUCCEED:
            case PAY_ORDER_STATUS:
                d.queryPayStatus2();
                break;
        }
    }

    @Override
    public void showSelfPayList(List<GetSelfpayResponse.BodyBean.JsonDataBean> orders) {
        // Page 1 replaces the rows at once; later pages wait for mRefreshRunnable.
        if (mPageIndex == 1) {
            mRlRefresh.d();
            mAdapter.setData(orders);
            // Example with page size 20 and a total of 45: page 1 gives 20 rows, so neither branch
            // runs; pages 2 and 3 are appended by mRefreshRunnable, giving 40 and then 45, where
            // mLoadedAll is set.
            if (mAdapter.getDataCount() == 0) {
                showEmpty();
            } else if (mAdapter.getDataCount() == mTotalCount) {
                hideLoadingView();
                mLoadedAll = true;
                LogUtils.log("devtag.............",".数据加载完毕展示为布局...");
                mAdapter.refresh();
                mRlRefresh.c();
            }
        } else {
            // Kept in the field so the delayed runnable appends this page and not an older one.
            mOrders=orders;
            //延迟500毫秒结束刷新
            mRlRefresh.postDelayed(mRefreshRunnable, 500);
        }
    }

    /**
     * Appends mOrders after the delay and marks the list complete once the count reaches
     * mTotalCount.
     */
    Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            mRlRefresh.c();
            mAdapter.addData(mOrders);
            if (mAdapter.getDataCount() == mTotalCount) {
                mLoadedAll = true;
                mAdapter.refresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Removes any pending mRefreshRunnable so it cannot touch the list after destruction; the
        // null check covers a view that was never bound.
        if(mRlRefresh!=null){
            mRlRefresh.removeCallbacks(mRefreshRunnable);
        }
        super.onDestroy();
    }

    /**
     * Sends the page in mPageIndex with a fixed page size of 20 and the status from the arguments,
     * so callers set mPageIndex first.
     */
    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("pageSize", String.valueOf(20));
        params.put("orderstatus", String.valueOf(orderStatus));
        d.getSelfPayOrder2(params);
    }

    public void refreshData(){
        mPageIndex = 1;
        loadData();
    }
    /**
     * Puts the status under "type", which a(Bundle) reads into orderStatus.
     */
    public static PaySelfFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("type", status);
        PaySelfFragment fragment = new PaySelfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean b(BGARefreshLayout refreshLayout) {
        if (mLoadedAll) {
            return false;
        }
        mPageIndex++;
        loadData();
        return true;
    }

    @Override
    public void showLoadFailed() {
        mLoadService.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void showNetworkError() {
        mLoadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.show("支付成功");
        // Closes the payment dialog only if it was created and is still showing.
        if (mPayDialog != null && mPayDialog.isShowing()) {
            mPayDialog.dismiss();
        }
        // Reloads from page one so the paid order's new state is shown.
        mPageIndex = 1;
        loadData();
        // Posts two plain string events to other subscribers after the reload request.
        EventBus.getDefault().post("successPay");
        EventBus.getDefault().post("update_user_info");
    }

    @Override
    public void a(a_2 appComponent) {
        PaySelfComponentImpl
                .builder()
                .initialize(appComponent)
                .module(new PayselfModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCountdown(int totalCount) {
        this.mTotalCount=totalCount;
    }

    @Override
    public void showContent() {
        mLoadService.showContent();
    }

    @Override
    public void showEmpty() {
        mLoadService.showEmpty(R.drawable.journey, mEmptyMessage);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_message_list, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without a "type" argument orderStatus stays 0, the unpaid list.
        if (arguments != null && arguments.containsKey("type")) {
            orderStatus = arguments.getInt("type");
        }
        mRlRefresh.setDelegate(this);
        mRlRefresh.setRefreshViewHolder(new DefaultRefreshViewHolder(getContext(), true));
        mRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRv.addItemDecoration(new MyDecoration(getContext(), 1));
       // Status 0 sets up the unpaid adapter, whose row selection starts payment; status 1 sets up
       // the paid adapter, where selecting a row's data does nothing.
       if (orderStatus==0){
           mEmptyMessage="没有待支付的记录";
           mAdapter=new GetSelfWaitPayOrderAdapter(getContext());
           mAdapter.setListener(new SelfpayAdapter.SelfpayListener() {
               @Override
               public void onDataSelected(GetSelfpayResponse.BodyBean.JsonDataBean data) {
                   d.getPayWayList2(data.getNeedPay(),data.getOrderId());
               }

               @Override
               public void onPositionSelected(int position) {
                   d.getSelfOrderCertific2(position);
               }

               @Override
               public void onNameSelected(String data) {
                   // Opens trip history only when the stored order id is non-zero, equals the
                   // tapped id and the stored status code is not 6; otherwise opens order details
                   // with the id as a string extra, so data must parse as an int.
                   if(BusinessUtils.getOrderId()!=0&&BusinessUtils.getOrderId()==Integer.parseInt(data)&& BusinessUtils.getOrderStatusCode()!=6){
                       Intent intent=new Intent(getActivity(), TripHistoryActivity.class);
                       startActivity(intent);
                   }else {
                       Intent intent=new Intent(getActivity(), OrderDetailsActivity.class);
                       intent.putExtra("orderID", data);
                       startActivity(intent);
                   }
               }
           });
           mRv.setAdapter(mAdapter);
       }else if (orderStatus==1){
           mEmptyMessage="没有已支付的记录";
           mAdapter=new GetSelfPayedPayOrderAdapter(getContext());
           mAdapter.setListener(new SelfpayAdapter.SelfpayListener() {
               @Override
               public void onDataSelected(GetSelfpayResponse.BodyBean.JsonDataBean data) {

               }

               @Override
               public void onPositionSelected(int position) {
                   d.getSelfOrderCertific2(position);
               }

               @Override
               public void onNameSelected(String data) {
                   if(BusinessUtils.getOrderId()!=0&&BusinessUtils.getOrderId()==Integer.parseInt(data)&& BusinessUtils.getOrderStatusCode()!=6){
                       Intent intent=new Intent(getActivity(), TripHistoryActivity.class);
                       startActivity(intent);
                   }else {
                       Intent intent=new Intent(getActivity(), OrderDetailsActivity.class);
                       intent.putExtra("orderID", data);
                       startActivity(intent);
                   }
               }
           });
           mRv.setAdapter(mAdapter);
       }
        // A tap on the retry view reloads from page one.
        mLoadService = LoadingAndRetryManager.create(mRlRefresh, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPageIndex = 1;
                        loadData();
                    }
                });
            }
        });
        // Starts with the content view showing before the first request.
        showContent();
        mLoadService.showContent();
        loadData();
    }

    @Override
    public void setSelfPayLoading(boolean loading) {
        // The loading dialog is created on first use and reused afterwards.
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(getActivity(), R.style.LoadingDialog);
        }
        // The isShowing checks keep repeated calls from starting or stopping the dialog twice.
        if (loading) {
            if (!mLoadDialog.isShowing()) {
                mLoadDialog.startLoading();
            }
        } else {
            if (mLoadDialog.isShowing()) {
                mLoadDialog.stopLoading();
            }
        }
    }

    @Override
    public void a(BGARefreshLayout refreshLayout) {
        mLoadedAll=false;
        mPageIndex = 1;
        loadData();
    }

    @Override
    public void hideLoadingView() {
        mLoadService.hideLoading();
    }

    @Override
    public void showPayWayList(List<PayWayBean> data, String needPay,String orderId) {
        // A null or empty list of pay ways shows no dialog.
        if (data!=null&&data.size()>0) {
            // One dialog is kept and reused for every order.
            if (mPayDialog == null)
                mPayDialog = new PayBaseDialog(getActivity());
            mPayDialog.setTitle("还需支付");
            mPayDialog.setPayWays(data);
            // needPay must parse as a double; the same string is parsed again when a button is
            // pressed.
            mPayDialog.setMoney(Double.valueOf(needPay));
            // The listener is replaced on every call so the buttons use this call's amount and
            // order id.
            mPayDialog.setListener(new PayBaseDialog.PayBaseListener() {
                @Override
                public void onPayWay2() {
                    // Each button records its own label in analytics and then sends its own
                    // channel code with the amount and order id.
                    if (d != null) {
                        AnalyticsUtils.getInstance().trackPayWay(BusinessUtils.getCustomerIdText(), "CMB");
                        d.getPayInfo2("1006", Double.valueOf(needPay),orderId);
                    }
                }

                @Override
                public void onPayWay1() {
                    if (d != null) {
                        AnalyticsUtils.getInstance().trackPayWay(BusinessUtils.getCustomerIdText(), "Wechat");
                        d.getPayInfo2("1001",Double.valueOf(needPay),orderId);
                    }
                }

                @Override
                public void onPayWay0() {
                    if (d != null){
                        AnalyticsUtils.getInstance().trackPayWay(BusinessUtils.getCustomerIdText(), "Alipay");
                        d.getPayInfo2("1002", Double.valueOf(needPay),orderId);}
                }
            });
            // A dialog already showing is updated in place rather than shown again.
            if (!mPayDialog.isShowing()) {
                mPayDialog.show();
            }
        }
    }
    @Override
    public void showOrderNumber(String orderNumber) {
        // Opens the installed app with the order number when available, otherwise opens the web
        // page activity with the number as an extra.
        if (PayUtils.getInstance().isCmbInstalled()) {
            PayUtils.getInstance().launchCmbPay(getActivity(), orderNumber);
        } else {
            Intent intent3 = new Intent(getActivity(), YWTWebActivity.class);
            intent3.putExtra("onenet_pay_from", "onenet_pay");
            intent3.putExtra("onenet_pay_info", orderNumber);
            startActivity(intent3);
        }
    }

    @Override
    public void showImages(ArrayList<String> selectedPath) {
        // A null or empty path list shows a toast instead of opening the viewer.
        if (selectedPath != null && !selectedPath.isEmpty()) {
            Intent photoIntent = new Intent(getActivity(), StationImgBrowsingActivity.class);
            photoIntent.putStringArrayListExtra("imgPaths", selectedPath);
            photoIntent.putExtra("intent_type", 100);
            startActivity(photoIntent);
        } else {
            ToastUtils.show("没有查询到凭证");
        }
    }

    @Override
    public void b(Object msg) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
