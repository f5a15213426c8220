/*
 * Provides the fee text for the current weekday and hour from a station's extra-money data. It
 * builds the time slots from the bean and returns the money of the first slot item whose hour
 * range covers the current hour on today's weekday index. The injected error handler, Application
 * and c_2 fields are released in onDestroy.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.ui.activity.station.entity.StationCycle;
import com.pridatra.usecar.contract.EmptyContract2;

import java.util.List;

import javax.inject.Inject;

@a_2
public class StationExtMoneyPresenter extends BasePresenter<EmptyContract2.Model, EmptyContract2.View2> {
    @Inject
    me.jessyan.rxerrorhandler.core.RxErrorHandler mErrorHandler;
    @Inject
    Application         mApplication;
    @Inject
    c_2                 mAppManager;
    @Inject
    public StationExtMoneyPresenter(EmptyContract2.Model model, EmptyContract2.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取当前时间段的费用
     */
    public String getExtMoneyText(StationDetailsBean.StationExtMoneyBean bean) {
        // A null bean, or no slot covering the current weekday and hour, yields null, so callers
        // must handle a missing fee text.
        if (bean == null) return null;
        List<StationCycle> timeSlots = buildTimeSlots(bean);
        int weekday = DateUtils.getWeekdayIndex();
        int hour = DateUtils.getCurrentHour();
        for (StationCycle timeSlot : timeSlots) {
            if (timeSlot.getCycleIndex()==weekday) {
                for (StationCycle.CycleItem cycleItem : timeSlot.getCycleItems()) {
                    // Both bounds are inclusive: at hour 14, an item with getDays 8 and
                    // getCycleNumber 18 matches, and its money is returned at once even if later
                    // items also cover 14.
                    if (hour>=cycleItem.getDays()&&hour<=cycleItem.getCycleNumber()) {

                        return cycleItem.getMoney();
                    }
                }
            }

        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base teardown so the presenter no longer holds
        // the Application or the other injected objects once it is destroyed.
        mErrorHandler = null;
        mAppManager = null;
        mApplication = null;
    }

}
