/*
 * Holds a certificate count, an error message and an isCheck value behind plain accessors.
 */
package com.pridatra.usecar.mvp.model.entity;

public class ProveEntity {
    private int certificateCount;
    private String errorMsg;
    /**
     * Neither constructor sets isCheck, so it reads 0 until setIsCheck is called.
     */
    private int isCheck=0;

    public ProveEntity(int certificateCount, String errorMsg) {
        this.certificateCount = certificateCount;
        this.errorMsg = errorMsg;
    }

    public int getCertificateCount() {
        return certificateCount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setCertificateCount(int certificateCount) {
        this.certificateCount = certificateCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Leaves certificateCount at 0 and errorMsg null.
     */
    public ProveEntity() {
    }
}
