/*
 * Holds a sign-in result whose body has a sign-in day count, an energy amount and a role string.
 */
package com.pridatra.usecar.mvp.model.entity;

public class SignInDayResponse {

    /**
     * The outer header and body have getters but no setters and no constructor that fills them, so
     * they stay null unless something sets the fields by reflection.
     */
    private HeaderBean header;
    private BodyBean body;

    public HeaderBean getHeader() {
        return header;
    }

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private int signInDay;
        private int energy;
        private String signInRole;

        public int getSignInDay() {
            return signInDay;
        }

        public void setSignInDay(int signInDay) {
            this.signInDay = signInDay;
        }

        public int getEnergy() {
            return energy;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public String getSignInRole() {
            return signInRole;
        }

        public void setSignInRole(String signInRole) {
            this.signInRole = signInRole;
        }
    }

}
