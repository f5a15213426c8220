/*
 * Drives the credit-charge authorization screen. It asks the server for the current authorization
 * state and maps it to a view code, fetches a signing URL and opens it in the Alipay app, and
 * requests a no-deposit application whose returned URL opens in an in-app web page. Each request
 * goes through the HttpUtils singleton with the injected model and view. Each callback first
 * passes the response header to handleHeader and reads the body only when that returns true. The
 * signing path first checks through the package manager that Alipay is installed, then builds the
 * deep link.
 */
package com.pridatra.usecar.presenter2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.CreditChargeContract;
import com.pridatra.usecar.presenter.BasePresenter;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.BaseData;
import com.pridatra.usecar.mvp.model.entity.CreditChargeSignResponse;
import com.pridatra.usecar.mvp.model.entity.user.ResBodyZMXYAuthResult;
import com.pridatra.usecar.mvp.model.entity.user.ZMXYAuth;
import com.pridatra.usecar.mvp.ui.sidebar.ZMXYWebViewActivity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.annotations.NonNull;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@com.jess.arms.b.c.b_2
public class AlipayAuthPresenter extends BasePresenter<CreditChargeContract.Model, CreditChargeContract.View2> {

    /**
     * Application context, used only to reach the PackageManager in isAlipayInstalled.
     */
    private Application application;
    private RxErrorHandler errorHandler;
    private com.jess.arms.e.c_2 appManager;

    @Inject
    public AlipayAuthPresenter(CreditChargeContract.Model model, CreditChargeContract.View2  view,
                               Application application, RxErrorHandler errorHandler, com.jess.arms.e.c_2 appManager) {
        super(model, view);

        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }

    /**
     * Counts Alipay as installed when at least one activity resolves a VIEW intent with the
     * alipays scheme; a null or empty result list counts as not installed.
     */
    private boolean isAlipayInstalled() {
        PackageManager mPackageManager = application.getPackageManager();
        Intent mIntent = new Intent(Intent.ACTION_VIEW);
        mIntent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = mPackageManager.queryIntentActivities(mIntent, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps two server flags to one view state. An authstatus of "0" gives "0". An authstatus of
     * "1" with creditCharge "0" gives "2", and with creditCharge "1" gives "1". Any other
     * combination, such as authstatus "1" with a null creditCharge, leaves the view unchanged.
     */
    public void queryAuthStatus() {

        HttpUtils.getInstance().queryZMXYAuth(model, view, new HeaderResultSubscriber<BaseData<ResBodyZMXYAuthResult>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData<ResBodyZMXYAuthResult> response) {
                if (handleHeader(response.getHeaderBean())) {
                    ZMXYAuth result = response.getBody().getResult();
                    String authstatus = result.getAuthstatus();
                    String creditCharge = result.getCreditCharge();
                    if("0".equals(authstatus)){
                        view.setAuthState("0");
                    }else if("1".equals(authstatus)){
                        if("0".equals(creditCharge)){
                            view.setAuthState("2");
                        }else if("1".equals(creditCharge)){
                            view.setAuthState("1");
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the signing URL and, when the header is accepted, passes it unchanged to
     * openAlipayAuth.
     */
    public void requestCreditChargeSign() {
        HttpUtils.getInstance().getCreditChargeSign(model, view, new HeaderResultSubscriber<CreditChargeSignResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull CreditChargeSignResponse response) {
                if (handleHeader(response.getHeader())) {
                    String signURL = response.getBody().getSignURL();
                    openAlipayAuth(signURL);
                }
            }
        });
    }

    public void applyNoDeposit2(Activity activity) {
        // A null activity returns before any request is sent, because the activity is needed later
        // to start the web page.
        if (null == activity) {
            return;
        }
        HttpUtils.getInstance().applyNoDeposit(model, view, new HeaderResultSubscriber<BaseData<ResBodyZMXYAuthResult>>(errorHandler) {
            @Override
            public void onNext(@NonNull BaseData<ResBodyZMXYAuthResult> response) {
                if (handleHeader(response.getHeaderBean())) {
                    ZMXYAuth result = response.getBody().getResult();
                    // An empty or null auth URL leaves nothing to open, so the user sees a failure
                    // toast instead.
                    if (!TextUtils.isEmpty(result.getAuthurl())) {

                        Intent intent = new Intent(activity, ZMXYWebViewActivity.class);
                        // The web view activity reads the page to load from the "url" extra.
                        intent.putExtra("url", result.getAuthurl());
                        activity.startActivity(intent);
                    } else {
                        ToastUtils.showToast("申请失败，请稍后再试...");
                    }
                }
            }
        });
    }

    /**
     * Builds the deep link by appending the signing URL as-is to a fixed startapp prefix, so the
     * server's URL becomes the tail of the alipays URI.
     */
    private void openAlipayAuth(String url) {
        if (isAlipayInstalled()) {
            String alipays = "alipays://platformapi/startapp?appId=20000067&url=";
            Uri uri = Uri.parse(alipays + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            com.jess.arms.g.k.a(intent);
        } else {
            ToastUtils.showToast("请安装支付宝,进行授权代扣!");
        }
    }
}
