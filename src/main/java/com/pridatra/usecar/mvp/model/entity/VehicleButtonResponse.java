/*
 * Holds a response header and a body whose only field is a vehicle button icon string; the body
 * and the icon both read null until their setters run.
 */
package com.pridatra.usecar.mvp.model.entity;

/*
* 车辆按钮响应数据
* */
public class VehicleButtonResponse {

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

    /**
     * The body wraps a single string, so a null body and a null icon are separate cases a reader
     * checks in turn.
     */
    public static class BodyBean {
        private String vehicleButtonIcon;

        public String getVehicleButtonIcon() {
            return vehicleButtonIcon;
        }

        public void setVehicleButtonIcon(String vehicleButtonIcon) {
            this.vehicleButtonIcon = vehicleButtonIcon;
        }
    }
}
