/*
 * Shows and cancels a deposit refund. loadDepositRefundStatus fetches the current refund progress
 * for the view. cancelDepositRefund2 asks the server to cancel the refund. On success it posts a
 * PledgeMoneyEvent and closes the given activity; for one specific error code it reloads the
 * status instead. Both requests show the shared LoadingDialog on subscribe and hide it on response
 * or error.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.DepositRefundContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.PledgeMoneyEvent;
import com.pridatra.usecar.mvp.model.entity.order.TakeMoneyProgressBean;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;
import com.pridatra.usecar.mvp.ui.sidebar.TakeMoneyProgressActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


import org.simple.eventbus.EventBus;

@a_2
public class TakeMoneyProgressPresenter extends BasePresenter<DepositRefundContract.Model, DepositRefundContract.View2> {


	private LoadingDialog dialog;
	private Application application;
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private c_2 appManager;

	@Inject
	public TakeMoneyProgressPresenter(DepositRefundContract.Model model, DepositRefundContract.View2 rootView,
									  Application application, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler,
									  c_2 appManager) {
		super(model, rootView);
		this.application = application;
		this.errorHandler = errorHandler;
		this.appManager = appManager;

		dialog = createLoadingDialog(view);
	}

	public void loadDepositRefundStatus() {
		HttpUtils.getInstance().getDepositRefundStatus(model, view, new HeaderResultSubscriber<BaseData<TakeMoneyProgressBean>>(errorHandler) {
			@Override
			public void onNext(@NonNull BaseData<TakeMoneyProgressBean> bean) {

				// The status goes to the view only when the header passes, but the dialog is
				// hidden in either case.
				if (handleHeader(bean.getHeaderBean())) {
					view.showRefundStatus(bean.getBody());

				}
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
				dialog.showLoading();
			}
		});
	}

	/**
	 * On header success a toast is shown, a PledgeMoneyEvent is posted on the default EventBus and
	 * the activity is finished. If the header's error code is "5059", the dialog is hidden and
	 * loadDepositRefundStatus runs, and its own subscriber shows the dialog again. Other header
	 * failures only hide the dialog.
	 */
	public void cancelDepositRefund2(TakeMoneyProgressActivity activity) {
		HttpUtils.getInstance().cancelDepositRefund(model, view, new HeaderResultSubscriber<BaseData>(errorHandler) {
			@Override
			public void onNext(@NonNull BaseData data) {
				if (handleHeader(data.getHeaderBean())) {
					ToastUtils.showToast("取消成功");

					EventBus.getDefault().post(new PledgeMoneyEvent());
					activity.finish();

				} else if (data.getHeaderBean().getErrorcode().equals("5059")) {
					dialog.hideLoading();
					loadDepositRefundStatus();
					// Returning skips the trailing hideLoading, because the dialog was already
					// hidden just above before the reload began.
					return;
				}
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
				dialog.showLoading();
			}
		});
	}
}
