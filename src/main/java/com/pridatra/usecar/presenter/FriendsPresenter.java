/*
 * Presenter that loads a page of recently added friends. formatTimeRange passes page and limit
 * unchanged to HttpUtils.getNewAddFriends, together with an anonymous HeaderResultSubscriber. That
 * subscriber shows loading on subscribe and hides it on a result. An accepted header sends the
 * body to showFriends; a rejected one shows the empty state.
 */
package com.pridatra.usecar.presenter;

import com.jess.arms.b.c.a_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.NewFriendsResponse;
import com.pridatra.usecar.contract.NewFriendsContract;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@a_2
public class FriendsPresenter extends BasePresenter<NewFriendsContract.Model, NewFriendsContract.View2> {
    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    protected me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;

    @Inject
    public FriendsPresenter(NewFriendsContract.Model model, NewFriendsContract.View2 rootView) {
        super(model, rootView);
    }

    //加载最新添加的好友列表
    public void formatTimeRange(int page,int limit) {
        // No range check is done on page or limit here; they reach the request exactly as passed.
        HttpUtils.getInstance().getNewAddFriends(model, view, page, limit, new HeaderResultSubscriber<NewFriendsResponse>(errorHandler) {
            @Override
            public void onNext(NewFriendsResponse friend) {
                view.hideLoading();
                if (handleHeader(friend.getHeader())) {
                    view.showFriends(friend.getBody());
                } else {
                    // A rejected header is shown as an empty list, not as an error; only a thrown
                    // error reaches showError.
                    view.showEmpty();
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base class handles the throwable first, then the view shows its error state.
                super.onError(t);
                view.showError();
            }

            @Override
            public void onSubscribe(@androidx.annotation.NonNull Disposable d) {
                super.onSubscribe(d);
                view.showLoading();
            }
        });
    }


}
