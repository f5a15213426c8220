/*
 * Describes one invoice record: ids, amount, type codes, timestamps kept as strings, buyer
 * details, status, remark fields and two PDF locations. Each getter returns its field and each
 * setter overwrites it with no validation or conversion. Until set, int fields read 0, strings
 * read null and the amount reads 0.0. InvoiceDetailResponse embeds one record and
 * InvoiceHistoryResponse holds a list of them.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

public class InvoiceListBean {

    private int id;
    /**
     * The amount is a double, so sums of several invoices carry binary rounding. For example, 0.1
     * + 0.2 yields 0.30000000000000004, so round before display or comparison.
     */
    private double invoiceAmount;

    private int customerId;
    /**
     * type, openType and status are bare int codes. No constants or checks here limit their range,
     * so any int is kept as given.
     */
    private int type;
    private int openType;
    /**
     * Times are stored as strings exactly as supplied and nothing here parses them, so ordering or
     * comparing them needs parsing elsewhere.
     */
    private String applyTime;
    private String handleTime;
    private String identifyNumber;
    private String email;
    private String invoiceNo;
    private String invoiceTitle;
    private int status;
    private String sendTime;
    private String remark;
    private int ratioId;
    /**
     * pdfUrl and localPdfUrl are set independently, so either one can be null while the other
     * holds a value.
     */
    private String pdfUrl;
    private String localPdfUrl;
    /**
     * thirdRemark is typed Object, so callers must check its runtime type before casting.
     */
    private Object thirdRemark;

    public String getApplyTime() {
        return applyTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public int getId() {
        return id;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getLocalPdfUrl() {
        return localPdfUrl;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getRatioId() {
        return ratioId;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public Object getThirdRemark() {
        return thirdRemark;
    }

    public int getType() {
        return type;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setLocalPdfUrl(String localPdfUrl) {
        this.localPdfUrl = localPdfUrl;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setRatioId(int ratioId) {
        this.ratioId = ratioId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdRemark(Object thirdRemark) {
        this.thirdRemark = thirdRemark;
    }

    public void setType(int type) {
        this.type = type;
    }
}
