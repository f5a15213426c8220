/*
 * Drives an energy and bamboo screen. Each public load method sends one request through the
 * HttpUtils singleton with the shared model and view. A HeaderResultSubscriber built with the
 * injected error handler turns the reply into view calls. Every onNext first checks the response
 * header with handleHeader and only then passes the body on. Several methods fall back to an
 * empty, failure or toast state when the header check fails. The presenter keeps no per-request
 * state, so the load methods can be called in any order.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.BambooContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.FriendRankResponse;
import com.pridatra.usecar.mvp.model.entity.SignInDayResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;


@a_2
public class EnergyPresenter extends BasePresenter<BambooContract.Model, BambooContract.View2> {


	/**
	 * Handed to every subscriber this class creates, so that transport failures pass through the
	 * common error handling.
	 */
	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private c_2 appManager;
	private Application application;

	@Inject
	public EnergyPresenter(BambooContract.Model model, BambooContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, c_2 appManager, Application application) {
		super(model, rootView);
		this.application = application;
		this.errorHandler = errorHandler;
		this.appManager = appManager;
	}

	/**
	 * Loads one page of the friend ranking. isFriendType picks the one-argument showFriendRank
	 * overload or the two-argument one with a null first argument. A failed header shows the empty
	 * state instead.
	 */
	public void loadFriendEnergyRanking(int pageindex, boolean isFriendType) {
		LogUtils.debug("zmin..........", "....pageIndex....." + pageindex);

		HttpUtils.getInstance().friendEnergyRanking(model, view, pageindex, new HeaderResultSubscriber<FriendRankResponse>(errorHandler) {
			@Override
			public void onNext(FriendRankResponse response) {
				if (handleHeader(response.getHeader())) {
					if (isFriendType)
						view.showFriendRank(response);
					else {
						view.showFriendRank(null, response);
					}
				} else {
					view.showEmpty();
				}
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
			}
		});
	}

	/**
	 * Fetches the bamboo total for id. On header success a null body is silently ignored. On
	 * header failure the server's error text from the header is shown as a toast.
	 */
	public void loadBambooSum(String id) {
		HttpUtils.getInstance().getBambooSum(model, view, id, new HeaderResultSubscriber<AddEnergyResponse>(errorHandler) {
			@Override
			public void onNext(AddEnergyResponse response) {
				if (handleHeader(response.getHeader())) {

					if (response.getBody() != null) {
						AddEnergyResponse.BodyBean bodyBean = response.getBody();
						view.showBambooSum(bodyBean);
					}
				} else {
					ToastUtils.showToast(response.getHeader().getErrorinfo());
				}
			}
		});
	}


	/**
	 * loadSignInData and loadSignInDay feed the same showSignInData view method, passing false
	 * here and true there, so the view can tell which request produced the data. A failed header
	 * gives no view feedback.
	 */
	public void loadSignInData() {
		HttpUtils.getInstance().getSignInData(model, view, new HeaderResultSubscriber<SignInDayResponse>(errorHandler) {
			@Override
			public void onNext(SignInDayResponse response) {
				if (handleHeader(response.getHeader())) {
					view.showSignInData(response, false);
				}
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
			}
		});
	}

	/**
	 * On header success clearVipInfo is always called before showVipAccountInfo. A failed header
	 * calls showVipFailure. A transport error calls showVipError before the base error handling
	 * runs.
	 */
	public void loadVipAccountInfo() {
		HttpUtils.getInstance().getVipAccountInfo(model, view, new HeaderResultSubscriber<VipAccountInfoResponse>(errorHandler) {
			@Override
			public void onNext(VipAccountInfoResponse response) {
				if (handleHeader(response.getHeader())) {
					view.clearVipInfo();
					view.showVipAccountInfo(response, null);
				} else {
					view.showVipFailure();
				}
			}

			@Override
			public void onError(Throwable t) {
				view.showVipError();
				super.onError(t);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
			}
		});
	}

	public void loadSignInDay() {
		HttpUtils.getInstance().signInDay(model, view, new HeaderResultSubscriber<SignInDayResponse>(errorHandler) {
			@Override
			public void onNext(SignInDayResponse response) {
				if (handleHeader(response.getHeader())) {
					view.showSignInData(response, true);
				}
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
			}
		});
	}

	/**
	 * Reuses the friendEnergyRanking request with page 1 but forwards only the customer-rank part
	 * of the body. Both the body and its customer rank must be non-null, or nothing is shown.
	 */
	public void loadCustomerRank() {
		HttpUtils.getInstance().friendEnergyRanking(model, view, 1, new HeaderResultSubscriber<FriendRankResponse>(errorHandler) {
			@Override
			public void onNext(FriendRankResponse response) {
				if (handleHeader(response.getHeader())) {
					if (response.getBody() != null && response.getBody().getCustomerRank() != null) {
						view.showCustomerRank(response.getBody().getCustomerRank());
					}
				}
			}
		});
	}

	/**
	 * updateRelationship is called on every outcome: true on header success, false on header
	 * failure and false after a transport error. The view therefore gets a result whether the
	 * request succeeds, is rejected or fails.
	 */
	public void addRelationship(String userId) {
		HttpUtils.getInstance().addRelationships(model, view, userId, new HeaderResultSubscriber<BaseResponse>(errorHandler) {
			@Override
			public void onNext(BaseResponse response) {
				if (handleHeader(response.getHeader())) {
					view.updateRelationship(true);
				} else {
					view.updateRelationship(false);
				}
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
				// The base error handling runs first, then the view is told the add did not
				// succeed.
				view.updateRelationship(false);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);

			}
		});
	}

	/**
	 * Follows the same header handling as loadBambooSum, but against the addEnergy request with
	 * friendId and postType. A non-null body from a successful reply goes to showAddEnergyResult,
	 * and a rejected reply toasts the header's error text.
	 */
	public void addEnergy2(String friendId, String postType) {
		HttpUtils.getInstance().addEnergy(model, view, friendId, postType, new HeaderResultSubscriber<AddEnergyResponse>(errorHandler) {
			@Override
			public void onNext(AddEnergyResponse response) {
				if (handleHeader(response.getHeader())) {
					if (response.getBody() != null) {
						AddEnergyResponse.BodyBean body = response.getBody();
						view.showAddEnergyResult(body);
					}
				} else {
					ToastUtils.showToast(response.getHeader().getErrorinfo());
				}
			}
		});
	}


}
