/*
 * Holds the data for an order-creation request: a header plus a body that identifies the vehicle
 * type, vehicle, station and the caller's key, session key and customer id. Plain fields with
 * getters and setters, no logic.
 */
package com.pridatra.usecar.mvp.model.entity;

public class CreateOrederRequest {

    /**
     * body : {"vehicleTypeId":2,"vehicleId":0,"key":"<KEY>","sessionkey":"<SESSION_KEY>","customerid":"<CUSTOMER_ID>"}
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
         * vehicleTypeId : 2
         * vehicleId : 0
         * key : <KEY>
         * sessionkey : <SESSION_KEY>
         * customerid : <CUSTOMER_ID>
         */

        private int vehicleTypeId;
        /**
         * A primitive int; the sample sends 0, which is also what an unset vehicleId holds.
         */
        private int vehicleId;
        /**
         * The three credential strings are stored and returned unchanged; nothing here checks or
         * formats them.
         */
        private String key;
        private String sessionkey;
        private String customerid;

        /**
         * Not in the sample body; like the other ints it reads as 0 until setStationId is called.
         */
        private int stationId;

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public int getVehicleTypeId() {
            return vehicleTypeId;
        }

        public int getVehicleId() {
            return vehicleId;
        }

        public String getKey() {
            return key;
        }

        public String getSessionkey() {
            return sessionkey;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setVehicleTypeId(int vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        public void setVehicleId(int vehicleId) {
            this.vehicleId = vehicleId;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSessionkey(String sessionkey) {
            this.sessionkey = sessionkey;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }
    }
}
