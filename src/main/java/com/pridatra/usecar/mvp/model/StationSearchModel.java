/*
 * Serves SearchStationContract by forwarding getSearchStations to ApiService through the inherited
 * mRepositoryManager. The Gson and Application fields are filled by field injection after
 * construction and set back to null in onDestroy. The search call itself uses neither field.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.SearchStationContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationAddressResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class StationSearchModel extends com.jess.arms.f.a_2 implements SearchStationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StationSearchModel(f_2 repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<SearchStationAddressResponse> getSearchStations(RequestHead requestHead) {
            // the repository manager hands out the ApiService instance
            return  mRepositoryManager.obtainRetrofitService(ApiService.class).getSearchStations(requestHead);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs before the fields are cleared, and after onDestroy any code
        // reading mGson or mApplication gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
