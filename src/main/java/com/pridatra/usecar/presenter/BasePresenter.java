/*
 * Base class for the presenters. It holds the model and the view, registers the presenter with the
 * default EventBus while it is being constructed, gathers RxJava disposables, and undoes all of
 * this in onDestroy. It also has helpers that subclasses share: one makes a LoadingDialog for a
 * view that is a Fragment or an Activity, and one turns a station fee entry into one time slot per
 * enabled weekday. Because the constructors call onStart, any override of useEventBus runs before
 * the subclass's own fields are set. Such an override must not depend on those fields.
 */
package com.pridatra.usecar.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.f.b_2;
import com.jess.arms.f.IPresenter;
import com.jess.arms.f.d_2;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.ui.activity.station.entity.StationCycle;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * BasePresenter基类
 * <p>
 * ================================================
 */
public class BasePresenter<M extends b_2, V extends d_2> implements IPresenter {
    /**
     * Uses the runtime class name, so every subclass gets its own tag with no extra code.
     */
    protected final String tag = this.getClass().getSimpleName();
    protected M model;
    protected V view;
    /** The same model and view, under the names some presenters use. */
    protected M mModel;
    protected V mRootView;
    /**
     * Stays null until the first addDisposable call, and onDestroy sets it back to null.
     */
    protected CompositeDisposable disposables;

    /**
     * Both names of a pair point to the same object. onStart runs last, so EventBus registration
     * takes place during construction.
     */
    public BasePresenter(M model, V view) {
        this.model = this.mModel = model;
        this.view = this.mRootView = view;
        onStart();
    }

    /**
     * With this constructor model and mModel stay null, so onDestroy skips model.onDestroy.
     */
    public BasePresenter(V view) {
        this.view = this.mRootView = view;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    protected void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * 是否使用eventBus,默认为使用(true)，
     *
     * @return
     */
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The steps run in this order: unregister from EventBus, clear the disposables so pending
     * requests stop, destroy the model, and then drop all references. useEventBus must return the
     * same answer here as it did in onStart, or the unregister call will not match the earlier
     * register.
     */
    @Override
    public void onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this);
        clearDisposables();
        if (model != null) {
            model.onDestroy();
        }
        this.model = this.mModel = null;
        this.view = this.mRootView = null;
        this.disposables = null;
    }

    @Override
    public void onStart() {
        if (useEventBus()) {//如果要使用eventbus请将此方法返回true
            EventBus.getDefault().register(this);
        }
    }

    /**
     * clear() disposes every disposable added so far but leaves the container usable. onDestroy
     * then sets the field to null, and a later addDisposable call would create a new container.
     */
    protected void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Returns null when the view is neither a Fragment nor an Activity, so callers must check the
     * result. For a Fragment it uses getActivity(), which is null while the fragment is not
     * attached.
     */
    protected LoadingDialog createLoadingDialog(d_2 iView) {
        if (iView instanceof Fragment) {
            return new LoadingDialog(((Fragment) iView).getActivity());
        } else if (iView instanceof Activity) {
            return new LoadingDialog(((Activity) iView));
        }
        return null;
    }

    /**
     * Every slot shares the same CycleItem instance, so changing the item through one slot changes
     * it for all of them. The days field takes the start clock and cycleNumber takes the end
     * clock. Example: startClock 8, endClock 18, with day 1 and day 3 enabled, gives two slots,
     * index 1 "周一" and index 3 "周三". Each holds an item with the time "08:00 ~ 18:59". When no day
     * is enabled the list is empty.
     */
    protected List<StationCycle> buildTimeSlots(final StationDetailsBean.StationExtMoneyBean extItem) {
        final List<StationCycle> slots = new ArrayList<>();

        final StationCycle.CycleItem timeItem = new StationCycle.CycleItem();
        timeItem.setMoney(extItem.getFeeAmount());
        timeItem.setDays(extItem.getStartClock());
        timeItem.setCycleNumber(extItem.getEndClock());
        timeItem.setTime(formatTimeRange(extItem.getStartClock(), extItem.getEndClock()));

        if (extItem.getDay1Enabled()) slots.add(createTimeSlot(1, "周一", timeItem));
        if (extItem.getDay2Enabled()) slots.add(createTimeSlot(2, "周二", timeItem));
        if (extItem.getDay3Enabled()) slots.add(createTimeSlot(3, "周三", timeItem));
        if (extItem.getDay4Enabled()) slots.add(createTimeSlot(4, "周四", timeItem));
        if (extItem.getDay5Enabled()) slots.add(createTimeSlot(5, "周五", timeItem));
        if (extItem.getDay6Enabled()) slots.add(createTimeSlot(6, "周六", timeItem));
        if (extItem.getDay7Enabled()) slots.add(createTimeSlot(7, "周日", timeItem));

        return slots;
    }

    /**
     * Pads single-digit hours with a leading zero and ends the range at minute 59, so the end hour
     * counts as part of the range. Example: (9, 17) gives "09:00 ~ 17:59".
     */
    private String formatTimeRange(final int startHour, final int endHour) {
        final StringBuilder builder = new StringBuilder();
        if (startHour < 10) builder.append("0");
        builder.append(startHour).append(":00");
        builder.append(" ~ ");
        if (endHour < 10) builder.append("0");
        builder.append(endHour).append(":59");
        return builder.toString();
    }

    private StationCycle createTimeSlot(final int id, final String title, final StationCycle.CycleItem item) {
        final StationCycle timeSlot = new StationCycle();
        timeSlot.setCycleIndex(id);
        timeSlot.setCycleTitle(title);
        // Collections.singletonList returns a list that cannot be changed, so items cannot be
        // added to a slot's list later.
        timeSlot.setCycleItems(Collections.singletonList(item));
        return timeSlot;
    }
}
