// Stand-in for the iov.son.api navigation service library (not served): a question for the scene
// pictures along the rest of a route.
package iov.son.api.net;

public class RealSceneRequest {
    public final String naviId;
    public final String branchId;
    public final Object routeSegment;

    public RealSceneRequest(String naviId, String branchId, Object routeSegment) {
        this.naviId = naviId;
        this.branchId = branchId;
        this.routeSegment = routeSegment;
    }
}
