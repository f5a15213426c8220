// Stand-in for the Umeng share SDK (share/sign-in host SDK, not served): a web page link.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.url = url;
        setTitle(title);
        setDescription(description);
        setThumb(thumb);
    }

    public String toUrl() {
        return url;
    }
}
