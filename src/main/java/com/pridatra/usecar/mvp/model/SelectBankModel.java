/*
 * Implements EmptyContract.Model with no server calls. It only passes the repository manager to
 * its superclass and holds field-injected Gson and Application, which onDestroy clears after the
 * base cleanup.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EmptyContract;

import javax.inject.Inject;

@a_2
public class SelectBankModel extends com.jess.arms.f.a_2 implements EmptyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public SelectBankModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
