package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.pridatra.usecar.contract.PlaceholderContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the injected dependencies and releases them on destroy; it issues no requests of its own.
 */
@ActivityScope
public class ManagedPresenter extends BasePresenter<PlaceholderContract.Model, PlaceholderContract.View2> {

	private RxErrorHandler errorHandler;
	private AppManager appManager;
	private Application application;

	@Inject
	public ManagedPresenter(PlaceholderContract.Model model, PlaceholderContract.View2 rootView,
							RxErrorHandler errorHandler, Application application, AppManager appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.appManager = appManager;
	}

	@Override
	public void onDestroy() {
		// The superclass is destroyed first, then the references are dropped so the presenter no
		// longer holds the Application or AppManager.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.application = null;
	}
}
