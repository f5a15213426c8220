/*
 * Loads personal messages for PersonalMessageContract.Model. It forwards the caller's RequestHead
 * unchanged to the getPersonalMessage endpoint of an ApiService obtained from mRepositoryManager,
 * and returns that Observable directly.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.PersonalMessageContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.MessagePersonResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class MessagePersonModel extends com.jess.arms.f.a_2 implements PersonalMessageContract.Model {

    /**
     * MessagePersonModel_Factory calls this constructor and supplies the f_2 argument from its
     * provider.
     */
    @Inject
    public MessagePersonModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessagePersonResponse> getPersonalMessage(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getPersonalMessage(requestHead);
    }
}
