/*
 * Presenter for the PlaceholderContract screen. It stores an injected error handler, application
 * and app manager, makes no requests of its own, and clears the three references when destroyed.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.contract.PlaceholderContract;

import javax.inject.Inject;


@a_2
public class ManagedPresenter extends BasePresenter<PlaceholderContract.Model, PlaceholderContract.View2> {

	private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
	private c_2 appManager;
	private Application application;

	@Inject
	public ManagedPresenter(PlaceholderContract.Model model, PlaceholderContract.View2 rootView,
							me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, c_2 appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.appManager = appManager;
	}

	/**
	 * The base teardown runs before the stored references are set to null.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}
}
