/*
 * Handles the two phone-number actions on the friend screen: searching for a user by phone and
 * adding a relationship. Each method makes one request through HttpUtils. It shows loading on
 * subscribe and hides loading in both onNext and onError. On a transport error it then shows the
 * error state. The RxErrorHandler comes through field injection and is cleared in onDestroy.
 */
package com.pridatra.usecar.presenter;

import androidx.annotation.NonNull;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.contract.FriendContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.AddFriendByPhoneResponse;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class FriendPresenter extends BasePresenter<FriendContract.Model, FriendContract.View2> {
    /**
     * Filled by member injection after the constructor, so it is still null inside the
     * constructor.
     */
    @Inject
    protected me.jessyan.rxerrorhandler.core.RxErrorHandler rxErrorHandler;

    @Inject
    public FriendPresenter(FriendContract.Model model, FriendContract.View2 view) {
        super(model, view);
    }

    //添加好友,根据手机号
    public void addFriend(String phone) {
        HttpUtils.getInstance().addRelationship(model, view, phone, new HeaderResultSubscriber<BaseResponse>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                view.hideLoading();
                // A rejected header shows nothing here, unlike search, which shows the
                // empty state.
                if (handleHeader(baseResponse.getHeader())) {
                    view.showFriendAddedTip();
                }
            }

            // super.onError runs first so the shared handler sees the error, and then the view
            // hides loading and shows the error state.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                view.showLoading();
            }
        });
    }

    //根据手机号查询一个好友接口
    public void search(String phone) {
        HttpUtils.getInstance().getOneFriend(model, view, phone, new HeaderResultSubscriber<AddFriendByPhoneResponse>(rxErrorHandler) {
            @Override
            public void onNext(AddFriendByPhoneResponse addFriendByPhoneResponse) {
                view.hideLoading();
                // A response whose header passes handleHeader shows the found user from the body.
                // Otherwise the view shows the empty state.
                if (handleHeader(addFriendByPhoneResponse.getHeader())) {
                    view.showFriend(addFriendByPhoneResponse.getBody());
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                view.showLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }
}
