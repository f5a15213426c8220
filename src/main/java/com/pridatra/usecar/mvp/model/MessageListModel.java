/*
 * Gives the message list its data for MessageContract.Model. Each method asks mRepositoryManager
 * for an ApiService and passes the caller's RequestHead to the matching endpoint unchanged. The
 * resulting Observable is returned as it is, with no mapping or error handling here.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.MessageContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.MessageActivityResponse;
import com.pridatra.usecar.mvp.model.entity.MessageSystemResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class MessageListModel extends com.jess.arms.f.a_2 implements MessageContract.Model {

    /**
     * MessageListModel_Factory calls this constructor and supplies the f_2 argument from its
     * provider.
     */
    @Inject
    public MessageListModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MessageActivityResponse> getActivityMessage(RequestHead requestHead) {
        // Activity messages and system messages use two separate endpoints, and the caller picks
        // one by choosing the method. Both take the same RequestHead type.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getActivityMessage(requestHead);
    }

    @Override
    public Observable<MessageSystemResponse> getSystemMessage(RequestHead requestHead) {
        return  mRepositoryManager.obtainRetrofitService(ApiService.class).getSystemMessage(requestHead);
    }
}
