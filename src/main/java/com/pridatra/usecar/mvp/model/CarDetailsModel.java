/*
 * Model for EmptyContract2 that adds no calls; it only holds a Gson and an Application, set by
 * field injection after construction and released in onDestroy.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EmptyContract2;

import javax.inject.Inject;

@a_2
public class CarDetailsModel extends com.jess.arms.f.a_2 implements EmptyContract2.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarDetailsModel(f_2 repositoryManager) {

        super(repositoryManager);
    }

    /**
     * Once this returns, both fields are null, so no code may use them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
