/*
 * Fetches message digests for MessageDigestContract.Model. It asks mRepositoryManager for an
 * ApiService and passes the caller's RequestHead straight to getMessageDigest, returning that
 * Observable with no mapping.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.MessageDigestContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class MessageModel extends com.jess.arms.f.a_2 implements MessageDigestContract.Model {

    /**
     * MessageModel_Factory calls this constructor and supplies the f_2 from its provider.
     */
    @Inject
    public MessageModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageDigestsResponse> getMessageDigest(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getMessageDigest(requestHead);
    }
}
