/*
 * Loads message digests, shows them, and caches the whole response as JSON in shared preferences
 * under "message_digest" when the list is non-empty. All dependencies arrive through the @Inject
 * constructor, so they are set as soon as the object exists. application is final; errorHandler
 * and appManager are not cleared by this class.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.contract.MessageDigestContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessageDigestPresenter extends BasePresenter<MessageDigestContract.Model, MessageDigestContract.View2> {

    private RxErrorHandler errorHandler; // 处理RxJava的错误管理器
    private c_2 appManager; // 管理所有Activity
    private final Application application; // 跟Activity无关的，Application的Context

    @Inject
    public MessageDigestPresenter(MessageDigestContract.Model model, MessageDigestContract.View2 view, RxErrorHandler errorHandler, c_2 appManager, Application application) {
        super(model, view);
        this.application = application;
        this.errorHandler = errorHandler;
        this.appManager = appManager;
    }


    /**
     * 获取消息摘要
     */
    public void loadMessageDigest() {
        HttpUtils.getInstance().getMessageDigest(model, view, new HeaderResultSubscriber<MessageDigestsResponse>(errorHandler) {
            @Override
            public void onNext(@NonNull MessageDigestsResponse digestsResponse) {

                // A rejected header leaves both the cache and the view untouched.
                if (handleHeader(digestsResponse.getHeader())) {
                    List<MessageDigestsResponse.BodyBean.MessageDigestsBean> messageDigests = digestsResponse.getBody().getMessageDigests();
                    // An empty list skips the write, so the last cached digest stays in place, but
                    // the view still receives the empty list. For example, 0 digests leads to no
                    // write and showMessageDigests with an empty list.
                    if (messageDigests.size() > 0) {
                        // The entire response, header included, is serialized, not just the digest
                        // list.
                        String digestsResponseStr = new Gson().toJson(digestsResponse);
                        SharedPreferencesUtils.getInstance().putString("message_digest", digestsResponseStr);
                    }
                    view.showMessageDigests(messageDigests);
                }
            }
        });
    }

}
