/*
 * Wraps a single ZMXYAuth object in the field result, which stays null until setResult is called.
 */
package com.pridatra.usecar.mvp.model.entity.user;

/**
 * 返回结果
 */
public class ResBodyZMXYAuthResult {

    ZMXYAuth result ;

    public ZMXYAuth getResult() {
        return result;
    }

    public void setResult(ZMXYAuth result) {
        this.result = result;
    }
}
