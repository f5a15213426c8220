// Stand-in for the Umeng share SDK (share/sign-in host SDK, not served): a mini-program link.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String toUrl() {
        return url;
    }
}
