/*
 * Wraps a single msg string, which is null until setMsg is called.
 */
package com.pridatra.usecar.mvp.model.entity;

public class MessageBody {
    String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
