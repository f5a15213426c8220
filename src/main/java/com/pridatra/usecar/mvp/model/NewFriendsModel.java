/*
 * Fetches newly added friends for NewFriendsContract.Model. It forwards the caller's RequestHead
 * to the getNewAddFriends endpoint of an ApiService obtained from mRepositoryManager, and returns
 * that Observable unchanged.
 */
package com.pridatra.usecar.mvp.model;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.f_2;
import com.pridatra.usecar.contract.NewFriendsContract;
import com.pridatra.usecar.mvp.model.api.service.ApiService;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.Observable;

import javax.inject.Inject;

@a_2
public class NewFriendsModel extends com.jess.arms.f.a_2 implements NewFriendsContract.Model {

    @Inject
    public NewFriendsModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<NewFriendsResponse> getNewAddFriends(RequestHead requestHead) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getNewAddFriends(requestHead);
    }

    /**
     * The override has an empty body, so nothing runs on destroy, and that includes the superclass
     * version of onDestroy.
     */
    @Override
    public void onDestroy() {

    }
}
