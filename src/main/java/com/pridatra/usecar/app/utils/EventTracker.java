package com.pridatra.usecar.app.utils;

/** Certification-result events, reported through AnalyticsUtils. */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackStartAccredit(String customerId) {
        AnalyticsUtils.getInstance().trackAuthenResultsPayDeposit(customerId);
    }

    public void trackProveSuccessDuration(long durationTime) {
        AnalyticsUtils.getInstance().trackProveResultPageStay(durationTime);
    }
}
