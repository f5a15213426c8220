package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import io.reactivex.w;

public interface NewFriendsContract {
    interface View2 extends d_2 {
        /**
         * Gets the whole response body rather than a list.
         */
        void showNewFriend(NewFriendsResponse.BodyBean newFriends);
    }

    interface Model extends b_2 {
        w<NewFriendsResponse> getNewAddFriends(RequestHead head);
    }
}
