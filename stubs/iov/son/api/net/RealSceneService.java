// Stand-in for the iov.son.api navigation service library (not served): there is no scene
// server, so every question is answered on the main looper with an error.
package iov.son.api.net;

import android.os.Handler;
import android.os.Looper;

public class RealSceneService {

    public static final int ERROR_NO_SERVICE = -1;

    public interface Callback {
        /** The answer's JSON: {"type":..,"list":[scene points]}. */
        void onSuccess(String json);

        void onFailure(int code, String message);
    }

    public static void queryRealScene(RealSceneRequest request, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(ERROR_NO_SERVICE, "no scene service");
            }
        });
    }
}
