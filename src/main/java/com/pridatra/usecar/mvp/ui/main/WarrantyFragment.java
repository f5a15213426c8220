/*
 * Shows the deposit-free step of a pending order: a countdown, a choice between a deposit and an
 * Alipay credit pre-authorization, and a cancel action. initData reads the proceeding order JSON
 * from preferences, fills in the tip and countdown, and cancels the order through releaseCar when
 * time runs out. For credit, showPreAuthMessage runs Alipay's PayTask on a new thread and sends
 * the result map to payHandler. On success payHandler stops the countdown and, one second later,
 * refreshTask calls requestPreAuthStatus; the EventBus tags "user_state_pledge_success" and
 * "user_state_pledge_ok" make that call at once. Visible time is measured from onResume or
 * setUserVisibleHint(true) to onPause or setUserVisibleHint(false).
 */
package com.pridatra.usecar.mvp.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jess.arms.base.d_2;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.GuideView.GuideController;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.widget.LoopTextView;
import com.pridatra.usecar.contract.PreAuthContract;
import com.pridatra.usecar.di.WarrantyFragmentComponent;
import com.pridatra.usecar.di.module.WarrantyFragmentModule;
import com.pridatra.usecar.presenter.OrderPresenter2;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.ResultResponse;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WarrantyFragment extends d_2<OrderPresenter2> implements PreAuthContract.View2 {
	private static final String ARG_PARAM_KEY = "ARG_PARAM2";
	/**
	 * The what value put on Alipay result messages, which showPreAuthStatus uses to remove any
	 * that are still queued.
	 */
	private static final int MSG_PAY_RESULT = 123545;


	public static WarrantyFragment newInstance(int param2) {
		WarrantyFragment fragment = new WarrantyFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_PARAM_KEY, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(R.id.iv_pledge)
    ImageView mIvPledge;
	@BindView(R.id.iv_zhima)
    ImageView mIvZhima;
	@BindView(R.id.loopview)
	LoopTextView mLoopView;
	@BindView(R.id.fl_zhima_warranty)
    RelativeLayout mflZhimaWarranty;
	@BindView(R.id.tv_tips)
	TextView mTvTips;
	@BindView(R.id.bt_warranty)
    Button mBtWarranty;
	/**
	 * 0 selects deposit and 1 selects Alipay credit. It starts at 0 and is switched by the two
	 * option rows in onViewClicked.
	 */
	private int payType = 0;
	@SuppressLint("HandlerLeak")
	private Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.obj is the map returned by payV2. A resultStatus of "6001" shows the memo text
			// and stops.
			HashMap map = (HashMap) msg.obj;
			String resultInfo = (String) map.get("resultStatus");
            if ("6001".equals(resultInfo)) {
                String memo = (String) map.get("memo");
                ToastUtils.show(memo);

				return;
			}
			// Otherwise the "result" JSON is parsed, and only the response code "10000" continues
			// to handlePledgeResult(true); other codes are ignored.
			String result = (String) map.get("result");
			Gson gson = new Gson();
			ResultResponse resultResponse = gson.fromJson(result, ResultResponse.class);
			if (resultResponse == null) {
				return;
			}
			ResultResponse.AlipayFundAuthOrderAppFreezeResponseBean authResp = resultResponse.getAlipay_fund_auth_order_app_freeze_response();
			authResp.getStatus();
			String code = authResp.getCode();
			if ("10000".equals(code)) {
				handlePledgeResult(true);
			}
		}
	};

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_warranty_fragment, container, false);
		return view;
	}
    /**
     * Re-enables the pledge icon and the warranty button one second after setPreAuthEnabled(true).
     * The null checks cover views already cleared by unbind.
     */
    private Runnable hideButtonTask = new Runnable() {
		@Override
		public void run() {
			if (mIvPledge != null && mBtWarranty != null) {
				mIvPledge.setEnabled(true);
				mBtWarranty.setEnabled(true);
			}
		}
	};

	/**
	 * Posted on payHandler by handlePledgeResult(true) and removed again by showPreAuthStatus.
	 */
	private Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			// 1秒后再次发请求，刷新界面
			if (d != null) {
				d.requestPreAuthStatus();
			}
		}
	};
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
		// Without a stored proceeding order nothing is set up: there is no tip, no countdown and
		// no auto-release.
		String proceedingOrderJson = SharedPreferencesUtils.getInstance().getString("proceedingorderbean", "");
		if(TextUtils.isEmpty(proceedingOrderJson)){
			return;
		}
		Gson gson = new Gson();
		OrderBean proceedingOrderBean = gson.fromJson(proceedingOrderJson, OrderBean.class);
		int canUseTime = proceedingOrderBean.getAlipayAuthTime();
		int leftTime = proceedingOrderBean.getAlipayAuthRemainTime();


		// The auth time is in seconds and integer division drops the remainder, so 900 shows 15
		// minutes and 899 shows 14.
		mTvTips.setText("请在" + (canUseTime / 60)+ "分钟内完成授权，超时车辆将不再为您保留");//60秒一分钟
		mLoopView.setTotalTime(leftTime);

		// A remaining time below 1 releases the car at once, and no finish listener is attached.
		if(leftTime < 1){
			releaseCar();
			return;
		}
        mLoopView.setOnTimeCountListener(new LoopTextView.OnTimeCountListener() {
			@Override
			public void finish() {
				releaseCar();
			}
		});

		// The event is posted 300 ms after setup through a Handler on the calling thread.
		new Handler().postDelayed(() -> EventBus.getDefault().post("move_refresh_or_location_button"), 300);
    }

	/**
	 * 未在免押规定时间内预授权，释放订单
	 */
	private void releaseCar() {
		// Hides the guide if one exists, shows a toast and cancels the order with the reason
		// "autocloseorder".
		if (guideHelper != null) {
			guideHelper.hide();
		}
		ToastUtils.show("未在规定时间内授权，车辆已释放。");

		if (d != null){
			d.cancelOrder("autocloseorder");
		}
	}

	/**
	 * true cancels the countdown and requests the status one second later, while false requests it
	 * immediately. The loading dialog is shown in both cases.
	 */
	private void handlePledgeResult(boolean delayRequest) {
		showLoading();
		if (delayRequest) {
			showPreAuthSignPage();
			payHandler.postDelayed(refreshTask, 1000);
		} else {
			d.requestPreAuthStatus();
		}
	}

	@OnClick({R.id.bt_warranty, R.id.fl_zhima_warranty, R.id.fl_pledge_warranty, R.id.bt_cancel, R.id.tv_tips_credit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_tips_credit:
				AnalyticsUtils.getInstance().trackCreditTipsClick(BusinessUtils.getCustomerIdText(), p());
				Intent toIntent = new Intent(getActivity(), WebsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("help_url", "http://www.carshare.example/wap2.0/FreeDeposit.html");
				toIntent.putExtras(bundle);
				startActivity(toIntent);
				break;
			case R.id.fl_pledge_warranty:
				// Tapping the option that is already selected does nothing. Otherwise the
				// checkmarks, the button text and payType all switch.
				if (payType != 0) {
                    mIvPledge.setImageResource(R.drawable.checked_green);
					mIvZhima.setImageResource(R.drawable.unchecked_green);
        			mBtWarranty.setText("去充值");
        			payType = 0;

        		}
				break;
			case R.id.fl_zhima_warranty:
				if (payType != 1) {
                    mIvPledge.setImageResource(R.drawable.unchecked_green);
					mIvZhima.setImageResource(R.drawable.checked_green);
        			mBtWarranty.setText("去授权");
        			payType = 1;
        		}
				break;
			case R.id.bt_warranty:

				// Deposit disables the controls, opens DepositActivity and schedules re-enabling
				// one second later. Credit disables them and leaves them disabled until
				// setPreAuthEnabled(true) is called.
				if (payType == 0) {
					AnalyticsUtils.getInstance().trackWarrantyClick(BusinessUtils.getCustomerIdText(), p(), "Deposit");
					// 按钮免点击
					setPreAuthEnabled(false);
					startActivity(new Intent(getActivity(), DepositActivity.class));
					setPreAuthEnabled(true);
				} else if (payType == 1) {
					AnalyticsUtils.getInstance().trackWarrantyClick(BusinessUtils.getCustomerIdText(), p(), "AlipayCredit");
					// 按钮免点击
					setPreAuthEnabled(false);
					d.requestPreAuthSign();
				}
				break;
			case R.id.bt_cancel:
				AnalyticsUtils.getInstance().trackCancelClick("Actively", BusinessUtils.getCustomerIdText(),p());
				Intent intent = new Intent(getActivity(), CancelCarActivity.class);
				Bundle bundle_cancel = new Bundle();
				/*
				 * 获取订单信息，给订单提示赋值
				 */
				OrderBean orderBeanalipay = BusinessUtils.getProceedingOrder();
				// Without a proceeding order the cancel click does nothing.
				if(orderBeanalipay == null){
					return;
				}
				// A stored getCancelTimes() of 1 makes the message describe this as the 2nd
				// cancellation.
				int currentCancelCar = orderBeanalipay.getCancelTimes() + 1;//获取下一次取消次数
				String cancelTimesDay = "每日您可以取消" + orderBeanalipay.getOrderCancelTimes() + "次，之后将无法下单";
				bundle_cancel.putString("cancel_sum", cancelTimesDay);
				String cancelTimes = "当前为您的第" + currentCancelCar + "次取消订单。";
				bundle_cancel.putString("cancel_count", cancelTimes);
				intent.putExtras(bundle_cancel);
				getActivity().startActivity(intent);
				break;

			default:
				break;
		}
	}
    private GuideController guideHelper;
    /**
     * Handles string tags from EventBus. Pledge success requests the status immediately, and
     * "cancel_success" stops the countdown.
     */
    @Subscriber
	public void onEvenMsg(String tag) {
    	switch (tag) {
			case "user_state_pledge_success":
			case "user_state_pledge_ok":
				handlePledgeResult(false);
				break;
			case "cancel_success":
				showPreAuthSignPage();
				break;
			default:
				break;
		}
	}

	@Override
	public void setPreAuthEnabled(boolean enabled) {
		if (enabled) {
			mBtWarranty.postDelayed(hideButtonTask, 1000);
		} else {
			mIvPledge.setEnabled(false);
			mBtWarranty.setEnabled(false);
		}
	}

	private long visibleStartTime = 0;
	/**
	 * Reports the milliseconds since the last recordVisibleStart; a start of 10000 and an end of
	 * 25000 reports 15000.
	 */
	private void reportVisibleDuration() {
		long visibleEndTime = System.currentTimeMillis();
		long duration = visibleEndTime - visibleStartTime;

		AnalyticsUtils.getInstance().trackWarrantyPageDuration(duration);
	}

	@Override
	public void launchActivity(Intent intent) {

	}

	@Override
	public void setData(Object data) {

	}


	@Override
	public void setupFragmentComponent(a_2 appComponent) {
		WarrantyFragmentComponent.builder()
				.appComponent(appComponent)
                .warrantyFragmentModule(new WarrantyFragmentModule(this))
                .build().inject(this);
	}


	private void recordVisibleStart(){
		visibleStartTime = System.currentTimeMillis();
	}
	private LoadDialog loadDialog;
	@Override
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity(), R.style.LoadingDialog);
        }
        loadDialog.startLoading();
    }

    public void onPauseLoading() {

    }

    public void onResumeLoading() {

    }

    public void onStopLoading() {

    }

    @Override
    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.stopLoading();
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		// Timing starts only while the page is visible to the user. setUserVisibleHint covers the
		// page becoming visible while it is already resumed.
		if (getUserVisibleHint()) {
			recordVisibleStart();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (getUserVisibleHint()) {
			reportVisibleDuration();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isResumed()) {
			if (isVisibleToUser) {
				recordVisibleStart();
			} else {
				reportVisibleDuration();
			}
		}
	}

	@Override
	public void showPreAuthSignPage() {
		if (mLoopView != null) {
			mLoopView.cancelCountDown();
		}
	}

	@Override
	public void showPreAuthStatus() {
		if (mBtWarranty != null) {
			mBtWarranty.removeCallbacks(hideButtonTask);
		}

		payHandler.removeCallbacks(refreshTask);
		payHandler.removeMessages(MSG_PAY_RESULT);
	}

	@Override
	public void showPreAuthMessage(final String message) {
		// 支付宝调用需在子线程中进行，结果交给 payHandler 处理
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				// payV2 is called on this worker thread, and its result map is sent to payHandler
				// so it is handled on the handler's thread.
				PayTask alipay = new PayTask(getActivity());
				Map<String, String> result = alipay.payV2(message, true);

				Message msg = payHandler.obtainMessage();
				msg.what = MSG_PAY_RESULT;
				msg.obj = result;
				payHandler.sendMessage(msg);
			}
		};

		new Thread(payRunnable).start();
    }
}
