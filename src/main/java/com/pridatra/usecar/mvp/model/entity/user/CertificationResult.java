/*
 * Plain holder of a certificate count and an error message, with getters and setters; until a
 * setter runs, the count is 0 and the message is null.
 */
package com.pridatra.usecar.mvp.model.entity.user;

public class CertificationResult {

    private int certificateCount;
    /**
     * 错误信息
     */
    private String errorMsg;

    public int getCertificateCount() {
        return certificateCount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setCertificateCount(int certificateCount) {
        this.certificateCount = certificateCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
