/*
 * Runs the balance-recharge flow. loadPayWayList fetches the pay ways for "recharge". choosePayWay
 * maps the view's selected index to a pay-way code and calls loadPayInfo. loadPayInfo requests
 * payment info for that code and amount, then hands it to the matching PayUtils method or shows it
 * on the view. loadRechargeBalance fetches recharge data and always returns the view to the
 * recharge form afterwards.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.PayCallbackHelper;
import com.pridatra.usecar.app.utils.PayUtils;
import com.pridatra.usecar.contract.RechargeContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.pay.PayInfoResult;
import com.pridatra.usecar.mvp.model.entity.pay.PayWayList;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View2> {


	/**
	 * Created once from the view in the constructor and shared by every loadPayInfo call, which
	 * shows it on subscribe and hides it on response or error.
	 */
	private LoadingDialog dialog;
	private Application application;
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private c_2 appManager;

	@Inject
	public RechargePresenter(RechargeContract.Model model, RechargeContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, c_2 appManager, Application application) {
		super(model, rootView);
		this.application = application;
		this.errorHandler = errorHandler;
		this.appManager = appManager;

		dialog = createLoadingDialog(view);
	}

	/**
	 * 获取充值支付方式
	 */
	public void loadPayWayList() {
		HttpUtils.getInstance().getPayWayListWallet(model, view, "recharge", new HeaderResultSubscriber<PayWayList>(errorHandler) {
			@Override
			public void onNext(@NonNull PayWayList payWayList) {
				// Both a passing header and a non-null pay-way list are required; the body itself
				// is taken to be non-null.
				if (handleHeader(payWayList.getHeader()) && payWayList.getBody().getPayWayList() != null) {
					view.showPayWayList(payWayList.getBody().getPayWayList());
				}
			}

			@Override
			public void onError(@NonNull Throwable t) {
				super.onError(t);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
			}
		});
	}

	/**
	 * Index 0 maps to code "1002", index 1 to "1001" and index 2 to "1006", and any other index
	 * sends no request. For example, index 1 with an amount of 50.0 calls loadPayInfo("1001",
	 * 50.0).
	 */
	public void choosePayWay() {

		switch (view.getSelectedPayWay()) {
			case 0:
				loadPayInfo("1002", view.getRechargeAmount());
				break;
			case 1:
				loadPayInfo("1001", view.getRechargeAmount());
				break;
			case 2:
				loadPayInfo("1006", view.getRechargeAmount());
				break;
		}
	}

	public void loadRechargeBalance() {
		HttpUtils.getInstance().toRechargeBalance(model, view, new HeaderResultSubscriber<ToRechargeBalanceReponse>(errorHandler) {
			@Override
			public void onNext(@NonNull ToRechargeBalanceReponse response) {
				if (handleHeader(response.getHeader())) {
					view.showRechargeResult(response);
				}
			}

			// onComplete and onError both end by calling showRechargeForm, so the form comes back
			// whether or not the request succeeded.
			@Override
			public void onComplete() {
				super.onComplete();
				view.showRechargeForm();
			}

			@Override
			public void onError(@NonNull Throwable t) {
				super.onError(t);
				view.showRechargeForm();
			}
		});
	}

	/**
	 * 获取余额充值的支付信息并发起支付
	 */
	public void loadPayInfo(final String payWay, double amountMoney) {
		// Code "1002" goes through payWithAlipay and code "1001" through payWithWeChat. Each
		// refreshes the balance only when the pay result is true, and passes a cancel to
		// PayCallbackHelper. Code "1006" refreshes the balance at once when the body reports
		// no-password pay; otherwise it shows the returned pay info if that is non-empty. Any
		// other code does nothing.
		HttpUtils.getInstance().getRemineMoneyPayinfo(model, view, payWay, amountMoney,
				new HeaderResultSubscriber<PayInfoResult>(errorHandler) {
					@Override
					public void onNext(@NonNull PayInfoResult payRentInfo) {
						if (handleHeader(payRentInfo.getHeader()) && payRentInfo.getBody() != null) {

							switch (payWay) {
								case "1002":
									PayUtils.getInstance().payWithAlipay(view, payRentInfo.getBody(), new PayUtils.PayCallback() {
										@Override
										public void onPayResult(boolean result) {
											if (result) {
												view.refreshBalance();
											}
										}

										@Override
										public void onPayError() {

										}

										@Override
										public void onCancel() {
											PayCallbackHelper.handlePayCallback(this);
										}
									});
									break;

								case "1001":
									PayUtils.getInstance().payWithWeChat(view, payRentInfo.getBody(), new PayUtils.PayCallback() {
										@Override
										public void onPayResult(boolean result) {
											if (result) {
												view.refreshBalance();
											}
										}

										@Override
										public void onPayError() {

										}

										@Override
										public void onCancel() {
											PayCallbackHelper.handlePayCallback(this);
										}
									});
									break;

								case "1006":
									if (payRentInfo.getBody().isNoPwdPay()) {
										view.refreshBalance();
									} else {
										if (!TextUtils.isEmpty(payRentInfo.getBody().getPayinfo())) {
											view.showPayMessage(payRentInfo.getBody().getPayinfo());
										}
									}
									break;
							}
						}
						// Runs after every delivered response, including header failures and
						// unmatched codes, so the dialog opened in onSubscribe is always closed.
						dialog.hideLoading();

					}

					@Override
					public void onError(@NonNull Throwable t) {
						super.onError(t);
						dialog.hideLoading();
					}

					@Override
					public void onSubscribe(@NonNull Disposable d) {
						super.onSubscribe(d);
						// The dialog appears as soon as the request is subscribed and stays up
						// until onNext or onError hides it.
						dialog.showLoading();
					}
				});
	}
}
