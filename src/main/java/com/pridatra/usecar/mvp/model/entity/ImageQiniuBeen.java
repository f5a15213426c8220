/*
 * Pairs a local image path with its QiNiuPath and an int position index.
 */
package com.pridatra.usecar.mvp.model.entity;

public class ImageQiniuBeen {
    /**
     * Both paths start as empty strings rather than null, so their getters return "" until the
     * paths are set.
     */
    String LocalPath="";
    String QiNiuPath="";
    int position;

    public String getLocalPath() {
        return LocalPath;
    }

    public int getPosition() {
        return position;
    }

    public String getQiNiuPath() {
        return QiNiuPath;
    }

    public void setLocalPath(String localPath) {
        LocalPath = localPath;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQiNiuPath(String qiNiuPath) {
        QiNiuPath = qiNiuPath;
    }
}
