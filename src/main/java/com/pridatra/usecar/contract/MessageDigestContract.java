/*
 * Declares message digests: the model fetches a MessageDigestsResponse and the view takes its list
 * of MessageDigestsBean entries. The nested types sit in a class and are declared public.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.model.entity.requesthead.RequestHead;

import java.util.List;

import io.reactivex.Observable;

public class MessageDigestContract {
    public interface View2 extends d_2 {
        void showMessageDigests(List<MessageDigestsResponse.BodyBean.MessageDigestsBean> messageDigests);
    }

    public interface Model extends b_2 {

        /**
         * HomeContract.Model declares the same getMessageDigest signature, so a single class could
         * implement both.
         */
        Observable<MessageDigestsResponse> getMessageDigest(RequestHead head);
    }
}
