/*
 * Holds one image URL string, read and written through accessors named result rather than
 * imageurl.
 */
package com.pridatra.usecar.mvp.model.entity;

public class UploadResultBean {
    private String imageurl;

    public String getResult() {
        return imageurl;
    }

    public void setResult(String result) {
        this.imageurl = result;
    }


}
