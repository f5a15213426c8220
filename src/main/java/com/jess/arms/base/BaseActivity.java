package com.jess.arms.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.b.a.a_2;
import com.jess.arms.f.IPresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.simple.eventbus.EventBus;

/**
 * BaseActivity: injects the screen's component, shows the layout, binds the views, then lets the
 * screen set up its views and its data. The screen's presenter is in d (and mPresenter, the same
 * object) and is destroyed with the screen. The screen receives the EventBus events its
 * Subscriber methods ask for while it lives.
 * <p>
 * The hooks are called under the names the screens override: c0 (layout), b (initView),
 * a(Bundle) (initData) and a(AppComponent) (setupActivityComponent); each of these falls back to
 * the hook's longer name, for screens that override that one.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent> {
    /** TAG */
    protected final String b_4 = this.getClass().getSimpleName();
    protected P d;
    protected P mPresenter;
    private Unbinder mUnbinder;
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        a(((b_2) getApplication()).getAppComponent());
        EventBus.getDefault().register(this);
        int layoutResID = c0();
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        b(savedInstanceState);
        a(savedInstanceState);
    }

    /** The layout of the screen; 0 for none. */
    public int c0() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    /** initView */
    public void b(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /** initData */
    public void a(@Nullable Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /** setupActivityComponent: builds the screen's component and injects the presenter. */
    public void a(a_2 appComponent) {
        setupActivityComponent(appComponent);
    }

    public void setupActivityComponent(a_2 appComponent) {
        setupComponent(appComponent);
    }

    public void setupComponent(a_2 appComponent) {
    }

    /** Shows the text in the screen's title view (the TextView with id "title"). */
    public void p(String title) {
        int id = getResources().getIdentifier("title", "id", getPackageName());
        View view = id == 0 ? null : findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    /** The page name given to analytics: the screen's class name. */
    public String h0() {
        return b_4;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        EventBus.getDefault().unregister(this);
        P presenter = d != null ? d : mPresenter;
        if (presenter != null) {
            presenter.onDestroy();
        }
        this.d = null;
        this.mPresenter = null;
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(mLifecycleSubject);
    }
}
