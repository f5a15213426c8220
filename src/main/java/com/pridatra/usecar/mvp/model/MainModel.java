/*
 * Serves the home screen's model contract as a set of pass-through network calls. Each method
 * fetches ApiService from the inherited mRepositoryManager and passes the caller's RequestHead
 * unchanged to one ApiService method. It returns that method's Observable with no mapping, caching
 * or error handling here. No state is kept between calls, so the methods may be invoked in any
 * order and independently of each other.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.HomeContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.pridatra.usecar.mvp.model.entity.CancleOrderResponse;
import com.pridatra.usecar.mvp.model.entity.CityResponse;
import com.pridatra.usecar.mvp.model.entity.CustomerStatusBeen;
import com.pridatra.usecar.mvp.model.entity.GetEndPayActivityResponse;
import com.pridatra.usecar.mvp.model.entity.GetHomePageResponse;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.model.entity.OpreationResponse;
import com.pridatra.usecar.mvp.model.entity.ProceedingOrderBean;
import com.pridatra.usecar.mvp.model.entity.SiteBean;
import com.pridatra.usecar.mvp.model.entity.StationsAndArea;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.model.entity.ToRechargeBalanceReponse;
import com.pridatra.usecar.mvp.model.entity.UserInfoResponse;
import com.pridatra.usecar.mvp.model.entity.VehicleButtonResponse;
import com.pridatra.usecar.mvp.model.entity.VersonInfoBean;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Most methods call the ApiService method of the same name. The exceptions are noted on those
 * methods so that renames on either side stay aligned.
 */
@a_2
public class MainModel extends com.jess.arms.f.a_2 implements HomeContract.Model {

    @Inject
    public MainModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<GetHomePageResponse> getHomePage(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getHomePage(head);

    }

    /**
     * This forwards to ApiService.getCityInfo rather than to a method named getCity.
     */
    @Override
    public Observable<CityResponse> getCity(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getCityInfo(head);

    }

    /**
     * getStationsList maps onto ApiService.getStationDetails and yields a StatonDetailsResponse.
     */
    @Override
    public Observable<StatonDetailsResponse> getStationsList(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStationDetails(head);

    }

    @Override
    public Observable<ProceedingOrderBean> getProceedingOrder(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getProceedingOrder(head);

    }

    @Override
    public Observable<MessageDigestsResponse> getMessageDigest(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMessageDigest(head);

    }


    @Override
    public Observable<CancleOrderResponse> autocloseorder(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).autocloseorder(head);

    }

    @Override
    public Observable<UserInfoResponse> getpersonalinfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getpersonalinfo(head);

    }

    /**
     * getStationByLocation is served by ApiService.getNearbySiteInfo and returns a SiteBean.
     */
    @Override
    public Observable<SiteBean> getStationByLocation(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNearbySiteInfo(head);

    }

    /**
     * Stations and area data arrive together in one StationsAndArea response from a single call.
     */
    @Override
    public Observable<StationsAndArea> getStationsAndArea(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getStationsAndArea(head);

    }

    @Override
    public Observable<ToRechargeBalanceReponse> toRechargeBalance(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).toRechargeBalance(head);

    }

    @Override
    public Observable<VersonInfoBean> getVersionInfo(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVersionInfo(head);

    }

    /**
     * The result comes back as the shared BaseResponse type rather than an endpoint-specific one.
     */
    @Override
    public Observable<BaseResponse> uploadSteps(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).uploadSteps(head);

    }

    @Override
    public Observable<CustomerStatusBeen> customerStatus(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).customerStatus(head);

    }


    @Override
    public Observable<VehicleButtonResponse> getVehicleButtonIcon(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getVehicleButtonIcon(head);

    }


    /**
     * This is the same ApiService.getAreaInfoByLocation call that HelpModel exposes, returning an
     * OpreationResponse, so changes to that endpoint affect both models.
     */
    @Override
    public Observable<OpreationResponse> getAreaInfoByLocation(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getAreaInfoByLocation(head);

    }

    @Override
    public Observable<GetPopupsResponse> getPopups(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPopups(head);

    }

    @Override
    public Observable<GetEndPayActivityResponse> getEndPayActivity(RequestHead head) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getEndPayActivity(head);

    }
}
