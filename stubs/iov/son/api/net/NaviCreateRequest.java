// Stand-in for the iov.son.api navigation service library (not served): the record of a started
// navigation.
package iov.son.api.net;

public class NaviCreateRequest {
    public final String naviId;
    public final String userId;
    public final String utdid;
    public final String deviceId;
    public final String carId;
    public final String orderId;
    public final double srcLng, srcLat, destLng, destLat;
    public final String branchId;
    public final Integer allLength;
    public final Integer allTime;
    public final int naviType;
    public final String extra;

    public NaviCreateRequest(String naviId, String userId, String utdid, String deviceId, String carId,
                             String orderId, double srcLng, double srcLat, double destLng, double destLat,
                             String branchId, Integer allLength, Integer allTime, int naviType, String extra) {
        this.naviId = naviId;
        this.userId = userId;
        this.utdid = utdid;
        this.deviceId = deviceId;
        this.carId = carId;
        this.orderId = orderId;
        this.srcLng = srcLng;
        this.srcLat = srcLat;
        this.destLng = destLng;
        this.destLat = destLat;
        this.branchId = branchId;
        this.allLength = allLength;
        this.allTime = allTime;
        this.naviType = naviType;
        this.extra = extra;
    }
}
