/*
 * Serves PoiSearchContract without any network or data method of its own. Apart from the
 * constructor, it only holds an injected Gson and Application, which onDestroy sets back to null
 * after the parent's teardown.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.PoiSearchContract;

import javax.inject.Inject;

@a_2
public class RecommendStationSearchModel extends com.jess.arms.f.a_2 implements PoiSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecommendStationSearchModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
