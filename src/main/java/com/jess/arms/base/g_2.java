/*
 * Base fragment that publishes each of its lifecycle events into a BehaviorSubject so Rx streams
 * can be ended at a chosen event. Creation injects the component through the abstract
 * a(AppComponent); onCreateView asks the subclass for its view and binds it; onViewCreated then
 * subscribes to EventBus and calls the two setup hooks. Teardown mirrors this: the view is unbound
 * and unsubscribed in onDestroyView, the presenter destroyed in onDestroy, and the activity
 * reference dropped in onDetach.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.b.a.a_2;
import com.jess.arms.f.IPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.simple.eventbus.EventBus;

/**
 * A base fragment whose host activity is in c and presenter in b. When created it injects its
 * component; once its view is made and bound it sets the view up (n) and then reads its arguments
 * (p). Requests its presenter makes end with its view (a LifecycleProvider, as RxFragment). It
 * receives the EventBus events its Subscriber methods ask for while its view lives.
 */
public abstract class g_2<P extends IPresenter> extends Fragment implements LifecycleProvider<FragmentEvent> {
    protected Activity c;
    protected P b;
    private Unbinder mUnbinder;
    /**
     * BehaviorSubject replays the latest event to each new subscriber, so a transformer made
     * mid-life starts from the current state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
        // The host context must be an Activity for this cast to succeed.
        this.c = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        a(((b_2) requireActivity().getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = a(inflater, container, savedInstanceState);
        // A null view, for a fragment with no UI, skips binding and leaves mUnbinder null, which
        // onDestroyView handles.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted here rather than in onCreateView, so the event follows the subclass's view
        // creation and binding.
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        EventBus.getDefault().register(this);
        n();
        // p runs after n, so argument handling can write into views that are already set up.
        p();
    }

    /** setupFragmentComponent */
    public abstract void a(@NonNull a_2 appComponent);

    /** initView: makes the fragment's view. */
    public abstract View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Sets up the bound views. */
    protected void n() {
    }

    /** Reads the fragment's arguments. */
    protected void p() {
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Going down, the event is emitted before super, so streams bound to PAUSE end before the
        // fragment pauses; going up, as in onStart and onResume, it is emitted after super.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Unsubscribing together with the view keeps events from reaching bound fields that the
        // unbind below sets to null.
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // b is null when the injection step never set it, so the check avoids calling onDestroy on
        // nothing.
        if (b != null) {
            b.onDestroy();
        }
        this.b = null;
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        this.c = null;
    }

    @Override
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return mLifecycleSubject.hide();
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends a stream at the event paired with the one it was subscribed in; for
        // example, a stream subscribed after START ends at STOP.
        return RxLifecycleAndroid.bindFragment(mLifecycleSubject);
    }
}
