package com.pridatra.usecar.app.utils;

/** Camera page times of the car photos, reported through AnalyticsUtils. */
public class UsageTracker {
    private static final UsageTracker INSTANCE = new UsageTracker();

    public static UsageTracker getInstance() {
        return INSTANCE;
    }

    /** Photos before pick-up; type is the photo position (1 left, 2 right, 3 back). */
    public void recordFirstActionDuration(long durationTime, int type) {
        AnalyticsUtils.getInstance().recordPickUpPhotoDuration(durationTime, type);
    }

    /** Photos at return. */
    public void recordSecondActionDuration(long durationTime, int type) {
        AnalyticsUtils.getInstance().recordReturnPhotoDuration(durationTime, type);
    }
}
