// Stand-in for the CMB pay SDK (billing host SDK, not served): the payment order, read from the
// server's JSON by Gson.
package cmb.pay.api;

public class CmbPayInfo {
}
