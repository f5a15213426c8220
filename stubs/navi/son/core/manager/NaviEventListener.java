// Stand-in for the navi.son.core navigation host library (not served): its navigation events.
package navi.son.core.manager;

import android.graphics.Bitmap;

public interface NaviEventListener {
    void onRealScene(Bitmap stationBitmap);

    void onRequestLockMode();

    void onRouteRefreshed();

    void onRecommendSpeakStart();

    void onRecommendSpeakEnd();

    void onSpeakText(String text);

    void onPopupShown();
}
