/*
 * Model for EmptyContract3 that declares no contract methods. It keeps field-injected Gson and
 * Application references and sets both to null in onDestroy, after the parent's teardown.
 */
package com.pridatra.usecar.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.EmptyContract3;

import javax.inject.Inject;

@a_2
public class TicketDetailViewModel extends com.jess.arms.f.a_2 implements EmptyContract3.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TicketDetailViewModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
