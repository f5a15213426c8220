package com.syroria.son.view;

import com.alibaba.fastjson.JSON;
import com.syroria.cloudapi.IovLog;
import com.syroria.son.model.RecommendData;

import java.lang.ref.WeakReference;

import iov.son.api.net.RealSceneService;

/**
 * Takes the scene points of a walking route from the server's answer; the first one becomes the
 * current scene, and the page shows the next ones as they are passed.
 */
public class RealSceneCallback implements RealSceneService.Callback {

    private static final String TAG = "RealSceneCallback";

    private final WeakReference<AMapSonWalkNaviPageActivity> activityRef;

    public RealSceneCallback(AMapSonWalkNaviPageActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onSuccess(String json) {
        AMapSonWalkNaviPageActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        RecommendData data = JSON.parseObject(json, RecommendData.class);
        activity.realScenesList = data == null ? null : data.getList();
        activity.currShowRealSceneIndex =
                activity.realScenesList != null && !activity.realScenesList.isEmpty() ? 0 : null;
        IovLog.d(TAG, "real scenes: " + (activity.realScenesList == null ? 0 : activity.realScenesList.size()));
    }

    @Override
    public void onFailure(int code, String message) {
        IovLog.e(TAG, "queryRealScene failed " + code + ": " + message);
    }
}
