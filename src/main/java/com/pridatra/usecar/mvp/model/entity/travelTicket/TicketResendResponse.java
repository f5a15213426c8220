/*
 * Holds a resend reply as a header plus a body with a message string and two int counts, row and
 * trips. The counts read 0 and the message reads null until set. No accessor checks or derives
 * values, so any consistency between row and trips depends on whoever sets them.
 */
package com.pridatra.usecar.mvp.model.entity.travelTicket;

import com.pridatra.usecar.mvp.model.entity.HeaderBean;

public class TicketResendResponse {

    private HeaderBean header;
    private BodyBean body;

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

        private String message;
        private int row;
        private int trips;

        public String getMessage() {
            return message;
        }

        public int getRow() {
            return row;
        }

        public int getTrips() {
            return trips;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRow(int row) {
            this.row = row;
        }

        public void setTrips(int trips) {
            this.trips = trips;
        }
    }
}
