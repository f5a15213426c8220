/*
 * Holds a customer-status reply: a header plus a body of status flags. Most flags are strings (the
 * sample uses "Y" and "N") and certificate_status is an int.
 */
package com.pridatra.usecar.mvp.model.entity;

public class CustomerStatusBeen {

    /**
     * body : {"auth_status":"Y","certificate_status":0,"credit_charge":"Y","deposit_auth":"Y","huabei_auth":"N","order_cancel":"Y","zhima_auth":"N"}
     * header : {"code":"000000","msg":"成功"}
     */

    private BodyBean body;
    private HeaderBean header;

    public BodyBean getBody() {
        return body;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class BodyBean {
        /**
         * auth_status : Y
         * certificate_status : 0
         * credit_charge : Y
         * deposit_auth : Y
         * huabei_auth : N
         * order_cancel : Y
         * zhima_auth : N
         */

        private String auth_status;
        /**
         * The only numeric status; as an int it reads 0 both when sent as 0 and when never set.
         */
        private int certificate_status;
        /**
         * The string flags keep the snake_case keys of the sample, so a mapper that matches by
         * field name would stop filling a field that is renamed.
         */
        private String credit_charge;
        private String deposit_auth;
        private String huabei_auth;
        private String order_cancel;
        private String zhima_auth;

        /**
         * Returns the raw string; callers compare it themselves, and it is null when never set.
         */
        public String getAuth_status() {
            return auth_status;
        }

        public int getCertificate_status() {
            return certificate_status;
        }

        public String getCredit_charge() {
            return credit_charge;
        }

        public String getDeposit_auth() {
            return deposit_auth;
        }

        /**
         * Like the other string flags, nothing here turns it into a boolean; any value other than
         * the expected strings passes through unchanged.
         */
        public String getHuabei_auth() {
            return huabei_auth;
        }

        public String getOrder_cancel() {
            return order_cancel;
        }

        public String getZhima_auth() {
            return zhima_auth;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setCertificate_status(int certificate_status) {
            this.certificate_status = certificate_status;
        }

        public void setCredit_charge(String credit_charge) {
            this.credit_charge = credit_charge;
        }

        public void setDeposit_auth(String deposit_auth) {
            this.deposit_auth = deposit_auth;
        }

        public void setHuabei_auth(String huabei_auth) {
            this.huabei_auth = huabei_auth;
        }

        public void setOrder_cancel(String order_cancel) {
            this.order_cancel = order_cancel;
        }

        public void setZhima_auth(String zhima_auth) {
            this.zhima_auth = zhima_auth;
        }
    }
}
