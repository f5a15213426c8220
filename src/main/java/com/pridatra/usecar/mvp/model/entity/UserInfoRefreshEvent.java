/*
 * An empty marker type: instances carry no data, only their class.
 */
package com.pridatra.usecar.mvp.model.entity;

/**
 * 用户信息数据刷新通知
 */

public class UserInfoRefreshEvent {

    public UserInfoRefreshEvent() {
    }

}
