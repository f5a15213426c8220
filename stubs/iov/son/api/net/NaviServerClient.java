// Stand-in for the iov.son.api navigation service library (not served): there is no navigation
// server, so navigation records are dropped.
package iov.son.api.net;

public class NaviServerClient {

    public static void createNavi(NaviCreateRequest request) {
    }
}
