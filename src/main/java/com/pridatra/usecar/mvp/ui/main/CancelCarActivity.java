/*
 * Runs the cancel-order screen: it shows a cancel count and sum passed in as intent extras, loads
 * cancel reasons into a list, and submits the chosen reason to cancel the current order. b sets up
 * the list, adapter and loading/retry manager and reads the order id and number from
 * BusinessUtils; a then fills the texts and requests reasons by order number, so a depends on b
 * having run. The presenter reports list state through the show/hide methods, which switch the
 * manager's view. The left button validates the selection and submits; the right and back buttons
 * only close the screen.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.click.DebouncedClickListener;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.CancelOrderContract;
import com.pridatra.usecar.presenter.OrderPresenter3;
import com.pridatra.usecar.di.DaggerCancelCarComponent;
import com.pridatra.usecar.di.module.CancleCarModule;
import com.pridatra.usecar.mvp.model.entity.CancelResultResponse;
import com.pridatra.usecar.mvp.ui.adapter.CancelReasonAdapter;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;

import java.util.List;

public class CancelCarActivity extends BaseActivity<OrderPresenter3> implements CancelOrderContract.View2 {
    @BindView(R.id.tv_cancle_sum)
    TextView mTvCancelSum;
    @BindView(R.id.tv_cancel_count)
    TextView mTvCancelCount;
    @BindView(R.id.ry_reason_list)
    RecyclerView mRyReasonList;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.bt_left)
    Button mBtLift;

    /**
     * Wraps the reason list and switches it between loading, retry, empty and content views. It is
     * created in b, so the state methods must not run before b.
     */
    private LoadingAndRetryManager loadAndRetryManager;

    private CancelReasonAdapter reasonAdapter;

    /**
     * The cancel request uses orderId, while loading reasons uses orderNo; both are copied from
     * BusinessUtils in b.
     */
    private int orderId;//订单ID

    private String orderNo;
  private LoadDialog loadingDialog;
    private long resumeTime = 0;
    @Override
    protected void onPause() {
        super.onPause();
    // Stops any submit dialog so it is not left showing while the page is paused.
    setLoading(false);
    //统计
        long duration = System.currentTimeMillis() - resumeTime;
        AnalyticsUtils.getInstance().trackCancelCarPageDuration(duration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
    @OnClick({R.id.bt_right,R.id.back})
  public void onViewClicked(View view) {
         // Both ids close the screen; only the right button also logs an analytics event first.
         if (view.getId()==R.id.back||view.getId()==R.id.bt_right){
           if (view.getId()==R.id.bt_right){
               AnalyticsUtils.getInstance().trackCancelCarRightClick(BusinessUtils.getTrackingInfo(),h0());
           }
           finish();
    }

  }

  /**
   * 通过 component 将 AppComponent与ActivityComponent 产生依赖关系
   */
  @Override
  public void a(@NonNull a_2 appComponent) {
    DaggerCancelCarComponent.builder()
        .appComponent(appComponent)
        .cancleCarModule(new CancleCarModule(this))
        .build().inject(this);
  }

  @Override
  public void a(@Nullable Bundle savedInstanceState) {
    // Both texts are read as strings from the launching intent's extras.
    Bundle bundle = getIntent().getExtras();
    mTvCancelSum.setText(bundle.getString("cancel_sum"));
    mTvCancelCount.setText(bundle.getString("cancel_count"));

    // orderNo was set in b.
    mPresenter.loadCancelReasons(orderNo);
  }

  @Override
  public void b(Bundle savedInstanceState) {
    p("取消用车");
    //初始化 recycleview
    mRyReasonList.setLayoutManager(new LinearLayoutManager(this));
    // The adapter holds the user's selection; submit reads the reason code, the reason text and
    // the free-text reason from it.
    reasonAdapter = new CancelReasonAdapter(this);
    mRyReasonList.setAdapter(reasonAdapter);
    //获取订单id
    orderId = BusinessUtils.getOrderId();
    orderNo = BusinessUtils.getOrderNo();
    //LoadingManager
    loadAndRetryManager = LoadingAndRetryManager.create(mRyReasonList, new LoadingAndRetryCallback() {
      @Override
      public void onRetryViewInflated(View retryView) {
        retryView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            //重新加载数据
            mPresenter.loadCancelReasons(orderNo);
          }
        });
      }
    });
    // Loading shows until the presenter calls hideLoading, which swaps in the list content.
    loadAndRetryManager.showLoading();
    mBtLift.setOnClickListener(new DebouncedClickListener() {
      @Override
      protected void onValidClick(View view) {
        AnalyticsUtils.getInstance().trackCancelCarLeftClick(BusinessUtils.getTrackingInfo(),h0());
        //提交到服务器
        if (TextUtils.isEmpty(BusinessUtils.getOrderNo())) {
          ToastUtils.show("取消失败，订单已超时自动取消");
          finish();
          return;
        }
        // Checks run in order: order still present, reason chosen, then free text required when
        // "其他" is selected. The first failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(reasonAdapter.getSelectedReasonCode())) {
          ToastUtils.show("请选择取消原因");
          return;
        }
        if ("其他".equals(reasonAdapter.getSelectedReasonInfo()) && TextUtils.isEmpty(reasonAdapter.getOtherReason())) {
          ToastUtils.show("请输入取消原因");
          return;
        }
        AnalyticsUtils.getInstance().trackCancelOrderSubmit();
        LogUtils.print("zminadfadf..........","...mOrderId......"+orderId+"..getReasonCode....."+reasonAdapter.getSelectedReasonCode()+"..getRemark....."+reasonAdapter.getOtherReason());
        // Sends the cached order id with the chosen code and the free-text reason.
        mPresenter.cancelOrder2(orderId, reasonAdapter.getSelectedReasonCode(), reasonAdapter.getOtherReason());
      }
    });
  }

  @Override
  public void launchActivity(Intent intent) {

  }

  @Override
  public int c0() {
    return R.layout.activity_cancle_car;
  }

  @Override
  public void showLoading() {
    loadAndRetryManager.showLoading();
  }

  @Override
  public void showError() {
    // The error and network-failure states both use the retry view, so a tap on either reloads
    // reasons; only the image and text differ.
    loadAndRetryManager.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
  }

  @Override
  public void showEmpty() {
    loadAndRetryManager.showEmpty(R.drawable.journey, "暂无数据");
  }

  @Override
  public void showNetworkError() {
    loadAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
  }

  @Override
  public void hideLoading() {

    // Ending the loading state always shows the content view.
    loadAndRetryManager.showContent();
  }

    @Override
    public void setLoading(boolean flag) {
        // With true, the dialog is created on first use and started only if not already showing;
        // with false, it is stopped only when it exists and is visible.
        if (flag) {
            if (loadingDialog == null) {
                loadingDialog = new LoadDialog(this, R.style.LoadingDialog);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.startLoading();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
               loadingDialog.stopLoading();
            }
        }
    }

    @Override
  public void showCancelReasons(List<CancelResultResponse.BodyBean.ReasonListBean> reasonList) {
    // Passes the reason list straight to the adapter.
    reasonAdapter.setReasonList(reasonList);
  }

  @Override
  public void onCancelSuccess() {
    // A successful cancel simply closes the screen.
    finish();
  }

  @Override
  public void showCancelFailure() {
  }
}
