/*
 * Pairs a header with a body typed as UserBean from the user package; neither is created by
 * default, so both read null until set.
 */
package com.pridatra.usecar.mvp.model.entity;

import com.pridatra.usecar.mvp.model.entity.user.UserBean;

/**
 * 用户详情接口响应
 */

public class UserInfoResponse {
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
