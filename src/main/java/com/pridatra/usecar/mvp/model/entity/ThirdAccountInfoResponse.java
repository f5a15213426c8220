/*
 * Holds a response as a header plus a body typed as ThirdAccountInfoBean from the user package,
 * not a nested class; both stay null until set.
 */
package com.pridatra.usecar.mvp.model.entity;

import com.pridatra.usecar.mvp.model.entity.user.ThirdAccountInfoBean;

public class ThirdAccountInfoResponse {

    private ThirdAccountInfoBean body;
    private HeaderBean header;

    public ThirdAccountInfoBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(ThirdAccountInfoBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

}
