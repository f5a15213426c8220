// Stand-in for the CMB pay SDK (billing host SDK, not served): there is no bank app here, so a
// payment is not launched and nothing is paid.
package cmb.pay.api;

import android.app.Activity;

public class CmbPayLauncher {

    public static void startPay(CmbPayInfo info, Activity activity) {
    }
}
