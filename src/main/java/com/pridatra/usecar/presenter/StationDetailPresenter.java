/*
 * Loads one station's details and turns its day and night price plans into what the view shows for
 * fetching and returning a car. loadStationDetail sends the body to the view and stores it in
 * MapHelper. updateMoneyPlans takes the two plan beans and, for each, shows either the free state
 * or the result of buildTimeSlots. onDestroy drops the three injected references after the base
 * cleanup.
 */
package com.pridatra.usecar.presenter;

import android.app.Application;

import com.jess.arms.b.c.a_2;
import com.jess.arms.e.c_2;
import com.pridatra.usecar.app.HeaderResultSubscriber;
import com.pridatra.usecar.app.utils.DateUtils;
import com.pridatra.usecar.contract.StationDetailContract;
import com.pridatra.usecar.mvp.model.api.HttpUtils;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.StatonDetailsResponse;
import com.pridatra.usecar.mvp.ui.activity.station.entity.StationCycle;
import com.pridatra.usecar.mvp.ui.main.MapHelper;

import java.util.List;

import javax.inject.Inject;

@a_2
public class StationDetailPresenter extends BasePresenter<StationDetailContract.Model, StationDetailContract.View2> {

    private me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler;
    private Application application;
    private c_2 appManager;

    @Inject
    public StationDetailPresenter(StationDetailContract.Model model, StationDetailContract.View2 rootView, me.jessyan.rxerrorhandler.core.RxErrorHandler errorHandler, Application application, c_2 appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager = appManager;
    }

    /**
     * Scans the list in order and returns the first station whose cycle index equals id. For cycle
     * indexes [3, 5, 7], id 5 gives 1 and id 4 gives -1.
     */
    public int indexOfStation(int id, List<StationCycle> stations) {
        for (int i = 0; i < stations.size(); i++) {
            if (id == stations.get(i).getCycleIndex()) {
                return i;
            }
        }
        return -1;
    }

    private void showDayMoney(StationDetailsBean.StationExtMoneyBean dayMoney) {
        // The null check comes first so allDaysDisabled never reads a null bean; a plan with every
        // day switched off counts as free.
        if (dayMoney == null || allDaysDisabled(dayMoney)) {
            view.showFetchCarFree();
            return;
        }
        view.showFetchCarCycles(buildTimeSlots(dayMoney));
    }

    private void showNightMoney(StationDetailsBean.StationExtMoneyBean nightMoney) {
        if (nightMoney == null || allDaysDisabled(nightMoney)) {
            view.showReturnCarFree();
            return;
        }
        view.showReturnCarCycles(buildTimeSlots(nightMoney));
    }

    /**
     * True only when all seven day flags are off. One enabled day, say day 3, makes it false, and
     * the slots are shown.
     */
    private boolean allDaysDisabled(StationDetailsBean.StationExtMoneyBean money) {
        return !money.getDay1Enabled() && !money.getDay2Enabled() &&
                !money.getDay3Enabled() && !money.getDay4Enabled() &&
                !money.getDay5Enabled() && !money.getDay6Enabled() && !money.getDay7Enabled();
    }

    public int getCurrentCityId(){
     return DateUtils.getWeekdayIndex();
    }

    /**
     * The two plans are handled independently, day first, so a null night plan still lets the day
     * slots appear.
     */
    public void updateMoneyPlans(StationDetailsBean.StationExtMoneyBean dayMoney, StationDetailsBean.StationExtMoneyBean nightMoney) {
            showDayMoney(dayMoney);
            showNightMoney(nightMoney);
    }
    public void loadStationDetail(int stationId) {
        HttpUtils.getInstance()
                .getStationDetail(model, view, stationId, new HeaderResultSubscriber<StatonDetailsResponse>(errorHandler) {
                    @Override
                    public void onNext(StatonDetailsResponse statonDetailsResponse) {
                        // On a passing header, the view gets the body before MapHelper stores it;
                        // a failing header skips both.
                        if (handleHeader(statonDetailsResponse.getHeader())) {
                            view.showStationDetails(statonDetailsResponse.getBody());
                            MapHelper.getInstance().setStationDetails(statonDetailsResponse.getBody());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        application = null;
    }

}
