package com.jess.arms.e;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.LinkedList;
import java.util.List;

/**
 * AppManager: keeps the activities that are alive, in the order they were created, and the one in
 * the foreground. Screens post a Message under APPMANAGER_MESSAGE to have it close screens.
 */
public final class c_2 {
    public static final String APPMANAGER_MESSAGE = "appmanager_message";
    /** Message.what: a photo was accepted; close its preview and the camera screen below it */
    public static final int KILL_PHOTO_SCREENS = 4;

    private static c_2 sAppManager;

    private final Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Activity mCurrentActivity;

    public c_2(Application application) {
        this.mApplication = application;
        sAppManager = this;
        EventBus.getDefault().register(this);
    }

    public static c_2 getAppManager() {
        return sAppManager;
    }

    @Subscriber(tag = APPMANAGER_MESSAGE)
    public void onReceive(Message message) {
        switch (message.what) {
            case KILL_PHOTO_SCREENS:
                killTop(2);
                break;
            default:
                break;
        }
    }

    /**
     * Starts from the foreground activity when there is one, else from the application in a new
     * task.
     */
    public void startActivity(Intent intent) {
        Activity current = getCurrentActivity();
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        current.startActivity(intent);
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized List<Activity> getActivityList() {
        return new LinkedList<>(mActivityList);
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    private synchronized void killTop(int count) {
        List<Activity> list = getActivityList();
        for (int i = list.size() - 1; i >= 0 && count > 0; i--, count--) {
            list.get(i).finish();
        }
    }
}
