/*
 * Pairs a header with a body of any type T, so one class can wrap differently shaped bodies.
 */
package com.pridatra.usecar.mvp.model.entity;

public class BaseData<T> {

    private HeaderBean header;
    private T body;

    public T getBody() {
        return body;
    }

    public HeaderBean getHeaderBean() {
        return header;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setHeaderBean(HeaderBean headerBean) {
        this.header = headerBean;
    }

}
