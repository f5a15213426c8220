/*
 * Pairs a HeaderBean header with a UserBean as the body, instead of a nested BodyBean class.
 */
package com.pridatra.usecar.mvp.model.entity;

import com.pridatra.usecar.mvp.model.entity.user.UserBean;

public class LoginRespose {

    private UserBean body;
    private HeaderBean header;

    public UserBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }


    public void setBody(UserBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }


}
