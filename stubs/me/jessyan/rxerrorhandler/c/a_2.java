// Stand-in for RxErrorHandler's ErrorHandleSubscriber (library not served): an Observer whose
// onError hands the error to the RxErrorHandler; subclasses write onNext.
package me.jessyan.rxerrorhandler.c;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class a_2<T> implements Observer<T> {
    private final b_2 mHandlerFactory;

    public a_2(me.jessyan.rxerrorhandler.b.a_2 rxErrorHandler) {
        this.mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        mHandlerFactory.handleError(t);
    }
}
