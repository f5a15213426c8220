/*
 * Pairs an image path with an actName, both given at construction; only imgPath can be replaced
 * later, because actName has no setter.
 */
package com.pridatra.usecar.mvp.model.entity;

public class ImgEntity {
    private String imgPath;
    private String actName;

    public ImgEntity(String imgPath, String actName) {
        this.imgPath = imgPath;
        this.actName = actName;
    }

    public String getActName() {
        return actName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
