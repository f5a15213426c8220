/*
 * Keeps a Gson and an Application received through constructor injection, alongside the f_2 passed
 * to the superclass, and defines no data calls of its own. onDestroy runs the superclass teardown
 * and then drops both references.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.PlaceholderContract;

import javax.inject.Inject;

@a_2
public class LongRentCarPageModel extends com.jess.arms.f.a_2 implements PlaceholderContract.Model {
    /**
     * Set once in the constructor and null after onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LongRentCarPageModel(f_2 repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
